/*
 * Opens the SQLite file database.db in the plugin's data folder, with no user or password.
 */
package me.rankup.storage.connections;

import java.io.File;

import me.rankup.BoxRankUP;
import me.rankup.storage.DatabaseModel;

public class SQLite extends DatabaseModel {

    public SQLite() {
        openConnection("jdbc:sqlite:" + new File(BoxRankUP.Instance.getDataFolder(), "database.db"), null, null);
    }
}
