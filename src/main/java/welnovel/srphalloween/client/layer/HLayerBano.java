/*
 * Draws a render layer over Bano entities. When the entity's skin value is 66, the renderer's own
 * model is drawn again, scaled up, with a ghost texture on top of the base render. Any other skin
 * adds nothing.
 */
package welnovel.srphalloween.client.layer;

import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import welnovel.srphalloween.SRPHalloweenMain;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class HLayerBano implements LayerRenderer<EntityBano> {

    public static ResourceLocation TEXTURE_P = new ResourceLocation(SRPHalloweenMain.MODID, "textures/entity/bano_ghost.png");

    public final RenderLivingBase<?> renderer;

    public HLayerBano(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(EntityBano entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        switch (entity.getSkin()) {
            case 66:
                GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                GlStateManager.func_179152_a(1.3F, 1.2F, 1.3F);
                renderer.func_110776_a(TEXTURE_P);
                // Reusing the base renderer's main model makes the overlay take the same pose as
                // the entity beneath it.
                renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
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
