/*
 * Acts as a periodic infection pulse for a parasite rather than a running task: each time its
 * start check lands on the right tick, it scans a box around the parasite for living entities that
 * are neither parasites nor players. It converts each one it finds with a coin-flip chance. A
 * per-instance offset keeps parasites spawned together from pulsing on the same tick.
 */
package welnovel.srphalloween.entity.ai;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.dhanantry.scapeandrunparasites.util.ParasiteEventEntity;
import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;

import welnovel.srpextra.util.Utilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;

public class AI_MomentSpread extends EntityAIBase
{
    public final EntityParasiteBase parasite;
    public int randomOffset;

    public AI_MomentSpread(EntityParasiteBase parasite)
    {
        this.parasite = parasite;
        // Offset in 0..999, drawn once per task from the parasite's own random source.
        randomOffset = parasite.func_70681_au().nextInt(1000);
    }

    @Override
    public boolean func_75250_a()
    {
        // Passes once per 100 counts; with offset 40 the sum hits 60 when field_70173_aa is 20,
        // 120, 220 and so on.
        if((parasite.field_70173_aa + randomOffset) % 100 == 60)
        {
            // Проверяем существующие сущности на возможность заражения
            for(EntityLivingBase target : parasite.field_70170_p.func_175647_a(EntityLivingBase.class,
                    Utilities.getBox(parasite, 8, 4), (object) -> !(object instanceof EntityParasiteBase || object instanceof EntityPlayer)))
            {
                // Each target gets its own independent 50% roll.
                if(parasite.func_70681_au().nextBoolean())
                    ParasiteEventEntity.convertEntity(target, target.getEntityData(), false, SRPConfigSystems.COTHVictimParasite);
            }
        }
        // Always false, so the scan above is the whole effect of this task.
        return false;
    }
}
