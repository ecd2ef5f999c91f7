package welnovel.srphalloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standin.Host;
import welnovel.nebulalib.event.NLibEventHandler;
import welnovel.srphalloween.entity.EntityDistributor;
import welnovel.srphalloween.proxy.CommonProxy;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Job 1 on a dedicated server: the common proxy, no client, the same registrations and hand-offs. */
public class StartServerTest {
    @Test
    public void job1LoadsOnDedicatedServer() throws Exception {
        File dir = Files.createTempDirectory("server").toFile();
        Host host = Host.load(SRPHalloweenMain.class, Side.SERVER, dir);
        assertEquals(CommonProxy.class, SRPHalloweenMain.proxy.getClass());
        assertTrue(new File(dir, "srpextra/SRPHalloweenConfigSystem.cfg").isFile());
        assertTrue(new File(dir, "srpextra/SRPHalloweenConfigMobs.cfg").isFile());
        for (String name : StartClientTest.NAMES)
            assertEquals("item.srphalloween.itemmobspawner_" + name, host.items.entries.get(new ResourceLocation("srphalloween:itemmobspawner_" + name)).func_77658_a());
        assertEquals(EntityDistributor.class, host.entities.entries.get(new ResourceLocation("srphalloween:distributor")).getEntityClass());
        assertTrue(NetworkRegistry.INSTANCE.hasChannel("srphalloween"));
        assertEquals(StartClientTest.DEFAULT_ENTRIES, StartClientTest.entries());
        assertTrue(NLibEventHandler.EVENTS.stream().anyMatch(event -> event.eventID == 100));
        host.openOverworld();
        host.tick();
        host.close();
    }
}
