// Stand-in for CraftBukkit's player: prints what the player receives on the server's console.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftPlayer implements Player {

    private final CraftServer server;
    private final String name;
    private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));
    private InventoryView view;
    public boolean op;

    public CraftPlayer(CraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public void receive(String kind, String text) {
        server.print("[" + name + kind + "] " + text);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public InventoryView getOpenInventory() {
        return view;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        receive("", message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Op alone decides; Bukkit also grants non-ops any permission set or defaulting to true.
        return op;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        receive(" sound", sound.name());
    }

    @Override
    public Location getLocation() {
        // Always 0, 64, 0; a real player's location follows them.
        return new Location(getWorld(), 0, 64, 0);
    }

    @Override
    public World getWorld() {
        return server.world;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        receive(" inventory", inventory.getTitle() + " (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) server.print("  " + slot + ": " + inventory.getItem(slot));
        }
        return view = new InventoryView(this, inventory);
    }

    @Override
    public void closeInventory() {
        // No InventoryCloseEvent fires here, unlike Bukkit.
        view = null;
        receive(" inventory", "closed");
    }
}
