// Stand-in for srpextra: what is known of one parasite: its kind, preset and class.
package welnovel.srpextra.encyclopedia.data;

import welnovel.srpextra.config.preset.ParasiteConfig_ADM;
import welnovel.srpextra.util.EParasiteType;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ParasiteDataBase {
    public EParasiteType parasiteType;
    public final ParasiteConfig_ADM preset;
    public final Class<? extends Entity> entityClass;
    public ParasiteDataBase partEntity;

    public ParasiteDataBase(EParasiteType parasiteType, ParasiteConfig_ADM preset, Class<? extends Entity> entityClass) {
        this.parasiteType = parasiteType;
        this.preset = preset;
        this.entityClass = entityClass;
    }

    public float getHealth() {
        return preset.health;
    }

    public ParasiteDataBase getPartEntity() {
        return partEntity;
    }

    public Entity getEntity(World world) {
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
