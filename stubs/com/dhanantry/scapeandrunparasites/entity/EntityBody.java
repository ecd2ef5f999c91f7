// Stand-in for the parasite mod: a part entity of its father; a hit on it goes to the father.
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

    public <F extends EntityLivingBase & EntityBodyParts> EntityBody(F father, float width, float height, float scale, float offsetXZ, float offsetY, int type, int part, boolean flag) {
        super(father.field_70170_p);
        this.father = father;
        this.part = part;
        this.flag = flag;
        func_70105_a(width, height);
    }

    public EntityLivingBase getFather() {
        return father;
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
