/*
 * Draws a Distributor in a client world and checks how its renderer poses the model. The entity's
 * leg corrections follow the ground under each leg one step per tick and are drawn as extra leg
 * rotation. Skill IDs pose the front legs by the skill's progress, and each spawner part is hidden
 * when its data flag is off. Entities other than the player, and the bound textures, are cleared
 * after each test.
 */
package welnovel.srphalloween.client;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Host;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.model.ModelDistributor;
import welnovel.srphalloween.client.renderer.RenderDistributor;
import welnovel.srphalloween.entity.EntityDistributor;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Drawing on the client: a Distributor in the client world, drawn through the render manager. */
public class DistributorDrawTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static Host host;
    static World world;

    @BeforeClass
    public static void load() {
        host = Host.load(SRPHalloweenMain.class, Side.CLIENT, dir.getRoot());
        host.openOverworld();
        world = host.client.field_71441_e;
    }

    @After
    public void clear() {
        new ArrayList<>(world.field_72996_f).stream().filter(e -> e != host.client.field_71439_g).forEach(world::func_72973_f);
        host.client.func_110434_K().bound.clear();
    }

    /** A Distributor at (x + 0.5, 64, 0.5) facing yaw 0, and the model its renderer draws with. */
    static EntityDistributor spawn(int x) {
        EntityDistributor d = new EntityDistributor(world);
        // Sets position, yaw and pitch together; with yaw 0 the part offsets of separate tests do
        // not differ by facing.
        d.func_70080_a(x + 0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.func_72838_d(d);
        return d;
    }

    static ModelDistributor model(EntityDistributor d) {
        // The renderer is looked up from the render manager for this entity, and its main model is
        // the one posed in each frame.
        return ((RenderDistributor) host.client.func_175598_ae().<EntityDistributor>func_78713_a(d)).func_177087_b();
    }

    static void solid(int x, int y, int z) {
        // The default state of a plain new Block is enough to be a solid block for the probes.
        world.func_175656_a(new BlockPos(x, y, z), new Block().func_176223_P());
    }

    /**
     * Flattens the x, y and z rotations of each part, so part i occupies indices 3i to 3i + 2.
     */
    static float[] angles(ModelRenderer... parts) {
        float[] angles = new float[parts.length * 3];
        for (int i = 0; i < parts.length; i++) {
            angles[3 * i] = parts[i].field_78795_f;
            angles[3 * i + 1] = parts[i].field_78796_g;
            angles[3 * i + 2] = parts[i].field_78808_h;
        }
        return angles;
    }

    static void assertTurned(float[] idle, float[] posed, float... degrees) {
        // The offsets are in degrees per axis and converted to radians: for angles(leg_fr,
        // leg_fl), a first offset of -48 means leg_fr's x rotation is 48° below idle.
        for (int i = 0; i < idle.length; i++) assertEquals(idle[i] + Math.toRadians(degrees[i]), posed[i], 1e-4D);
    }

    @Test
    public void drawsTheDistributorWithItsTexture() {
        assertTrue(host.client.func_175598_ae().<EntityDistributor>func_78713_a(spawn(0)) instanceof RenderDistributor);
        host.tick();
        // After one tick with the Distributor in view, its texture is the only one bound.
        assertEquals(Collections.singletonList(new ResourceLocation("srphalloween", "textures/entity/distributor.png")),
                host.client.func_110434_K().bound);
    }

    @Test
    public void legsBendOneStepATickTowardTheGroundUnderThem() {
        EntityDistributor d = spawn(100);
        ModelDistributor m = model(d);
        // A first frame on flat air gives the idle angles before any correction exists.
        host.client.renderFrame(0.5F);
        float[] idle = angles(m.leg_fl, m.leg_fr, m.leg_br, m.leg_bl);
        // probes one block below the feet: front-left three blocks up, front-right two missing, back-right level, back-left none
        for (int y = 63; y <= 65; y++) solid(105, y, 3);
        solid(96, 61, 4);
        solid(96, 63, -4);
        for (int tick = 1; tick <= 25; tick++) {
            host.tick();
            // Front-left rises one step per tick and front-right sinks one, each capped at 20;
            // back-right stays 0; back-left keeps sinking without a cap, so tick 25 gives {20,
            // -20, 0, -25}.
            byte[] expected = {(byte) Math.min(tick, 20), (byte) -Math.min(tick, 20), 0, (byte) -tick};
            assertArrayEquals(expected, new byte[] {d.LEG_FL_CORRECT, d.LEG_FR_CORRECT, d.LEG_BR_CORRECT, d.LEG_BL_CORRECT});
        }
        // The previous tick's value is kept, so the renderer can blend the two ticks.
        assertEquals(-24, d.LEG_BL_PRE);
        host.client.renderFrame(0.5F);
        float[] bent = angles(m.leg_fl, m.leg_fr, m.leg_br, m.leg_bl);
        // At partial tick 0.5 back-left blends -24 and -25 into -24.5. Each correction step adds
        // 0.02 rad of x rotation, so front-left is turned 0.4 rad and back-left -0.49 rad.
        float[] corrections = {20.0F, -20.0F, 0.0F, -24.5F};
        for (int leg = 0; leg < 4; leg++) {
            assertEquals(idle[3 * leg] + corrections[leg] * 0.02F, bent[3 * leg], 1e-4F);
            // Corrections change only the x rotation, so the y rotation must stay exactly at idle.
            assertEquals(idle[3 * leg + 1], bent[3 * leg + 1], 0.0F);
        }
    }

    @Test
    public void skillsPoseTheFrontLegsByTheirKeys() {
        EntityDistributor d = spawn(200);
        ModelDistributor m = model(d);
        // Thirty ticks let the leg corrections and pose settle before the idle angles are taken.
        for (int i = 0; i < 30; i++) host.tick();
        host.client.renderFrame(1.0F);
        float[] idle = angles(m.leg_fr, m.leg_fl);
        // Status byte 101 starts the skill on the client side, and the progress and previous
        // progress are set equal so the frame shows no blending.
        d.func_70103_a((byte) 101);
        d.skillProgress = d.animationProgressPRE = 0.3F;
        host.client.renderFrame(1.0F);
        // Skill 101 at progress 0.3 turns only the front-right leg, by -48°, 15° and -25° on x, y
        // and z.
        assertTurned(idle, angles(m.leg_fr, m.leg_fl), -48, 15, -25, 0, 0, 0);
        d.func_70103_a((byte) 102);
        d.skillProgress = d.animationProgressPRE = 0.5F;
        host.client.renderFrame(1.0F);
        // Skill 102 at progress 0.5 raises both front legs 55° with mirrored 20° turns and leaves
        // z at idle.
        assertTurned(idle, angles(m.leg_fr, m.leg_fl), -55, 20, 0, -55, -20, 0);
        // Sixteen ticks are enough for skill 102 to finish and reset skillID to 0, after which the
        // pose returns to idle.
        for (int i = 0; i < 16; i++) host.tick();
        assertEquals(0, d.skillID);
        host.client.renderFrame(1.0F);
        assertTurned(idle, angles(m.leg_fr, m.leg_fl), 0, 0, 0, 0, 0, 0);
    }

    @Test
    public void hidesEachSpawnerWhoseFlagIsOff() {
        EntityDistributor d = spawn(300);
        ModelDistributor m = model(d);
        List<DataParameter<Boolean>> flags = Arrays.asList(EntityDistributor.FSActive, EntityDistributor.RSActive, EntityDistributor.BSActive,
                EntityDistributor.LSActive);
        ModelRenderer[] spawners = {m.spawner_front, m.spawner_right, m.spawner_back, m.spawner_left};
        // off = -1 sets all four flags on; each later pass turns off only the spawner at that
        // index, which must be the only one hidden.
        for (int off = -1; off < 4; off++) {
            for (int i = 0; i < 4; i++) d.func_184212_Q().func_187227_b(flags.get(i), i != off);
            host.client.renderFrame(0.5F);
            for (int i = 0; i < 4; i++) assertEquals(i == off, spawners[i].field_78807_k);
        }
    }
}
