// Stand-in for Forge 14.23.5: a registry of named entries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Offers only register and getValue of Forge's registry methods.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation key);

    class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            if (entries.putIfAbsent(value.getRegistryName(), value) != null)
                throw new IllegalStateException("Duplicate registry entry " + value.getRegistryName());
        }

        @Override
        public V getValue(ResourceLocation key) {
            return entries.get(key);
        }
    }
}
