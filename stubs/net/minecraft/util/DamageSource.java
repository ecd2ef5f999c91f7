// Stand-in for Minecraft 1.12.2: a damage type and the entity behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    public final String field_76373_n;
    private final Entity trueSource;

    public DamageSource(String type, Entity trueSource) {
        this.field_76373_n = type;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new DamageSource("mob", mob);
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
