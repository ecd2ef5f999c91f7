/*
 * Loads the mod as a dedicated server and checks that nothing client-only took place. The proxy is
 * the plain CommonProxy, no entity renderer reaches the rendering registry, and no costumes are
 * created.
 */
package welnovel.srphalloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import standin.Host;
import welnovel.srphalloween.init.SRPHCostume;
import welnovel.srphalloween.proxy.CommonProxy;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Loading on a dedicated server: the common proxy, no client renderers or costumes. */
public class StartServerTest {
    @Test
    public void loadsOnDedicatedServer() throws Exception {
        Host.load(SRPHalloweenMain.class, Side.SERVER, Files.createTempDirectory("server").toFile());
        assertEquals(CommonProxy.class, SRPHalloweenMain.proxy.getClass());
        // A fresh render manager is filled from the rendering registry, so an empty map shows that
        // no renderer was registered during the load; RenderHandler.registerEntityRenders runs
        // only from ClientProxy.preInit.
        RenderManager manager = new RenderManager(null);
        RenderingRegistry.loadEntityRenderers(manager);
        assertTrue(manager.entityRenderMap.isEmpty());
        // Costumes are set up by SRPHCostume.init, which only ClientProxy.init calls.
        assertTrue(SRPHCostume.COSTUMES.isEmpty());
    }
}
