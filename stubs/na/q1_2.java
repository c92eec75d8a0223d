// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

/** TargetData. */
public class q1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public oa.r_2 e;
    public oa.r_2 f;
    public Object g;
    public Object h;

    public q1_2(Object a, Object b, Object c, Object d, oa.r_2 e, oa.r_2 f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
