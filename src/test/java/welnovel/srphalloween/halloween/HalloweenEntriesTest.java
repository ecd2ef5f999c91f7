/*
 * Loads the Halloween add-on on a client host with a system config that sets the start day to 0
 * and fills each spawn list with one usable entry for each of phases 0 to 5, plus malformed or
 * out-of-range entries. One test checks that only phases 0 to 5 reach SRPEPhases.ADDED. The other
 * runs the spawn step once per phase at x = phase × 4 and finds each group by its exact
 * block-centred position. Both tests share one host and overworld, so the entity count in the
 * spawn test relies on the other test spawning nothing.
 */
package welnovel.srphalloween.halloween;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.infected.EntityInfHorse;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import standin.Host;
import welnovel.srpextra.init.SRPEPhases;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.SRPHClientEvents;
import welnovel.srphalloween.entity.EntityDistributor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Halloween spawn entries from custom lists (one variant per phase 0 to 5, two of it in phase 1, bad entries aimed at 6 to 11) and start day 0. */
public class HalloweenEntriesTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static Host host;
    static World world;

    @BeforeClass
    public static void load() throws Exception {
        // The srpextra folder and SRPHalloweenConfigSystem.cfg are written before Host.load, so
        // the add-on starts with these lists instead of the defaults.
        File config = dir.newFolder();
        new File(config, "srpextra").mkdirs();
        Files.write(new File(config, "srpextra/SRPHalloweenConfigSystem.cfg").toPath(), ("~CONFIG_VERSION: 1.1\n\nhalloween {\n"
                + "    I:_dayStartEvent=0\n" + list("rupter_rider", "7>5;1;", "x>1;1;1", "7 >1;1;1", "11>1;1;1", "7>x;1;1", "0>1;1;1")
                + list("rupter_space", "8>1;1;1;1", "1>1;2;2") + list("rupter_butcher", "2>1;1;1", "07>1;1;1")
                + list("rupter_pirate", "3>1;1;1", "9>1>1;1;1") + list("bolster_ghost", "6>1; 1;1", "4>1;1;1")
                + list("distributor", "5>1;1;1", "10>1;1") + "}\n").getBytes("UTF-8"));
        host = Host.load(SRPHalloweenMain.class, Side.CLIENT, config);
        world = host.openOverworld();
    }

    /**
     * Builds one Forge-style string list: "S:name <", each entry on its own indented line, then
     * ">". For example, list("distributor", "5>1;1;1") yields the block for a single phase-5
     * entry.
     */
    static String list(String name, String... entries) {
        return "    S:" + name + " <\n        " + String.join("\n        ", entries) + "\n     >\n";
    }

    @Test
    public void badEntriesAreSkippedSilently() {
        List<Integer> phases = new ArrayList<>();
        // Phases are read in registration order, so the expected list also checks that each of 0
        // to 5 appears exactly once, ascending.
        for (SRPEPhases.PhaseUtilsKeys key : SRPEPhases.ADDED) phases.add((int) key.phase);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), phases);
    }

    /** The first of the n entities of that class standing at (x + 0.5, 64, 0.5). */
    static Entity at(Class<?> type, int x, int n) {
        List<Entity> found = new ArrayList<>();
        // Matches on exact doubles: spawnStep at BlockPos(x, 64, 0) is expected to place its mobs
        // at the block centre (x + 0.5, 64, 0.5).
        for (Entity e : world.field_72996_f)
            if (e.getClass() == type && e.field_70165_t == x + 0.5 && e.field_70163_u == 64 && e.field_70161_v == 0.5) found.add(e);
        // Fails unless exactly n entities match, so a group that spawned too many or too few is
        // caught before found.get(0) picks one.
        assertEquals(type.getSimpleName() + " at " + x, n, found.size());
        return found.get(0);
    }

    static void assertMob(Entity e, int skin, float maxHealth) {
        // Both casts fail unless e is a living parasite. Current health equal to max health shows
        // the mob starts unhurt, and the 1e-4 delta absorbs float rounding of values such as 20 ×
        // 1.7 + 4 = 38.
        assertEquals(skin, ((EntityParasiteBase) e).getSkin());
        assertEquals(maxHealth, ((EntityLivingBase) e).func_110138_aP(), 1e-4);
        assertEquals(maxHealth, ((EntityLivingBase) e).func_110143_aJ(), 1e-4);
    }

    @Test
    public void eachEntrySpawnsItsGroupOfItsVariantWithAnAnimationFromDayZero() {
        // Phase p spawns at x = 4p, so each group stands on its own block. A null result means the
        // step refused to spawn, which it must not do when the start day is 0.
        for (int phase = 0; phase <= 5; phase++) assertNotNull("phase " + phase, SRPEPhases.spawnStep(world, new BlockPos(phase * 4, 64, 0), (byte) phase));
        Entity rider = at(EntityMudo.class, 0, 1);
        assertMob(rider, 66, 20 * 1.7F + 4);
        // The phase-0 rider is the Mudo with skin 66, and it must ride the single InfHorse
        // standing on the same block.
        assertSame(at(EntityInfHorse.class, 0, 1), rider.func_184187_bx());
        assertEquals(-10, ((EntityInfHorse) rider.func_184187_bx()).killC, 0);
        // Phase 1 is the only group of two: two Mudos with skin 67 at x = 4.
        assertMob(at(EntityMudo.class, 4, 2), 67, 20 * 1.7F + 4);
        assertMob(at(EntityMudo.class, 8, 1), 68, 20 * 1.7F + 4);
        assertMob(at(EntityMudo.class, 12, 1), 69, 20 * 1.7F + 4);
        assertMob(at(EntityBano.class, 16, 1), 66, 20 * 1.3F + 4);
        EntityDistributor distributor = (EntityDistributor) at(EntityDistributor.class, 20, 1);
        assertEquals(distributor.func_110138_aP(), distributor.func_110143_aJ(), 0);
        // 9 = player + rider + horse + the two phase-1 Mudos + one mob for each of phases 2 to 5;
        // a mob from any skipped entry would raise it.
        assertEquals(9, world.field_72996_f.size());
        host.tick();
        // Animations reach the client list only after a tick. 56 is eight for each of the seven
        // mobs other than the horse.
        assertEquals(56, SRPHClientEvents.ACTIVE_ANIMATIONS.size());
    }
}
