// Stand-in for Minecraft 1.12.2: an int array tag.
package net.minecraft.nbt;

public class NBTTagIntArray extends NBTBase {
    private final int[] data;

    public NBTTagIntArray(int[] data) {
        this.data = data.clone();
    }

    public int[] func_150302_c() {
        return data.clone();
    }
}
