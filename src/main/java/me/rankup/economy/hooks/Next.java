/*
 * Adapter that sends each currency call to an external cash plugin. It looks up the player's
 * account again on every call instead of keeping it.
 */
package me.rankup.economy.hooks;

import com.nextplugins.cash.NextCash;

import me.rankup.economy.EconomyModel;

import org.bukkit.entity.Player;

public class Next implements EconomyModel {

    @Override
    public boolean has(Player player, double cash) {
        return NextCash.getInstance().getAccountStorage().findAccount(player).hasAmount(cash);
    }

    @Override
    public double getBalance(Player player) {
        return NextCash.getInstance().getAccountStorage().findAccount(player).getBalance();
    }

    @Override
    public void withdraw(Player player, double cash) {
        NextCash.getInstance().getAccountStorage().findAccount(player).withdrawAmount(cash);
    }

}
