// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members the app's folded code calls (it has no caller in the app).
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Continuation that hands a task's result or exception on to a completion source. */
public class ForwardingContinuation implements Continuation<Object, Object> {
    private final TaskCompletionSource source;

    public ForwardingContinuation(int kind, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }
}
