/*
 * Ties the mod's lifecycle events to its setup steps: preInit registers both configs, the packet
 * channel and NLibInject; init adds the phase list when the config asks for it; postInit runs the
 * SRP and SRPE injections after all mods have initialised. SRPHItemBase reaches registerModel
 * through SRPHalloweenMain.proxy.
 */
package welnovel.srphalloween.proxy;

import welnovel.srpextra.init.SRPEPhases;
import welnovel.srphalloween.config.SRPHConfigMobs;
import welnovel.srphalloween.config.SRPHConfigSystem;
import welnovel.srphalloween.inject.NLibInject;
import welnovel.srphalloween.inject.SRPEInject;
import welnovel.srphalloween.inject.SRPInject;
import welnovel.srphalloween.network.SRPHPacketHandler;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;

public class CommonProxy
{
	/**
	 * Does nothing here, so calls on this class register no model.
	 */
	public void registerModel(Item item, int metadata){}

	public void preInit(FMLPreInitializationEvent event)
	{
		SRPHConfigMobs.registerConfig(event);
		SRPHConfigSystem.registerConfig(event);
		SRPHPacketHandler.init();
		NLibInject.init();
	}

	public void init(FMLInitializationEvent event)
	{
		// Reads SRPHConfigSystem fields, so it relies on preInit having registered that config
		// first.
		if(SRPHConfigSystem.addSRPHPhaseList)SRPEPhases.autoSRPExtraAddons(SRPHConfigSystem.SRPHPhaseList);
	}

	public void postInit(FMLPostInitializationEvent event)
	{
		SRPInject.inj();
		SRPEInject.init();
	}

	/**
	 * Server start and stop need no work here.
	 */
	public void serverStart(FMLServerStartingEvent event){}
	public void serverStop(FMLServerStoppedEvent event){}

}
