/*
 * Fallback currency with no cost: has always passes, the balance always reads 0 and withdraw
 * changes nothing. Only the coin price then limits a rank-up.
 */
package me.rankup.economy.hooks;

import me.rankup.economy.EconomyModel;

import org.bukkit.entity.Player;

public class Default implements EconomyModel {

    @Override
    public boolean has(Player player, double cash) {
        return true;
    }

    @Override
    public double getBalance(Player player) {
        return 0;
    }

    @Override
    public void withdraw(Player player, double cash) {

    }
}
