// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

/** LocalViewChanges. */
public class r_2 {
    public int a;
    public boolean b;
    public ca.e_2<oa.i_2> c;
    public ca.e_2<oa.i_2> d;
}
