/*
 * Handles the rank-up command for players. It stops at the maximum rank, then either opens the
 * confirmation menu or ranks the player up at once, depending on a config flag. Any arguments fall
 * through to a false return, which Bukkit answers with the command's usage text.
 */
package me.rankup.commands;

import me.rankup.BoxRankUP;
import me.rankup.ConfigManager;
import me.rankup.economy.EconomyModel;
import me.rankup.inventory.RankUPInventory;
import me.rankup.storage.api.RanksAPI;
import me.rankup.utils.BoxUtils;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RankUPCommand implements CommandExecutor {

    /**
     * These fields are read from the plugin singleton when the executor is built, so the plugin
     * instance and its config must already exist by then.
     */
    RanksAPI ranksAPI = BoxRankUP.Instance.getRanksAPI();
    EconomyModel economyModel = BoxRankUP.Instance.getCashModel();
    ConfigManager Config = BoxRankUP.Config;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cO console não executa esse comando.");
            return true;
        }
        

        Player p = (Player) sender;

        // This check runs before the argument count, so max-rank players get the last-rank message
        // even when they pass arguments.
        if(ranksAPI.isMaxRank(p.getName())) {
            p.sendMessage(Config.lastRankMessage);
            return true;
        }

        if(args.length == 0) {
            if (Config.isMenuLevelUP) {
                RankUPInventory.openLevelUP(p);
                BoxUtils.playSound(p, Sound.CLICK);
            } else {
                BoxRankUP.Instance.getRankUPMethods().rankUP(p);
            }
            return true;
        }

        return false;
    }
}
