// Stand-in for the event library: per dimension, the running event and when the last one ended.
package welnovel.nebulalib.event;

import java.util.HashMap;
import java.util.Map;

import welnovel.nebulalib.event.events.EventBase;

public class EventSaveData {
    private static final Map<Integer, EVENT_WORLD_DATA> DATA = new HashMap<>();

    public static EVENT_WORLD_DATA get(int dimension) {
        return DATA.computeIfAbsent(dimension, d -> new EVENT_WORLD_DATA());
    }

    public static class EVENT_WORLD_DATA {
        public EventBase running;
        /** World time the last event ended, or -1 when none has run. */
        public long lastEventEnd = -1;
    }
}
