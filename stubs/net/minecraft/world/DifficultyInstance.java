// Stand-in for Minecraft 1.12.2: the local difficulty (only passed on here).
package net.minecraft.world;

public class DifficultyInstance {
}
