// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.auth.User;

/** l0 = query, k0 = execute. */
public class SQLitePersistence {
    public static class Query {
        public int d(Object consumer) {
            return 0;
        }
    }

    public RemoteDocumentCache remoteDocumentCache;

    public Query l0(String sql) {
        return new Query();
    }

    public void k0(String sql, Object... args) {
    }

    /**
     * These three give null here, where Firestore builds a queue, an index manager or an overlay
     * cache for the user.
     */
    public MutationQueue getMutationQueue(User user, IndexManager indexManager) {
        return null;
    }

    public IndexManager getIndexManager(User user) {
        return null;
    }

    public DocumentOverlayCache getDocumentOverlayCache(User user) {
        return null;
    }
}
