// Stand-in for Bukkit 1.8.8's Location.
package org.bukkit;

public class Location {

    private final double x, y, z;

    /**
     * Drops the world, unlike Bukkit.
     */
    public Location(World world, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
