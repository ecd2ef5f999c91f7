/*
 * Loads the mod as a client against a temporary config root that already holds a system config of
 * the current version. The victim and immune tables are preset before the load, so the tests can
 * see that the mod appends its config entries after what was already there. The checks cover the
 * written config files, the six spawner items and their models, the Distributor entity and
 * renderer, the network channel, the default phase entries, event 100, and the phase list passed
 * on with its flag set to true.
 */
package welnovel.srphalloween;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;

import standin.Host;
import welnovel.nebulalib.event.NLibEventHandler;
import welnovel.srpextra.init.SRPEPhases;
import welnovel.srphalloween.client.renderer.RenderDistributor;
import welnovel.srphalloween.entity.EntityDistributor;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Loading on the client, with a config that sets the victim tables and a phase list (flag true). */
public class StartClientTest {
    static final String[] NAMES = {"distributor", "mudorider", "mudospace", "mudopirate", "mudobutcher", "banoghost"};
    /** The default spawn lists hold 4 + 4 + 4 + 4 + 3 + 7 entries over phases 2 to 10. */
    static final int DEFAULT_ENTRIES = 26;
    static File dir;
    static Host host;

    @BeforeClass
    public static void load() throws Exception {
        // The temporary directory serves as the config root, and the mod's files go in its
        // srpextra folder.
        dir = Files.createTempDirectory("client").toFile();
        new File(dir, "srpextra").mkdirs();
        // The version line matches the one the mod writes, so the file is kept rather than
        // replaced by defaults, as it is in SystemConfigVersionTest. No halloween section is
        // given, so the spawn lists keep their defaults.
        Files.write(new File(dir, "srpextra/SRPHalloweenConfigSystem.cfg").toPath(), String.join("\n", "~CONFIG_VERSION: 1.1",
                "spawn_list {", "B:\"Add Phase List\"=true", "S:\"Phase List\" <", "srphalloween:phase_a", ">", "}",
                "status_effects {", "S:hijackedVictim <", "Cow;bano", ">", "S:cothVictim <", "Sheep;mudo", "Goat;mudo", ">",
                "S:COTHImmuneList <", "Goat", ">", "}").getBytes());
        SRPConfigSystems.HIJACKVictimParasite = new String[] {"Pig;bano"};
        SRPConfigSystems.COTHVictimParasite = new String[] {"Pig;mudo"};
        SRPConfigSystems.COTHImmuneList = new String[] {"Bat"};
        host = Host.load(SRPHalloweenMain.class, Side.CLIENT, dir);
    }

    @Test
    public void loadsOnClient() {
        assertTrue(new File(dir, "srpextra/SRPHalloweenConfigSystem.cfg").isFile());
        // The mobs config is not supplied, so its existence shows the load writes it.
        assertTrue(new File(dir, "srpextra/SRPHalloweenConfigMobs.cfg").isFile());
        assertEquals(6, host.items.entries.size());
        for (String name : NAMES) {
            Item item = host.items.entries.get(new ResourceLocation("srphalloween:itemmobspawner_" + name));
            assertEquals("item.srphalloween.itemmobspawner_" + name, item.func_77658_a());
            // This is the location that ClientProxy.registerModel recorded for the item.
            assertEquals("srphalloween:itemmobspawner_" + name + "#inventory", String.valueOf(ModelLoader.ITEM_MODELS.get(item)));
        }
        assertEquals(EntityDistributor.class, host.entities.entries.get(new ResourceLocation("srphalloween:distributor")).getEntityClass());
        assertTrue(host.client.func_175598_ae().entityRenderMap.get(EntityDistributor.class) instanceof RenderDistributor);
        assertTrue(NetworkRegistry.INSTANCE.hasChannel("srphalloween"));
        // The 26 entries are summed over all the added phase keys, not counted per phase.
        assertEquals(DEFAULT_ENTRIES, SRPEPhases.ADDED.stream().mapToInt(key -> key.value.size()).sum());
        assertTrue(NLibEventHandler.EVENTS.stream().anyMatch(event -> event.eventID == 100));
        // Goat is appended to the victim table even though the same config lists it as immune, so
        // the append does not filter by the immune list.
        assertArrayEquals(new String[] {"Pig;mudo", "Sheep;mudo", "Goat;mudo"}, SRPConfigSystems.COTHVictimParasite);
    }

    @Test
    public void tablesAppendedAfterParasiteMods() {
        assertArrayEquals(new String[] {"Pig;bano", "Cow;bano"}, SRPConfigSystems.HIJACKVictimParasite);
        assertArrayEquals(new String[] {"Bat", "Goat"}, SRPConfigSystems.COTHImmuneList);
    }

    @Test
    public void phaseListHandedOnWhenFlagTrue() {
        // With the flag true, the config's phase list reaches SRPEPhases unchanged and in order.
        assertEquals(Arrays.asList("srphalloween:phase_a"), SRPEPhases.ADDON_PHASE_LISTS);
    }
}
