// Stand-in for Forge 14.23.5: listener priorities, highest first.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    NORMAL, LOW
}
