// Stand-in for Minecraft 1.12.2: a navigator that records where it was sent and walks the mob there until the two touch.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class PathNavigate {
    private final EntityLiving entity;
    public Entity target;
    public double speed;

    public PathNavigate(EntityLiving entity) {
        this.entity = entity;
    }

    public boolean func_75497_a(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        return true;
    }

    public void func_75499_g() {
        this.target = null;
    }

    public void func_75501_e() {
        if (target == null) return;
        double dx = target.field_70165_t - entity.field_70165_t, dz = target.field_70161_v - entity.field_70161_v;
        if (Math.sqrt(dx * dx + dz * dz) > (entity.field_70130_N + target.field_70130_N) / 2.0F)
            entity.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
    }
}
