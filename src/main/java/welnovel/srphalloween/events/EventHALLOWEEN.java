/*
 * Runs the Halloween world event. On server start it gives the confusion effect for 1200 to every
 * player in the world's loaded entity list and to about one in five other living entities. On the
 * client, the first tick shows a translated title once. The server tick does nothing.
 */
package welnovel.srphalloween.events;

import welnovel.nebulalib.event.events.EventBase;
import welnovel.srpextra.init.SRPEEffects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;

public class EventHALLOWEEN extends EventBase
{
    public EventHALLOWEEN(@Nullable EntityPlayer player)
    {
        super(player, 200);
    }

    @Override
    public void serverEventStart()
    {
        // The world can be null, so the whole pass is skipped then.
        if(world != null)
        {
            for(Entity entity : world.field_72996_f)
            {
                if(entity instanceof EntityLivingBase)
                {
                    EntityLivingBase livingBase = (EntityLivingBase)entity;
                    // Players always qualify, and other living entities pass when their float roll
                    // is below 0.2.
                    if(entity instanceof EntityPlayer || livingBase.func_70681_au().nextFloat() < 0.2f)
                        livingBase.func_70690_d(new PotionEffect(SRPEEffects.CONFUSED, 1200));
                }
            }
        }
    }

    @Override
    public void serverTick(){}

    /**
     * 0 means the title is not shown yet; nothing here sets it back.
     */
    public byte phase = 0;

    @Override
    public void clientTick()
    {
        if(phase == 0)
        {
            // Advanced before the title is shown, so later ticks skip this branch and the title
            // appears once per event instance.
            phase++;
            Minecraft.func_71410_x().field_71456_v.func_175178_a(I18n.func_74838_a("srphalloween.event.halloween.title1"),
                    "", 60, 120, 60);
        }
    }
}
