// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members folded first-commit code calls (it has no caller in the app).
package ra;

/** AbstractStream; c_2 = its stream observer. */
public class a_2 {
    public static class c_2 {
        public a_2 this$0;
    }
}
