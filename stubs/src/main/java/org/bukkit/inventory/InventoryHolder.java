// Stand-in for Bukkit 1.8.8's InventoryHolder.
package org.bukkit.inventory;

public interface InventoryHolder {
}
