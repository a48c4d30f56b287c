/*
 * Starts the plugin with only Vault present, runs each of the four commands from the console, and
 * stops the server. It then checks the console output and the files made in the plugin folder.
 */
package me.rankup;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BoxRankUPTest {

    @Test
    void enablesThroughPluginYmlAndRegistersTheFourCommands(@TempDir File root) throws Exception {
        String out = new Console(root, "Vault").run("/ranks", "/rankup", "/resetrank", "/setrank", "stop");
        assertTrue(out.contains("PlaceholderAPI não encontrado!"), out);
        // /ranks and /rankup refuse the console, while /resetrank and /setrank without arguments
        // print their usage, in that order and before the disable line.
        assertTrue(out.contains("O plugin BoxRankUP foi iniciado com sucesso.\nO console não executa esse comando.\nO console não executa esse comando.\n"
                + "Comando incorreto, use: /resetrank (jogador).\nComando incorreto, use: /setrank (jogador) (rank).\n[Server] Disabling BoxRankUP"), out);
        for (String name : new String[]{"config.yml", "inventarios.yml", "ranks.yml", "cache"}) {
            assertTrue(new File(root, "plugins/BoxRankUP/" + name).exists(), name);
        }
    }
}
