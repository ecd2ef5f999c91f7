// Stand-in for Minecraft 1.12.2: a compound tag kept as a map of named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new HashMap<>();

    public void func_74776_a(String key, float value) {
        map.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        map.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        map.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value) {
        map.put(key, value);
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    public void func_82580_o(String key) {
        map.remove(key);
    }

    public float func_74760_g(String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0.0F;
    }

    public short func_74765_d(String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }

    public byte func_74771_c(String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    public int[] func_74759_k(String key) {
        Object value = map.get(key);
        // Returns a copy here; Minecraft returns the stored array itself, so writing to it changes
        // the tag.
        return value instanceof NBTTagIntArray ? ((NBTTagIntArray) value).func_150302_c() : new int[0];
    }
}
