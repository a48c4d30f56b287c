/*
 * Lets a permitted sender reset an online player's rank. It checks permission first, then the
 * single target argument, then whether the target already holds the first rank, before calling
 * resetRank and reporting back with the player name placeholder filled.
 */
package me.rankup.commands;

import me.rankup.BoxRankUP;
import me.rankup.ConfigManager;
import me.rankup.storage.api.RanksAPI;
import me.rankup.utils.BoxUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ResetRankCommand implements CommandExecutor {

    private final ConfigManager config = BoxRankUP.Config;
    private final RanksAPI ranksAPI = BoxRankUP.Instance.getRanksAPI();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("boxrankup.resetrank")) {
            sender.sendMessage("§cVocê não possui permissão para esse comando.");
            return true;
        }

        // Only exactly one argument is accepted; zero, two or more print the usage line. Every
        // path returns true, so Bukkit never adds its own usage text.
        if(args.length == 1) {
            // Bukkit.getPlayer resolves online players only, so an offline name gets the
            // player-not-found message.
            Player t = Bukkit.getPlayer(args[0]);
            if(t == null) {
                BoxUtils.sendMessage(sender, config.playerNotFound);
                return true;
            }

            // This uses reference equality, so the first-rank message appears only when both calls
            // return the same Ranks instance.
            if (ranksAPI.getRank(t.getName()) == ranksAPI.getFirstRank()) {
                BoxUtils.sendMessage(sender, config.firstRank);
                return true;
            }

            ranksAPI.resetRank(t.getName());
            BoxUtils.sendMessage(sender, config.rankReset.replace("{jogador}", t.getName()));
        } else {
            BoxUtils.sendMessage(sender, "§cComando incorreto, use: /resetrank (jogador).");
        }


        return true;
    }
}
