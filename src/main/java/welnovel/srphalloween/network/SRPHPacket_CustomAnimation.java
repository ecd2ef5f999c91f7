/*
 * Message carrying a position and a type byte from the server to clients, where Handler turns it
 * into a spawn particle effect through SRPHClientUtilities.
 */
package welnovel.srphalloween.network;

import welnovel.srphalloween.client.SRPHClientUtilities;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SRPHPacket_CustomAnimation implements IMessage
{
    public double x, y, z;
    public byte type;

    /**
     * The no-argument constructor lets the network wrapper create an empty message before
     * fromBytes fills it in.
     */
    public SRPHPacket_CustomAnimation() {}

    public SRPHPacket_CustomAnimation(double posX, double posY, double posZ, byte t) {
        this.x = posX;
        this.y = posY;
        this.z = posZ;
        this.type = t;
    }

    /**
     * Reads three doubles and then one byte, the same order toBytes writes them, 25 bytes in all,
     * so a change to one side must be matched on the other.
     */
    public void fromBytes(ByteBuf byteBuf) {
        x = byteBuf.readDouble();
        y = byteBuf.readDouble();
        z = byteBuf.readDouble();
        type = byteBuf.readByte();
    }

    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeDouble(this.x);
        byteBuf.writeDouble(this.y);
        byteBuf.writeDouble(this.z);
        byteBuf.writeByte(this.type);
    }

    public static class Handler implements IMessageHandler<SRPHPacket_CustomAnimation, IMessage> {

        @Override
        public IMessage onMessage(SRPHPacket_CustomAnimation message, MessageContext ctx) {
            // Messages are handled off the game thread, so the particle call is scheduled on the
            // world thread instead of running here.
            if (ctx.side.isClient())
                FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> SRPHClientUtilities.addCustomSpawnParticle(message.x, message.y, message.z, message.type));
            // Returning null sends no reply message.
            return null;
        }
    }
}
