/*
 * Uses each of the six srphalloween summon items on a freshly placed block and checks the mob it
 * places. It then follows the spawn particles sent to the client: their ring, their rise, their
 * lifetime, their reach and when they are cleared. ACTIVE and ADD alias the static client lists,
 * and the host and worlds are shared. For that reason clear() runs one tick, removes every entity
 * but the player from every world and empties both lists after each test. Particles show up in
 * ACTIVE only one tick after the use.
 */
package welnovel.srphalloween.summon;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.infected.EntityInfHorse;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import standin.Host;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.SRPHClientEvents;
import welnovel.srphalloween.client.TickableBase;
import welnovel.srphalloween.client.renderer.HalloweenEntitySpawnParticle;
import welnovel.srphalloween.entity.EntityDistributor;
import welnovel.srphalloween.network.SRPHPacketHandler;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.relauncher.Side;

/** The six summon items used on a block, and the spawn animation they send to the client. */
public class SummonItemTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static Host host;
    static World world;
    /**
     * Static aliases: clearing them clears the client's own lists, which outlive each test.
     */
    static final List<TickableBase> ACTIVE = SRPHClientEvents.ACTIVE_ANIMATIONS, ADD = SRPHClientEvents.ADD_ANIMATIONS;

    @BeforeClass
    public static void load() throws Exception {
        host = Host.load(SRPHalloweenMain.class, Side.CLIENT, dir.newFolder());
        world = host.openOverworld();
    }

    @After
    public void clear() {
        // The tick comes first so that any animation a test sent but never ticked lands in the
        // lists cleared here, not in the next test.
        host.tick();
        for (World w : host.worlds) for (Entity e : new ArrayList<>(w.field_72996_f)) if (e != host.player) w.func_72973_f(e);
        ACTIVE.clear();
        ADD.clear();
    }

    /** Uses the item on a new block at (x, 63, z) of that world; returns what it placed last. */
    static Entity use(String item, World w, int x, int z) {
        BlockPos pos = new BlockPos(x, 63, z);
        // A plain block is set at y 63 so the item has something to be used on; the mob is
        // expected on top of it at y 64.
        w.func_175656_a(pos, new Block().func_176223_P());
        assertTrue(item, host.items.getValue(new ResourceLocation("srphalloween", item)).func_180614_a(host.player, w, pos));
        // Returns the last loaded entity. For the rider item that is the Mudo, which must
        // therefore be added after its horse.
        return w.field_72996_f.get(w.field_72996_f.size() - 1);
    }

    static void assertMob(Entity e, Class<?> type, int skin, float maxHealth, int x, int z) {
        assertEquals(type, e.getClass());
        assertEquals(skin, ((EntityParasiteBase) e).getSkin());
        // Max and current health are both checked: 20 × 1.7 + 4 = 38 for the Mudos and 20 × 1.3 +
        // 4 = 30 for the Bano.
        assertEquals(maxHealth, ((EntityLivingBase) e).func_110138_aP(), 1e-4);
        assertEquals(maxHealth, ((EntityLivingBase) e).func_110143_aJ(), 1e-4);
        assertOn(e, x, z);
    }

    static void assertOn(Entity e, int x, int z) {
        // The entity must be in the overworld field, so this helper only fits mobs placed in that
        // world.
        assertTrue(world.field_72996_f.contains(e));
        // Mobs stand at the centre of the block above the used one: (x + 0.5, 64, z + 0.5).
        assertEquals(x + 0.5, e.field_70165_t, 0);
        assertEquals(64, e.field_70163_u, 0);
        assertEquals(z + 0.5, e.field_70161_v, 0);
    }

    @Test
    public void eachItemSummonsItsMobOnTheBlock() {
        Entity distributor = use("itemmobspawner_distributor", world, 10, 0);
        assertEquals(EntityDistributor.class, distributor.getClass());
        assertOn(distributor, 10, 0);
        Entity rider = use("itemmobspawner_mudorider", world, 4, 0);
        assertMob(rider, EntityMudo.class, 66, 20 * 1.7F + 4, 4, 0);
        EntityInfHorse horse = (EntityInfHorse) rider.func_184187_bx();
        assertOn(horse, 4, 0);
        assertEquals(-10, horse.killC, 0);
        assertMob(use("itemmobspawner_mudospace", world, -4, 0), EntityMudo.class, 67, 20 * 1.7F + 4, -4, 0);
        assertMob(use("itemmobspawner_mudopirate", world, 0, 4), EntityMudo.class, 69, 20 * 1.7F + 4, 0, 4);
        assertMob(use("itemmobspawner_mudobutcher", world, 0, -4), EntityMudo.class, 68, 20 * 1.7F + 4, 0, -4);
        assertMob(use("itemmobspawner_banoghost", world, 4, 4), EntityBano.class, 66, 20 * 1.3F + 4, 4, 4);
        // 8 = player + Distributor + rider Mudo + its horse + the four other mobs.
        assertEquals(8, world.field_72996_f.size());
    }

    @Test
    public void oneUseGivesTheClientEightParticlesDrawnEachFrame() {
        Entity mob = use("itemmobspawner_banoghost", world, 5, 5);
        host.tick();
        assertEquals(8, ACTIVE.size());
        Set<String> ring = new HashSet<>();
        for (TickableBase p : ACTIVE) {
            assertTrue(p instanceof HalloweenEntitySpawnParticle);
            // Every particle sits 0.4 above the mob's feet.
            assertEquals(mob.field_70163_u + 0.4, p.y, 1e-9);
            // Horizontal offsets are turned into whole steps of 0.3. For example, a particle 0.3
            // east and 0.3 south of the mob gives "1,1".
            ring.add(Math.round((p.x - mob.field_70165_t) / 0.3) + "," + Math.round((p.z - mob.field_70161_v) / 0.3));
        }
        // one particle on each of the eight spots around the mob
        assertEquals(8, ring.size());
        // No particle sits on the mob's own column.
        assertFalse(ring.contains("0,0"));
        List<ResourceLocation> bound = host.client.func_110434_K().bound;
        bound.clear();
        host.tick();
        // With the record emptied, one more tick must bind the spawn texture exactly eight times,
        // once for each particle.
        assertEquals(8, Collections.frequency(bound, new ResourceLocation("srphalloween", "textures/misc/spawn.png")));
    }

    @Test
    public void onlyType66ReachesPlayersWithin72BlocksInTheDimension() {
        // At x 70 the mob is within the 72-block reach, and its eight particles arrive.
        use("itemmobspawner_mudospace", world, 70, 0);
        host.tick();
        assertEquals(8, ACTIVE.size());
        // Three sends follow that must not arrive: x 73 is beyond 72 blocks, the nether is another
        // dimension, and a direct packet of type 67 is not the accepted type. Two ticks later
        // ACTIVE is still 8 and ADD is empty.
        use("itemmobspawner_mudospace", world, 73, 0);
        use("itemmobspawner_mudospace", host.openWorld(-1), 0, 0);
        SRPHPacketHandler.addCustomSpawnAnimation(host.player, (byte) 67);
        host.tick();
        host.tick();
        assertEquals(8, ACTIVE.size());
        assertTrue(ADD.isEmpty());
    }

    @Test
    public void particlesWaitOneTickRiseAndDieAfterTheirLifetime() {
        double y = use("itemmobspawner_mudospace", world, 2, 2).field_70163_u + 0.4;
        // Right after the use both lists are empty; the particles arrive with the next tick.
        assertTrue(ACTIVE.isEmpty() && ADD.isEmpty());
        host.tick();
        assertEquals(8, ACTIVE.size());
        for (TickableBase p : ACTIVE) {
            assertEquals(y, p.y, 1e-9);
            // Each lifetime is one of 120, 130, 140 or 150 ticks.
            assertTrue(p.liveTime >= 120 && p.liveTime <= 150 && p.liveTime % 10 == 0);
        }
        host.tick();
        // Each tick after the one that adds them lifts the particles by 0.006.
        for (TickableBase p : ACTIVE) assertEquals(y + 0.006, p.y, 1e-9);
        // The loop index counts the ticks run so far. After 120 ticks even a 120-tick particle is
        // still alive; by 151, all four possible lifetimes have passed.
        for (int i = 2; i < 120; i++) host.tick();
        assertEquals(8, ACTIVE.size());
        for (int i = 120; i < 151; i++) host.tick();
        assertTrue(ACTIVE.isEmpty() && ADD.isEmpty());
    }

    @Test
    public void clientWorldUnloadClearsBothLists() {
        use("itemmobspawner_mudospace", world, 2, 2);
        host.tick();
        use("itemmobspawner_mudospace", world, -2, 2);
        // Unloading the world the items were used in does not clear the client lists. After the
        // tick, the pending second set joins the first: 8 + 8 = 16.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
        host.tick();
        assertEquals(16, ACTIVE.size());
        use("itemmobspawner_mudospace", world, 2, -2);
        // Unloading the client's own world empties both lists. The third set, sent before the
        // unload, does not reappear after the tick.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(host.client.field_71441_e));
        host.tick();
        assertTrue(ACTIVE.isEmpty() && ADD.isEmpty());
    }
}
