// Stand-in for srpextra: a parasite whose attributes come from its data's preset.
package welnovel.srpextra.entity.inborn;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;

import welnovel.srpextra.config.preset.ParasiteConfig_ADM;
import welnovel.srpextra.encyclopedia.data.ParasiteDataBase;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public abstract class SRPEPMalleable extends EntityParasiteBase {
    public double targetX, targetZ;

    public SRPEPMalleable(World world) {
        super(world);
    }

    public abstract ParasiteDataBase getData();

    /** 1 when it can be stored. */
    public int canBeStored() {
        return 0;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        ParasiteConfig_ADM preset = getData().preset;
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(preset.health);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(preset.followRange);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(preset.movementSpeed);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(preset.attackDamage);
        func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(preset.armor);
    }
}
