/*
 * Bootstraps the rank-up plugin on server start. It sets a static self-reference, then creates and
 * loads the YAML files. It builds every rank from the ranks file into RanksDao and a static icon
 * list, and opens a MySQL or SQLite connection chosen by config. It looks up a Vault economy,
 * picks a cash provider, and registers commands, listeners and the PlaceholderAPI hook. Other
 * classes reach these shared objects through the static Instance, Config and economy fields or the
 * getters, and onDisable closes the database connection opened during enable.
 */
package me.rankup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.rankup.commands.RankUPCommand;
import me.rankup.commands.RanksCommand;
import me.rankup.commands.ResetRankCommand;
import me.rankup.commands.SetRankCommand;
import me.rankup.economy.EconomyModel;
import me.rankup.economy.hooks.Default;
import me.rankup.economy.hooks.Next;
import me.rankup.economy.hooks.yPoints;
import me.rankup.listeners.JoinEvent;
import me.rankup.listeners.chat.ChatEvent;
import me.rankup.listeners.inventory.ClickEvent;
import me.rankup.managers.Ranks;
import me.rankup.managers.RanksDao;
import me.rankup.managers.user.UserDAO;
import me.rankup.methods.RankUPMethods;
import me.rankup.placeholderapi.PlaceHolderHook;
import me.rankup.storage.DatabaseModel;
import me.rankup.storage.api.RanksAPI;
import me.rankup.storage.connections.MySQL;
import me.rankup.storage.connections.SQLite;
import me.rankup.utils.DataManager;
import me.rankup.utils.Format;
import me.rankup.utils.ItemBuilder;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class BoxRankUP extends JavaPlugin {

    /**
     * Set first in onEnable, because ConfigManager.loadConfig reads the plugin config through this
     * field during registerYaml.
     */
    public static BoxRankUP Instance;
    public static ConfigManager Config;
    private DatabaseModel databaseModel;
    private Gson gson;
    private RanksAPI ranksAPI;
    private EconomyModel cashModel;
    /**
     * Stays null when no Vault Economy service is registered at the moment setupEconomy runs.
     */
    public static Economy economy = null;
    private RankUPMethods rankUPMethods;
    /**
     * Rank icons kept in the order ranks are read, so index 0 holds the icon of the rank given
     * position 1.
     */
    private static List<ItemStack> itemStacks = new ArrayList<>();

    @Override
    public void onEnable() {
        Instance = this;
        // Files must exist and be loaded before registerRanks reads the ranks file and before
        // anything reads Config.
        registerYaml();
        registerRanks();
        setupSQL();
        setupEconomy();
        UserDAO.loadUsers();
        registerObjects();
        registerCommands();
        registerEvents();
        loadPlaceHolder();
        sendMessage();

    }

    @Override
    public void onDisable() {
        databaseModel.closeConnection();
    }

    private void loadPlaceHolder() {
        // Without PlaceholderAPI only a console notice is printed and the hook is never created;
        // the rest of enable still proceeds.
        if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") == null) {
            Bukkit.getConsoleSender().sendMessage("§e[BoxRankUP] §cPlaceholderAPI não encontrado! As Placeholders não poderam ser utilizadas.");
            return;
        }
        new PlaceHolderHook(this);
        Bukkit.getConsoleSender().sendMessage("§e[BoxRankUP] §aO plugin §ePlaceHolderAPI §afoi encontrado com sucesso.");
    }

    private void registerCommands() {
        // Each name has to be declared in plugin.yml, since getCommand returns null for undeclared
        // commands.
        getCommand("ranks").setExecutor(new RanksCommand());
        getCommand("rankup").setExecutor(new RankUPCommand());
        getCommand("resetrank").setExecutor(new ResetRankCommand());
        getCommand("setrank").setExecutor(new SetRankCommand());
    }

    private void registerEvents() {
        new JoinEvent(this);
        new ClickEvent(this);
        new ChatEvent(this);
    }

    private void registerYaml() {
        DataManager.createFolder("cache");
        DataManager.createConfig("inventarios");
        Config = new ConfigManager();
        // saveDefaultConfig writes the bundled config.yml only when none exists, so loadConfig
        // finds its keys on a first run; the inventarios file is created just above for the same
        // reason.
        saveDefaultConfig();
        Config.loadConfig();
        DataManager.createConfig("ranks");
    }

    private void sendMessage() {
        Bukkit.getConsoleSender().sendMessage("§e[BoxRankUP] §fCriado por §b[DevExemplo]");
        Bukkit.getConsoleSender().sendMessage("§e[BoxRankUP] §aO plugin §eBoxRankUP §afoi iniciado com sucesso.");
    }

    private void setupSQL() {
        // A true MySQL.ativar selects MySQL; false or an absent key falls back to SQLite, as
        // getBoolean returns false for missing paths.
        databaseModel = (getConfig().getBoolean("MySQL.ativar") ? new MySQL() : new SQLite());
        gson = new GsonBuilder().setPrettyPrinting().create();
        ranksAPI = new RanksAPI(this);
    }

    private void setupEconomy() {
        RegisteredServiceProvider<Economy> econ = getServer().getServicesManager().getRegistration(Economy.class);
        if (econ == null) {
            return;
        }
        economy = econ.getProvider();
    }

    private void registerObjects() {
        // Checks run in priority order: yPoints wins over NextCash, and Default is used when
        // neither plugin is loaded.
        if(Bukkit.getPluginManager().getPlugin("yPoints") != null) {
            cashModel = new yPoints();
        } else if(Bukkit.getPluginManager().getPlugin("NextCash") != null) {
            cashModel = new Next();
        } else {
            cashModel = new Default();
        }
        rankUPMethods = new RankUPMethods();
    }

    private void registerRanks() { //Carregando os ranks e adicionando a lista de itens para usar no tipo o /ranks
        // Positions count from 1 in the order the Ranks section returns its keys, giving each rank
        // its place in the progression.
        int position = 1;
        ConfigurationSection section = DataManager.getConfig("ranks").getConfigurationSection("Ranks");
        for(String path : section.getKeys(false)) {
            ConfigurationSection key = DataManager.getConfig("ranks").getConfigurationSection("Ranks." + path);
            String name = key.getString("Nome").replace("&", "§");
            // Material must read NAME:data, e.g. STONE:1 gives Material.STONE with data 1; a value
            // without a colon throws ArrayIndexOutOfBoundsException and an unknown name throws
            // IllegalArgumentException, stopping the loop.
            Material material = Material.valueOf(key.getString("Material").split(":")[0]);
            int data = Integer.parseInt(key.getString("Material").split(":")[1]);
            double coins = key.getDouble("Coins");
            double cash = key.getDouble("Cash");
            String coinsFormatted = Format.formatNumber(coins);
            String cashFormatted = Format.formatNumber(cash);
            List<String> lore = key.getStringList("Lore");
            // Fills the cost placeholders, e.g. a line containing {coins} gets
            // Format.formatNumber(coins) in its place.
            lore = lore.stream().map(l -> l.replace("{coins}", coinsFormatted).replace("{cash}", cashFormatted)).collect(Collectors.toList());
            List<String> commands = key.getStringList("Comandos");
            boolean isSkull = key.getBoolean("Skull.Ativar");
            String skullUrl = key.getString("Skull.Skull-URL");
            // Both the plain item and the skull are built for every rank; isSkull only picks the
            // icon, while Ranks still receives the raw material, data and skull URL.
            ItemStack item = new ItemBuilder(material, 1, data).setName(name).setLore(lore).build();
            ItemStack head = new ItemBuilder(skullUrl).setName(name).setLore(lore).build();
            ItemStack icon = isSkull ? head : item;
            itemStacks.add(icon);
            Ranks ranks = new Ranks(path, name, lore, material, data, coins, cash, isSkull, skullUrl, commands, position);
            RanksDao.addRank(path, ranks);
            position++;
        }
    }


    public DatabaseModel getDatabaseModel() {
        return databaseModel;
    }

    public Gson getGson() {
        return gson;
    }

    public RanksAPI getRanksAPI() {
        return ranksAPI;
    }

    public EconomyModel getCashModel() {
        return cashModel;
    }

    public RankUPMethods getRankUPMethods() {
        return rankUPMethods;
    }

    /**
     * Returns the live static list, so callers see and can change the same icons.
     */
    public static List<ItemStack> getItemStacks() {
        return itemStacks;
    }
}
