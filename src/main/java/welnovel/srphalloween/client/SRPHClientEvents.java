/*
 * Runs client-side animations. New animations are queued in ADD_ANIMATIONS, and at the end of a
 * client tick they move into ACTIVE_ANIMATIONS. Active animations advance once for each change in
 * the player's tick counter, and all of them are drawn every frame after the world renders.
 * Unloading a client world only raises a flag, and the next client tick empties both lists on the
 * tick thread. Entities joining a client world are handed to RenderHandler for costumes.
 */
package welnovel.srphalloween.client;

import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.util.handlers.RenderHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = SRPHalloweenMain.MODID, value = Side.CLIENT)
public class SRPHClientEvents
{
    public static boolean clearLists = false;
    public static List<TickableBase> ACTIVE_ANIMATIONS = new ArrayList<>();
    /**
     * Acts as a staging list. Anything queued here joins ACTIVE_ANIMATIONS only after the current
     * removeIf pass, so ACTIVE_ANIMATIONS is never changed while it is being iterated.
     */
    public static List<TickableBase> ADD_ANIMATIONS = new ArrayList<>();
    /**
     * Holds the player's tick counter as last seen. A client tick whose counter matches it skips
     * the animation step entirely.
     */
    public static int preTick = 0;

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    @SideOnly(Side.CLIENT)
    public static void tick(TickEvent.ClientTickEvent event)
    {
        if (event.phase == TickEvent.Phase.END)
        {
            Minecraft mc = Minecraft.func_71410_x();
            // Without a world or player there is nothing to animate. The player's tick counter is
            // also read just below, so it must exist.
            if (mc.field_71441_e == null || mc.field_71439_g == null)
            {
                return;
            }

            if (preTick != mc.field_71439_g.field_70173_aa)
            {
                preTick = mc.field_71439_g.field_70173_aa;
                if (clearLists)
                {
                    clearLists = false;
                    ACTIVE_ANIMATIONS.clear();
                    ADD_ANIMATIONS.clear();
                    // Returning right after clearing means nothing from the unloaded world is
                    // ticked or promoted on this tick.
                    return;
                }
                if (!ACTIVE_ANIMATIONS.isEmpty())
                {
                    // handler advances an animation one step and returns true once its lifetime is
                    // used up, so expired animations are dropped in the same pass that ticks them.
                    ACTIVE_ANIMATIONS.removeIf(TickableBase::handler);
                }
                if (!ADD_ANIMATIONS.isEmpty())
                {
                    // Promotion happens after the tick pass, so a newly queued animation gets its
                    // first handler call on the next counted tick.
                    ACTIVE_ANIMATIONS.addAll(ADD_ANIMATIONS);
                    ADD_ANIMATIONS.clear();
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
    @SideOnly(Side.CLIENT)
    public static void renderWorldL(RenderWorldLastEvent event)
    {
        if (!ACTIVE_ANIMATIONS.isEmpty())
        {
            Minecraft minecraft = Minecraft.func_71410_x();
            // Iterating over a copy keeps the loop from failing if the active list is changed
            // while the frame is being drawn.
            for (TickableBase element : new ArrayList<>(ACTIVE_ANIMATIONS))
            {
                element.mathPosForRender(event.getPartialTicks(), minecraft);
            }
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onWorldUnload(WorldEvent.Unload event)
    {
        // Only unloads of client worlds flag the lists for clearing.
        if (event.getWorld().field_72995_K)
        {
            clearLists = true;
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onEntityJoinWorld(EntityJoinWorldEvent event)
    {
        // Costumes go on the render manager's renderers, so only client worlds apply them.
        if (event.getWorld().field_72995_K)
        {
            RenderHandler.costume(event.getEntity());
        }
    }


}
