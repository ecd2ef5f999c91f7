// Stand-in for Forge 14.23.5: the open server worlds by dimension.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class DimensionManager {
    private static final Map<Integer, World> WORLDS = new HashMap<>();

    public static World getWorld(int dimension) {
        return WORLDS.get(dimension);
    }

    /** A null world closes that dimension. */
    public static void setWorld(int dimension, World world) {
        if (world == null) WORLDS.remove(dimension);
        else WORLDS.put(dimension, world);
    }
}
