// Stand-in for srpextra: the phase spawn entries and the phase spawner's one step.
package welnovel.srpextra.init;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import welnovel.srpextra.encyclopedia.data.ParasiteDataBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SRPEPhases {
    public static final List<PhaseUtilsKeys> ADDED = new ArrayList<>();
    /** The phase lists that add-ons hand to the phase system. */
    public static final List<String> ADDON_PHASE_LISTS = new ArrayList<>();

    public static void autoSRPExtraAddons(String[] list) {
        ADDON_PHASE_LISTS.addAll(Arrays.asList(list));
    }

    /** One step of the phase spawner at a position; returns the value that spawned its group, or null. */
    public static PhaseUtilsValues spawnStep(World world, BlockPos pos, byte phase) {
        List<PhaseUtilsValues> candidates = new ArrayList<>();
        for (PhaseUtilsKeys key : ADDED) {
            if (key.phase != phase || !key.isSearchDim(world.dimension)) continue;
            for (PhaseUtilsValues value : key.value) if (value.ruleStartSearch(world)) candidates.add(value);
        }
        int total = candidates.stream().mapToInt(value -> value.weight).sum();
        if (total <= 0) return null;
        int roll = world.field_73012_v.nextInt(total);
        for (PhaseUtilsValues value : candidates) {
            roll -= value.weight;
            if (roll < 0) {
                // a group of min to max, one createEntity call for each mob
                int count = value.min + world.field_73012_v.nextInt(Math.max(1, value.max - value.min + 1));
                for (int i = 0; i < count; i++) value.createEntity(world, world.field_73012_v, pos, count);
                return value;
            }
        }
        return null;
    }

    public static class PhaseUtilsKeys {
        public final byte phase;
        public final int dimension;
        public final List<PhaseUtilsValues> value = new ArrayList<>();

        public PhaseUtilsKeys(byte phase, int dimension) {
            this.phase = phase;
            this.dimension = dimension;
        }

        public boolean isSearchDim(Integer test) {
            return test == dimension;
        }
    }

    public abstract static class PhaseUtilsValues {
        public final ParasiteDataBase data;
        public final int weight, min, max;

        public PhaseUtilsValues(ParasiteDataBase data, int weight, int min, int max) {
            this.data = data;
            this.weight = weight;
            this.min = min;
            this.max = max;
        }

        public abstract boolean ruleStartSearch(World world);

        public abstract Entity createEntity(World world, Random random, BlockPos pos, int number);
    }
}
