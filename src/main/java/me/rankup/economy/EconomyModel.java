/*
 * Abstraction over the secondary currency that the rank-up flow reads and charges per player.
 */
package me.rankup.economy;

import org.bukkit.entity.Player;

public interface EconomyModel {
    boolean has(Player player, double cash);
    double getBalance(Player player);
    void withdraw(Player player, double cash);
}
