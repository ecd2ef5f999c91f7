// Stand-in for the parasite mod: an inborn parasite, the Mudo.
package com.dhanantry.scapeandrunparasites.entity.monster.inborn;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;

import net.minecraft.world.World;

public class EntityMudo extends EntityParasiteBase {
    public EntityMudo(World world) {
        super(world);
    }
}
