/*
 * Summon items for this addon: each constructor lets SRPESummonItem build the item around the
 * entity factory, then applies the "srphalloween." name prefix and adds the item to
 * SRPHItems.ITEMS so it is registered with the other items.
 */
package welnovel.srphalloween.items;

import welnovel.srpextra.items.SRPESummonItem;
import welnovel.srphalloween.init.SRPHItems;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class SRPHSummonItem<T extends Entity> extends SRPESummonItem<T>
{
	/**
	 * Like SRPHItemBase, each constructor names the item and adds it to SRPHItems.ITEMS.
	 */
	public SRPHSummonItem(String name, Function<World, T> factory, boolean act)
	{
		super(name, factory, act);
		// Called after super, so this prefixed name is set last, whatever name the superclass
		// constructor set.
		unl(name);
		add();
	}

	public SRPHSummonItem(String name, Function<World, T> factory, boolean act, String[] addInfo)
	{
		super(name, factory, act, addInfo);
		unl(name);
		add();
	}

	public SRPHSummonItem(String name, Function<World,T> factory, boolean act, BiConsumer<T,EntityPlayer> consumer)
	{
		super(name,factory,act,consumer);
		unl(name);
		add();
	}

	public void add()
	{
		SRPHItems.ITEMS.add(this);
	}

	public void unl(String name)
	{
		func_77655_b("srphalloween."+name);
	}

}
