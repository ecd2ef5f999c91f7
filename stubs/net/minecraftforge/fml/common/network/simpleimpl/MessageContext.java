// Stand-in for Forge 14.23.5: where a message arrived.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.INetHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Lacks Forge's getServerHandler and getClientHandler.
 */
public class MessageContext {
    public final INetHandler netHandler;
    public final Side side;

    public MessageContext(INetHandler netHandler, Side side) {
        this.netHandler = netHandler;
        this.side = side;
    }
}
