/*
 * Promotes a player one rank. It reads the next rank and checks the main economy, then the
 * EconomyModel currency. Only when both cover the prices does it withdraw both, store the new rank
 * and run the rank's commands. Config flags then pick the feedback: firework, sound, action bar or
 * chat message, title, chat broadcast and an action bar sent to everyone.
 */
package me.rankup.methods;

import me.rankup.BoxRankUP;
import me.rankup.ConfigManager;
import me.rankup.economy.EconomyModel;
import me.rankup.managers.Ranks;
import me.rankup.storage.api.RanksAPI;
import me.rankup.utils.BoxUtils;
import me.rankup.utils.Format;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class RankUPMethods {

    RanksAPI ranksAPI = BoxRankUP.Instance.getRanksAPI();
    EconomyModel economyModel = BoxRankUP.Instance.getCashModel();
    ConfigManager Config = BoxRankUP.Config;



    public void rankUP(Player p) {
        Ranks nextRank = ranksAPI.getNextRank(p.getName());

        // Balances and prices are formatted first because both failure branches fill the same four
        // placeholders.
        String coins =  Format.formatNumber(BoxRankUP.economy.getBalance(p));
        String cash = Format.formatNumber(economyModel.getBalance(p));
        String coinsRank = Format.formatNumber(nextRank.getCoins());
        String cashRank = Format.formatNumber(nextRank.getCash());



        // For example, if the next rank costs 1000 coins and 50 cash, a player with 800 coins
        // stops here. The cash check is never reached and nothing is withdrawn.
        if (!BoxRankUP.economy.has(p, nextRank.getCoins())) {
            for (String msg: Config.noRequirements) {
                p.sendMessage(msg.replace("{coins}", coins).replace("{cash}", cash).replace("{rankcoins}", coinsRank).replace("{rankcash}", cashRank));
            }
            return;
        }

        if (!economyModel.has(p, nextRank.getCash())) {
            for (String msg: Config.noRequirements) {
                p.sendMessage(msg.replace("{coins}", coins).replace("{cash}", cash).replace("{rankcoins}", coinsRank).replace("{rankcash}", cashRank));
            }
            return;
        }

        // Withdrawals happen only after both checks pass, so a failed check never leaves one
        // currency charged. The rank is stored only after both withdrawals.
        economyModel.withdraw(p, nextRank.getCash());
        BoxRankUP.economy.withdrawPlayer(p, nextRank.getCoins());
        ranksAPI.setRank(p.getName(), nextRank);
        BoxUtils.runCommandList(p, nextRank.getCommands());

        if (Config.isFireWork)
            FireWorkMethods.firework(p);

        BoxUtils.playSound(p, Sound.valueOf(Config.confirmEvolutionSound));

        if (Config.isActionBar) {
            BoxUtils.sendActionBar(Config.message.replace("{novorank}", nextRank.getName()), p);
        } else {
            BoxUtils.sendMessage(p, Config.message.replace("{novorank}", nextRank.getName()));
        }

        if (Config.isTitle)
            BoxUtils.sendTitle(p, Config.title, Config.subTitle.replace("{novorank}", nextRank.getName()));

        if (Config.isAnnounce) {
            for (String msg : Config.announceMessage) {
                Bukkit.broadcastMessage(msg.replace("{jogador}", p.getName()).replace("{novorank}", nextRank.getName()));
            }
        }

        // The action bar goes to every online player, including the one who ranked up.
        if (Config.isAnnounceActionBar) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                BoxUtils.sendActionBar(Config.announceMessageActionBar.replace("{jogador}", p.getName()).replace("{novorank}", nextRank.getName()), player);
            }
        }
    }
}
