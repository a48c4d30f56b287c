/*
 * Static in-memory list of users, filled from RanksAPI.findAll and searched by exact,
 * case-sensitive name.
 */
package me.rankup.managers.user;

import java.util.ArrayList;
import java.util.List;

import me.rankup.BoxRankUP;

public class UserDAO {

    private static final List<User> users = new ArrayList<>();

    public static List<User> getUsers() {
        return users;
    }

    public static User getUser(String name) {
        return users.stream().filter(user -> user.getName().equals(name)).findFirst().orElse(null);
    }

    public static void loadUsers() {
        // Appends rather than replaces, so a second call would list each stored user twice.
        users.addAll(BoxRankUP.Instance.getRanksAPI().findAll());
    }
}
