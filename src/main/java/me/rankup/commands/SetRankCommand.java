/*
 * Lets a permitted sender assign any rank that findRank can resolve to an online player. The
 * arguments are checked in order: at least two, an online target, then a matching rank. setRank is
 * called only after all three pass. The confirmation then fills the player and rank name
 * placeholders.
 */
package me.rankup.commands;

import me.rankup.BoxRankUP;
import me.rankup.ConfigManager;
import me.rankup.managers.Ranks;
import me.rankup.storage.api.RanksAPI;
import me.rankup.utils.BoxUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetRankCommand implements CommandExecutor {

    private final ConfigManager config = BoxRankUP.Config;
    private final RanksAPI ranksAPI = BoxRankUP.Instance.getRanksAPI();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("boxrankup.setrank")) {
            sender.sendMessage("§cVocê não possui permissão para esse comando.");
            return true;
        }

        // Zero arguments and one argument both print the same usage line. Arguments after the
        // second are ignored.
        if(args.length > 0) {
            if(args.length < 2) {
                BoxUtils.sendMessage(sender, "§cComando incorreto, use: /setrank (jogador) (rank).");
                return true;
            }

            Player t = Bukkit.getPlayer(args[0]);
            if(t == null) {
                BoxUtils.sendMessage(sender, config.playerNotFound);
                return true;
            }

            // A null result means no rank matches args[1]. For example, /setrank player unknown
            // stops here with the rank-missing message and changes nothing.
            Ranks rank = ranksAPI.findRank(args[1]);
            if (rank == null) {
                BoxUtils.sendMessage(sender, config.rankInexist);
                return true;
            }

            ranksAPI.setRank(t.getName(), rank);
            BoxUtils.sendMessage(sender, config.rankSet.replace("{jogador}", t.getName()).replace("{rank}", rank.getName()));
        } else {
            BoxUtils.sendMessage(sender, "§cComando incorreto, use: /setrank (jogador) (rank).");
        }

        return true;
    }
}
