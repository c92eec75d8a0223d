// Stand-in for Firebase components/concurrency internals (com.google.firebase:firebase-common, not served): only the members folded first-commit code calls (it has no caller in the app).
package o9;

import java.util.concurrent.Executor;

/** DelegatingScheduledExecutorService; a = the delegate. */
public class h_2 {
    public Executor a;
}
