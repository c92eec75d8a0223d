// Stand-in for Firebase datatransport SQLite event store internals (com.google.android.datatransport:transport-runtime, not served): only the members the app's folded code calls (it has no caller in the app).
package transport;

import priority.PriorityMapper;

public class EventContext {
    private final String backendName;
    private final PriorityMapper.Priority priority;
    private final byte[] extras;

    EventContext(String backendName, PriorityMapper.Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static EventContextValue.Builder builder() {
        return new EventContextValue.Builder();
    }

    public String getBackendName() {
        return backendName;
    }

    public PriorityMapper.Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }
}
