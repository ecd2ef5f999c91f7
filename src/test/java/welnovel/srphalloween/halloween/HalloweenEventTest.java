/*
 * Runs the Halloween world event on a client host with the default config, where the event starts
 * on day 6 (world time 6 × 24000 = 144000). Both tests share one host and overworld. For that
 * reason freshWorlds resets, before each test, the event save data of the nether and the
 * overworld, the client event list and the shown titles. tick(n) advances the host until an event
 * is running in dimension 0 or until n ticks have passed.
 */
package welnovel.srphalloween.halloween;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;

import standin.Host;
import welnovel.nebulalib.event.EventSaveData;
import welnovel.nebulalib.event.NLibEventHandler;
import welnovel.srpextra.init.SRPEEffects;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.events.EventHALLOWEEN;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.relauncher.Side;

/** The Halloween world event with the default start day 6. */
public class HalloweenEventTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static Host host;
    static World world;
    static final long DAY6 = 6 * 24000L;

    @BeforeClass
    public static void load() throws Exception {
        host = Host.load(SRPHalloweenMain.class, Side.CLIENT, dir.newFolder());
        world = host.openOverworld();
    }

    @Before
    public void freshWorlds() {
        // Dimensions -1 and 0 are the only two this class touches; null running and lastEventEnd
        // -1 are the values a world that has had no event is expected to hold.
        for (int dim = -1; dim <= 0; dim++) {
            EventSaveData.get(dim).running = null;
            EventSaveData.get(dim).lastEventEnd = -1;
        }
        NLibEventHandler.CLIENT_EVENTS.clear();
        host.client.field_71456_v.shownTitles.clear();
    }

    static void tick(int ticks) {
        // Stops as soon as the overworld has a running event, so the caller can tell an early
        // start from a full run of n ticks by the world time.
        for (int i = 0; i < ticks && EventSaveData.get(0).running == null; i++) host.tick();
    }

    static int confused(EntityLivingBase entity) {
        // An entity without the effect yields 0 instead of a null dereference, so a missing effect
        // fails as a plain mismatch.
        return entity.func_70660_b(SRPEEffects.CONFUSED) == null ? 0 : entity.func_70660_b(SRPEEffects.CONFUSED).func_76459_b();
    }

    @Test
    public void halloweenConfusesTheWorldAndShowsItsTitleOnce() {
        NLibEventHandler.EVENT halloween = null;
        for (NLibEventHandler.EVENT event : NLibEventHandler.EVENTS) if (event.eventID == 100) halloween = event;
        assertEquals("halloween", halloween.name);
        EntityPlayer second = new EntityPlayer(world);
        world.func_72838_d(second);
        // Both players and 250 Mudos are in place before the event starts, so its effect can be
        // counted on each of them.
        for (int i = 0; i < 250; i++) world.func_72838_d(new EntityMudo(world));
        world.func_72877_b(DAY6);
        tick(3000);
        assertTrue(EventSaveData.get(0).running instanceof EventHALLOWEEN);
        // Both players get Confused for 1200 ticks, but only part of the Mudos do: the test
        // accepts 25 to 75 of the 250, that is 10 to 30 percent.
        assertEquals(1200, confused(host.player));
        assertEquals(1200, confused(second));
        int mudos = 0;
        for (Entity e : world.field_72996_f) if (e instanceof EntityMudo && confused((EntityMudo) e) == 1200) mudos++;
        assertTrue(mudos + " of 250", mudos >= 25 && mudos <= 75);
        // After 300 more ticks, the exact one-element list proves the title was shown once, not
        // once per tick or once per player.
        for (int i = 0; i < 300; i++) host.tick();
        assertEquals(Arrays.asList("Halloween Night"), host.client.field_71456_v.shownTitles);
    }

    @Test
    public void noStartOutsideTheLoadedOverworldNorBeforeTheStartDay() {
        World nether = host.openWorld(-1);
        // The nether is set well past day 6 to show that a dimension other than the overworld does
        // not start the event however late it is.
        nether.func_72877_b(DAY6 * 2);
        // Starting at 144000 − 3001, the 3000 ticks end at 143999, one tick short of day 6.
        // Reaching that time proves the loop never stopped early for a started event.
        world.func_72877_b(DAY6 - 3001);
        tick(3000);
        assertEquals(DAY6 - 1, world.func_72820_D());
        // With the overworld unregistered, reaching day 6 must not start the event. The world is
        // registered again before the asserts so that later tests still find it.
        DimensionManager.setWorld(0, null);
        world.func_72877_b(DAY6);
        tick(3000);
        DimensionManager.setWorld(0, world);
        assertNull(EventSaveData.get(0).running);
        assertNull(EventSaveData.get(-1).running);
        assertEquals(-1, EventSaveData.get(-1).lastEventEnd);
    }
}
