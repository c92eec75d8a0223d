// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members the app's folded code calls (it has no caller in the app).
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class TaskFactory {
    /** A task that completes once both have completed (whenAll). */
    public static TaskHandle combine(final TaskHandle first, final TaskHandle second) {
        final TaskHandle<Void> result = new TaskHandle<>();
        first.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                second.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        // Completes successfully even when either task failed, whereas
                        // Tasks.whenAll fails when any of its tasks fails.
                        complete(result, null, null);
                    }
                });
            }
        });
        return result;
    }

    public static TaskHandle completed(Object value) {
        TaskHandle<Object> task = new TaskHandle<>();
        complete(task, value, null);
        return task;
    }

    static TaskHandle wrap(Task<Object> task) {
        final TaskHandle<Object> handle = new TaskHandle<>();
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<Object>() {
            @Override
            public void onComplete(Task<Object> done) {
                complete(handle, done.isSuccessful() ? done.getResult() : null, done.getException());
            }
        });
        return handle;
    }

    private static void complete(TaskHandle task, Object value, Exception error) {
        task.complete(value, error);
    }
}
