// Stand-in for Minecraft 1.12.2: a tag that can be stored in a compound.
package net.minecraft.nbt;

public abstract class NBTBase {
}
