// Stand-in for Bukkit 1.8.8's MemorySection: a section over the maps SnakeYAML reads, paths split at dots.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {

    private final Map<String, Object> map = new LinkedHashMap<>();

    protected MemorySection(Map<?, ?> values) {
        values.forEach((key, value) -> map.put(String.valueOf(key), value));
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        // Ignores deep, listing this level only; Bukkit with true adds nested paths like a.b.
        return new LinkedHashSet<>(map.keySet());
    }

    public Object get(String path) {
        Object value = this;
        for (String key : path.split("\\.")) {
            if (!(value instanceof MemorySection)) return null;
            value = ((MemorySection) value).map.get(key);
            // Wraps nested maps anew on each call; Bukkit returns the same section each time.
            if (value instanceof Map) value = new MemorySection((Map<?, ?>) value);
        }
        return value;
    }

    @Override
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    @Override
    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    @Override
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    @Override
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) ((List<?>) value).forEach(item -> list.add(String.valueOf(item)));
        return list;
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }
}
