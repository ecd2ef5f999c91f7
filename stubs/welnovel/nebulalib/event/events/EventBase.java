// Stand-in for the event library: a running event with its world and duration.
package welnovel.nebulalib.event.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EventBase {
    public int duration;
    public World world;

    public EventBase(EntityPlayer player, int duration) {
        this.duration = duration;
    }

    public abstract void serverEventStart();

    public abstract void serverTick();

    public abstract void clientTick();
}
