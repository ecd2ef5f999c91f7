// Stand-in for the parasite mod: the nearest entity of a class within follow range becomes the target of a mob that has none.
package com.dhanantry.scapeandrunparasites.entity.ai;

import java.util.function.Predicate;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAINearestAttackableTargetStatus<T extends EntityLivingBase> extends EntityAIBase {
    private final EntityLiving taskOwner;
    private final Class<T> targetClass;
    private final Predicate<? super T> selector;
    private T nearest;

    public EntityAINearestAttackableTargetStatus(EntityLiving owner, Class<T> targetClass, int chance, boolean checkSight, boolean onlyNearby,
            Predicate<? super T> selector, double sneakPenalty, double invisibilityPenalty) {
        this.taskOwner = owner;
        this.targetClass = targetClass;
        this.selector = selector;
    }

    @Override
    public boolean func_75250_a() {
        if (taskOwner.func_70638_az() != null) return false;
        double range = taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111125_b();
        nearest = null;
        for (T candidate : taskOwner.field_70170_p.func_175647_a(targetClass, taskOwner.func_174813_aQ().func_72314_b(range, 4.0D, range), selector)) {
            if (candidate != taskOwner && !candidate.field_70128_L && (nearest == null || taskOwner.func_70068_e(candidate) < taskOwner.func_70068_e(nearest)))
                nearest = candidate;
        }
        return nearest != null;
    }

    @Override
    public void func_75249_e() {
        taskOwner.func_70624_b(nearest);
    }
}
