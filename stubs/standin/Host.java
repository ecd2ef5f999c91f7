// Stand-in for the game and Forge's loader: loads the mod for a side, opens, ticks and closes worlds.
package standin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.dhanantry.scapeandrunparasites.client.model.entity.inborn.ModelMudo;
import com.dhanantry.scapeandrunparasites.client.renderer.RenderMalleable;
import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import welnovel.nebulalib.event.NLibEventHandler;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.network.INetHandler;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Loads one mod in a single process with server worlds and client side by side, registering the
 * needed libraries' listeners and renderers by hand instead of loading those mods.
 */
public class Host {
    public final Side side;
    public final String modId;
    public final Minecraft client;
    public final IForgeRegistry.Simple<Block> blocks = new IForgeRegistry.Simple<>();
    public final IForgeRegistry.Simple<Item> items = new IForgeRegistry.Simple<>();
    public final IForgeRegistry.Simple<EntityEntry> entities = new IForgeRegistry.Simple<>();
    public final List<World> worlds = new ArrayList<>();
    public EntityPlayer player;
    private final Object mod;

    private Host(Class<?> modClass, Side side, File configDir) throws ReflectiveOperationException, IOException, URISyntaxException {
        // Must run before any log4j logger is made, as log4j reads this property once when
        // LogManager loads; it sends every log to log4j's simple logger rather than Forge's
        // configured logging.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        this.side = side;
        this.modId = modClass.getAnnotation(Mod.class).modid();
        this.client = side == Side.CLIENT ? new Minecraft() : null;
        // The libraries this mod needs load first: the event library's listeners, the parasite mod's renderers.
        MinecraftForge.EVENT_BUS.register(NLibEventHandler.class);
        if (client != null) {
            RenderingRegistry.registerEntityRenderingHandler(EntityMudo.class, manager -> new RenderMalleable<EntityMudo>(manager, new ModelMudo(), 0.5F) {
                @Override
                protected ResourceLocation func_110775_a(EntityMudo entity) {
                    return new ResourceLocation("srparasites", "textures/entity/monster/mudo.png");
                }
            });
            RenderingRegistry.registerEntityRenderingHandler(EntityBano.class, manager -> new RenderMalleable<EntityBano>(manager, new ModelBase() {}, 0.5F) {
                @Override
                protected ResourceLocation func_110775_a(EntityBano entity) {
                    return new ResourceLocation("srparasites", "textures/entity/monster/bano.png");
                }
            });
        }
        this.mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        // Subscribers are found by scanning the mod class's package and below, and their modid
        // element is ignored, where Forge finds annotated classes through its annotation scan of
        // the mod's source.
        for (Class<?> subscriber : modClasses(modClass)) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (annotation != null && Arrays.asList(annotation.value()).contains(side)) MinecraftForge.EVENT_BUS.register(subscriber);
        }
        String previous = IForgeRegistryEntry.Impl.activeModId;
        IForgeRegistryEntry.Impl.activeModId = modId;
        try {
            call(new FMLPreInitializationEvent(modId, configDir));
            // Only these three registries get a Register event, where Forge fires one for every
            // registry, sound events and potions included.
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, blocks));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, items));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, entities));
            if (client != null) {
                MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
                RenderingRegistry.loadEntityRenderers(client.func_175598_ae());
            }
            call(new FMLInitializationEvent());
            call(new FMLPostInitializationEvent());
        } finally {
            IForgeRegistryEntry.Impl.activeModId = previous;
        }
    }

    /** Loads the mod for a side, as Forge does, with config files under configDir. */
    public static Host load(Class<?> modClass, Side side, File configDir) {
        try {
            return new Host(modClass, side, configDir);
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a server world; the first one starts the server. */
    public World openWorld(int dimension) {
        World world = new World(dimension, false);
        DimensionManager.setWorld(dimension, world);
        worlds.add(world);
        if (worlds.size() == 1) call(new FMLServerStartingEvent());
        return world;
    }

    /** Opens the overworld with a player at (0, 64, 0); on a client also the client world and its player, joined to it. */
    public World openOverworld() {
        World world = openWorld(0);
        player = new EntityPlayer(world);
        player.func_70080_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.func_72838_d(player);
        if (client != null) {
            // Only a client host gives the player a connection, so on a server host
            // sendToAllAround skips this player.
            player.connection = new INetHandler() {};
            client.field_71441_e = new World(0, true);
            client.field_71439_g = new EntityPlayerSP(client.field_71441_e);
            client.field_71439_g.func_82149_j(player);
            client.field_71441_e.func_72838_d(client.field_71439_g);
        }
        return world;
    }

    /** One tick of every server world, then of the client with one frame. */
    public void tick() {
        new ArrayList<>(worlds).forEach(World::func_72835_b);
        if (client != null) {
            client.func_71407_l();
            // One frame per tick at a fixed partial tick of 0.5, where the game renders frames
            // apart from ticks.
            client.renderFrame(0.5F);
        }
    }

    /** Unloads every world and stops the server. */
    public void close() {
        if (client != null && client.field_71441_e != null) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(client.field_71441_e));
            client.field_71441_e = null;
            client.field_71439_g = null;
        }
        for (World world : worlds) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
            DimensionManager.setWorld(world.dimension, null);
        }
        if (!worlds.isEmpty()) call(new FMLServerStoppedEvent());
        worlds.clear();
    }

    private void call(Object event) {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (!method.isAnnotationPresent(Mod.EventHandler.class) || method.getParameterTypes()[0] != event.getClass()) continue;
            try {
                method.invoke(mod, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }

    /** The classes of the mod's package and below, from the folder or jar the mod class came from. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
        String prefix = modClass.getPackage().getName().replace('.', '/') + "/";
        Path location = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(location)) {
            try (Stream<Path> files = Files.walk(location.resolve(prefix))) {
                files.forEach(file -> names.add(location.relativize(file).toString().replace(File.separatorChar, '/')));
            }
        } else {
            try (JarFile jar = new JarFile(location.toFile())) {
                for (Enumeration<java.util.jar.JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) names.add(entries.nextElement().getName());
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.startsWith(prefix) && name.endsWith(".class"))
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        }
        return classes;
    }
}
