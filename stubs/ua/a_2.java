// Stand-in for Firebase components/concurrency internals (com.google.firebase:firebase-common, not served): only the members folded first-commit code calls (it has no caller in the app).
package ua;

/** Deferred; a_3 = its DeferredHandler (d = handle). */
public interface a_2 {
    interface a_3 {
        void d(b_2 provider);
    }
}
