/*
 * Helpers over the plugin's data folder: they create folders, copy bundled .yml files out on first
 * run and load YAML.
 */
package me.rankup.utils;

import java.io.File;

import me.rankup.BoxRankUP;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DataManager {

    public static void createFolder(String name) {
        new File(BoxRankUP.Instance.getDataFolder(), name).mkdirs();
    }

    public static void createConfig(String name) {
        // Copies the bundled name.yml only when no file exists there yet, so edits already made to
        // it are kept.
        if (!new File(BoxRankUP.Instance.getDataFolder(), name + ".yml").exists()) {
            BoxRankUP.Instance.saveResource(name + ".yml", false);
        }
    }

    public static FileConfiguration getConfig(String name) {
        // Reads the file from disk on every call; nothing is cached.
        return YamlConfiguration.loadConfiguration(new File(BoxRankUP.Instance.getDataFolder(), name + ".yml"));
    }
}
