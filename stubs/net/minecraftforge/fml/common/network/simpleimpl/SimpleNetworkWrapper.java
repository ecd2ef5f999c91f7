// Stand-in for Forge 14.23.5: a channel; a message sent to clients is encoded, decoded and handed to their handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Hands a message sent to nearby players straight to the handler on the calling thread, via a
 * freshly decoded copy, where Forge sends packets over the network.
 */
public class SimpleNetworkWrapper {
    private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            // Discriminator and server-side handlers are ignored.
            if (side == Side.CLIENT) clientHandlers.put(message, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        World world = DimensionManager.getWorld(point.dimension);
        if (world == null) return;
        for (EntityPlayer player : world.field_73010_i) {
            double dx = player.field_70165_t - point.x, dy = player.field_70163_u - point.y, dz = player.field_70161_v - point.z;
            if (player.connection != null && dx * dx + dy * dy + dz * dz < point.range * point.range) sendTo(message, player);
        }
    }

    private void sendTo(IMessage message, EntityPlayer player) {
        IMessageHandler<IMessage, ?> handler = clientHandlers.get(message.getClass());
        if (handler == null) throw new IllegalStateException("No client handler for " + message.getClass());
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            handler.onMessage(received, new MessageContext(player.connection, Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
