/*
 * Loads the add-on on a server host with a mobs config that marks the Distributor inactive. It
 * then shows that the Distributor's summon item does nothing and that its default spawn entries
 * are gone. The config file is written under srpextra in a fresh temporary folder before
 * Host.load.
 */
package welnovel.srphalloween.summon;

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

import standin.Host;
import welnovel.srpextra.init.SRPEPhases;
import welnovel.srphalloween.SRPHalloweenMain;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** The Distributor's summon item and spawn entries with its preset set inactive in the mobs config. */
public class InactiveDistributorTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static Host host;

    @BeforeClass
    public static void load() throws Exception {
        File config = dir.newFolder();
        new File(config, "srpextra").mkdirs();
        Files.write(new File(config, "srpextra/SRPHalloweenConfigMobs.cfg").toPath(),
                "~CONFIG_VERSION: 1.1\n\ndistributor {\n    B:active=false\n}\n".getBytes("UTF-8"));
        host = Host.load(SRPHalloweenMain.class, Side.SERVER, config);
    }

    @Test
    public void inactiveDistributorIsNeitherSummonedNorListed() {
        World world = host.openOverworld();
        BlockPos pos = new BlockPos(3, 63, 3);
        // The item is used on this block at y 63; a mob it placed would stand at y 64.
        world.func_175656_a(pos, new Block().func_176223_P());
        // The use reports false and the loaded entities stay just the player, so nothing was
        // spawned.
        assertFalse(host.items.getValue(new ResourceLocation("srphalloween", "itemmobspawner_distributor")).func_180614_a(host.player, world, pos));
        assertEquals(Arrays.asList(host.player), world.field_72996_f);
        // the default lists give phases 7 to 10 Distributor entries only
        List<Integer> phases = new ArrayList<>();
        for (SRPEPhases.PhaseUtilsKeys key : SRPEPhases.ADDED) phases.add((int) key.phase);
        assertEquals(Arrays.asList(2, 3, 4, 5, 6), phases);
    }
}
