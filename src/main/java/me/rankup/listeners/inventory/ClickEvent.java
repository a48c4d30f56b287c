/*
 * Blocks item movement in both plugin menus, which it recognises by matching the view title
 * against configured names. It also drives the level-up menu: slot 10 confirms through
 * RankUPMethods.rankUP, and slot 16 cancels with a message naming the next rank and a configured
 * sound. Both paths close the inventory afterward.
 */
package me.rankup.listeners.inventory;

import me.rankup.BoxRankUP;
import me.rankup.ConfigManager;
import me.rankup.managers.Ranks;
import me.rankup.storage.api.RanksAPI;
import me.rankup.utils.BoxUtils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ClickEvent implements Listener {

    public ClickEvent(BoxRankUP main) {
        Bukkit.getPluginManager().registerEvents(this, main);
    }

    RanksAPI ranksAPI = BoxRankUP.Instance.getRanksAPI();
    ConfigManager Config = BoxRankUP.Config;

    @EventHandler
    void inventoryClick(InventoryClickEvent e) {
        String title = e.getView().getTitle();
        if (!title.equals(Config.nameMenuLevelUP) && !title.equals(Config.nameMenuRanks))
            return;

        // The click is cancelled before the slot check, so clicks on unused slots in either menu
        // also leave the items in place.
        e.setCancelled(true);

        if (title.equals(Config.nameMenuLevelUP)) {
            Player p = (Player) e.getWhoClicked();
            // Raw slots number the whole view with the top inventory first, so 10 and 16 are
            // positions in the menu itself.
            int slot = e.getRawSlot();
            Ranks nextRank = ranksAPI.getNextRank(p.getName());


            switch (slot) {
                case 10:
                    BoxRankUP.Instance.getRankUPMethods().rankUP(p);
                    p.closeInventory();
                    break;

                case 16:
                    p.sendMessage(Config.cancelMessage.replace("{novorank}", nextRank.getName()));
                    BoxUtils.playSound(p, Sound.valueOf(Config.cancelEvolutionSound));
                    p.closeInventory();
                    break;
            }
        }
    }
}
