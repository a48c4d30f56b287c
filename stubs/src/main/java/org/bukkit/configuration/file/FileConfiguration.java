// Stand-in for Bukkit 1.8.8's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {

    /**
     * Bukkit's constructors take no values map.
     */
    protected FileConfiguration(Map<?, ?> values) {
        super(values);
    }
}
