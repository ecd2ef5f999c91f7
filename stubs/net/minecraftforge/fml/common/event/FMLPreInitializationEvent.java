// Stand-in for Forge 14.23.5: pre-init, with the mod's log and the config folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final String modId;
    private final File configDirectory;

    public FMLPreInitializationEvent(String modId, File configDirectory) {
        this.modId = modId;
        this.configDirectory = configDirectory;
    }

    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }

    public File getModConfigurationDirectory() {
        return configDirectory;
    }
}
