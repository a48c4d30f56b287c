/*
 * Static registry of ranks by id; the LinkedHashMap keeps them in insertion order.
 */
package me.rankup.managers;

import java.util.LinkedHashMap;
import java.util.Map;

public class RanksDao {

    private static final Map<String, Ranks> ranks = new LinkedHashMap<>();

    public static void addRank(String id, Ranks rank) {
        ranks.put(id, rank);
    }

    public static Map<String, Ranks> getRanks() {
        return ranks;
    }

    public static Ranks getRankByPosition(int position) {
        // Scans every rank and returns the first whose position matches, or null when none does.
        return ranks.values().stream().filter(rank -> rank.getPosition() == position).findFirst().orElse(null);
    }
}
