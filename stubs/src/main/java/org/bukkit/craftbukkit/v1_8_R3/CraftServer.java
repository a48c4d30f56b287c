// Stand-in for a Minecraft 1.8.8 server: loads one plugin through its plugin.yml and runs a console,
// one line at a time, printing what players receive. The other plugins are named with --plugins.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;
import com.nextplugins.cash.NextCash;
import com.ystoreplugins.ypoints.api.yPointsAPI;
import me.clip.placeholderapi.PlaceholderAPI;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager, ServicesManager, ConsoleCommandSender {

    private final File root;
    private final PrintStream out;
    private final List<String> installed;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private final Map<String, CraftPlayer> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Double> coins = new HashMap<>();
    private Economy economy;
    private JavaPlugin plugin;
    public final World world = new World() {
        @Override
        public <T extends Entity> T spawn(Location location, Class<T> clazz) {
            return clazz.cast(new Firework() {
                public FireworkMeta getFireworkMeta() {
                    return new CraftMetaItem();
                }

                public void setFireworkMeta(FireworkMeta meta) {
                    print("[firework] at " + location + ": " + ((CraftMetaItem) meta).effects);
                }

                public Location getLocation() {
                    return location;
                }

                public World getWorld() {
                    return world;
                }
            });
        }
    };

    public CraftServer(File root, PrintStream out, String plugins) {
        this.root = root;
        this.out = out;
        installed = Arrays.asList(plugins.split(","));
        Bukkit.setServer(this);
        if (installed.contains("Vault")) {
            economy = new Economy() {
                public double getBalance(OfflinePlayer player) {
                    return coins.getOrDefault(player.getName(), 0.0);
                }

                public boolean has(OfflinePlayer player, double amount) {
                    return getBalance(player) >= amount;
                }

                public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
                    coins.put(player.getName(), getBalance(player) - amount);
                    return new EconomyResponse();
                }
            };
        }
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("."), System.out, args.length > 2 && args[1].equals("--plugins") ? args[2] : "");
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        do {
            line = in.readLine();
        } while (server.run(line == null ? "stop" : line));
    }

    /** Loads the plugin in a class loader of its own, as a server does, and enables it. */
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Looks in the plugin's jar before the server's own classes, while Bukkit's plugin
                // loader asks the server first, so a class found in both is taken from the jar
                // here.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    try {
                        return findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(root, "plugins/" + name));
        ((Map<?, ?>) description.get("commands")).keySet().forEach(command -> commands.put(command.toString(), new PluginCommand()));
        print("[Server] Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
    }

    /** Runs one console line; false once the server has stopped. */
    public boolean run(String line) {
        String[] words = line.trim().split(" ", 3);
        try {
            if (line.startsWith("/")) {
                dispatchCommand(this, line.substring(1));
            } else if (words.length > 1 && words[1].startsWith("/")) {
                dispatchCommand(players.get(words[0]), line.substring(words[0].length() + 2));
            } else {
                switch (words[0]) {
                    case "stop":
                        print("[Server] Disabling " + plugin.getName());
                        plugin.onDisable();
                        return false;
                    case "join":
                        players.put(words[1], new CraftPlayer(this, words[1]));
                        callEvent(new PlayerJoinEvent(players.get(words[1])));
                        break;
                    case "op":
                        players.get(words[1]).op = true;
                        break;
                    case "click":
                        InventoryClickEvent click = new InventoryClickEvent(players.get(words[1]).getOpenInventory(), Integer.parseInt(words[2]));
                        callEvent(click);
                        print("[" + words[1] + " click] " + (click.isCancelled() ? "cancelled" : "allowed"));
                        break;
                    case "chat":
                        ChatMessageEvent chat = new ChatMessageEvent(players.get(words[1]));
                        callEvent(chat);
                        print("[chat] " + chat.getTags() + " " + words[1] + ": " + words[2]);
                        break;
                    case "papi":
                        print("[papi] " + PlaceholderAPI.setPlaceholders(players.get(words[1]), words[2]));
                        break;
                    case "coins":
                        coins.put(words[1], Double.parseDouble(words[2]));
                        break;
                    case "cash":
                        yPointsAPI.setBalance(words[1], Double.parseDouble(words[2]));
                        NextCash.getInstance().getAccountStorage().findAccount(players.get(words[1])).setBalance(Double.parseDouble(words[2]));
                        break;
                    default:
                        print("[Server] Unknown line: " + line);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace(out);
        }
        return true;
    }

    public void print(String text) {
        out.println(text.replaceAll("§.", ""));
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // Names from plugin.yml are stored as written, so one with capitals never matches this
        // lowercased lookup, and aliases are not registered; Bukkit lowercases names and adds
        // aliases.
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            if (sender == this) print("[Server] Console runs: /" + commandLine);
            else sender.sendMessage("Unknown command.");
            return false;
        }
        // A command handled with false gets its usage line, "/" and its name when plugin.yml sets none.
        if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage("/" + words[0]);
        return true;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Takes only methods declared on the listener's own class and checks no parameters; Bukkit
        // also takes inherited public methods and skips any that do not take one event.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.add(new Object[]{listener, method});
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        // Handlers run in registration order; Bukkit runs them by priority and can skip cancelled
        // events.
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(handler[0], event);
            } catch (InvocationTargetException e) {
                e.getCause().printStackTrace(out);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Plugin getPlugin(String name) {
        if (name.equals(plugin.getName())) return plugin;
        return installed.contains(name) ? () -> name : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return service == Economy.class && economy != null ? new RegisteredServiceProvider<>((T) economy) : null;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public ServicesManager getServicesManager() {
        return this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    public Player getPlayer(String name) {
        // Exact name in any case; Bukkit's getPlayer also matches a name prefix.
        return players.get(name);
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public int broadcastMessage(String message) {
        // Printed once, not sent to each player; Bukkit sends it to every player allowed
        // broadcasts and to the console.
        print("[broadcast] " + message);
        return players.size();
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Owner ignored and size unchecked; Bukkit rejects a chest size that is not a multiple of
        // 9.
        return new CraftInventory(size, title);
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public void sendMessage(String message) {
        print(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
