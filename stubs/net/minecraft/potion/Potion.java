// Stand-in for Minecraft 1.12.2: a status effect.
package net.minecraft.potion;

public class Potion {
}
