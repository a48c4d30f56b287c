// Stand-in for Bukkit 1.8.8's Material: the constants the shipped files name.
package org.bukkit;

public enum Material {
    STONE, COAL_BLOCK, IRON_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK, EMERALD_BLOCK, WOOL, ARROW, BOOK, SKULL_ITEM
}
