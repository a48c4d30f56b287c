/*
 * Listens for player joins and creates a rank account for anyone RanksAPI does not already know;
 * the constructor registers the listener with the plugin manager.
 */
package me.rankup.listeners;

import me.rankup.BoxRankUP;
import me.rankup.storage.api.RanksAPI;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    /**
     * Read when the listener is built, so BoxRankUP.Instance and its RanksAPI must already exist
     * then.
     */
    RanksAPI ranksAPI = BoxRankUP.Instance.getRanksAPI();

    public JoinEvent(BoxRankUP main) {
        Bukkit.getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    void onJoinEvent(PlayerJoinEvent e) {
        // Checking first keeps a rejoin from creating a second account.
        if (!ranksAPI.hasAccount(e.getPlayer())) {
            ranksAPI.createAccount(e.getPlayer());
        }
    }
}
