// Stand-in for Bukkit 1.8.8's PluginCommand.
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Null until set, unlike Bukkit's owning-plugin default.
     */
    public CommandExecutor getExecutor() {
        return executor;
    }
}
