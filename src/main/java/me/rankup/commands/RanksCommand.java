/*
 * Opens a paged menu of the item stacks supplied by the plugin class for the sender, with a click
 * sound. Console senders are rejected, and any arguments make it return false.
 */
package me.rankup.commands;

import me.rankup.BoxRankUP;
import me.rankup.utils.BoxUtils;
import me.rankup.utils.Scroller;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RanksCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cO console não executa esse comando.");
            return true;
        }

        Player p = (Player) sender;

        if(args.length == 0) {
            // Arrow buttons sit in slots 18 and 26. The title is the same config value that
            // ClickEvent matches to cancel clicks in this menu.
            Scroller scroller = new Scroller.ScrollerBuilder()
                    .withName(BoxRankUP.Config.nameMenuRanks)
                    .withArrowsSlots(18, 26)
                    .withItems(BoxRankUP.getItemStacks())
                    .build();

            scroller.open(p);
            BoxUtils.playSound(p, Sound.CLICK);
            return true;
        }
        return false;
    }
}
