/*
 * Checks that joining creates an account, and the checks and messages of /setrank and /resetrank.
 * It also checks that ranks persist across restarts in SQLite and that rows are stored in a MySQL
 * server reached through MYSQL_HOST.
 */
package me.rankup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StorageTest {

    @Test
    void firstJoinRegistersTheAccountOnce(@TempDir File root) throws Exception {
        Console console = new Console(root, "Vault");
        assertTrue(console.run("join Steve").contains("A conta do jogador Steve foi registrada com sucesso."));
        // A second join finds the account and prints nothing.
        assertEquals("", console.run("join Steve"));
        // A separate JDBC connection to the same file counts the rows: the UPDATE touches every
        // row without changing it, so a count of 1 means Steve has exactly one row.
        try (Connection other = DriverManager.getConnection("jdbc:sqlite:" + root + "/plugins/BoxRankUP/database.db")) {
            assertEquals(1, other.createStatement().executeUpdate("UPDATE rankup SET user = user"));
        }
    }

    @Test
    void setRankChecksPermissionArgumentsPlayerAndRank(@TempDir File root) throws Exception {
        Console console = new Console(root, "Vault,PlaceholderAPI");
        console.run("join Steve", "join Alex");
        // Permission is checked before the arguments.
        assertEquals("[Alex] Você não possui permissão para esse comando.\n", console.run("Alex /setrank Steve mestre"));
        console.run("op Alex");
        assertEquals("[Alex] Comando incorreto, use: /setrank (jogador) (rank).\n", console.run("Alex /setrank Steve"));
        // Notch never joined, so he has no account.
        assertEquals("[Alex] Jogador não encontrado.\n", console.run("Alex /setrank Notch mestre"));
        assertEquals("[Alex] Esse rank não existe.\n", console.run("Alex /setrank Steve rei"));
        // The rank id matches in any case, while the reply uses the display name Mestre.
        assertEquals("[Alex] O rank de Steve foi alterado para Mestre.\n[papi] Mestre\n", console.run("Alex /setrank Steve MESTRE", "papi Steve %boxrankup_rank%"));
    }

    @Test
    void resetRankAndRanksSurviveRestarts(@TempDir File root) throws Exception {
        Console console = new Console(root, "Vault,PlaceholderAPI");
        assertTrue(console.run("join Steve", "join Alex", "Alex /resetrank Steve").endsWith("[Alex] Você não possui permissão para esse comando.\n"));
        // stop shuts the server down, so the next Console reopens the same database file.
        console.run("op Alex", "Alex /setrank Steve lenda", "stop");

        console = new Console(root, "Vault,PlaceholderAPI");
        // An empty run clears the startup output.
        console.run();
        // The Lenda rank set before the restart is read back.
        assertEquals("[papi] Lenda\n", console.run("join Steve", "join Alex", "papi Steve %boxrankup_rank%"));
        console.run("op Alex");
        assertEquals("[Alex] Comando incorreto, use: /resetrank (jogador).\n", console.run("Alex /resetrank"));
        // A second reset finds Steve already at the first rank.
        assertEquals("[Alex] O rank de Steve foi resetado.\n[Alex] Esse jogador já está no primeiro rank.\n",
                console.run("Alex /resetrank Steve", "Alex /resetrank Steve"));
        console.run("stop");

        // The third start, without PlaceholderAPI, still sees the reset.
        console = new Console(root, "Vault");
        console.run("join Steve", "join Alex", "op Alex");
        assertEquals("[Alex] Esse jogador já está no primeiro rank.\n", console.run("Alex /resetrank Steve"));
    }

    @Test
    void mySqlKeepsTheRows(@TempDir File root) throws Exception {
        // Needs a MySQL server on port 3306 with a boxrankup database and user; MYSQL_HOST picks
        // the host, localhost by default.
        String host = System.getenv().getOrDefault("MYSQL_HOST", "localhost");
        String url = "jdbc:mysql://" + host + ":3306/boxrankup";
        try (Connection connection = DriverManager.getConnection(url, "boxrankup", "boxrankup")) {
            // Dropping the table makes the plugin create it again, so any row found came from this
            // run.
            connection.createStatement().execute("DROP TABLE IF EXISTS rankup");
            // Each pair replaces every occurrence in the shipped config.yml: ativar false becomes
            // true, localhost becomes the host, usuario root becomes boxrankup, and the text ''
            // becomes boxrankup.
            Console.write(root, "config.yml", "ativar: false", "ativar: true", "localhost", host, "usuario: root", "usuario: boxrankup", "''", "boxrankup");
            new Console(root, "Vault").run("join Steve", "op Steve", "Steve /setrank Steve mestre");
            ResultSet rows = connection.createStatement().executeQuery("SELECT player, user FROM rankup");
            // The user column holds JSON with the rank id "mestre", not the display name.
            assertTrue(rows.next() && rows.getString(1).equals("Steve") && rows.getString(2).contains("\"mestre\""));
            // Steve's row is the only one.
            assertFalse(rows.next());
        }
    }
}
