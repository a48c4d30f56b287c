/*
 * Holder for one configured rank. It keeps the display data (name, lore, material, data value,
 * optional skull texture), the coin and cash prices charged on promotion, the commands run after
 * it and a position number. Every field is set once in the constructor and there are no setters.
 */
package me.rankup.managers;

import java.util.List;

import org.bukkit.Material;

public class Ranks {

    private String id;
    private String name;
    private List<String> lore;
    private Material material;
    private int data;
    /**
     * Price in the main economy, checked and withdrawn by RankUPMethods through BoxRankUP.economy.
     */
    private double coins;
    /**
     * Price in the EconomyModel currency, charged alongside the coin price.
     */
    private double cash;
    private boolean isSkull;
    private String skullUrl;
    private List<String> commands;
    private int position;

    public Ranks(String id, String name, List<String> lore, Material material, int data, double coins, double cash, boolean isSkull, String skullUrl, List<String> commands, int position) {
        this.id = id;
        this.name = name;
        this.lore = lore;
        this.material = material;
        this.data = data;
        this.coins = coins;
        this.cash = cash;
        this.isSkull = isSkull;
        this.skullUrl = skullUrl;
        this.commands = commands;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getLore() {
        return lore;
    }

    public Material getMaterial() {
        return material;
    }

    public int getData() {
        return data;
    }

    public double getCoins() {
        return coins;
    }

    public double getCash() {
        return cash;
    }

    public boolean isSkull() {
        return isSkull;
    }

    public String getSkullUrl() {
        return skullUrl;
    }

    public List<String> getCommands() {
        return commands;
    }

    public int getPosition() {
        return position;
    }
}
