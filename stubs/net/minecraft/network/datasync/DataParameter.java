// Stand-in for Minecraft 1.12.2: the key of a synced value.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    final int id;

    DataParameter(int id) {
        this.id = id;
    }
}
