// Stand-in for the parasite mod: the base of every parasite, with its synced skin and its resistances.
package com.dhanantry.scapeandrunparasites.entity.ai.misc;

import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class EntityParasiteBase extends EntityLiving {
    private static final DataParameter<Byte> SKIN = EntityDataManager.func_187226_a(EntityParasiteBase.class, DataSerializers.field_187191_a);
    /** Adapted damage points; cutResistances takes them away. */
    public int resistancePoints = 0;

    public EntityParasiteBase(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SKIN, (byte) 0);
    }

    public byte getSkin() {
        return this.field_70180_af.func_187225_a(SKIN);
    }

    public void setSkin(int skin) {
        this.field_70180_af.func_187227_b(SKIN, (byte) skin);
    }

    public void cutResistances(int points) {
        this.resistancePoints = Math.max(0, this.resistancePoints - points);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74774_a("Skin", getSkin());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        setSkin(compound.func_74771_c("Skin"));
    }
}
