// Stand-in for Forge 14.23.5: gives the thread a network handler's work runs on (the client here).
package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public IThreadListener getWorldThread(INetHandler netHandler) {
        return Minecraft.func_71410_x();
    }
}
