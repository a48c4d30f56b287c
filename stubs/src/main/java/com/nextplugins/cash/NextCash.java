// Stand-in for NextCash: one in-memory account per player name.
package com.nextplugins.cash;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class NextCash {

    private static final NextCash instance = new NextCash();
    private final AccountStorage accountStorage = new AccountStorage();

    public static NextCash getInstance() {
        return instance;
    }

    public AccountStorage getAccountStorage() {
        return accountStorage;
    }

    public static class AccountStorage {

        private final Map<String, Account> accounts = new HashMap<>();

        public Account findAccount(Player player) {
            return accounts.computeIfAbsent(player.getName(), name -> new Account());
        }
    }

    public static class Account {

        private double balance;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public boolean hasAmount(double amount) {
            return balance >= amount;
        }

        public void withdrawAmount(double amount) {
            balance -= amount;
        }
    }
}
