// Stand-in for Minecraft 1.12.2: a living renderer with its model and layers; drawing runs the model and each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected final List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    protected void func_77041_b(T entity, float partialTicks) {
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Limb swing stays 0 and head yaw and pitch are not interpolated by partialTicks, unlike
        // Minecraft.
        float age = entity.field_70173_aa + partialTicks;
        float headYaw = entity.field_70759_as - entityYaw;
        func_77041_b(entity, partialTicks);
        func_180548_c(entity);
        field_77045_g.func_78086_a(entity, 0.0F, 0.0F, partialTicks);
        field_77045_g.func_78087_a(0.0F, 0.0F, age, headYaw, entity.field_70125_A, 0.0625F, entity);
        field_77045_g.func_78088_a(entity, 0.0F, 0.0F, age, headYaw, entity.field_70125_A, 0.0625F);
        for (LayerRenderer<T> layer : field_177097_h)
            layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, age, headYaw, entity.field_70125_A, 0.0625F);
    }
}
