/*
 * Writes a system config whose version line differs from the current one and checks that the load
 * discards it. The fields take their default values, and the file is rewritten at the current
 * version with the defaults in place of the old entries.
 */
package welnovel.srphalloween;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standin.Host;
import welnovel.srphalloween.config.SRPHConfigSystem;

import net.minecraftforge.fml.relauncher.Side;

/** A system config of another version is replaced by a fresh one with the defaults. */
public class SystemConfigVersionTest {
    @Test
    public void otherVersionReplacedByDefaults() throws Exception {
        File file = new File(Files.createTempDirectory("version").toFile(), "srpextra/SRPHalloweenConfigSystem.cfg");
        file.getParentFile().mkdirs();
        // Version 1.0 differs from the 1.1 that the mod writes, so none of these values survive.
        Files.write(file.toPath(), String.join("\n", "~CONFIG_VERSION: 1.0", "halloween {", "I:_dayStartEvent=2",
                "S:rupter_space <", "7>4;1;2", ">", "}").getBytes());
        Host.load(SRPHalloweenMain.class, Side.SERVER, file.getParentFile().getParentFile());
        // The file's 2 is dropped and the default of 6 is used.
        assertEquals(6, SRPHConfigSystem.dayStartHalloween);
        // These are the default space entries for phases 2 to 5, in the same
        // "phase>weight;min;max" form.
        assertArrayEquals(new String[] {"2>2;1;3", "3>3;2;4", "4>3;2;5", "5>5;3;6"}, SRPHConfigSystem.spaceMudo);
        String text = new String(Files.readAllBytes(file.toPath()));
        assertTrue(text.contains("~CONFIG_VERSION: 1.1"));
        assertTrue(text.contains("I:_dayStartEvent=6"));
        // "10>5;1;2" is one of the defaults from another list, so the whole file was regenerated,
        // not only the space entry.
        assertTrue(text.contains("10>5;1;2"));
        assertFalse(text.contains("7>4;1;2"));
    }
}
