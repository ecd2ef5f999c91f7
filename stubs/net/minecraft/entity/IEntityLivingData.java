// Stand-in for Minecraft 1.12.2: data handed between spawns of a group.
package net.minecraft.entity;

public interface IEntityLivingData {
}
