// Stand-in for Bukkit 1.8.8's SkullMeta.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
}
