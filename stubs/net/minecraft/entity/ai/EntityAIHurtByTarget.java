// Stand-in for Minecraft 1.12.2: targets whoever last hurt the mob, once for each new hit.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityLiving taskOwner;
    private int revengeTimerOld;

    /**
     * Ignores callsHelp and excluded; Minecraft's calls nearby kin to help.
     */
    public EntityAIHurtByTarget(EntityLiving creature, boolean callsHelp, Class<?>... excluded) {
        this.taskOwner = creature;
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase revenge = taskOwner.func_70643_av();
        return taskOwner.func_142015_aE() != revengeTimerOld && revenge != null && !revenge.field_70128_L;
    }

    @Override
    public void func_75249_e() {
        taskOwner.func_70624_b(taskOwner.func_70643_av());
        revengeTimerOld = taskOwner.func_142015_aE();
    }
}
