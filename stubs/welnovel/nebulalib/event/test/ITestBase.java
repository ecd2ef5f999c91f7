// Stand-in for the event library: a condition for starting an event.
package welnovel.nebulalib.event.test;

import welnovel.nebulalib.event.EventSaveData;

public interface ITestBase {
    boolean canStartEvent(int dimID, EventSaveData.EVENT_WORLD_DATA data);
}
