/*
 * Builds extra spawn entries for eleven spawn phases from config strings. init parses each config
 * list, and the add methods turn every valid entry into a phase value attached to one of the
 * shared static keys. pushKey then hands each key that received entries to SRPEPhases.ADDED. Every
 * key answers its dimension check through the override made in createKey, and every value decides
 * when it may search and builds its own entity, adding it to the world itself. init reads the
 * SRPHConfigSystem lists as they are at call time, and the pushKey calls must follow all the adds.
 */
package welnovel.srphalloween.inject;

import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.infected.EntityInfHorse;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import welnovel.srpextra.encyclopedia.ParasiteDataHandler;
import welnovel.srpextra.init.SRPEPhases;
import welnovel.srpextra.util.EParasiteType;
import welnovel.srpextra.util.Utilities;
import welnovel.srphalloween.config.SRPHConfigSystem;
import welnovel.srphalloween.entity.EntityDistributor;
import welnovel.srphalloween.init.SRPHEntities;
import welnovel.srphalloween.network.SRPHPacketHandler;

import java.util.Random;
import java.util.regex.Pattern;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class SRPEInject {

    /**
     * Eleven keys, one for each phase from 0 to 10, are built once when the class loads; within
     * this class, entries reach their value lists only through the add methods, so these are
     * shared, mutable state.
     */
    public static SRPEPhases.PhaseUtilsKeys keys0 = SRPEInject.createKey(0);
    public static SRPEPhases.PhaseUtilsKeys keys1 = SRPEInject.createKey(1);
    public static SRPEPhases.PhaseUtilsKeys keys2 = SRPEInject.createKey(2);
    public static SRPEPhases.PhaseUtilsKeys keys3 = SRPEInject.createKey(3);
    public static SRPEPhases.PhaseUtilsKeys keys4 = SRPEInject.createKey(4);
    public static SRPEPhases.PhaseUtilsKeys keys5 = SRPEInject.createKey(5);
    public static SRPEPhases.PhaseUtilsKeys keys6 = SRPEInject.createKey(6);
    public static SRPEPhases.PhaseUtilsKeys keys7 = SRPEInject.createKey(7);
    public static SRPEPhases.PhaseUtilsKeys keys8 = SRPEInject.createKey(8);
    public static SRPEPhases.PhaseUtilsKeys keys9 = SRPEInject.createKey(9);
    public static SRPEPhases.PhaseUtilsKeys keys10 = SRPEInject.createKey(10);

    /**
     * Maps a phase name to its key by exact string match, so only "0" through "10" resolve; "03",
     * " 3" or "11" give null, and the add methods then drop the entry without error. A null string
     * would throw, since a switch on String calls hashCode.
     */
    public static SRPEPhases.PhaseUtilsKeys getKey(String phase){
        switch (phase){
            case "0":
                return keys0;
            case "1":
                return keys1;
            case "2":
                return keys2;
            case "3":
                return keys3;
            case "4":
                return keys4;
            case "5":
                return keys5;
            case "6":
                return keys6;
            case "7":
                return keys7;
            case "8":
                return keys8;
            case "9":
                return keys9;
            case "10":
                return keys10;
            default:
                return null;
        }
    }

    // Config entries have the form "phase>weight;min;max"
    public static void init(){
        // Each config list is read only when its parasite type is not VOID; otherwise its entries
        // never reach any key. Trace for "3>10;1;2": splitting on the quoted ">" gives "3" and
        // "10;1;2", the second part splits into 10, 1 and 2, and addRiderMudo("3", 10, 1, 2) runs.
        if(ParasiteDataHandler.INBORN_RUPTER.parasiteType != EParasiteType.VOID) {
            for (String element : SRPHConfigSystem.riderMudo) {
                try {
                    String[] parts = element.split(Pattern.quote(">"));
                    // Entries with no ">" or more than one, or without exactly three ";" fields,
                    // such as "3>10;1" or "3>10;1;" (split drops the trailing empty field), are
                    // skipped silently; a non-numeric field like "3>x;1;2" throws
                    // NumberFormatException, which the catch swallows so later entries still load.
                    if (parts.length == 2) {
                        String[] data = parts[1].split(";");
                        if (data.length == 3) {
                            addRiderMudo(parts[0], Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));
                        }
                    }
                } catch (NumberFormatException ignored) {}
            }

            // Same parsing as above; all four lists in this block feed INBORN_RUPTER values and
            // differ only in the add method they call.
            for (String element : SRPHConfigSystem.spaceMudo) {
                try {
                    String[] parts = element.split(Pattern.quote(">"));
                    if (parts.length == 2) {
                        String[] data = parts[1].split(";");
                        if (data.length == 3) {
                            addSpaceMudo(parts[0], Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));
                        }
                    }
                } catch (NumberFormatException ignored) {}
            }

            for (String element : SRPHConfigSystem.butcherMudo) {
                try {
                    String[] parts = element.split(Pattern.quote(">"));
                    if (parts.length == 2) {
                        String[] data = parts[1].split(";");
                        if (data.length == 3) {
                            addButcherMudo(parts[0], Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));
                        }
                    }
                } catch (NumberFormatException ignored) {}
            }

            for (String element : SRPHConfigSystem.pirateMudo) {
                try {
                    String[] parts = element.split(Pattern.quote(">"));
                    if (parts.length == 2) {
                        String[] data = parts[1].split(";");
                        if (data.length == 3) {
                            addPirateMudo(parts[0], Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));
                        }
                    }
                } catch (NumberFormatException ignored) {}
            }
        }

        // Same parsing, gated on PRI_BOLSTER instead.
        if(ParasiteDataHandler.PRI_BOLSTER.parasiteType != EParasiteType.VOID) {
            for (String element : SRPHConfigSystem.ghostBano) {
                try {
                    String[] parts = element.split(Pattern.quote(">"));
                    if (parts.length == 2) {
                        String[] data = parts[1].split(";");
                        if (data.length == 3) {
                            addGhostBano(parts[0], Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));
                        }
                    }
                } catch (NumberFormatException ignored) {}
            }
        }

        // Same parsing, gated on the distributor's own parasite type.
        if(SRPHEntities.DISTRIBUTOR.parasiteType != EParasiteType.VOID){
            for (String element : SRPHConfigSystem.distributor) {
                try {
                    String[] parts = element.split(Pattern.quote(">"));
                    if (parts.length == 2) {
                        String[] data = parts[1].split(";");
                        if (data.length == 3) {
                            addDistributor(parts[0], Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));
                        }
                    }
                } catch (NumberFormatException ignored) {}
            }
        }

        // Runs after every list has been parsed, so each key is checked only once its entries are
        // in; pushing earlier would leave out keys that get entries later.
        pushKey(keys0);
        pushKey(keys1);
        pushKey(keys2);
        pushKey(keys3);
        pushKey(keys4);
        pushKey(keys5);
        pushKey(keys6);
        pushKey(keys7);
        pushKey(keys8);
        pushKey(keys9);
        pushKey(keys10);
    }

    /**
     * The phase is narrowed to a byte, which keeps the values 0 to 10 unchanged.
     */
    private static SRPEPhases.PhaseUtilsKeys createKey(final int phase) {
        return new SRPEPhases.PhaseUtilsKeys((byte)phase, 0) {
            // Only the overworld qualifies, and only once the configured start day is reached
            @Override
            public boolean isSearchDim(Integer dimension) {
                // dimension is unboxed here, so a null argument throws NullPointerException. A
                // start day of 0 or below accepts dimension 0 without looking up any world.
                if (dimension == 0) {
                    if (SRPHConfigSystem.dayStartHalloween <= 0) {
                        return true;
                    }
                    // The world for dimension 0 may be absent, and a null world gives false. With
                    // dayStartHalloween at 2, a func_72820_D value of 47999 divides to 1 and is
                    // refused, while 48000 divides to 2 and passes.
                    World world = DimensionManager.getWorld(0);
                    return world != null && world.func_72820_D() / 24000L >= SRPHConfigSystem.dayStartHalloween;
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * Keys with no entries are never added to ADDED.
     */
    public static void pushKey(SRPEPhases.PhaseUtilsKeys key){
        // key.value must be non-null; a key that gets entries after init's pushKey calls is not
        // pushed by them.
        if(!key.value.isEmpty()) {
            SRPEPhases.ADDED.add(key);
        }
    }

    private static void addRiderMudo(String keyName, int weight, int min, int max){
        // An unknown phase name gives a null key, and the entry is dropped.
        SRPEPhases.PhaseUtilsKeys key = getKey(keyName);
        if(key != null){
            // weight, min and max are passed through unchanged from the parsed config fields.
            key.value.add(new SRPEPhases.PhaseUtilsValues(ParasiteDataHandler.INBORN_RUPTER, weight, min, max){
                @Override
                public boolean ruleStartSearch(World world){
                    // Uses the given world's own value, not dimension 0's, and has no separate
                    // case for a start day of 0 or below. Before the start day the count check
                    // gets 15, from then on -15; what those arguments mean is decided inside
                    // Utilities.checkCountParasites.
                    if(world.func_72820_D() / 24000L >= SRPHConfigSystem.dayStartHalloween) {
                        return Utilities.checkCountParasites(world, -15);
                    }else{
                        return Utilities.checkCountParasites(world, 15);
                    }
                }

                @Override
                public Entity createEntity(World world, Random random, BlockPos pos, int number) {
                    // The mudo and the horse are placed on the same spot, each with its own random
                    // facing from 0 to 360 degrees, with 0.5 added on the two horizontal
                    // coordinates of pos.
                    EntityMudo mudo = new EntityMudo(world);
                    mudo.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                    EntityInfHorse horse = new EntityInfHorse(world);
                    horse.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                    // Both entities get func_180482_a with the local difficulty at pos and null
                    // data before their skin or kill value is set.
                    mudo.func_180482_a(world.func_175649_E(pos), null);
                    horse.func_180482_a(world.func_175649_E(pos), null);
                    mudo.setSkin(66);
                    horse.setKillC(-10.0D);
                    // Both entities join the world before the attribute change and before the link
                    // between them.
                    world.func_72838_d(mudo);
                    world.func_72838_d(horse);
                    // The attribute becomes 1.7 times the value read by func_111125_b plus 4, so
                    // 20 becomes 38; func_70606_j then receives the updated func_110138_aP.
                    mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.7D + 4.0D);
                    mudo.func_70606_j(mudo.func_110138_aP());
                    // The link between mudo and horse is made only after both are in the world.
                    mudo.func_184205_a(horse, true);
                    // Every variant in this class sends animation byte 66, whatever its skin
                    // number.
                    SRPHPacketHandler.addCustomSpawnAnimation(mudo, (byte)66);
                    // The entities are already in the world here, and null is returned instead of
                    // either of them.
                    return null;
                }
            });
        }
    }

    private static void addSpaceMudo(String keyName, int weight, int min, int max){
        SRPEPhases.PhaseUtilsKeys key = getKey(keyName);
        if(key != null){
            key.value.add(new SRPEPhases.PhaseUtilsValues(ParasiteDataHandler.INBORN_RUPTER, weight, min, max){
                @Override
                public boolean ruleStartSearch(World world){
                    if(world.func_72820_D() / 24000L >= SRPHConfigSystem.dayStartHalloween) {
                        return Utilities.checkCountParasites(world, -15);
                    }else{
                        return Utilities.checkCountParasites(world, 15);
                    }
                }

                @Override
                public Entity createEntity(World world, Random random, BlockPos pos, int number) {
                    EntityMudo mudo = new EntityMudo(world);
                    mudo.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                    mudo.func_180482_a(world.func_175649_E(pos), null);
                    // Skin 67 marks this variant; the butcher and pirate variants below use 68 and
                    // 69, while the animation byte stays 66.
                    mudo.setSkin(67);
                    world.func_72838_d(mudo);
                    mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.7D + 4.0D);
                    mudo.func_70606_j(mudo.func_110138_aP());
                    SRPHPacketHandler.addCustomSpawnAnimation(mudo, (byte)66);
                    return null;
                }
            });
        }
    }

    private static void addButcherMudo(String keyName, int weight, int min, int max){
        SRPEPhases.PhaseUtilsKeys key = getKey(keyName);
        if(key != null){
            key.value.add(new SRPEPhases.PhaseUtilsValues(ParasiteDataHandler.INBORN_RUPTER, weight, min, max){
                @Override
                public boolean ruleStartSearch(World world){
                    if(world.func_72820_D() / 24000L >= SRPHConfigSystem.dayStartHalloween) {
                        return Utilities.checkCountParasites(world, -15);
                    }else{
                        return Utilities.checkCountParasites(world, 15);
                    }
                }

                @Override
                public Entity createEntity(World world, Random random, BlockPos pos, int number) {
                    EntityMudo mudo = new EntityMudo(world);
                    mudo.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                    mudo.func_180482_a(world.func_175649_E(pos), null);
                    mudo.setSkin(68);
                    world.func_72838_d(mudo);
                    mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.7D + 4.0D);
                    mudo.func_70606_j(mudo.func_110138_aP());
                    SRPHPacketHandler.addCustomSpawnAnimation(mudo, (byte)66);
                    return null;
                }
            });
        }
    }

    private static void addPirateMudo(String keyName, int weight, int min, int max){
        SRPEPhases.PhaseUtilsKeys key = getKey(keyName);
        if(key != null){
            key.value.add(new SRPEPhases.PhaseUtilsValues(ParasiteDataHandler.INBORN_RUPTER, weight, min, max){
                @Override
                public boolean ruleStartSearch(World world){
                    if(world.func_72820_D() / 24000L >= SRPHConfigSystem.dayStartHalloween) {
                        return Utilities.checkCountParasites(world, -15);
                    }else{
                        return Utilities.checkCountParasites(world, 15);
                    }
                }

                @Override
                public Entity createEntity(World world, Random random, BlockPos pos, int number) {
                    EntityMudo mudo = new EntityMudo(world);
                    mudo.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                    mudo.func_180482_a(world.func_175649_E(pos), null);
                    mudo.setSkin(69);
                    world.func_72838_d(mudo);
                    mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.7D + 4.0D);
                    mudo.func_70606_j(mudo.func_110138_aP());
                    SRPHPacketHandler.addCustomSpawnAnimation(mudo, (byte)66);
                    return null;
                }
            });
        }
    }

    private static void addGhostBano(String keyName, int weight, int min, int max){
        SRPEPhases.PhaseUtilsKeys key = getKey(keyName);
        if(key != null){
            // Values are tied to PRI_BOLSTER, the same type whose VOID check gates this list in
            // init.
            key.value.add(new SRPEPhases.PhaseUtilsValues(ParasiteDataHandler.PRI_BOLSTER, weight, min, max){
                @Override
                public boolean ruleStartSearch(World world){
                    if(world.func_72820_D() / 24000L >= SRPHConfigSystem.dayStartHalloween) {
                        return Utilities.checkCountParasites(world, -15);
                    }else{
                        return Utilities.checkCountParasites(world, 15);
                    }
                }

                @Override
                public Entity createEntity(World world, Random random, BlockPos pos, int number) {
                    EntityBano bano = new EntityBano(world);
                    bano.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                    bano.func_180482_a(world.func_175649_E(pos), null);
                    bano.setSkin(66);
                    world.func_72838_d(bano);
                    // Uses 1.3 rather than 1.7, so 20 becomes 30.
                    bano.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(bano.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.3D + 4.0D);
                    bano.func_70606_j(bano.func_110138_aP());
                    SRPHPacketHandler.addCustomSpawnAnimation(bano, (byte)66);
                    return null;
                }
            });
        }
    }

    private static void addDistributor(String keyName, int weight, int min, int max){
        SRPEPhases.PhaseUtilsKeys key = getKey(keyName);
        if(key != null){
            // Values are tied to SRPHEntities.DISTRIBUTOR, the same type whose VOID check gates
            // this list in init.
            key.value.add(new SRPEPhases.PhaseUtilsValues(SRPHEntities.DISTRIBUTOR, weight, min, max){
                @Override
                public boolean ruleStartSearch(World world){
                    if(world.func_72820_D() / 24000L >= SRPHConfigSystem.dayStartHalloween) {
                        return Utilities.checkCountParasites(world, -15);
                    }else{
                        // Before the start day this passes 10, where the other values pass 15.
                        return Utilities.checkCountParasites(world, 10);
                    }
                }

                @Override
                public Entity createEntity(World world, Random random, BlockPos pos, int number) {
                    EntityDistributor distributor = new EntityDistributor(world);
                    distributor.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                    distributor.func_180482_a(world.func_175649_E(pos), null);
                    distributor.setSkin(66);
                    // Unlike the other variants, no attribute is changed after spawning.
                    world.func_72838_d(distributor);
                    SRPHPacketHandler.addCustomSpawnAnimation(distributor, (byte)66);
                    return null;
                }
            });
        }
    }
}
