// Stand-in for the parasite mod: the settings read here.
package com.dhanantry.scapeandrunparasites.util.config;

public class SRPConfig {
    public static double primitiveSneakPen = 0.8D;
    public static double primitiveInviPen = 0.4D;
    public static int adaptedPointDamCap = 40;
}
