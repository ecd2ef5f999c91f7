// Stand-in for Minecraft 1.12.2: targets whoever last hurt the mob.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityLiving taskOwner;

    public EntityAIHurtByTarget(EntityLiving creature, boolean callsHelp, Class<?>... excluded) {
        this.taskOwner = creature;
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase revenge = taskOwner.func_70643_av();
        return revenge != null && !revenge.field_70128_L && revenge != taskOwner.func_70638_az();
    }

    @Override
    public void func_75249_e() {
        taskOwner.func_70624_b(taskOwner.func_70643_av());
    }
}
