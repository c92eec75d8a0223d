/*
 * Runs one of nine bodies chosen by type, each working on two untyped arguments cast inside its
 * case. The bodies include: running a task and reporting its failure to a
 * DelegatingScheduledFuture completer (type 2); registering a Firestore QueryListener with the
 * EventManager and starting the matching SyncEngine work (type 3); applying LocalViewChanges to
 * the LocalStore's reference sets and target versions (type 4); logging the allowed response
 * headers of a stream (type 5); and running a task and then releasing a
 * ThrottledForwardingExecutor's permit (type 7). ExecuteRunnable builds a type-2 instance of this
 * class to wrap work it submits.
 */
package app.runnables;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;

import android.util.SparseArray;

import com.google.firebase.concurrent.DelegatingScheduledFuture;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.database.collection.ImmutableSortedSet.WrappedEntryIterator;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.EventManager.ListenerSetupAction;
import com.google.firebase.firestore.core.EventManager.QueryListenersInfo;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.local.DocumentReference;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LocalViewChanges;
import com.google.firebase.firestore.local.ReferenceSet;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.AbstractStream;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.util.ThrottledForwardingExecutor;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.support.DebugLog;

import firestoreutil.Assert;

import rpc.Metadata;
import rpc.Status;

/** Runs one of several task bodies, chosen by {@code type}, on two arguments. */
public final class CompositeRunnable implements Runnable {
    /**
     * Chooses the case in run(); values above 7 fall to the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Arguments are taken as first, type, second, unlike the three-argument classes, which take
     * type first.
     */
    public CompositeRunnable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.first;
                    String[] tables = (String[]) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tables, "$tables");
                    String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                    throw null;
                }
            case 1:
                {
                    QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.first;
                    String sql = (String) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sql, "$sql");
                    throw null;
                }
            case 2:
                {
                    Runnable runnable = (Runnable) this.first;
                    DelegatingScheduledFuture.Completer completer = (DelegatingScheduledFuture.Completer) second;
                    // The exception is recorded on the completer's enclosing future and then
                    // rethrown, so the thread running this task still sees it. Only Exception is
                    // caught, so an Error skips setException.
                    try {
                        runnable.run();
                        return;
                    } catch (Exception e) {
                        ((DelegatingScheduledFuture.BoundCompleter) completer).this$0.setException(e);
                        throw e;
                    }
                }
            case 3:
                {
                    FirestoreClient client = (FirestoreClient) this.first;
                    QueryListener listener = (QueryListener) second;
                    // Registers the listener under its query, chooses a ListenerSetupAction, and
                    // then performs the SyncEngine work for that action.
                    EventManager eventManager = client.eventManager;
                    Query query = listener.query;
                    ListenerSetupAction action = ListenerSetupAction.NO_ACTION_REQUIRED;
                    HashMap queries = eventManager.b;
                    QueryListenersInfo queryInfo = (QueryListenersInfo) queries.get(query);
                    if (queryInfo != null) {
                        // A watch connection is only needed if no existing listener already asks for one.
                        Iterator iterator = queryInfo.a.iterator();
                        // The loop exits with NO_ACTION_REQUIRED as soon as an existing listener's
                        // a() returns true. Only when none does, and the new listener's a() is
                        // true, does it choose REQUIRE_WATCH_CONNECTION_ONLY. For example, with
                        // two existing listeners both false and a new one true, the result is
                        // REQUIRE_WATCH_CONNECTION_ONLY.
                        do {
                            if (!iterator.hasNext()) {
                                if (listener.a()) {
                                    action = ListenerSetupAction.REQUIRE_WATCH_CONNECTION_ONLY;
                                }
                                break;
                            }
                        } while (!((QueryListener) iterator.next()).a());
                    } else {
                        // The first listener for a query creates its info entry, so the action is
                        // always one of the two INITIALIZE variants here.
                        queryInfo = new QueryListenersInfo();
                        queries.put(query, queryInfo);
                        action = listener.a() ? ListenerSetupAction.INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION
                                : ListenerSetupAction.INITIALIZE_LOCAL_LISTEN_ONLY;
                    }
                    queryInfo.a.add(listener);
                    // The listener takes the manager's current online state before any snapshot
                    // check, so d() below is evaluated against it.
                    OnlineState onlineState = listener.onlineState = eventManager.onlineState;
                    ViewSnapshot snapshot = listener.f;
                    boolean raisedEvent;
                    if (snapshot != null && !listener.d && listener.d(snapshot, onlineState)) {
                        listener.c(listener.f);
                        raisedEvent = true;
                    } else {
                        raisedEvent = false;
                    }
                    // A brand-new listener must not emit here: it needs either no stored snapshot
                    // f, flag d already set, or d() returning false.
                    Assert.hardAssert(!raisedEvent,
                            "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                    ViewSnapshot viewSnapshot = queryInfo.viewSnapshot;
                    // If the query already has a cached view snapshot, it is offered to the new
                    // listener through b(), and a true result triggers eventManager.b().
                    if (viewSnapshot != null && listener.b(viewSnapshot)) {
                        eventManager.b();
                    }
                    // The action is mapped by ordinal, so reordering the enum constants changes
                    // which branch runs. Ordinal 0 calls i with true, 1 calls i with false, 2
                    // starts a remote listen, and any higher ordinal does nothing.
                    int ordinal = action.ordinal();
                    SyncEngine syncEngine = eventManager.syncEngine;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                syncEngine.g("listenToRemoteStore");
                                // This branch requires that the query is already a key in
                                // syncEngine.c. The target data that localStore.a builds for the
                                // query's target is then handed to syncEngine.b.c.
                                Assert.hardAssert(syncEngine.c.containsKey(query),
                                        "This is the first listen to query: %s", query);
                                TargetData targetData = syncEngine.localStore.a(query.g());
                                syncEngine.b.c(targetData);
                            }
                        } else {
                            syncEngine.i(query, false);
                        }
                    } else {
                        syncEngine.i(query, true);
                    }
                    return;
                }
            case 4:
                {
                    LocalStore localStore = (LocalStore) this.first;
                    List viewChanges = (List) second;
                    int staticValue = LocalStore.n;
                    // Each view change is applied to the same ReferenceSet. A reference pairs the
                    // change's target id with one document key.
                    for (LocalViewChanges viewChange : (List<LocalViewChanges>) viewChanges) {
                        int targetId = viewChange.a;
                        ReferenceSet references = localStore.h;
                        ImmutableSortedSet<DocumentKey> added = viewChange.added;
                        Iterator<DocumentKey> addedIterator = added.iterator();
                        while (true) {
                            // The loop tests hasNext on the wrapper's inner iterator a but still
                            // takes each key from the wrapper's next().
                            WrappedEntryIterator keyIterator = (WrappedEntryIterator) addedIterator;
                            if (!keyIterator.a.hasNext()) {
                                break;
                            }
                            DocumentKey key = (DocumentKey) keyIterator.next();
                            DocumentReference reference = new DocumentReference(targetId, key);
                            // Both sets in the ReferenceSet get the same reference, and removals
                            // below also touch both. This keeps them holding the same entries. The
                            // sets are immutable, so each call returns a new set that replaces the
                            // field.
                            references.a = ((ImmutableSortedSet) references.a).f(reference);
                            references.b = ((ImmutableSortedSet) references.b).f(reference);
                        }
                        ImmutableSortedSet<DocumentKey> removed = viewChange.removed;
                        Iterator<DocumentKey> removedIterator = removed.iterator();
                        while (true) {
                            WrappedEntryIterator keyIterator = (WrappedEntryIterator) removedIterator;
                            if (!keyIterator.a.hasNext()) {
                                break;
                            }
                            DocumentKey key = (DocumentKey) keyIterator.next();
                            // Every removed key is passed to d on localStore.a.q() before any of
                            // that target's references are dropped.
                            localStore.a.q().d(key);
                        }
                        // A fresh iterator walks the removed keys a second time, because the one
                        // above is already exhausted.
                        Iterator<DocumentKey> removedReferenceIterator = removed.iterator();
                        while (true) {
                            WrappedEntryIterator keyIterator = (WrappedEntryIterator) removedReferenceIterator;
                            if (!keyIterator.a.hasNext()) {
                                break;
                            }
                            DocumentKey key = (DocumentKey) keyIterator.next();
                            DocumentReference reference = new DocumentReference(targetId, key);
                            references.a = ((ImmutableSortedSet) references.a).i(reference);
                            references.b = ((ImmutableSortedSet) references.b).i(reference);
                        }
                        // When viewChange.b is false, the target's version e is copied into both
                        // version fields of a replacement TargetData. An unknown target id fails the
                        // check. The replacement is persisted only when LocalStore.d reports a
                        // difference.
                        if (!viewChange.b) {
                            SparseArray<TargetData> targets = localStore.j;
                            TargetData targetData = targets.get(targetId);
                            Assert.hardAssert(targetData != null,
                                    "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                            SnapshotVersion snapshotVersion = targetData.e;
                            // Only the two version slots change. For example, a target whose e is
                            // version 5 ends up with 5 in both slots, and every other field is
                            // carried over unchanged.
                            TargetData updatedTargetData = new TargetData(targetData.a, targetData.b, targetData.c,
                                    targetData.d, snapshotVersion, snapshotVersion, targetData.g, targetData.h);
                            targets.put(targetId, updatedTargetData);
                            if (LocalStore.d(targetData, updatedTargetData, null)) {
                                localStore.i.h(updatedTargetData);
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    AbstractStream.StreamObserver observer = (AbstractStream.StreamObserver) this.first;
                    Metadata metadata = (Metadata) second;
                    // Only the names of the headers present are collected first. With zero entries
                    // the shared empty set is used, so no HashSet is allocated.
                    HashMap headers = new HashMap<>();
                    Set keys;
                    if (metadata.b == 0) {
                        keys = Collections.emptySet();
                    } else {
                        HashSet keySet = new HashSet<>(metadata.b);
                        for (int index = 0; index < metadata.b; index++) {
                            // The String(byte[], int) constructor with high byte 0 maps each byte
                            // to the char of the same value in the range 0 to 255. For example,
                            // the byte 0x61 becomes 'a'.
                            keySet.add(new String(metadata.e(index), 0));
                        }
                        keys = Collections.unmodifiableSet(keySet);
                    }
                    // Only the allowed headers are collected for logging.
                    for (String key : (Set<String>) keys) {
                        // Lowercasing with Locale.ENGLISH makes the comparison independent of the
                        // device locale. Under a Turkish default, for example, 'I' would otherwise
                        // lowercase to a dotless i and fail to match.
                        if (Datastore.ALLOWED_HEADERS.contains(key.toLowerCase(Locale.ENGLISH))) {
                            Metadata.AsciiMarshaller marshaller = Metadata.ASCII_STRING_MARSHALLER;
                            BitSet bits = Metadata.d_2.d;
                            // Values are read back through an ASCII key built from the original
                            // name, so the logged map keeps the header's original casing.
                            headers.put(key, (String) metadata.get(new Metadata.AsciiKey<>(key, marshaller)));
                        }
                    }
                    // Nothing is logged when no allowed header is present. The %x prints the
                    // stream's identity hash in hex, so 255 appears as ff.
                    if (!headers.isEmpty()) {
                        AbstractStream stream = observer.this$0;
                        DebugLog.debug(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s",
                                System.identityHashCode(stream), headers);
                    }
                    return;
                }
            case 6:
                ((ra.s_2) this.first).a((Status) second);
                return;
            case 7:
                {
                    ThrottledForwardingExecutor executor = (ThrottledForwardingExecutor) this.first;
                    Runnable runnable = (Runnable) second;
                    // The release follows the task, so whatever executor.a guards stays held while
                    // runnable runs; it comes even when the task throws.
                    try {
                        runnable.run();
                    } finally {
                        executor.a.release();
                    }
                    return;
                }
            default:
                ((fb.f_2) this.first).a((fb.e_2) second);
                return;
        }
    }
}
