// Stand-in for Minecraft 1.12.2: the type of a synced value.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
