/*
 * Registers the distributor parasite when Forge fires the entity registry event, and stores the
 * data the helper returns in DISTRIBUTOR. The nested handler is found through the mod's event bus
 * subscription, so nothing here calls it directly.
 */
package welnovel.srphalloween.init;

import welnovel.srpextra.encyclopedia.data.ParasiteDataBase;
import welnovel.srpextra.init.SRPEEntities;
import welnovel.srpextra.util.EParasiteType;
import welnovel.srpextra.util.preset.SRPEEntitySpawnRules;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.config.SRPHConfigMobs;
import welnovel.srphalloween.entity.EntityDistributor;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class SRPHEntities
{
    @Mod.EventBusSubscriber(modid = SRPHalloweenMain.MODID)
    public static class RegistrationHandler
    {
        @SubscribeEvent
        public static void onEvent(final RegistryEvent.Register<EntityEntry> event)
        {
            final IForgeRegistry<EntityEntry> registry = event.getRegistry();
            // The crude type, spawn rule and the "srphalloween." prefix go to the shared parasite
            // factory along with the config block.
            DISTRIBUTOR = SRPEEntities.createParasite(registry, "distributor", EntityDistributor.class, -1128,
                    SRPHConfigMobs.DistributorConfig, EParasiteType.CRUDE, SRPEEntitySpawnRules.RULE_FOUR, "srphalloween.");
        }
    }
    
    /**
     * Null until the registration event has run, so readers must come after entity registration.
     */
    public static ParasiteDataBase DISTRIBUTOR;
}
