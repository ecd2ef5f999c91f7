/*
 * Runs the Distributor on a server with a mobs config that sets its stats, summoning it with its
 * spawner item next to a player with 1000 health. The tests cover stats, targeting, turning, the
 * two melee skills and their hit zones, summoning biomass from its four spawner parts, damage
 * taken through spawner parts, saving and loading, and the spread of conversions to listed mobs.
 * summonCD and aiCD are set high where a test has to keep summons or skills from interfering.
 */
package welnovel.srphalloween.entity;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.dhanantry.scapeandrunparasites.entity.monster.EntityBiomass;
import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;
import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;

import standin.Host;
import welnovel.srphalloween.SRPHalloweenMain;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** The Distributor's stats and fight on a server, with a mobs config setting the Distributor's stats. */
public class DistributorFightTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static Host host;
    static World world;
    static Item item;

    /**
     * A plain living mob that is neither a player nor a parasite, used as a target and as a
     * convertible victim.
     */
    public static class Victim extends EntityLiving {
        public Victim(World world) {
            super(world);
        }
    }

    @BeforeClass
    public static void load() throws Exception {
        File cfg = new File(dir.getRoot(), "srpextra/SRPHalloweenConfigMobs.cfg");
        cfg.getParentFile().mkdirs();
        // Every Distributor stat is given, so the checks in statsComeFromTheMobsConfig can only
        // pass if the file is read.
        Files.write(cfg.toPath(), ("~CONFIG_VERSION: 1.1\ndistributor {\n    D:health=300.0\n    D:attackDamage=10.0\n"
                + "    D:followRange=30.0\n    D:movementSpeed=0.5\n    D:armor=7.0\n}\n").getBytes("UTF-8"));
        host = Host.load(SRPHalloweenMain.class, Side.SERVER, dir.getRoot());
        world = host.openOverworld();
        item = host.items.getValue(new ResourceLocation("srphalloween", "itemmobspawner_distributor"));
        // With 1000 health the player survives every hit in these tests, so health loss can be
        // measured directly.
        host.player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
    }

    @After
    public void clear() {
        new ArrayList<>(world.field_72996_f).stream().filter(e -> e != host.player).forEach(world::func_72973_f);
        // Player health is reset after each test because the player is kept between tests.
        host.player.func_70606_j(1000.0F);
    }

    /** Summoned by its item on a block at (x, 63, 0); the player stands at (0.5, 64, 0.5). */
    static EntityDistributor summon(int x) {
        BlockPos pos = new BlockPos(x, 63, 0);
        // The item is used on a solid block placed at y 63 under the given x.
        world.func_175656_a(pos, new Block().func_176223_P());
        assertTrue(item.func_180614_a(host.player, world, pos));
        // The summoned Distributor is taken to be the newest entry in the world's loaded entity
        // list.
        return (EntityDistributor) world.field_72996_f.get(world.field_72996_f.size() - 1);
    }

    static <T extends Entity> T spawn(T entity, double x, double z) {
        entity.func_70080_a(x, 64.0D, z, 0.0F, 0.0F);
        world.func_72838_d(entity);
        return entity;
    }

    static double attr(EntityDistributor d, IAttribute attribute) {
        return d.func_110148_a(attribute).func_111125_b();
    }

    static List<Entity> biomass() {
        return world.field_72996_f.stream().filter(e -> e instanceof EntityBiomass).collect(Collectors.toList());
    }

    static long count(Class<?> type) {
        return world.field_72996_f.stream().filter(type::isInstance).count();
    }

    static String at(Entity e) {
        // Positions are compared as strings rounded to three decimals, so a biomass counts as at a
        // spawner when it matches that spawner's position to that precision.
        return String.format("%.3f %.3f %.3f", e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    @Test
    public void statsComeFromTheMobsConfig() {
        EntityDistributor d = summon(100);
        assertEquals(300.0F, d.func_110138_aP(), 0.0F);
        assertEquals(300.0F, d.func_110143_aJ(), 0.0F);
        assertEquals(10.0D, attr(d, SharedMonsterAttributes.field_111264_e), 0.0D);
        assertEquals(30.0D, attr(d, SharedMonsterAttributes.field_111265_b), 0.0D);
        assertEquals(0.5D, attr(d, SharedMonsterAttributes.field_111263_d), 0.0D);
        assertEquals(7.0D, attr(d, SharedMonsterAttributes.field_188791_g), 0.0D);
        // Each spawner part has 45 health, which is 15% of the 300 from the config.
        for (float spawner : new float[] {d.FSHealth, d.RSHealth, d.BSHealth, d.LSHealth}) assertEquals(45.0F, spawner, 1e-4F);
    }

    @Test
    public void targetsAndHitsThePlayerNextToIt() {
        EntityDistributor d = summon(3);
        // The loop stops at the first tick on which the player loses health, or after 100 ticks.
        for (int i = 0; i < 100 && host.player.func_110143_aJ() == 1000.0F; i++) host.tick();
        assertSame(host.player, d.func_70638_az());
        assertTrue(host.player.func_110143_aJ() < 1000.0F);
        // The player's revenge target is the Distributor, so the hit is credited to it.
        assertSame(d, host.player.func_70643_av());
        // the body part stands 3 above it
        assertArrayEquals(new double[] {d.field_70165_t, d.field_70163_u + 3.0D, d.field_70161_v},
                new double[] {d.BODY.field_70165_t, d.BODY.field_70163_u, d.BODY.field_70161_v}, 0.0D);
    }

    @Test
    public void targetsWhoeverHurtsItButDropsParasitesThenTakesThePlayerAgain() {
        EntityDistributor d = summon(20);
        Victim victim = spawn(new Victim(world), 25.5D, 0.5D);
        // A hit from a non-parasite mob makes that mob the target after one world tick.
        d.func_70097_a(DamageSource.func_76358_a(victim), 1.0F);
        world.func_72835_b();
        assertSame(victim, d.func_70638_az());
        // A hit from a parasite does not take: the target is cleared on the next tick and set to
        // the player on the tick after that.
        d.func_70097_a(DamageSource.func_76358_a(spawn(new EntityBano(world), 25.5D, 3.5D)), 1.0F);
        world.func_72835_b();
        assertNull(d.func_70638_az());
        world.func_72835_b();
        assertSame(host.player, d.func_70638_az());
    }

    @Test
    public void turnsAtMostFifteenDegreesATick() {
        EntityDistributor d = summon(300);
        d.func_70080_a(d.field_70165_t, d.field_70163_u, d.field_70161_v, 0.0F, 0.0F);
        // The head yaw is reset too, so the turn starts from 0 on both yaws.
        d.field_70759_as = 0.0F;
        for (int i = 1; i <= 20; i++) {
            d.func_70605_aq().func_75642_a(d.field_70165_t - 20.0D, d.field_70163_u, d.field_70161_v, 1.0D);
            world.func_72835_b();
            // Moving toward -x makes the yaw rise 15° per tick until it reaches 90 at tick 6.
            assertEquals(Math.min(15 * i, 90), d.field_70177_z, 1e-3F);
        }
        for (int i = 1; i <= 20; i++) {
            d.func_70605_aq().func_75642_a(d.field_70165_t + 20.0D, d.field_70163_u, d.field_70161_v, 1.0D);
            world.func_72835_b();
            // Moving back toward +x lowers the yaw 15° per tick, and values below 0 are read
            // wrapped by 360: tick 6 gives 0, tick 7 gives 345, and ticks 12 and later stay at
            // 270.
            assertEquals(Math.max(90 - 15 * i, -90) + (i > 6 ? 360 : 0), d.field_70177_z, 1e-3F);
        }
    }

    @Test
    public void startsASkillOnlyWithinSixBlocksAndOneAtATime() {
        // At block x 7 the Distributor stands about seven blocks from the player, outside the
        // six-block skill range.
        EntityDistributor d = summon(7);
        d.summonCD = 10000;
        d.aiCD = 0;
        d.func_70624_b(host.player);
        world.func_72835_b();
        assertEquals(0, d.skillID);
        // Out of range it only paths to the player, without starting a skill.
        assertSame(host.player, d.func_70661_as().target);
        // Moved to three blocks away, it starts a skill on the next tick: 101 with aiCD 30 or 102
        // with aiCD 60.
        d.func_70107_b(3.5D, 64.0D, 0.5D);
        world.func_72835_b();
        byte skill = d.skillID;
        assertTrue(skill == 101 && d.aiCD == 30 || skill == 102 && d.aiCD == 60);
        d.aiCD = 0;
        world.func_72835_b();
        assertEquals(skill, d.skillID);
        // With a skill already running, the next tick sets aiCD to 10 or 20 instead of starting
        // another skill, and changeSkill refuses both IDs.
        assertTrue(d.aiCD == 10 || d.aiCD == 20);
        assertFalse(d.changeSkill((byte) 101));
        assertFalse(d.changeSkill((byte) 102));
        assertEquals(skill, d.skillID);
    }

    @Test
    public void eachSkillHitsItsZoneOnceWhenPastSixTenths() {
        EntityDistributor d = summon(3);
        d.summonCD = 10000;
        d.aiCD = 10000;
        Victim side = spawn(new Victim(world), 3.5D, 3.5D);
        EntityBano parasite = spawn(new EntityBano(world), 3.5D, 2.5D);
        // Three ticks let the Distributor turn to the player, so the front zone points at the
        // player.
        for (int i = 0; i < 3; i++) world.func_72835_b();
        float damage = (float) attr(d, SharedMonsterAttributes.field_111264_e);
        for (int skill = 101; skill <= 102; skill++) {
            // The progress step per tick is 0.08 for skill 101 and 0.04 for skill 102, so the hit
            // must come on the first tick whose progress passes 0.6.
            float step = skill == 101 ? 0.08F : 0.04F, sideBefore = side.func_110143_aJ();
            host.player.func_70606_j(1000.0F);
            assertTrue(d.changeSkill((byte) skill));
            List<Float> hitAt = new ArrayList<>();
            // The skill runs until it resets skillID to 0, and each tick on which the player's
            // health drops records the progress at that tick.
            while (d.skillID != 0) {
                float health = host.player.func_110143_aJ();
                world.func_72835_b();
                if (host.player.func_110143_aJ() < health) hitAt.add(d.skillProgress);
            }
            assertEquals(1, hitAt.size());
            assertTrue(hitAt.get(0) > 0.6F && hitAt.get(0) - step < 0.6F);
            // With attack damage 10, skill 101 deals 10 and skill 102 deals 15.
            float dealt = skill == 101 ? damage : 1.5F * damage;
            assertEquals(1000.0F - dealt, host.player.func_110143_aJ(), 1e-3F);
            // the side mob stands outside the front hit's zone and inside the area hit's
            assertEquals(sideBefore - (skill == 101 ? 0.0F : dealt), side.func_110143_aJ(), 1e-3F);
        }
        // parasites in either zone are no targets
        assertEquals(parasite.func_110138_aP(), parasite.func_110143_aJ(), 0.0F);
    }

    @Test
    public void summonsUpToFourBiomassAtItsSpawnersWhileFewerThanTwelveLive() {
        EntityDistributor d = summon(10);
        // aiCD is set high so that no skill runs during the summoning rounds.
        d.aiCD = 10000;
        d.func_70624_b(host.player);
        List<String> ids = Arrays.asList("srparasites:pri_arachnida", "srparasites:pri_longarms", "srparasites:pri_manducater",
                "srparasites:pri_yelloweye", "srparasites:rupter");
        // the parts are placed with last tick's yaw: let it settle facing the player
        for (int i = 0; i < 5; i++) world.func_72835_b();
        // a wall between it and the player blocks the view: no summon, another try after 40 ticks
        for (int y = 64; y < 72; y++) world.func_175656_a(new BlockPos(5, y, 0), new Block().func_176223_P());
        d.summonCD = 0;
        world.func_72835_b();
        // A blocked view makes the summon fail and sets summonCD to 40 for the next try.
        assertEquals(40, d.summonCD);
        assertTrue(biomass().isEmpty());
        for (int y = 64; y < 72; y++) world.func_175656_a(new BlockPos(5, y, 0), Block.AIR);
        // Rounds 0 to 2 each make 4 biomass, round 3 makes none once 12 are alive, and round 4
        // makes 1 after one biomass is removed.
        for (int round = 0; round < 5; round++) {
            if (round == 4) world.func_72973_f(biomass().get(0));
            // Spawner positions are read before the tick, so each new biomass must stand where a
            // spawner stood.
            List<String> spawners = Arrays.asList(at(d.FSpawner), at(d.RSpawner), at(d.BSpawner), at(d.LSpawner));
            List<Entity> before = biomass();
            d.summonCD = 0;
            world.func_72835_b();
            List<Entity> made = biomass();
            made.removeAll(before);
            assertEquals(new int[] {4, 4, 4, 0, 1}[round], made.size());
            for (Entity b : made) {
                assertTrue(spawners.contains(at(b)));
                assertTrue(ids.contains(((EntityBiomass) b).parasiteId));
            }
            // summonCD becomes 400 after each round, including round 3, which made none.
            assertEquals(400, d.summonCD);
        }
        assertEquals(0, d.IDable());
    }

    @Test
    public void spawnerHitsCostMoreAndADeadSpawnerStopsSummoning() {
        EntityDistributor d = summon(10);
        d.aiCD = 10000;
        d.summonCD = 10000;
        DamageSource hit = DamageSource.func_76358_a(host.player);
        float spawner = d.FSHealth;
        d.FSpawner.func_70097_a(hit, 10.0F);
        // A 10 hit on a spawner part costs both the Distributor and that spawner 13, which is 1.3
        // times the damage.
        assertEquals(300.0F - 13.0F, d.func_110143_aJ(), 1e-3F);
        assertEquals(spawner - 13.0F, d.FSHealth, 1e-3F);
        // The second hit equals the spawner's starting 45 health, more than the 32 it has left.
        // The spawner is removed and its health set to 0, and the Distributor still loses the full
        // 1.3 × 45 = 58.5.
        d.FSpawner.func_70097_a(hit, spawner);
        assertNull(d.FSpawner);
        assertFalse(d.FSpawnerActive());
        assertEquals(0.0F, d.FSHealth, 0.0F);
        assertEquals(287.0F - 1.3F * spawner, d.func_110143_aJ(), 1e-3F);
        d.BODY.func_70097_a(hit, 10.0F);
        // A 10 hit on the body part costs only 8, from 287 - 58.5 to 279 - 58.5.
        assertEquals(279.0F - 1.3F * spawner, d.func_110143_aJ(), 1e-3F);
        for (float other : new float[] {d.RSHealth, d.BSHealth, d.LSHealth}) assertEquals(spawner, other, 0.0F);
        assertTrue(d.RSpawnerActive() && d.BSpawnerActive() && d.LSpawnerActive());
        d.summonCD = 0;
        world.func_72835_b();
        // With one spawner dead, a summon attempt makes no biomass and sets summonCD to 3000.
        assertEquals(3000, d.summonCD);
        assertEquals(0, biomass().size());
    }

    @Test
    public void saveAndLoadKeepItsStateAndAMissingSpawnerHealthIsDead() {
        EntityDistributor d = summon(10);
        DamageSource hit = DamageSource.func_76358_a(host.player);
        d.RSpawner.func_70097_a(hit, 10.0F);
        // The back spawner is killed, so its health is saved as 0.
        d.BSpawner.func_70097_a(hit, d.BSHealth);
        d.addID(5, 1);
        d.addID(9, 1);
        d.summonCD = 123;
        d.aiCD = 7;
        NBTTagCompound tag = new NBTTagCompound();
        d.func_70014_b(tag);
        EntityDistributor loaded = new EntityDistributor(world);
        loaded.func_70037_a(tag);
        assertEquals(d.FSHealth, loaded.FSHealth, 0.0F);
        assertEquals(d.RSHealth, loaded.RSHealth, 0.0F);
        // A spawner saved at 0 health loads as inactive.
        assertEquals(0.0F, loaded.BSHealth, 0.0F);
        assertEquals(Arrays.asList(true, true, false, true),
                Arrays.asList(loaded.FSpawnerActive(), loaded.RSpawnerActive(), loaded.BSpawnerActive(), loaded.LSpawnerActive()));
        // The saved IDs are written into the fixed array of twelve in the order they were added,
        // and the unused slots stay 0.
        assertArrayEquals(new int[] {5, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, loaded.summonedEntitiesID);
        assertEquals(123, loaded.summonCD);
        assertEquals(7, loaded.aiCD);
        // Without the "ls" key the left spawner loads as dead with 0 health, and the other
        // spawners are unaffected.
        tag.func_82580_o("ls");
        loaded = new EntityDistributor(world);
        loaded.func_70037_a(tag);
        assertFalse(loaded.LSpawnerActive());
        assertEquals(0.0F, loaded.LSHealth, 0.0F);
        assertTrue(loaded.FSpawnerActive());
        assertSame(item, d.getPickedResult(null).func_77973_b());
    }

    @Test
    public void momentSpreadConvertsListedMobsButNoPlayerOrParasite() {
        String[] table = SRPConfigSystems.COTHVictimParasite;
        // The table names a player class and a parasite class next to Victim, and the original
        // table is restored in the finally block so that later tests see it unchanged.
        SRPConfigSystems.COTHVictimParasite = new String[] {"Victim;mudo", "EntityPlayer;mudo", "EntityBano;mudo"};
        try {
            EntityDistributor d = summon(4);
            d.aiCD = 10000;
            d.summonCD = 10000;
            // each candidate is converted on a coin flip: 16 listed mobs, and 8 players and 8 parasites the table names too
            for (int i = 0; i < 32; i++) {
                Entity mob = i < 16 ? new Victim(world) : i < 24 ? new EntityPlayer(world) : new EntityBano(world);
                // The mobs sit on rings of radius 2 and 3 around (4.5, 0.5) near the Distributor,
                // 0.4 rad apart.
                spawn(mob, 4.5D + (2.0D + i % 2) * Math.cos(i * 0.4D), 0.5D + (2.0D + i % 2) * Math.sin(i * 0.4D));
            }
            for (int i = 0; i < 100; i++) world.func_72835_b();
            // Each Victim either stays or becomes a Mudo, so together they still count 16.
            assertEquals(16, count(Victim.class) + count(EntityMudo.class));
            assertTrue(count(EntityMudo.class) > 0 && count(Victim.class) > 0);
            // Nine players are the eight spawned plus the host player, so none was converted.
            assertEquals(9, count(EntityPlayer.class));
            assertEquals(8, count(EntityBano.class));
        } finally {
            SRPConfigSystems.COTHVictimParasite = table;
        }
    }
}
