/*
 * Runs one of four bodies chosen by type on one target object. Type 1 delivers a finished
 * LottieTask's value to a copy of its listeners while holding the task's lock. Type 2 reads the
 * data_migrations table and, if the row callback sets the flag, rebuilds document overlays for
 * each user found in mutation_queues before deleting the BUILD_OVERLAYS row. Type 0 null-checks a
 * MultiInstanceInvalidationClient. Any type above 2 creates an inner action on the target's outer
 * object and passes it to that object's listener.
 */
package app.runnables;

import androidx.room.MultiInstanceInvalidationClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import lottie.LottieTask;

import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.local.DocumentOverlayCache;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.MutationQueue;
import com.google.firebase.firestore.local.RemoteDocumentCache;
import com.google.firebase.firestore.local.SQLiteMutationQueue;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.model.mutation.MutationBatch;

import na.c1_2;
import na.t0_2;

import we.a3_2;
import we.b3_2;

/** Runs one of several task bodies, chosen by {@code type}, on {@code target}. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Values 0, 1 and 2 select their cases; any other value takes the default branch.
     */
    public final int type;
    public final Object target;

    public MultiTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void runInvalidationClient() {
        MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
        // The observer property is never initialised at this point.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("observer");
        throw null;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                runInvalidationClient();
                return;
            case 1:
                {
                    LottieTask task = (LottieTask) this.target;
                    LottieResult result = task.d;
                    // Nothing is delivered until a result exists. A null value means failure, and
                    // the result's exception is passed to task.c instead of the listeners.
                    if (result != null) {
                        Object value = result.getValue();
                        if (value != null) {
                            // The task's monitor guards the listener set and stays held while each
                            // onResult runs.
                            synchronized (task) {
                                LinkedHashSet listeners = task.a;
                                // Iterating a copy of the set keeps this loop from failing with
                                // ConcurrentModificationException if a listener changes task.a
                                // during onResult.
                                for (Iterator iterator = new ArrayList<>(listeners).iterator(); iterator.hasNext();) {
                                    LottieListener listener = (LottieListener) iterator.next();
                                    listener.onResult(value);
                                }
                            }
                        } else {
                            task.c(result.getException());
                        }
                    }
                    return;
                }
            case 2:
                {
                    SQLiteOverlayMigrationManager migration = (SQLiteOverlayMigrationManager) this.target;
                    // A one-element array is handed to the row callback so that it can set the
                    // flag read below.
                    Boolean[] hasPendingMigration = {Boolean.FALSE};
                    SQLitePersistence persistence = migration.persistence;
                    persistence.l0("SELECT migration_name FROM data_migrations").d(new c1_2(0, hasPendingMigration));
                    if (hasPendingMigration[0]) {
                        HashSet userIds = new HashSet<>();
                        // userIds is passed to the second row callback, and the loop below reads
                        // whatever it then holds.
                        persistence.l0("SELECT DISTINCT uid FROM mutation_queues").d(new t0_2(2, userIds));
                        // Rebuild the overlays for every user that has queued mutations.
                        for (String uid : (HashSet<String>) userIds) {
                            User user = new User(uid);
                            MutationQueue mutationQueue =
                                    persistence.getMutationQueue(user, persistence.getIndexManager(user));
                            Set keys = new HashSet<>();
                            // Keys from all of the user's batches are merged into a set, so a
                            // document touched by several batches is loaded only once.
                            for (MutationBatch batch : (ArrayList<MutationBatch>) (ArrayList)
                                    ((SQLiteMutationQueue) mutationQueue).getAllMutationBatches()) {
                                keys.addAll(batch.a());
                            }
                            DocumentOverlayCache overlayCache = persistence.getDocumentOverlayCache(user);
                            IndexManager indexManager = persistence.getIndexManager(user);
                            RemoteDocumentCache remoteDocumentCache = persistence.remoteDocumentCache;
                            // The remote documents for those keys are loaded and passed to g on a
                            // view built from this user's mutation queue, overlay cache and index
                            // manager.
                            new LocalDocumentsView(remoteDocumentCache, mutationQueue, overlayCache, indexManager)
                                    .g(remoteDocumentCache.g(keys));
                        }
                        // If any user's rebuild throws, this delete is never reached and the
                        // BUILD_OVERLAYS row stays in the table.
                        persistence.k0("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    }
                    return;
                }
            default:
                {
                    b3_2 outer = ((b3_2.c_2) this.target).this$0;
                    a3_2 listener = outer.b;
                    // outer.new binds the new action to outer as its enclosing instance.
                    b3_2.a_2 action = outer.new a_2();
                    ((we.l_2) listener).a(action);
                    return;
                }
        }
    }
}
