// Stand-in for the parasite mod: a biomass that holds the parasite set in it (its id and number); once spawned it reports to its summoner.
package com.dhanantry.scapeandrunparasites.entity.monster;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityCanSummon;
import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityBiomass extends EntityParasiteBase {
    public final EntityLivingBase summoner;
    public String parasiteId;
    public int parasiteCount;

    public EntityBiomass(World world, EntityLivingBase summoner, float size, EntityLivingBase target, boolean flag) {
        super(world);
        this.summoner = summoner;
        func_70105_a(size * 0.5F, size * 0.5F);
        if (summoner != null) func_82149_j(summoner);
    }

    public void setParasite(String id, int count) {
        this.parasiteId = id;
        this.parasiteCount = count;
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        if (summoner instanceof EntityCanSummon) ((EntityCanSummon) summoner).addID(func_145782_y(), parasiteCount);
    }
}
