// Stand-in for Forge 14.23.5: the base of every event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
