// Stand-in for Firebase components/concurrency internals (com.google.firebase:firebase-common, not served): only the members folded first-commit code calls (it has no caller in the app).
package o9;

/** DelegatingScheduledFuture; b_2 = its Completer, a = the completer bound to it, w = setException. */
public class i_2 {
    public interface b_2 {
    }

    public static class a implements b_2 {
        public i_2 this$0;
    }

    public boolean w(Throwable t) {
        return false;
    }
}
