// Stand-in for the parasite mod: a primitive parasite, the Bano.
package com.dhanantry.scapeandrunparasites.entity.monster.primitive;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;

import net.minecraft.world.World;

public class EntityBano extends EntityParasiteBase {
    public EntityBano(World world) {
        super(world);
    }
}
