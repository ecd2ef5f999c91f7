/*
 * Static event-bus listeners that hand the mod's registries to Forge. The two registry events
 * register each item of SRPHItems.ITEMS and each block of SRPHBlocks.BLOCKS as they stand when the
 * event fires, so those lists must be filled by then. The model event walks the same item list
 * again.
 */
package welnovel.srphalloween.util.handlers;

import welnovel.srpextra.util.interfaces.IHasModel;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.init.SRPHBlocks;
import welnovel.srphalloween.init.SRPHItems;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = SRPHalloweenMain.MODID)
public class RegistryHandler
{
	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event)
	{
		for(Item item : SRPHItems.ITEMS)
			event.getRegistry().register(item);
	}

	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event)
	{
		for(Block block : SRPHBlocks.BLOCKS)
			event.getRegistry().register(block);
	}

	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event)
	{
		for(Item item : SRPHItems.ITEMS)
		{
			// Only items implementing IHasModel get models here, and the check keeps the cast from
			// failing on the others; blocks are not visited at model time.
			if(item instanceof IHasModel)
				((IHasModel)item).registerModels();
		}
	}
}
