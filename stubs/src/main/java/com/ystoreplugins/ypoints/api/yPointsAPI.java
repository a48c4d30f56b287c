// Stand-in for yPoints' API: balances in memory, by player name.
package com.ystoreplugins.ypoints.api;

import java.util.HashMap;
import java.util.Map;

public class yPointsAPI {

    private static final Map<String, Double> balances = new HashMap<>();

    public static double getBalance(String player) {
        return balances.getOrDefault(player, 0.0);
    }

    public static boolean has(String player, double amount) {
        return getBalance(player) >= amount;
    }

    public static void withdraw(String player, double amount, boolean silent) {
        balances.put(player, getBalance(player) - amount);
    }

    public static void setBalance(String player, double amount) {
        balances.put(player, amount);
    }
}
