// Stand-in for Firebase datatransport SQLite event store internals (com.google.android.datatransport:transport-runtime, not served): only the members the app's folded code calls (it has no caller in the app).
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;

import metrics.DroppedLogEvent;
import transport.EventContext;

public class EventStore {
    public interface Function {
        Object apply(Object obj);
    }

    public interface Producer {
        Object produce();
    }

    public interface Clock {
        long getTime();
    }

    public Clock clock;
    public StoreConfig config;
    private SQLiteDatabase db;

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * The body is empty in this stub, whereas datatransport's SQLite event store records a count
     * of dropped events per log source in its database.
     */
    public void recordDroppedEvent(long count, DroppedLogEvent.DropReason reason, String logSource) {
    }

    /** Row id of the context in transport_contexts, or null when it has none yet. */
    public static Long getContextId(SQLiteDatabase db, EventContext context) {
        android.database.Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{context.getBackendName(), String.valueOf(priority.PriorityMapper.toValue(context.getPriority()))});
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
