// Stand-in for Minecraft 1.12.2: the client, which draws nothing; it ticks its world and runs scheduled work.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft implements IThreadListener {
    private static Minecraft instance;
    public World field_71441_e;
    public EntityPlayerSP field_71439_g;
    public final GuiIngame field_71456_v = new GuiIngame();
    private final TextureManager textureManager = new TextureManager();
    private final RenderManager renderManager = new RenderManager(textureManager);
    private final List<Runnable> scheduledTasks = new ArrayList<>();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Runs on the next client tick. */
    @Override
    public void func_152344_a(Runnable task) {
        // Always queues, even when called on the client thread, where Minecraft runs the task at
        // once; here it waits for the next func_71407_l.
        scheduledTasks.add(task);
    }

    /** One client tick. */
    public void func_71407_l() {
        List<Runnable> tasks = new ArrayList<>(scheduledTasks);
        scheduledTasks.clear();
        tasks.forEach(Runnable::run);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71441_e != null) field_71441_e.func_72835_b();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame: the world's entities through the render manager, then the after-world hook. */
    public void renderFrame(float partialTicks) {
        if (field_71441_e == null) return;
        new ArrayList<>(field_71441_e.field_72996_f).forEach(entity -> renderManager.func_188388_a(entity, partialTicks, false));
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partialTicks));
    }
}
