// Stand-in for Minecraft 1.12.2: the kinds of path node used.
package net.minecraft.pathfinding;

public enum PathNodeType {
    WATER
}
