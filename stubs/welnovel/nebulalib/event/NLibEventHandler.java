// Stand-in for the event library: the known events, their start check on each world tick, and the client's running events.
package welnovel.nebulalib.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import welnovel.nebulalib.event.events.EventBase;
import welnovel.nebulalib.event.test.ITestBase;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class NLibEventHandler {
    public static final List<EVENT> EVENTS = new ArrayList<>();
    public static final List<EventBase> CLIENT_EVENTS = new ArrayList<>();

    public enum SIDE {
        WORLD_TICK
    }

    /** One start in chance world ticks, once the tests pass. */
    public enum RARITY {
        LEGENDARY(100);

        public final int chance;

        RARITY(int chance) {
            this.chance = chance;
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.side != Side.SERVER || event.phase != TickEvent.Phase.END) return;
        World world = event.world;
        EventSaveData.EVENT_WORLD_DATA data = EventSaveData.get(world.dimension);
        if (data.running != null) {
            data.running.serverTick();
            if (--data.running.duration <= 0) {
                data.running = null;
                data.lastEventEnd = world.func_72820_D();
            }
            return;
        }
        for (EVENT candidate : EVENTS) {
            if (candidate.side == SIDE.WORLD_TICK && candidate.delayTest.canStartEvent(world.dimension, data) && candidate.startTest.canStartEvent(world.dimension, data)
                    && world.field_73012_v.nextInt(candidate.rarity.chance) == 0) {
                candidate.startEvent(world, false);
                return;
            }
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        for (EventBase running : new ArrayList<>(CLIENT_EVENTS)) {
            running.clientTick();
            if (--running.duration <= 0) CLIENT_EVENTS.remove(running);
        }
    }

    public static void startClientEvent(int id) {
        for (EVENT candidate : EVENTS) {
            if (candidate.eventID == id) {
                EventBase running = candidate.factory.apply(Minecraft.func_71410_x().field_71439_g);
                running.world = Minecraft.func_71410_x().field_71441_e;
                CLIENT_EVENTS.add(running);
            }
        }
    }

    public static class EVENT {
        public final int eventID;
        public final String name;
        public final SIDE side;
        public final RARITY rarity;
        public final Function<EntityPlayer, EventBase> factory;
        public final ITestBase delayTest, startTest;

        public EVENT(int eventID, String name, SIDE side, RARITY rarity, Function<EntityPlayer, EventBase> factory, String text, ITestBase delayTest, ITestBase startTest) {
            this.eventID = eventID;
            this.name = name;
            this.side = side;
            this.rarity = rarity;
            this.factory = factory;
            this.delayTest = delayTest;
            this.startTest = startTest;
        }

        public void startEvent(World world, boolean fromData) {
            EventBase running = factory.apply(null);
            running.world = world;
            if (world != null) EventSaveData.get(world.dimension).running = running;
            running.serverEventStart();
        }
    }
}
