// Stand-in for srpextra: registers a parasite's entity entry and gives its data.
package welnovel.srpextra.init;

import welnovel.srpextra.config.preset.ParasiteConfig_ADM;
import welnovel.srpextra.encyclopedia.data.ParasiteDataBase;
import welnovel.srpextra.util.EParasiteType;
import welnovel.srpextra.util.preset.SRPEEntitySpawnRules;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class SRPEEntities {
    public static ParasiteDataBase createParasite(IForgeRegistry<EntityEntry> registry, String name, Class<? extends Entity> entityClass, int id,
            ParasiteConfig_ADM preset, EParasiteType type, SRPEEntitySpawnRules rule, String prefix) {
        registry.register(new EntityEntry(entityClass).setRegistryName(name));
        return new ParasiteDataBase(preset.active ? type : EParasiteType.VOID, preset, entityClass);
    }
}
