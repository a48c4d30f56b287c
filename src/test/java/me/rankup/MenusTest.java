/*
 * Drives the two menus through Console. The /ranks list pages 30 generated ranks, and in the
 * /rankup confirm menu one item confirms, one cancels and the third does nothing.
 */
package me.rankup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenusTest {

    @Test
    void ranksMenuFollowsRanksYmlAndTurnsPages(@TempDir File root) throws Exception {
        StringBuilder ranks = new StringBuilder("Ranks:\n");
        // Rank i uses STONE with data i, costs i * 100 coins and shows its coins in its lore, so
        // Rank 18 reads [1800].
        for (int i = 1; i <= 30; i++) {
            ranks.append("  r").append(i).append(":\n    Nome: '&7Rank ").append(i).append("'\n    Material: 'STONE:").append(i)
                    .append("'\n    Coins: ").append(i * 100).append("\n    Lore: ['{coins}']\n");
        }
        // A single text replaces the shipped ranks.yml outright.
        Console.write(root, "ranks.yml", ranks.toString());
        Console console = new Console(root, "Vault");
        console.run("join Steve");
        String first = console.run("Steve /ranks");
        // The first page holds 18 ranks in slots 0 to 17, so slot 17 is Rank 18 and the next arrow
        // sits at 26.
        assertTrue(first.contains("  17: STONE:18 \"Rank 18\" [1800]\n  26: ARROW:0 \"Próxima página\""), first);
        // Page 0 shows no back arrow.
        assertFalse(first.contains("Rank 19") || first.contains("Página anterior"), first);

        String second = console.run("click Steve 26");
        assertTrue(second.startsWith("[Steve inventory] Ranks (27 slots)\n  0: STONE:19 \"Rank 19\""), second);
        // Ranks 19 to 30 fill slots 0 to 11 on the second page, and the back arrow appears at 18.
        assertTrue(second.contains("  11: STONE:30 \"Rank 30\" [3000]\n  18: ARROW:0 \"Página anterior\""), second);
        assertFalse(second.contains("Próxima página"), second);

        // Going back redraws the first page exactly, without the CLICK sound that opening by
        // command played.
        assertEquals(first.replace("[Steve sound] CLICK\n", "") + "[Steve click] cancelled\n", console.run("click Steve 18"));
        // A click on an item only cancels.
        assertEquals("[Steve click] cancelled\n", console.run("click Steve 3"));
    }

    @Test
    void confirmMenuCancelsOrRanksUp(@TempDir File root) throws Exception {
        Console console = new Console(root, "Vault,PlaceholderAPI");
        // No cash plugin is loaded, so only coins are checked: 1500 coins cover the 1000-coin
        // cost, though the lore lists 10 cash.
        console.run("join Steve", "coins Steve 1500");
        assertTrue(console.run("Steve /rankup").contains("  10: WOOL:5 \"Confirmar\" [Clique para evoluir de rank.]\n"
                + "  13: BOOK:0 \"Informações\" [Próximo rank: Aprendiz, Custo: 1000 coins e 10 cash, Você tem: 1500 coins e 0 cash]\n"
                + "  16: WOOL:14 \"Cancelar\""));
        // Slot 13 holds the information item and slot 28 lies in the player's own inventory below
        // the 27 slots; both clicks are only cancelled.
        assertEquals("[Steve click] cancelled\n[Steve click] cancelled\n", console.run("click Steve 13", "click Steve 28"));
        // Cancelling closes the menu and leaves the rank at Iniciante.
        assertEquals("[Steve] Você cancelou a evolução para o rank Aprendiz.\n[Steve sound] VILLAGER_NO\n[Steve inventory] closed\n"
                + "[Steve click] cancelled\n[papi] Iniciante\n", console.run("click Steve 16", "papi Steve %boxrankup_rank%"));
        console.run("Steve /rankup");
        String confirmed = console.run("click Steve 10", "papi Steve %boxrankup_rank%");
        assertTrue(confirmed.contains("[Steve sound] LEVEL_UP") && confirmed.endsWith("[Steve inventory] closed\n[Steve click] cancelled\n[papi] Aprendiz\n"), confirmed);
    }
}
