/*
 * Appends this mod's configured names to three parasite lists held in SRPConfigSystems, with inj
 * as the entry point.
 */
package welnovel.srphalloween.inject;

import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;

import welnovel.srphalloween.config.SRPHConfigSystem;

import org.apache.commons.lang3.ArrayUtils;

public class SRPInject {

    public static void inj(){
        addCOTHVictimParasite();

        testFunction();
    }

    private static void addCOTHVictimParasite(){
        // ArrayUtils.addAll builds new arrays with the additions after the existing entries;
        // duplicates are kept, and each further call appends them again.
        SRPConfigSystems.HIJACKVictimParasite = ArrayUtils.addAll(SRPConfigSystems.HIJACKVictimParasite, SRPHConfigSystem.hijackedVictim);
        SRPConfigSystems.COTHVictimParasite = ArrayUtils.addAll(SRPConfigSystems.COTHVictimParasite, SRPHConfigSystem.cothVictim);
        SRPConfigSystems.COTHImmuneList = ArrayUtils.addAll(SRPConfigSystems.COTHImmuneList, SRPHConfigSystem.COTHImmuneList);
    }

    private static void testFunction(){

    }
}
