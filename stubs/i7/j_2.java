// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members folded first-commit code calls (it has no caller in the app).
package i7;

import com.google.android.gms.tasks.TaskCompletionSource;

/** TaskCompletionSource under its minified name; a = setException. */
public class j_2<T> extends TaskCompletionSource<T> {
    public void a(Exception e) {
        setException(e);
    }
}
