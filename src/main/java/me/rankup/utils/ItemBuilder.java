/*
 * Builds menu items from config values. An item is either a plain item from a "MATERIAL:data"
 * string or a player head textured from a skin URL. It then gets a name and lore with & turned
 * into §. Each setter edits the item's meta and writes it back, so the calls chain on one
 * ItemStack.
 */
package me.rankup.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;

    public ItemBuilder(Material material, int amount, int data) {
        item = new ItemStack(material, amount, (short) data);
    }

    public ItemBuilder(String skullUrl) {
        // Data value 3 makes SKULL_ITEM a player head in 1.8; with no URL it stays the default
        // head.
        item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        if (skullUrl == null || skullUrl.isEmpty()) return;
        ItemMeta meta = item.getItemMeta();
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + skullUrl + "\"}}}";
        // The textures property holds the Base64 of the textures JSON that names the skin URL.
        profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));
        try {
            // The meta's private profile field is set by reflection; if that fails, only a stack
            // trace is printed and the head keeps no texture.
            Field field = meta.getClass().getDeclaredField("profile");
            field.setAccessible(true);
            field.set(meta, profile);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        item.setItemMeta(meta);
    }

    public static ItemStack of(String name, String material, boolean isSkull, String skullUrl, List<String> lore) {
        // The material string needs a colon, so "WOOL:5" gives WOOL with data 5. Without a colon
        // the [1] index throws, and an unknown name makes Material.valueOf throw.
        ItemBuilder builder = isSkull ? new ItemBuilder(skullUrl)
                : new ItemBuilder(Material.valueOf(material.split(":")[0]), 1, Integer.parseInt(material.split(":")[1]));
        // Both name and lore must be non-null, since each is transformed.
        return builder.setName(name).setLore(lore).build();
    }

    public ItemBuilder setName(String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name.replace("&", "§"));
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setLore(lore.stream().map(l -> l.replace("&", "§")).collect(Collectors.toList()));
        item.setItemMeta(meta);
        return this;
    }

    public ItemStack build() {
        return item;
    }
}
