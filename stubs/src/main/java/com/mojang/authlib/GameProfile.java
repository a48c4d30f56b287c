// Stand-in for authlib's GameProfile.
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile {

    private final PropertyMap properties = new PropertyMap();

    /**
     * The id and name are ignored here, while authlib's GameProfile keeps them for getId and
     * getName.
     */
    public GameProfile(UUID id, String name) {
    }

    public PropertyMap getProperties() {
        return properties;
    }
}
