/*
 * Base for plain items: the constructor prefixes the name with "srphalloween.", sets it as the
 * registry name, passes Main.TAB and adds the item to SRPHItems.ITEMS, and registerModels hands
 * the item to the proxy with metadata 0.
 */
package welnovel.srphalloween.items;

import welnovel.srpextra.Main;
import welnovel.srpextra.util.interfaces.IHasModel;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.init.SRPHItems;

import net.minecraft.item.Item;

public class SRPHItemBase extends Item implements IHasModel
{
	
	public SRPHItemBase(String name)
	{
		func_77655_b("srphalloween."+name);
		setRegistryName(name);
		func_77637_a(Main.TAB);
		SRPHItems.ITEMS.add(this);
	}
	
	@Override
	public void registerModels()
	{
		SRPHalloweenMain.proxy.registerModel(this,0);
		
	}
}
