/*
 * Connects an SQL table named rankup, whose rows pair a player name with a JSON-serialized User,
 * to the in-memory user list and rank registry. Creating an account adds the User to the in-memory
 * list before serializing it into a new row. Rank changes modify the in-memory User and then
 * rewrite its JSON in that row. Lookups by name first read the row through getValue, then fetch
 * the User from the in-memory list. Rank navigation works through integer positions, with position
 * 1 as the first rank.
 */
package me.rankup.storage.api;

import com.google.gson.Gson;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.rankup.BoxRankUP;
import me.rankup.managers.Ranks;
import me.rankup.managers.RanksDao;
import me.rankup.managers.user.User;
import me.rankup.managers.user.UserDAO;
import me.rankup.storage.DatabaseModel;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class RanksAPI {

    private DatabaseModel db;
    private Gson gson;

    public RanksAPI(BoxRankUP main) {
        db = main.getDatabaseModel();
        gson = main.getGson();
    }

    /**
     * Runs a select on the given table and column, binding the value as a string, and returns the
     * string at column index coluna2 of the first matching row; returns null when no row matches
     * or any exception is thrown.
     */
    public String getValue(String table, String coluna, Object value, int coluna2) {
        String valueFinally = null;
        try (PreparedStatement preparedStatement = db.getConnection().prepareStatement("SELECT * FROM " + table + " WHERE " + coluna + "=?")) {
            preparedStatement.setString(1, String.valueOf(value));
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                valueFinally = resultSet.getString(coluna2);
            }
        } catch (Exception ignored) {
        }
        return valueFinally;
    }


    public void createAccount(Player p) {
        // The User must be in the in-memory list before the insert, because the JSON for the user
        // column is built from that list entry, looked up by name.
        UserDAO.getUsers().add(new User(p.getName()));
        try (PreparedStatement preparedStatement = db.getConnection().prepareStatement("INSERT INTO rankup (player, user)" + "VALUES(?,?)")) {
            preparedStatement.setString(1, p.getName());
            preparedStatement.setString(2, gson.toJson(UserDAO.getUser(p.getName())));
            preparedStatement.execute();
            Bukkit.getConsoleSender().sendMessage("§e[BoxRankUP] §aA conta do jogador §6" + p.getName() + " §afoi registrada com sucesso.");
        } catch (SQLException e) {
            Bukkit.getConsoleSender().sendMessage("§e[BoxRankUP] §cOuve um erro ao criar a conta de §6" + p.getName() + " §cErro:");
            e.printStackTrace();
        }
    }

    public boolean hasAccount(Player p) {
        return getValue("rankup", "player", p.getName(), 1) != null;
    }

    public User getUser(String userName) {
        // The name read from the first column of the stored row is the key used to fetch the
        // in-memory User.
        return UserDAO.getUser(getValue("rankup", "player", userName, 1));
    }

    public Ranks findRank(String rankID) {
        // Matches rank ids case-insensitively across all registered ranks and returns the first
        // match, or null if none matches.
        return RanksDao.getRanks().entrySet().stream()
                .map(Map.Entry::getValue)
                .filter(ranks -> ranks.getId().equalsIgnoreCase(rankID))
                .findFirst()
                .orElse(null);
    }


    public Ranks getRank(String userName) {
        return getUser(userName).getRank();
    }

    public Ranks getRankByPosition(int position) {
        return RanksDao.getRankByPosition(position);
    }

    public Ranks getNextRank(String userName) {
        // Example: a user at position 3 gets whatever rank sits at position 4; isMaxRank treats a
        // null result here as meaning the user holds the top rank.
        return getRankByPosition(getRank(userName).getPosition() + 1);
    }

    public Ranks getFirstRank() {
        return RanksDao.getRankByPosition(1);
    }

    public boolean isMaxRank(String userName) {
        return getNextRank(userName) == null;
    }

    public User transform(ResultSet resultSet) throws SQLException {
        String users = resultSet.getString("user");
        return gson.fromJson(users, User.class);
    }

    public List<User> findAll() {
        List<User> users = new ArrayList<>();
        try (PreparedStatement ps = db.getConnection().prepareStatement("SELECT * FROM `rankup`")) {
            ResultSet resultSet = ps.executeQuery();
            // The user column of each row is deserialized with Gson; rows that deserialize to null
            // are skipped.
            while (resultSet.next()) {
                User user = transform(resultSet);
                if (user != null) {
                    users.add(user);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return users;
    }

    public void setRank(String userName, Ranks newRank) {
        User user = getUser(userName);
        user.setRank(newRank);
        updateUser(user);
    }

    public void resetRank(String userName) {
        User user = getUser(userName);
        // Position 1 is the same first rank that getFirstRank returns.
        user.setRank(RanksDao.getRankByPosition(1));
        updateUser(user);
    }

    private void updateUser(User user) {
        // Overwrites the stored JSON in the row keyed by the user's name; if no such row exists,
        // zero rows are updated and nothing is inserted.
        try (PreparedStatement ps = db.getConnection().prepareStatement("UPDATE `rankup` SET user = ? WHERE player = ?")) {
            ps.setString(1, gson.toJson(user));
            ps.setString(2, user.getName());
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
