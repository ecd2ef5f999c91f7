// Stand-in for the parasite mod: the victim tables (entries as ParasiteEventEntity reads them).
package com.dhanantry.scapeandrunparasites.util.config;

public class SRPConfigSystems {
    public static String[] HIJACKVictimParasite = new String[0];
    public static String[] COTHVictimParasite = new String[0];
    public static String[] COTHImmuneList = new String[0];
}
