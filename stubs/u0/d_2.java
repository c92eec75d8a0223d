// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members folded first-commit code calls (it has no caller in the app).
package u0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import i7.j_2;

/** Continuation that hands a task's result or exception on to a completion source. */
public class d_2 implements Continuation<Object, Object> {
    private final j_2 source;

    public d_2(int kind, j_2 source) {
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
