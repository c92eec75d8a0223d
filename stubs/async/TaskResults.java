// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members the app's folded code calls (it has no caller in the app).
package async;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Tasks.forException / Tasks.forResult. */
public final class TaskResults {
    public static Task<Object> failed(Exception e) {
        return Tasks.forException(e);
    }

    public static Task<Object> succeeded(Object value) {
        return Tasks.forResult(value);
    }
}
