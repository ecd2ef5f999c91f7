// Stand-in for Minecraft 1.12.2: a damage source and the entity behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    private final Entity trueSource;

    public DamageSource(Entity trueSource) {
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new DamageSource(mob);
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
