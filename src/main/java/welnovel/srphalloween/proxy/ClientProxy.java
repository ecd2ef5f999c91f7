/*
 * Client-side proxy hooks that keep every CommonProxy step and add client-only work. registerModel
 * points an item's metadata variant at its inventory model, preInit then registers entity
 * renderers, and init sets up the costumes.
 */
package welnovel.srphalloween.proxy;

import welnovel.srphalloween.init.SRPHCostume;
import welnovel.srphalloween.util.handlers.RenderHandler;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy
{
	@Override
	public void registerModel(Item item, int metadata)
	{
		// The model location is the item's registry name with the "inventory" variant, so
		// srphalloween:itemmobspawner_distributor maps to
		// srphalloween:itemmobspawner_distributor#inventory, which is the string StartClientTest
		// expects in ModelLoader.ITEM_MODELS.
		ModelLoader.setCustomModelResourceLocation(item, metadata, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// The CommonProxy step runs first, so the shared setup is done before any renderers are
		// registered.
		super.preInit(event);
		RenderHandler.registerEntityRenders();
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		SRPHCostume.init();
	}
}
