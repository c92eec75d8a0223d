// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members the app's folded code calls (it has no caller in the app).
package async;

import com.google.android.gms.tasks.Task;

/** The Play Tasks Task under the name folded code uses. */
public class PendingTask<T> extends Task<T> {
}
