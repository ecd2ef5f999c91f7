// Stand-in for the parasite mod: converts a mob into a parasite.
// Table entries read "<mob>;<parasite>": <mob> is the mob's class name, simple or full; <parasite> is mudo or bano.
// COTHImmuneList entries name a class the same way, or a package prefix for a whole mod.
package com.dhanantry.scapeandrunparasites.util;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;
import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ParasiteEventEntity {
    public static boolean convertEntity(EntityLivingBase target, NBTTagCompound data, boolean flag, String[] table) {
        Class<?> type = target.getClass();
        for (String immune : SRPConfigSystems.COTHImmuneList) {
            if (immune.equals(type.getSimpleName()) || type.getName().startsWith(immune)) return false;
        }
        for (String entry : table) {
            String[] parts = entry.split(";");
            if (parts.length != 2 || !(parts[0].equals(type.getSimpleName()) || parts[0].equals(type.getName()))) continue;
            EntityParasiteBase parasite = parts[1].equals("mudo") ? new EntityMudo(target.field_70170_p) : parts[1].equals("bano") ? new EntityBano(target.field_70170_p) : null;
            if (parasite == null) return false;
            parasite.func_82149_j(target);
            target.field_70170_p.func_72973_f(target);
            return target.field_70170_p.func_72838_d(parasite);
        }
        return false;
    }
}
