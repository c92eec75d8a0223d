// Stand-in for Firebase components/concurrency internals (com.google.firebase:firebase-common, not served): only the members folded first-commit code calls (it has no caller in the app).
package n9;

/** OptionalProvider: a = pending handler, b = delegate, d = the not-yet-provided marker. */
public class t_2 {
    public static final ua.b_2 d = new ua.b_2() {
    };

    public ua.a_2.a_3 a;
    public ua.b_2 b = d;
}
