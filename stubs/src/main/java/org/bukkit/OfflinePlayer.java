// Stand-in for Bukkit 1.8.8's OfflinePlayer.
package org.bukkit;

public interface OfflinePlayer {
    String getName();
}
