// Stand-in for Bukkit 1.8.8's Sound: the constants the code and the shipped files name.
package org.bukkit;

public enum Sound {
    CLICK, LEVEL_UP, VILLAGER_NO
}
