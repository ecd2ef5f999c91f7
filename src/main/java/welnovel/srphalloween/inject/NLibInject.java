/*
 * Defines the Halloween world event entry and adds it to the event handler's list when init is
 * called. The entry combines a delay test with a custom test that allows dimension 0 only, needs
 * that world loaded, and needs the world's day count to reach the configured start day. When the
 * event starts, the base start logic runs and then each player in that world is sent the event ID.
 */
package welnovel.srphalloween.inject;

import welnovel.nebulalib.event.EventSaveData;
import welnovel.nebulalib.event.NLibEventHandler;
import welnovel.nebulalib.event.test.ITestBase;
import welnovel.nebulalib.event.test.TEST_Delay;
import welnovel.nebulalib.network.NLibNetwork;
import welnovel.srphalloween.config.SRPHConfigSystem;
import welnovel.srphalloween.events.EventHALLOWEEN;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class NLibInject
{
    public static NLibEventHandler.EVENT HALLOWEEN = new NLibEventHandler.EVENT(100, "halloween", NLibEventHandler.SIDE.WORLD_TICK, NLibEventHandler.RARITY.LEGENDARY,
            EventHALLOWEEN::new, "", new TEST_Delay(5), new ITestBase() {
        @Override
        public boolean canStartEvent(int dimID, EventSaveData.EVENT_WORLD_DATA data)
        {
            // Only dimension 0 can host the event.
            if(dimID != 0)
                return false;
            World world = DimensionManager.getWorld(dimID);
            if(world == null)
                return false;
            // Integer division by 24000 gives whole days: 50000 yields 2, which passes when
            // dayStartHalloween is 2 or less.
            return world.func_72820_D() / 24000L >= SRPHConfigSystem.dayStartHalloween;
        }
    }) {
        @Override
        public void startEvent(@Nullable World world, boolean fromData)
        {
            // Base start logic runs before players are notified.
            super.startEvent(world, fromData);
            if(world != null)
            {
                for(EntityPlayer player : world.field_73010_i)
                    NLibNetwork.sendPlayerEvent(player, eventID);
            }
        }
    };

    /**
     * Must be called for the handler to know the event; a repeated call adds it twice.
     */
    public static void init()
    {
        NLibEventHandler.EVENTS.add(HALLOWEEN);
    }
}
