package me.rankup.storage.connections;

import me.rankup.BoxRankUP;
import me.rankup.storage.DatabaseModel;

import org.bukkit.configuration.file.FileConfiguration;

public class MySQL extends DatabaseModel {

    public MySQL() {
        FileConfiguration config = BoxRankUP.Instance.getConfig();
        // A missing key is concatenated as the text null.
        openConnection("jdbc:mysql://" + config.getString("MySQL.host") + ":" + config.getString("MySQL.porta") + "/" + config.getString("MySQL.database"),
                config.getString("MySQL.usuario"), config.getString("MySQL.senha"));
    }
}
