/*
 * Base for the storage backends. A subclass builds a JDBC URL and calls openConnection, which
 * connects and makes sure the table exists. The one connection is then shared through
 * getConnection until closeConnection.
 */
package me.rankup.storage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.Bukkit;

/**
 * One open connection to the rankup table, which is created when missing: player first, then the
 * user as JSON.
 */
public abstract class DatabaseModel {

    private Connection connection;

    protected void openConnection(String url, String user, String password) {
        try {
            connection = DriverManager.getConnection(url, user, password);
            try (Statement statement = connection.createStatement()) {
                // IF NOT EXISTS keeps rows from earlier runs, so ranks survive restarts; player
                // holds names of up to 16 characters.
                statement.execute("CREATE TABLE IF NOT EXISTS rankup (player VARCHAR(16) NOT NULL, user TEXT NOT NULL)");
            }
        } catch (SQLException e) {
            Bukkit.getConsoleSender().sendMessage("§e[BoxRankUP] §cNão foi possível conectar ao banco de dados. Erro:");
            e.printStackTrace();
        }
    }

    public Connection getConnection() {
        return connection;
    }

    public void closeConnection() {
        try {
            // The null check lets closing follow a failed open without an exception.
            if (connection != null) connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
