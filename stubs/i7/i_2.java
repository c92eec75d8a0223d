// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members folded first-commit code calls (it has no caller in the app).
package i7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Task under its minified name; f = continueWith. */
public class i_2<T> extends Task<T> {
    public <R> Task<R> f(Executor executor, Continuation<T, R> continuation) {
        return continueWith(executor, continuation);
    }
}
