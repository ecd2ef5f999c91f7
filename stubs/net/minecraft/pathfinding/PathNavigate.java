// Stand-in for Minecraft 1.12.2: a navigator that records where it was sent and hands that to the move helper.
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

    public boolean func_75500_f() {
        return target == null;
    }

    public void func_75501_e() {
        if (target != null) entity.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
    }
}
