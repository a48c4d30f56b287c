/*
 * Self-registering listener that fills the chat plugin's "rank" tag with the sender's rank name on
 * every chat message.
 */
package me.rankup.listeners.chat;

import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;

import me.rankup.BoxRankUP;
import me.rankup.storage.api.RanksAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ChatEvent implements Listener {

    RanksAPI ranksAPI = BoxRankUP.Instance.getRanksAPI();

    public ChatEvent(BoxRankUP main) {
        Bukkit.getPluginManager().registerEvents(this, main);
    }


    @EventHandler
    void onChatEvent(ChatMessageEvent e) {
        Player p = e.getSender();
        // The rank is looked up from RanksAPI for each message rather than cached in this
        // listener.
        e.setTagValue("rank", ranksAPI.getRank(p.getName()).getName());
    }
}
