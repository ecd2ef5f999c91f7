// Stand-in for the event library: passes when the given days have gone by since the last event, or none ran yet.
package welnovel.nebulalib.event.test;

import welnovel.nebulalib.event.EventSaveData;

import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class TEST_Delay implements ITestBase {
    private final int days;

    public TEST_Delay(int days) {
        this.days = days;
    }

    @Override
    public boolean canStartEvent(int dimID, EventSaveData.EVENT_WORLD_DATA data) {
        if (data.lastEventEnd < 0) return true;
        World world = DimensionManager.getWorld(dimID);
        return world != null && world.func_72820_D() - data.lastEventEnd >= days * 24000L;
    }
}
