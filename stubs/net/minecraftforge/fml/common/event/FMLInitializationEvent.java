// Stand-in for Forge 14.23.5: a mod life-cycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
