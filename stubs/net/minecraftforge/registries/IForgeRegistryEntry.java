// Stand-in for Forge 14.23.5: a registry entry with its name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {
        /** The mod Forge is calling into; a name without a domain gets it as prefix. */
        public static String activeModId = "minecraft";
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final V setRegistryName(String name) {
            registryName = new ResourceLocation(name.contains(":") ? name : activeModId + ":" + name);
            return (V) this;
        }

        @Override
        public ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
