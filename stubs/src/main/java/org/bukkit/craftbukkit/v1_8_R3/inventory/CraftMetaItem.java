// Stand-in for CraftBukkit's item meta: name, lore, a skull's profile (field "profile") and firework effects.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import org.bukkit.FireworkEffect;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaItem implements SkullMeta, FireworkMeta {

    private String displayName;
    private List<String> lore = new ArrayList<>();
    private GameProfile profile;
    public final List<FireworkEffect> effects = new ArrayList<>();

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public void setLore(List<String> lore) {
        // Keeps the caller's list; Bukkit copies it.
        this.lore = lore;
    }

    @Override
    public void addEffect(FireworkEffect effect) {
        effects.add(effect);
    }

    /**
     * Power is dropped; Bukkit keeps it and rejects values outside 0 to 127.
     */
    @Override
    public void setPower(int power) {
    }

    @Override
    public String toString() {
        String text = "\"" + displayName + "\" " + lore;
        Property textures = profile == null ? null : (Property) profile.getProperties().get("textures");
        return textures == null ? text : text + " skull " + new String(Base64.getDecoder().decode(textures.getValue()), StandardCharsets.UTF_8);
    }
}
