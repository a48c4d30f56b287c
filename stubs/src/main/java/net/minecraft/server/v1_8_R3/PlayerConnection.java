// Stand-in for the 1.8.8 server's PlayerConnection: hands each packet's text to the player's console output.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {

    private final CraftPlayer player;

    public PlayerConnection(CraftPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        if (packet instanceof PacketPlayOutChat) {
            PacketPlayOutChat chat = (PacketPlayOutChat) packet;
            // Prints chat and title text; drops other packets, which the server sends on.
            player.receive(chat.type == 2 ? " action bar" : "", chat.component.getText());
        } else if (packet instanceof PacketPlayOutTitle) {
            PacketPlayOutTitle title = (PacketPlayOutTitle) packet;
            player.receive(" " + title.action.name().toLowerCase(), title.component.getText());
        }
    }
}
