// Stand-in for authlib's PropertyMap.
package com.mojang.authlib.properties;

import java.util.HashMap;
import java.util.Map;

public class PropertyMap {

    private final Map<Object, Object> properties = new HashMap<>();

    /**
     * A second put under one key replaces the value here; authlib's PropertyMap is a multimap and
     * keeps both.
     */
    public boolean put(Object key, Object value) {
        properties.put(key, value);
        return true;
    }

    public Object get(Object key) {
        return properties.get(key);
    }
}
