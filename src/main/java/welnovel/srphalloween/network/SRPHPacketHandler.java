/*
 * Owns this mod's network channel, named by MODID: init registers the animation packet, and
 * addCustomSpawnAnimation sends one for an entity's position to nearby clients.
 */
package welnovel.srphalloween.network;

import welnovel.srphalloween.SRPHalloweenMain;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class SRPHPacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(SRPHalloweenMain.MODID);

    public static void init() {
        // Discriminator 1 on Side.CLIENT means the handler runs where clients receive the message,
        // and init must run before any packet is sent on the channel.
        INSTANCE.registerMessage(SRPHPacket_CustomAnimation.Handler.class, SRPHPacket_CustomAnimation.class, 1, Side.CLIENT);
    }

    public static void addCustomSpawnAnimation(Entity entity, byte type) {
        // The message reaches players within 72 blocks of the entity's position in the entity's
        // dimension.
        INSTANCE.sendToAllAround(new SRPHPacket_CustomAnimation(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, type), new NetworkRegistry.TargetPoint(entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 72D));
    }
}
