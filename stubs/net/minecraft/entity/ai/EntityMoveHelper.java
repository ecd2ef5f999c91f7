// Stand-in for Minecraft 1.12.2: turns the mob toward where it is sent (limitAngle, at most 90 a tick) and steps it there.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class EntityMoveHelper {
    protected final EntityLiving field_75648_a;
    private double posX, posZ, speed;
    private boolean update;

    public EntityMoveHelper(EntityLiving entity) {
        this.field_75648_a = entity;
    }

    /**
     * y is ignored; Minecraft stores it and makes the mob jump toward a higher target.
     */
    public void func_75642_a(double x, double y, double z, double speed) {
        this.posX = x;
        this.posZ = z;
        this.speed = speed;
        this.update = true;
    }

    public void func_75641_c() {
        if (!update) return;
        update = false;
        EntityLiving e = field_75648_a;
        double dx = posX - e.field_70165_t, dz = posZ - e.field_70161_v;
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0E-4D) return;
        float targetYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        e.field_70177_z = func_75639_a(e.field_70177_z, targetYaw, 90.0F);
        double step = Math.min(distance, speed * e.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b());
        // Sets the position directly; Minecraft instead sets the mob's forward speed.
        e.func_70107_b(e.field_70165_t + dx / distance * step, e.field_70163_u, e.field_70161_v + dz / distance * step);
    }

    protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
        float change = MathHelper.func_76142_g(targetAngle - sourceAngle);
        return sourceAngle + Math.max(-maximumChange, Math.min(maximumChange, change));
    }
}
