// Stand-in for a minified library static (cb.h_2) that app/runnables/CallableExecRunnable.java
// reads and does not use; that file folds Room, Crashlytics and Remote Config runnables. Only the
// field it reads.
package cb;

public class h_2 {
    public static int e;
}
