// Stand-in for the parasite mod: an infected horse.
package com.dhanantry.scapeandrunparasites.entity.monster.infected;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;

import net.minecraft.world.World;

public class EntityInfHorse extends EntityParasiteBase {
    public double killC;

    public EntityInfHorse(World world) {
        super(world);
    }

    public void setKillC(double killC) {
        this.killC = killC;
    }
}
