/*
 * Loads the Halloween mob stats file and fills DistributorConfig from it. registerConfig opens the
 * file during pre-initialization and deletes it if its stored version differs from "1.1". It then
 * calls readConfig, which loads the values, registers the categories and writes the file back if
 * anything was added or changed.
 */
package welnovel.srphalloween.config;

import welnovel.srpextra.config.SRPEConfigSystem;
import welnovel.srpextra.config.preset.ParasiteConfig_ADM;
import welnovel.srphalloween.SRPHalloweenMain;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class SRPHConfigMobs {

	/**
	 * Built with these defaults when the class loads; initDistributor later hands it the
	 * configuration and its category.
	 */
	public static ParasiteConfig_ADM DistributorConfig = new ParasiteConfig_ADM(true, 48F, 0.33F, 18F, 12F,
			4F, 5F, 250F, new String[0], new String[0], new String[0], 1F, 1F, 1.8F, 1.3F, 2F, 15F, 120, 7, 5, 3,
			0.2F, 10, 10, 0.15F, 0.4F, 0.03F, 8, 1.5F, 0.2F, 5);

	private static void initMainSettings(Configuration config) {
		String category = "+main";
		config.addCustomCategoryComment(category, "Main Settings\n!!!After updating the mod, configurations will be recreated!!!\n!!!It is recommended to save the configurations in another location!!!");
	}

	private static void initDistributor(Configuration config) {
		String category = "distributor";
		config.addCustomCategoryComment(category, "srparasites:distributor"+"  Configs.");
		// "distributor" must match the category name in existing files, or the stored values are
		// not found and defaults are written under the new name.
		DistributorConfig.init(config, category);
	}
	
	public static void registerConfig(FMLPreInitializationEvent event) {
		SRPHalloweenMain.configMobs = new Configuration(new File(event.getModConfigurationDirectory() + "/srpextra/SRPHalloweenConfigMobs.cfg"), "1.1");
		// Compares the version passed above with the one read from the file. A matching "1.1"
		// keeps the file, and a missing file skips the delete.
		if (!SRPHalloweenMain.configMobs.getDefinedConfigVersion().equals(SRPHalloweenMain.configMobs.getLoadedConfigVersion())) {
			// Calls delete on the File object for the config file, and re-saves a new one.
			if (SRPHalloweenMain.configMobs.getConfigFile().exists()) {
				if (SRPHalloweenMain.configMobs.getConfigFile().delete()) {
					SRPEConfigSystem.error("!!!Config SRPHalloween Mobs Rewrite!!!", 3);
				}
			}
		}
		readConfig(SRPHalloweenMain.configMobs);
	}

	public static void readConfig(Configuration config) {
		try {
			config.load();
			initMainSettings(config);
			initDistributor(config);
		} catch (Exception e1) {
			SRPEConfigSystem.error("!!!Config SRPHalloween Mobs Error!!!", 5);
		} finally {
			// Runs even after an exception, so properties created before the failure are still
			// saved.
			if (config.hasChanged()) {
				config.save();
			}
		}
	}
}
