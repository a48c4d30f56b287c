/*
 * Spawns a firework at the player's position with one large lime ball effect and power 1.
 */
package me.rankup.methods;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

public class FireWorkMethods {

    public static void firework(Player p) {
        Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
        FireworkMeta meta = firework.getFireworkMeta();
        meta.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).withColor(Color.LIME).build());
        meta.setPower(1);
        // getFireworkMeta hands out a copy, so the edits reach the entity only through this call.
        firework.setFireworkMeta(meta);
    }
}
