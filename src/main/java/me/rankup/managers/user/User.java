package me.rankup.managers.user;

import me.rankup.managers.Ranks;
import me.rankup.managers.RanksDao;

/**
 * Stored as JSON with the rank's id, so getRank gives the Ranks object RanksDao holds, also after
 * a restart.
 */
public class User {

    private String name;
    private String rank;

    public User(String name) {
        this.name = name;
        this.rank = RanksDao.getRankByPosition(1).getId();
    }

    public String getName() {
        return name;
    }

    public Ranks getRank() {
        return RanksDao.getRanks().get(rank);
    }

    public void setRank(Ranks rank) {
        this.rank = rank.getId();
    }
}
