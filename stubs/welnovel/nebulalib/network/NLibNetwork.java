// Stand-in for the event library: tells a player's client that an event started.
package welnovel.nebulalib.network;

import welnovel.nebulalib.event.NLibEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class NLibNetwork {
    public static void sendPlayerEvent(EntityPlayer player, int id) {
        if (player.connection != null) Minecraft.func_71410_x().func_152344_a(() -> NLibEventHandler.startClientEvent(id));
    }
}
