/*
 * Shows a list of items as pages in a chest menu and turns the page when a player clicks an arrow.
 * A Scroller is built through ScrollerBuilder and shown with open(Player). Each open records it in
 * a static map by player name, which the single static click listener reads to find the menu and
 * its page. The listener is registered when the class is first loaded, so BoxRankUP.Instance must
 * be set before any Scroller is used.
 */
package me.rankup.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rankup.BoxRankUP;
import me.rankup.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A paged menu: the items fill the rows before the arrows' row, a page at a time, and a click on an
 * arrow turns the page under the same title.
 */
public class Scroller {

    private static final Map<String, Scroller> open = new HashMap<>();

    static {
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            void onClick(InventoryClickEvent e) {
                Player p = (Player) e.getWhoClicked();
                Scroller scroller = open.get(p.getName());
                // The title check skips clicks in any other inventory the player opened after this
                // menu.
                if (scroller == null || !e.getView().getTitle().equals(scroller.name)) return;
                if (e.getRawSlot() == scroller.backSlot && scroller.page > 0) {
                    scroller.open(p, scroller.page - 1);
                } else if (e.getRawSlot() == scroller.nextSlot && scroller.hasNextPage()) {
                    scroller.open(p, scroller.page + 1);
                }
            }
        }, BoxRankUP.Instance);
    }

    private final String name;
    private final int backSlot, nextSlot;
    private final List<ItemStack> items;
    private final int size, perPage;
    /**
     * page belongs to the instance, so it tracks the last page opened from it, by whichever
     * player.
     */
    private int page;

    private Scroller(ScrollerBuilder builder) {
        name = builder.name;
        backSlot = builder.backSlot;
        nextSlot = builder.nextSlot;
        items = builder.items;
        // The menu's rows reach down to the row of the arrow with the higher slot: back 18 and
        // next 26 give (26 / 9 + 1) * 9 = 27 slots.
        size = (Math.max(backSlot, nextSlot) / 9 + 1) * 9;
        // Items fill every row above the row of the arrow with the lower slot: min(18, 26) / 9 * 9
        // = 18 item slots, 0 to 17.
        perPage = Math.min(backSlot, nextSlot) / 9 * 9;
    }

    public void open(Player p) {
        open(p, 0);
    }

    private boolean hasNextPage() {
        // With 30 items and 18 per page, page 0 has a next page (18 < 30) and page 1 does not (36
        // >= 30).
        return (page + 1) * perPage < items.size();
    }

    private void open(Player p, int page) {
        // Set first, since hasNextPage below reads the field.
        this.page = page;
        ConfigManager config = BoxRankUP.Config;
        Inventory inventory = Bukkit.createInventory(null, size, name);
        // The loop stops at the list's end, so page 1 of 30 items fills only slots 0 to 11.
        for (int i = 0; i < perPage && page * perPage + i < items.size(); i++) {
            inventory.setItem(i, items.get(page * perPage + i));
        }
        if (page > 0) {
            inventory.setItem(backSlot, ItemBuilder.of(config.nameBackPage, config.materialBackPage, config.isSkullBackPage, config.skullUrlBackPage, config.loreBackPage));
        }
        if (hasNextPage()) {
            inventory.setItem(nextSlot, ItemBuilder.of(config.nameNextPage, config.materialNextPage, config.isSkullNextPage, config.skullUrlNextPage, config.loreNextPage));
        }
        p.openInventory(inventory);
        open.put(p.getName(), this);
    }

    /**
     * withItems must be called, since opening reads the list's size; unset arrow slots stay 0.
     */
    public static class ScrollerBuilder {

        private String name;
        private int backSlot, nextSlot;
        private List<ItemStack> items;

        public ScrollerBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ScrollerBuilder withArrowsSlots(int backSlot, int nextSlot) {
            this.backSlot = backSlot;
            this.nextSlot = nextSlot;
            return this;
        }

        public ScrollerBuilder withItems(List<ItemStack> items) {
            this.items = items;
            return this;
        }

        public Scroller build() {
            return new Scroller(this);
        }
    }
}
