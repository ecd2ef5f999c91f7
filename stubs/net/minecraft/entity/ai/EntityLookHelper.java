// Stand-in for Minecraft 1.12.2: turns the head toward a look target, or keeps it with the body.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.MathHelper;

public class EntityLookHelper {
    private final EntityLiving entity;
    private Entity target;
    private float deltaLookYaw;

    public EntityLookHelper(EntityLiving entity) {
        this.entity = entity;
    }

    /**
     * deltaPitch is ignored here; Minecraft also stores it and turns the head's pitch.
     */
    public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
        this.target = target;
        this.deltaLookYaw = deltaYaw;
    }

    public void func_75649_a() {
        if (target != null) {
            float yaw = (float) (Math.atan2(target.field_70161_v - entity.field_70161_v, target.field_70165_t - entity.field_70165_t) * 180.0D / Math.PI) - 90.0F;
            float change = MathHelper.func_76142_g(yaw - entity.field_70759_as);
            entity.field_70759_as += Math.max(-deltaLookYaw, Math.min(deltaLookYaw, change));
            target = null;
        } else {
            entity.field_70759_as = entity.field_70177_z;
        }
    }
}
