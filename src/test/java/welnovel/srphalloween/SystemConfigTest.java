/*
 * Writes a system config of the current version before the load, then checks that its values are
 * used and that missing keys are added to the file. One spawn list gets a single entry and the
 * other five are empty, so exactly one phase key results. The victim tables come from the file,
 * and the phase list is read but, with its flag false, not passed on.
 */
package welnovel.srphalloween;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;

import standin.Host;
import welnovel.srpextra.init.SRPEPhases;
import welnovel.srphalloween.config.SRPHConfigSystem;

import net.minecraftforge.fml.relauncher.Side;

/** A system config written before the start is read and used; the phase list with the flag false. */
public class SystemConfigTest {
    @Test
    public void fileValuesUsedAndMissingKeysWritten() throws Exception {
        // The config root is two levels above the file, which is why the load is given the parent
        // of srpextra.
        File file = new File(Files.createTempDirectory("system").toFile(), "srpextra/SRPHalloweenConfigSystem.cfg");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), String.join("\n", "~CONFIG_VERSION: 1.1", "halloween {", "I:_dayStartEvent=3",
                "S:rupter_space <", "7>4;1;2", ">", "S:rupter_rider <", ">", "S:rupter_butcher <", ">",
                "S:rupter_pirate <", ">", "S:bolster_ghost <", ">", "S:distributor <", ">", "}",
                "spawn_list {", "B:\"Add Phase List\"=false", "S:\"Phase List\" <", "srphalloween:phase_a", ">", "}",
                "status_effects {", "S:hijackedVictim <", "Cow;bano", ">", "S:cothVictim <", "Sheep;mudo", ">", "}").getBytes());
        Host.load(SRPHalloweenMain.class, Side.SERVER, file.getParentFile().getParentFile());
        assertEquals(3, SRPHConfigSystem.dayStartHalloween);
        assertArrayEquals(new String[] {"7>4;1;2"}, SRPHConfigSystem.spaceMudo);
        // The five empty lists add no phase keys, and the default entries are not used once the
        // file names the lists.
        assertEquals(1, SRPEPhases.ADDED.size());
        assertEquals(7, SRPEPhases.ADDED.get(0).phase);
        assertEquals(1, SRPEPhases.ADDED.get(0).value.size());
        SRPEPhases.PhaseUtilsValues entry = SRPEPhases.ADDED.get(0).value.get(0);
        assertArrayEquals(new int[] {4, 1, 2}, new int[] {entry.weight, entry.min, entry.max});
        // No table is preset in this test, so each table holds only the config's entries.
        assertArrayEquals(new String[] {"Cow;bano"}, SRPConfigSystems.HIJACKVictimParasite);
        assertArrayEquals(new String[] {"Sheep;mudo"}, SRPConfigSystems.COTHVictimParasite);
        // The phase list is read but, with the flag off, not handed on.
        assertArrayEquals(new String[] {"srphalloween:phase_a"}, SRPHConfigSystem.SRPHPhaseList);
        assertFalse(SRPHConfigSystem.addSRPHPhaseList);
        assertTrue(SRPEPhases.ADDON_PHASE_LISTS.isEmpty());
        // The file is rewritten with the value from the file kept and the key it lacked,
        // COTHImmuneList, added.
        String text = new String(Files.readAllBytes(file.toPath()));
        assertTrue(text.contains("I:_dayStartEvent=3"));
        assertTrue(text.contains("S:COTHImmuneList <"));
    }
}
