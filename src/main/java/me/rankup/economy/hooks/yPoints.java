/*
 * Adapter to an external points API keyed by player name rather than by Player object. The balance
 * check, the balance read and the withdrawal each go straight to its static methods.
 */
package me.rankup.economy.hooks;

import com.ystoreplugins.ypoints.api.yPointsAPI;

import me.rankup.economy.EconomyModel;

import org.bukkit.entity.Player;

public class yPoints implements EconomyModel {

    @Override
    public boolean has(Player player, double cash) {
        return yPointsAPI.has(player.getName(), cash);
    }

    @Override
    public double getBalance(Player player) {
        return yPointsAPI.getBalance(player.getName());
    }

    @Override
    public void withdraw(Player player, double cash) {
        yPointsAPI.withdraw(player.getName(), cash, false);
    }
}
