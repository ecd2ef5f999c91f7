// Stand-in for the parasite mod: an entity made of part entities that pass their hits on.
package com.dhanantry.scapeandrunparasites.entity.ai.misc;

import net.minecraft.util.DamageSource;

public interface EntityBodyParts {
    boolean attackEntityBodyFrom(DamageSource source, float amount, int part, boolean flag);

    void setBodyPartDead(int part);
}
