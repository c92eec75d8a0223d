// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

/** SQLitePersistence. */
public class e1_2 {
    public static class Query {
        public int d(Object consumer) {
            return 0;
        }
    }

    public j0_2 g;

    public Query l0(String sql) {
        return new Query();
    }

    public void k0(String sql, Object... args) {
    }

    public d0_2 n(ka.d_2 user, i_2 indexManager) {
        return null;
    }

    public i_2 m(ka.d_2 user) {
        return null;
    }

    public b_2 l(ka.d_2 user) {
        return null;
    }
}
