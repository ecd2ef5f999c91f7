/*
 * Declares the Forge mod entry point for this add-on. Forge calls the annotated handlers in
 * lifecycle order: pre-init, init and post-init, then server start and server stop. Each handler
 * forwards its event unchanged to the sided proxy. Pre-init also captures the mod logger before
 * delegating. The static fields carry the mod's identity, dependency declaration and shared
 * configuration objects.
 */
package welnovel.srphalloween;

import welnovel.srphalloween.proxy.CommonProxy;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = SRPHalloweenMain.MODID, name = SRPHalloweenMain.NAME, version = SRPHalloweenMain.VERSION, dependencies = SRPHalloweenMain.DEPENDENCIES, acceptedMinecraftVersions = "[1.12.2]")
public class SRPHalloweenMain {

    public static final String MODID = "srphalloween";
    public static final String NAME = "Scape and Run: Parasites Halloween";
    public static final String VERSION = "1.1";

    /**
     * In Forge's dependency syntax, entries are separated by semicolons. Each "required-after"
     * entry stops loading unless that mod is present at or above the given minimum version, and it
     * also makes this mod load after that one.
     */
    public static final String DEPENDENCIES = "required-after:forge@[14.23.5.2847,);required-after:srpextra@[0.7.2,);required-after:srparasites@[1.9.21,)";

    /**
     * Forge fills this with the client class on a client and the common class on a dedicated
     * server.
     */
    @SidedProxy(clientSide = SRPHalloweenMain.CLIENT, serverSide = SRPHalloweenMain.SERVER)
    public static CommonProxy proxy;
    /**
     * Forge loads the proxy classes reflectively by these names, so moving or renaming either
     * proxy class means updating the matching string.
     */
    public static final String CLIENT = "welnovel.srphalloween.proxy.ClientProxy";
    public static final String SERVER = "welnovel.srphalloween.proxy.CommonProxy";

    /**
     * Forge injects the single instance of this mod class here.
     */
    @Mod.Instance
    public static SRPHalloweenMain instance;

    public static Logger logger;
    public static Configuration configMobs;
    public static Configuration configSystem;


    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The logger is stored before the proxy runs, so proxy pre-init code can already log
        // through it.
        logger = event.getModLog();

        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverInit(FMLServerStartingEvent event) {
        proxy.serverStart(event);
    }

    @Mod.EventHandler
    public void onServerStop(FMLServerStoppedEvent event) {
        proxy.serverStop(event);
    }
}
