// Stand-in for Minecraft 1.12.2: an entity's synced values, a typed map.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private static int nextId = 0;
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public static <T> DataParameter<T> func_187226_a(Class<?> owner, DataSerializer<T> serializer) {
        // One counter is shared by every class here; Minecraft numbers keys per entity class.
        return new DataParameter<>(nextId++);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key.id + "!");
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        return (T) values.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        values.put(key, value);
    }
}
