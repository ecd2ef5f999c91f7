/*
 * Client-side render helpers: one registers RenderDistributor for EntityDistributor, the other
 * lets pending costumes patch an entity's renderer.
 */
package welnovel.srphalloween.util.handlers;

import welnovel.srphalloween.client.renderer.RenderDistributor;
import welnovel.srphalloween.entity.EntityDistributor;
import welnovel.srphalloween.init.SRPHCostume;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderHandler
{
	public static void registerEntityRenders()
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityDistributor.class, RenderDistributor::new);
	}
	
	
	public static void costume(Entity entity)
	{
		Class<? extends Entity> entityClass = entity.getClass();
		Render<? extends Entity> render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
		// Only costumes for the entity's exact class call apply, because && short-circuits; a
		// costume whose apply returns true is removed and so is applied once, while false keeps it
		// for the next entity of that class.
		SRPHCostume.COSTUMES.removeIf(costume -> (costume.entityClass == entityClass && costume.apply(render)));
	}
}
