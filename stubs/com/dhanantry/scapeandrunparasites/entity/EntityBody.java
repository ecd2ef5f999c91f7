// Stand-in for the parasite mod: a part entity of its father, kept at an offset from it; a hit on it goes to the father.
package com.dhanantry.scapeandrunparasites.entity;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityBodyParts;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

public class EntityBody extends Entity {
    private final EntityLivingBase father;
    public final int part;
    private final boolean flag;
    private final float offsetXZ, offsetY;

    public <F extends EntityLivingBase & EntityBodyParts> EntityBody(F father, float width, float height, float scale, float offsetXZ, float offsetY, int type, int part, boolean flag) {
        super(father.field_70170_p);
        this.father = father;
        this.part = part;
        this.flag = flag;
        this.offsetXZ = offsetXZ;
        this.offsetY = offsetY;
        func_70105_a(width, height);
    }

    public EntityLivingBase getFather() {
        return father;
    }

    /** Keeps the part offsetXZ ahead along its father's yaw and offsetY above it. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        double rad = Math.toRadians(father.field_70177_z);
        func_70107_b(father.field_70165_t - Math.sin(rad) * offsetXZ, father.field_70163_u + offsetY, father.field_70161_v + Math.cos(rad) * offsetXZ);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return ((EntityBodyParts) father).attackEntityBodyFrom(source, amount, part, flag);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
