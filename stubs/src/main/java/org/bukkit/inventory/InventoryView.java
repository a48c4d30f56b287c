// Stand-in for Bukkit 1.8.8's InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * Concrete here, unlike Bukkit's abstract class.
 */
public class InventoryView {

    private final HumanEntity player;
    private final Inventory top;

    public InventoryView(HumanEntity player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public String getTitle() {
        return top.getTitle();
    }
}
