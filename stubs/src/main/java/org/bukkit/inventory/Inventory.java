// Stand-in for Bukkit 1.8.8's Inventory.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();
    String getTitle();
    ItemStack getItem(int index);
    void setItem(int index, ItemStack item);
}
