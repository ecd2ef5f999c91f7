/*
 * Draws EntityDistributor with ModelDistributor and one fixed texture, scaled 3.4 times in every
 * axis before the model renders. The 2.0F goes to RenderMalleable along with the model.
 */
package welnovel.srphalloween.client.renderer;

import com.dhanantry.scapeandrunparasites.client.renderer.RenderMalleable;

import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.model.ModelDistributor;
import welnovel.srphalloween.entity.EntityDistributor;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDistributor extends RenderMalleable<EntityDistributor>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation(SRPHalloweenMain.MODID, "textures/entity/distributor.png");
	
	public RenderDistributor(RenderManager renderManagerIn)
	{
		super(renderManagerIn, new ModelDistributor(), 2.0F);
	}
	
	@Override
	protected void func_77041_b(EntityDistributor entitylivingbaseIn, float partialTickTime)
    {
        // Scales the current matrix just before drawing, so model units come out 3.4 times larger;
        // the entity's collision box is not touched.
        GlStateManager.func_179152_a(3.4F, 3.4F, 3.4F);
    }
	
	@Override
	public ModelDistributor func_177087_b()
	{
		// The cast relies on the model still being the ModelDistributor given in the constructor.
		return (ModelDistributor) super.func_177087_b();
	}

	@Override
	@Nullable
	protected ResourceLocation func_110775_a(EntityDistributor entity)
	{
		// Every Distributor gets the same texture, whatever its state.
		return TEXTURES;
	}
}
