// Stand-in for Minecraft 1.12.2: the synced value types used.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {};
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {};
}
