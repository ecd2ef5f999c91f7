/*
 * Holds the add-on's general settings as static fields, filled from SRPHalloweenConfigSystem.cfg
 * during pre-initialization. registerConfig opens the file, deletes it when its version differs
 * from "1.1", then calls readConfig. readConfig loads the file, reads the halloween, spawn_list
 * and status_effects categories in that order, and saves if anything changed. Each reader passes
 * the field's current value as the default, so the initial values here are what a new file
 * receives.
 */
package welnovel.srphalloween.config;

import welnovel.srpextra.config.SRPEConfigSystem;
import welnovel.srphalloween.SRPHalloweenMain;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class SRPHConfigSystem {

	public static boolean addSRPHPhaseList = true;
	public static String[] SRPHPhaseList = new String[0];
	/**
	 * The three victim tables start empty, so a fresh file holds empty lists until entries are
	 * added.
	 */
	public static String[] cothVictim = new String[0];
	public static String[] hijackedVictim = new String[0];
	public static String[] COTHImmuneList = new String[0];
	/**
	 * Read from "_dayStartEvent", which accepts -1 up to 9999999.
	 */
	public static int dayStartHalloween = 6;
	/**
	 * Each entry follows "phase>chance;min;max", so "2>1;1;3" is phase 2, chance 1, between 1 and
	 * 3. In every default list here, no number falls at a later phase.
	 */
	public static String[] riderMudo = new String[] {"2>1;1;3", "3>1;2;4", "4>1;2;5", "5>2;3;6"};
	public static String[] spaceMudo = new String[] {"2>2;1;3", "3>3;2;4", "4>3;2;5", "5>5;3;6"};
	public static String[] butcherMudo = new String[] {"2>2;3;5", "3>3;4;6", "4>3;4;6", "5>5;4;7"};
	public static String[] pirateMudo = new String[] {"2>1;1;2", "3>2;1;3", "4>2;1;3", "5>3;1;4"};
	public static String[] ghostBano = new String[] {"4>2;1;2", "5>2;1;2", "6>3;1;3"};
	/**
	 * Covers phases 4 to 10, with a maximum of 1 until phase 10, where it becomes 2.
	 */
	public static String[] distributor = new String[] {"4>1;1;1", "5>1;1;1", "6>2;1;1", "7>2;1;1", "8>3;1;1", "9>3;1;1", "10>5;1;2"};

	private static void initMainSettings(Configuration config) {
		String category = "+main";
		config.addCustomCategoryComment(category, "Main Settings\n!!!After updating the mod, configurations will be recreated!!!\n!!!It is recommended to save the configurations in another location!!!");
	}

	private static void initSRPHPhases(Configuration config) {
		String category = "spawn_list";
		config.addCustomCategoryComment(category, "Phase Spawn List");
		// The empty comment strings leave these two properties without a description in the file.
		addSRPHPhaseList = config.getBoolean("Add Phase List", category, addSRPHPhaseList, "");
		SRPHPhaseList = config.getStringList("Phase List", category, SRPHPhaseList, "");
	}

	public static void initVictim(Configuration cfg) {
		String category = "status_effects";
		cfg.addCustomCategoryComment(category, "Victim");
		hijackedVictim = cfg.getStringList("hijackedVictim", category, hijackedVictim, "Table that will be used for hijacking mobs.");
		cothVictim = cfg.getStringList("cothVictim", category, cothVictim, "Table that will be used for converting mobs, the Rupter will also be using this.");
		COTHImmuneList = cfg.getStringList("COTHImmuneList", category, COTHImmuneList, "Mobs that are immune to the COTH effect, Ex: \"minecraft:zombie\" or just \"minecraft\" for a whole mod");
	}
	
	public static void initHalloween(Configuration config) {
		String category = "halloween";
		config.addCustomCategoryComment(category, "Halloween Settings");
		dayStartHalloween = config.getInt("_dayStartEvent", category, dayStartHalloween, -1, 9999999, "Day on which Halloween parasites start spawning.");
		// The file uses the key, not the field name, so renaming riderMudo keeps stored values,
		// but changing "rupter_rider" drops them.
		riderMudo = config.getStringList("rupter_rider", category, riderMudo, "Spawn settings: phase>chance;min;max");
		spaceMudo = config.getStringList("rupter_space", category, spaceMudo, "Spawn settings: phase>chance;min;max");
		butcherMudo = config.getStringList("rupter_butcher", category, butcherMudo, "Spawn settings: phase>chance;min;max");
		pirateMudo = config.getStringList("rupter_pirate", category, pirateMudo, "Spawn settings: phase>chance;min;max");
		ghostBano = config.getStringList("bolster_ghost", category, ghostBano, "Spawn settings: phase>chance;min;max");
		distributor = config.getStringList("distributor", category, distributor, "Spawn settings: phase>chance;min;max");
	}
	
	public static void registerConfig(FMLPreInitializationEvent event) {
		SRPHalloweenMain.configSystem = new Configuration(new File(event.getModConfigurationDirectory() + "/srpextra/SRPHalloweenConfigSystem.cfg"), "1.1");
		// Same version check as the mobs file, but a successful delete is logged to standard
		// output instead of through SRPEConfigSystem.error.
		if (!SRPHalloweenMain.configSystem.getDefinedConfigVersion().equals(SRPHalloweenMain.configSystem.getLoadedConfigVersion())) {
			// Calls delete on the File object for the config file, and re-saves a new one.
			if (SRPHalloweenMain.configSystem.getConfigFile().exists()) {
				if (SRPHalloweenMain.configSystem.getConfigFile().delete()) {
					System.out.println("!!!Config SRPHalloween System Rewrite!!!");
				}
			}
		}
		readConfig(SRPHalloweenMain.configSystem);
	}

	public static void readConfig(Configuration config) {
		try {
			// load has to come before the init calls, since each getter reads the loaded value or
			// creates the property with its default.
			config.load();
			initMainSettings(config);
			initHalloween(config);
			initSRPHPhases(config);
			initVictim(config);
		} catch (Exception e1) {
			// Failures are reported at level 5 and swallowed. An error inside initHalloween, for
			// example, leaves the spawn_list and victim fields at their previous values.
			SRPEConfigSystem.error("!!!Config SRPHalloween System Error!!!", 5);
		} finally {
			if (config.hasChanged()) {
				config.save();
			}
		}
	}
}
