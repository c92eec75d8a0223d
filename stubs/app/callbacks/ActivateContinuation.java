// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members the app's folded code calls (it has no caller in the app).
package app.callbacks;

import configs.RemoteConfigFetcher;
import tasks.TaskContinuation;
import tasks.TaskHandle;

/** The activate step after both config caches are read: nothing to activate here. */
public class ActivateContinuation implements TaskContinuation {
    private final RemoteConfigFetcher fetcher;
    private final TaskHandle primary;
    private final TaskHandle secondary;

    public ActivateContinuation(RemoteConfigFetcher fetcher, TaskHandle primary, TaskHandle secondary) {
        this.fetcher = fetcher;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Always returns FALSE and ignores the fetcher and both cache tasks. Firebase Remote Config's
     * activate step instead gives true when it activates newly fetched values.
     */
    @Override
    public Object onTaskComplete(TaskHandle task) {
        return Boolean.FALSE;
    }
}
