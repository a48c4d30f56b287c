/*
 * PlaceholderAPI expansion that answers the rank placeholders from RanksAPI for the requesting
 * player. The identifier "boxrankup" forms the %boxrankup_...% prefix.
 */
package me.rankup.placeholderapi;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import me.rankup.BoxRankUP;
import me.rankup.storage.api.RanksAPI;

import org.bukkit.entity.Player;

/**
 * %boxrankup_rank% and %boxrankup_proximorank%. It registers itself when constructed.
 */
public class PlaceHolderHook extends PlaceholderExpansion {

    private final BoxRankUP main;

    public PlaceHolderHook(BoxRankUP main) {
        this.main = main;
        register();
    }

    @Override
    public String getIdentifier() {
        return "boxrankup";
    }

    @Override
    public String getAuthor() {
        return "DevExemplo";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String onPlaceholderRequest(Player p, String params) {
        if (p == null) return "";
        RanksAPI ranksAPI = main.getRanksAPI();
        if (params.equals("rank")) return ranksAPI.getRank(p.getName()).getName();
        if (params.equals("proximorank")) {
            // At the last rank there is no next rank to name, so the configured lastRankScore text
            // is shown instead, for example "Último rank" in RankUPTest.
            return ranksAPI.isMaxRank(p.getName()) ? BoxRankUP.Config.lastRankScore : ranksAPI.getNextRank(p.getName()).getName();
        }
        // Any other parameter name gets null.
        return null;
    }
}
