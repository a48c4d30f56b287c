/*
 * Builds and opens the 27-slot rank-up confirmation menu for a player. It holds a confirm item, an
 * information item and a cancel item, and each item's look comes from ConfigManager. The
 * information lore shows the next rank's cost and the player's Vault coins and cash. Every amount
 * goes through Format.formatNumber, so a balance of 1500.0 reads "1500".
 */
package me.rankup.inventory;

import java.util.List;
import java.util.stream.Collectors;

import me.rankup.BoxRankUP;
import me.rankup.ConfigManager;
import me.rankup.managers.Ranks;
import me.rankup.utils.Format;
import me.rankup.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class RankUPInventory {

    public static void openLevelUP(Player p) {
        ConfigManager config = BoxRankUP.Config;
        Ranks nextRank = BoxRankUP.Instance.getRanksAPI().getNextRank(p.getName());
        String coins = Format.formatNumber(BoxRankUP.economy.getBalance(p));
        String cash = Format.formatNumber(BoxRankUP.Instance.getCashModel().getBalance(p));
        // Each lore line gets all five placeholders replaced in turn; a line with none of them
        // passes through unchanged.
        List<String> informationLore = config.informationLore.stream()
                .map(l -> l.replace("{novorank}", nextRank.getName()).replace("{rankcoins}", Format.formatNumber(nextRank.getCoins()))
                        .replace("{rankcash}", Format.formatNumber(nextRank.getCash())).replace("{coins}", coins).replace("{cash}", cash))
                .collect(Collectors.toList());

        Inventory inventory = Bukkit.createInventory(null, 27, config.nameMenuLevelUP);
        // Slots 10, 13 and 16 are the second, middle and eighth columns of the middle row.
        inventory.setItem(10, ItemBuilder.of(config.confirmEvolutionName, config.confirmEvolutionMaterial, config.confirmEvolutionIsSkull, config.confirmEvolutionSkullUrl, config.confirmEvolutionLore));
        inventory.setItem(13, ItemBuilder.of(config.informationName, config.informationMaterial, config.informationIsSkull, config.informationSkullUrl, informationLore));
        inventory.setItem(16, ItemBuilder.of(config.cancelEvolutionName, config.cancelEvolutionMaterial, config.cancelEvolutionIsSkull, config.cancelEvolutionSkullUrl, config.cancelEvolutionLore));
        p.openInventory(inventory);
    }
}
