// Stand-in for Minecraft 1.12.2: entity class to renderer; the nearest superclass wins.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();
    public final TextureManager field_78724_e;
    public float field_78735_i;
    public float field_78732_j;

    public RenderManager(TextureManager textureManager) {
        this.field_78724_e = textureManager;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            Render<? extends Entity> render = entityRenderMap.get(c);
            if (render != null) return (Render<T>) render;
        }
        return null;
    }

    public void func_188388_a(Entity entity, float partialTicks, boolean debug) {
        Render<Entity> render = func_78713_a(entity);
        // Draws at 0,0,0 with the raw yaw, while Minecraft interpolates position and yaw and
        // offsets by the camera.
        if (render != null) render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, entity.field_70177_z, partialTicks);
    }
}
