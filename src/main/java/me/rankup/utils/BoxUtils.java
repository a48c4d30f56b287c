/*
 * Helpers for player-facing output: sounds at volume and pitch 1, messages, console commands run
 * for a player, and chat, action bar and title packets. Each of them turns every & into the §
 * colour sign. The packet methods cast to CraftBukkit v1_8_R3 classes, so they work only on that
 * server version.
 */
package me.rankup.utils;

import com.google.gson.Gson;

import java.util.List;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class BoxUtils {

    public static void playSound(Player p, Sound sound) {
        p.playSound(p.getLocation(), sound, 1.0F, 1.0F);
    }

    public static void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(message.replace("&", "§"));
    }

    public static void runCommandList(Player p, List<String> commands) {
        for (String command : commands) {
            // Each command runs as the console with every {jogador} replaced, so "/give {jogador}
            // iron_ingot 16" for Steve becomes "/give Steve iron_ingot 16".
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("{jogador}", p.getName()));
        }
    }

    public static void sendActionBar(String message, Player p) {
        // Chat position 2 is the one the 1.8 client shows above the hotbar.
        sendPacket(p, new PacketPlayOutChat(toComponent(message), (byte) 2));
    }

    public static void sendTitle(Player p, String title, String subTitle) {
        sendPacket(p, new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, toComponent(title)));
        sendPacket(p, new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, toComponent(subTitle)));
    }

    private static IChatBaseComponent toComponent(String text) {
        // Gson quotes and escapes the text, so quotes or backslashes in it keep the JSON valid: He
        // said "hi" becomes {"text":"He said \"hi\""}.
        return IChatBaseComponent.ChatSerializer.a("{\"text\":" + new Gson().toJson(text.replace("&", "§")) + "}");
    }

    private static void sendPacket(Player p, Packet packet) {
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
    }
}
