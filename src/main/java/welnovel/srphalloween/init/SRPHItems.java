/*
 * Declares the mod's summon items as static fields. Each item names an entity constructor and an
 * enabled flag, and most also take a callback that customises the spawned mob. Every Mudo callback
 * sets a skin, raises the mob's health attribute to 1.7 times its current value plus 4, and
 * refills health to the new maximum. Each callback then sends a spawn animation; the rider sends
 * it for its horse.
 */
package welnovel.srphalloween.init;

import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.infected.EntityInfHorse;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import welnovel.srphalloween.config.SRPHConfigMobs;
import welnovel.srphalloween.entity.EntityDistributor;
import welnovel.srphalloween.items.SRPHSummonItem;
import welnovel.srphalloween.network.SRPHPacketHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;

public class SRPHItems
{
    /**
     * Declared before the item fields, so static initialisation order already gives a non-null
     * list when their initialisers run.
     */
    public static final List<Item> ITEMS = new ArrayList<>();

    /**
     * The enabled flag is read from the distributor's config. The Mudo and Bano items below pass
     * true.
     */
    public static final Item itemmobspawner_distributor = new SRPHSummonItem<>("itemmobspawner_distributor",
            EntityDistributor::new, SRPHConfigMobs.DistributorConfig.active);

    /**
     * Builds an infected horse in the player's world and sets it up from the Mudo and that world.
     * It adds the horse to the world before the Mudo mounts it, so the mount target exists.
     */
    public static final Item itemmobspawner_mudorider = new SRPHSummonItem<>("itemmobspawner_mudorider",
            EntityMudo::new, true, (mudo, player) -> {
        // Create horse for ride
        EntityInfHorse horse = new EntityInfHorse(player.field_70170_p);
        horse.func_82149_j(mudo);
        horse.func_180482_a(player.field_70170_p.func_175649_E(mudo.func_180425_c()), null);
        horse.setKillC(-10.0d);
        player.field_70170_p.func_72838_d(horse);

        // Setup skin
        mudo.setSkin(66);

        // Ride horse
        mudo.func_184205_a(horse, false);
        
        // Boost health
        mudo.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.7D + 4.0D);
        // Health is refilled after the maximum is raised; with a value of 20 the attribute becomes
        // 20 * 1.7 + 4 = 38, and health becomes 38.
        mudo.func_70606_j(mudo.func_110138_aP());
        
        // Animation
        SRPHPacketHandler.addCustomSpawnAnimation(horse, (byte) 66);
    });

    /**
     * Same boost as the rider but with skin 67, no mount, and the animation sent for the Mudo
     * itself.
     */
    public static final Item itemmobspawner_mudospace = new SRPHSummonItem<>("itemmobspawner_mudospace",
            EntityMudo::new, true, (mudo, player) -> {
    
        // Setup skin
        mudo.setSkin(67);
        
        // Boost health
        mudo.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.7D + 4.0D);
        mudo.func_70606_j(mudo.func_110138_aP());
    
        // Animation
        SRPHPacketHandler.addCustomSpawnAnimation(mudo, (byte) 66);
    });

    /**
     * Variant with skin 69 and otherwise the same boost and animation as the space variant.
     */
    public static final Item itemmobspawner_mudopirate = new SRPHSummonItem<>("itemmobspawner_mudopirate",
            EntityMudo::new, true, (mudo, player) -> {
    
        // Setup skin
            mudo.setSkin(69);
            
        // Boost health
            mudo.func_110148_a(SharedMonsterAttributes.field_111267_a)
                    .func_111128_a(mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.7D + 4.0D);
            mudo.func_70606_j(mudo.func_110138_aP());
            
        // Animation
            SRPHPacketHandler.addCustomSpawnAnimation(mudo, (byte) 66);
    });

    /**
     * Variant with skin 68 and otherwise the same boost and animation as the space variant.
     */
    public static final Item itemmobspawner_mudobutcher = new SRPHSummonItem<>("itemmobspawner_mudobutcher",
            EntityMudo::new, true, (mudo, player) -> {
    
        // Setup skin
        mudo.setSkin(68);
        
        // Boost health
        mudo.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(mudo.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.7D + 4.0D);
        mudo.func_70606_j(mudo.func_110138_aP());
    
        // Animation
        SRPHPacketHandler.addCustomSpawnAnimation(mudo, (byte) 66);
    });

    /**
     * The Bano gets a smaller factor: a value of 20 becomes 20 * 1.3 + 4 = 30, and health is
     * refilled to that.
     */
    public static final Item itemmobspawner_banoghost = new SRPHSummonItem<>("itemmobspawner_banoghost",
            EntityBano::new, true, (bano, player) -> {
    
        // Setup skin
        bano.setSkin(66);
        
        // Boost health
        bano.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(bano.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 1.3D + 4.0D);
        bano.func_70606_j(bano.func_110138_aP());
    
        // Animation
        SRPHPacketHandler.addCustomSpawnAnimation(bano, (byte) 66);
    });
}
