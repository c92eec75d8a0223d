// Stand-in for Firebase datatransport SQLite event store internals (com.google.android.datatransport:transport-runtime, not served): only the members the app's folded code calls (it has no caller in the app).
package transport;

import priority.PriorityMapper;

public final class EventContextValue {
    public static final class Builder {
        private String backendName;
        private PriorityMapper.Priority priority = PriorityMapper.Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(PriorityMapper.Priority priority) {
            this.priority = priority;
            return this;
        }

        public EventContext build() {
            // A missing backend name is kept as null here, unlike the AutoValue builder, which
            // throws IllegalStateException.
            return new EventContext(backendName, priority, extras);
        }
    }
}
