// Stand-in for Bukkit 1.8.8's Server.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.ServicesManager;

public interface Server {
    ServicesManager getServicesManager();
    PluginCommand getPluginCommand(String name);
}
