/*
 * Checks paying for a rank-up with coins and cash, the effects that follow, the config switches
 * that turn them off, and the behaviour at the last rank.
 */
package me.rankup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class RankUPTest {

    private static Console start(File root, String plugins, String... configReplacements) throws Exception {
        // Turning RankUP Ativar off in inventarios.yml makes /rankup act at once instead of
        // opening the confirm menu.
        Console.write(root, "inventarios.yml", "RankUP:\n    Ativar: true", "RankUP:\n    Ativar: false");
        // With no replacements the shipped config.yml is copied unchanged.
        Console.write(root, "config.yml", configReplacements);
        Console console = new Console(root, plugins);
        console.run("join Steve");
        return console;
    }

    /**
     * Runs once with each supported cash plugin.
     */
    @ParameterizedTest
    @ValueSource(strings = {"yPoints", "NextCash"})
    void rankUPTakesCoinsAndCash(String cashPlugin, @TempDir File root) throws Exception {
        Console console = start(root, "Vault,PlaceholderAPI," + cashPlugin);
        String missing = "[Steve] Você não possui os requisitos para evoluir de rank.\n[Steve] Coins: ";
        assertEquals(missing + "999/1000 - Cash: 10/10\n", console.run("coins Steve 999", "cash Steve 10", "Steve /rankup"));
        assertEquals(missing + "5000/1000 - Cash: 9/10\n", console.run("coins Steve 5000", "cash Steve 9", "Steve /rankup"));
        // 5000 coins and 100 cash pass, and the output lists the reward command, firework, sound,
        // action bar, title and broadcast in that order.
        assertEquals("[Server] Console runs: /give Steve iron_ingot 16\n[firework] at 0.0 64.0 0.0: [BALL_LARGE [#00FF00]]\n[Steve sound] LEVEL_UP\n"
                + "[Steve action bar] Você evoluiu para o rank Aprendiz!\n[Steve title] RANK UP\n[Steve subtitle] Seu novo rank: Aprendiz\n"
                + "[broadcast] Steve evoluiu para o rank Aprendiz!\n[Steve action bar] Steve evoluiu para o rank Aprendiz!\n",
                console.run("cash Steve 100", "Steve /rankup"));
        // After paying 1000 coins and 10 cash, 4000 and 90 remain against the next rank's 5000 and
        // 50.
        assertEquals(missing + "4000/5000 - Cash: 90/50\n", console.run("Steve /rankup"));
    }

    @Test
    void withoutCashPluginOnlyCoinsAreTakenAndConfigTurnsEffectsOff(@TempDir File root) throws Exception {
        // The two pairs switch Ativar and FogosDeArtificios off, which drops the firework and
        // sends the rank-up as a plain message.
        Console console = start(root, "Vault", "Ativar: true", "Ativar: false", "FogosDeArtificios: true", "FogosDeArtificios: false");
        assertEquals("[Server] Console runs: /give Steve iron_ingot 16\n[Steve sound] LEVEL_UP\n[Steve] Você evoluiu para o rank Aprendiz!\n",
                console.run("coins Steve 5999", "Steve /rankup"));
        // 5999 minus 1000 leaves 4999, one short of 5000; cash reads 0 of 50 though no cash plugin
        // runs.
        assertTrue(console.run("Steve /rankup").endsWith("Coins: 4999/5000 - Cash: 0/50\n"));
    }

    @Test
    void lastRankStopsRankUPAndShowsInPlaceholders(@TempDir File root) throws Exception {
        Console console = start(root, "Vault,PlaceholderAPI,Legendchat");
        // Legendchat receives the rank as the rank tag of the chat message.
        assertEquals("[papi] Iniciante Aprendiz\n[chat] {rank=Iniciante} Steve: hello\n",
                console.run("papi Steve %boxrankup_rank% %boxrankup_proximorank%", "chat Steve hello"));
        console.run("op Steve", "Steve /setrank Steve lenda", "coins Steve 100000");
        // At the last rank /rankup refuses even with 100000 coins, and proximorank shows the
        // configured last-rank text.
        assertEquals("[Steve] Você já está no último rank.\n[papi] Lenda Último rank\n",
                console.run("Steve /rankup", "papi Steve %boxrankup_rank% %boxrankup_proximorank%"));
    }
}
