// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members the app's folded code calls (it has no caller in the app).
package tasks;

public interface TaskChainer {
    TaskHandle chainConfigFetch(Object obj);
}
