// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members the app's folded code calls (it has no caller in the app).
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/** The Play Tasks Task under the name folded code uses; chain = continueWithTask. */
public class TaskHandle<T> extends Task<T> {
    public TaskHandle chain(Executor executor, final TaskContinuation continuation) {
        final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        addOnCompleteListener(executor, new com.google.android.gms.tasks.OnCompleteListener<T>() {
            @Override
            public void onComplete(Task<T> task) {
                try {
                    // The returned value becomes the result as it is, whereas continueWithTask
                    // waits for a returned Task and takes its outcome.
                    source.setResult(continuation.onTaskComplete(TaskHandle.this));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return TaskFactory.wrap(source.getTask());
    }

    @SuppressWarnings("unchecked")
    void complete(Object value, Exception error) {
        finish((T) value, error);
    }
}
