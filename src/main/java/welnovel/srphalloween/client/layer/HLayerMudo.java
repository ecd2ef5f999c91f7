/*
 * Draws costumes on Mudo entities using a render layer. The entity's skin value selects one of
 * four costumes, numbered 66 to 69. For each costume the layer binds a texture, hides every part
 * of a shared HModelMudo and unhides only the parts that costume uses. It then sets the pose from
 * the entity's animation values and draws the model. Skin 67 needs two passes: first an opaque
 * base with sphere and balloons, then the sphere again with a glass texture drawn translucent.
 * Every other skin draws nothing.
 */
package welnovel.srphalloween.client.layer;

import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;

import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.model.HModelMudo;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class HLayerMudo implements LayerRenderer<EntityMudo>
{

    public static ResourceLocation TEXTURE_P = new ResourceLocation(SRPHalloweenMain.MODID, "textures/entity/mudo_pumpkin.png");
    public static ResourceLocation TEXTURE_S = new ResourceLocation(SRPHalloweenMain.MODID, "textures/entity/mudo_space_base.png");
    public static ResourceLocation TEXTURE_S2 = new ResourceLocation(SRPHalloweenMain.MODID, "textures/entity/mudo_space_glass.png");
    public static ResourceLocation TEXTURE_B = new ResourceLocation(SRPHalloweenMain.MODID, "textures/entity/mudo_butcher.png");
    public static ResourceLocation TEXTURE_PIRATE = new ResourceLocation(SRPHalloweenMain.MODID, "textures/entity/mudo_pirate.png");
    /**
     * A single static model is shared by every layer instance and every Mudo. Part visibility
     * stays set on it between draws, so each case calls hideAll first; otherwise parts shown for
     * one entity's costume would still appear on the next entity.
     */
    public static HModelMudo model = new HModelMudo();

    /**
     * Only the renderer's texture binding is used here, because drawing goes through the layer's
     * own model.
     */
    public final RenderLivingBase<?> renderer;

    public HLayerMudo(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(EntityMudo entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        switch (entity.getSkin()) {
            case 66:
                GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                renderer.func_110776_a(TEXTURE_P);
                model.hideAll();
                model.sphere.field_78807_k = false;
                // The pose is set after visibility and before drawing, because the draw uses the
                // angles set here.
                model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                break;
            case 67:
                GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                renderer.func_110776_a(TEXTURE_S);
                model.hideAll();
                model.sphere.field_78807_k = false;
                model.balloons.field_78807_k = false;
                model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                renderer.func_110776_a(TEXTURE_S2);
                GlStateManager.func_179147_l();
                GlStateManager.func_179112_b(770, 771);
                GlStateManager.func_179140_f();
                // The 0.3 alpha, with blending enabled and lighting disabled just above, makes the
                // glass sphere see-through over the base pass.
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.3F);
                // Hiding everything again keeps the balloons from the first pass out of the glass
                // pass.
                model.hideAll();
                model.sphere.field_78807_k = false;
                model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                // Depth writes are off only around the glass draw, so the translucent sphere does
                // not hide geometry drawn behind it later. They are turned back on right after.
                GlStateManager.func_179132_a(false);
                model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                GlStateManager.func_179132_a(true);
                // Lighting is restored and blending disabled, so later rendering does not inherit
                // the glass pass state.
                GlStateManager.func_179145_e();
                GlStateManager.func_179084_k();
                break;
            case 68:
                GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                renderer.func_110776_a(TEXTURE_B);
                model.hideAll();
                model.head_layer.field_78807_k = false;
                model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                break;
            case 69:
                GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                renderer.func_110776_a(TEXTURE_PIRATE);
                model.hideAll();
                model.head_cap.field_78807_k = false;
                model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
