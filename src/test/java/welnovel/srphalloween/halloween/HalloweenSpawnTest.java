/*
 * Checks the Halloween phase spawner with the default spawn lists, which register phases 2 to 10,
 * and the default start day 6. One test spawns through phase 2 at POS on day 6 and counts the
 * client animations. The other shows that the step returns null in the nether or before day 6. The
 * host and worlds are shared, so clear() runs after each test: it removes every entity but the
 * player, empties the animation list and sets the overworld time back to 0.
 */
package welnovel.srphalloween.halloween;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;

import standin.Host;
import welnovel.srpextra.init.SRPEPhases;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.SRPHClientEvents;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Halloween spawns from the default spawn lists and start day 6: the phase spawner's step. */
public class HalloweenSpawnTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static Host host;
    static World world;
    static final BlockPos POS = new BlockPos(3, 64, 3);
    static final long DAY6 = 6 * 24000L;

    @BeforeClass
    public static void load() throws Exception {
        host = Host.load(SRPHalloweenMain.class, Side.CLIENT, dir.newFolder());
        world = host.openOverworld();
    }

    @After
    public void clear() {
        // Iterates over a copy because removing entities changes the loaded entity list.
        for (World w : host.worlds) for (Entity e : new ArrayList<>(w.field_72996_f)) if (e != host.player) w.func_72973_f(e);
        SRPHClientEvents.ACTIVE_ANIMATIONS.clear();
        world.func_72877_b(0);
    }

    @Test
    public void defaultListsSpawnAHalloweenMudoWithItsAnimation() {
        List<Integer> phases = new ArrayList<>();
        for (SRPEPhases.PhaseUtilsKeys key : SRPEPhases.ADDED) phases.add((int) key.phase);
        assertEquals(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10), phases);
        world.func_72877_b(DAY6);
        // A non-null result is how spawnStep reports that it spawned; world time 144000 is exactly
        // the start of day 6.
        assertNotNull("spawned on day 6", SRPEPhases.spawnStep(world, POS, (byte) 2));
        List<EntityMudo> mudos = new ArrayList<>();
        for (Entity e : world.field_72996_f) if (e instanceof EntityMudo) mudos.add((EntityMudo) e);
        assertFalse(mudos.isEmpty());
        for (EntityMudo mudo : mudos) {
            assertTrue(mudo.getSkin() >= 66 && mudo.getSkin() <= 69);
            // Every Mudo stands at the block centre of POS, x = 3 + 0.5.
            assertEquals(3.5, mudo.field_70165_t, 0);
        }
        host.tick();
        // After one tick, each Mudo has eight animations in the client list.
        assertEquals(8 * mudos.size(), SRPHClientEvents.ACTIVE_ANIMATIONS.size());
    }

    @Test
    public void onlyTheOverworldFromTheStartDay() {
        World nether = host.openWorld(-1);
        nether.func_72877_b(DAY6 * 2);
        world.func_72877_b(DAY6 * 2);
        // The nether is refused even with both worlds at day 12.
        assertNull(SRPEPhases.spawnStep(nether, POS, (byte) 2));
        // One tick before day 6 (143999) is refused while 144000 is accepted, so the start day
        // counts from its first tick.
        world.func_72877_b(DAY6 - 1);
        assertNull(SRPEPhases.spawnStep(world, POS, (byte) 2));
        world.func_72877_b(DAY6);
        assertNotNull("spawned on day 6", SRPEPhases.spawnStep(world, POS, (byte) 2));
        assertTrue(nether.field_72996_f.isEmpty());
    }
}
