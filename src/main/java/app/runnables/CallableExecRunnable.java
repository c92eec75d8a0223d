/*
 * Runs one of three bodies, chosen by the int type fixed at construction, and reads the three
 * untyped arguments as whatever classes that body needs. Type 0 null-checks a Room database, query
 * and interceptor program. Type 1 calls a Callable that yields a Task and chains a
 * ForwardingContinuation on the given Executor, so the outcome reaches a TaskCompletionSource. Any
 * other type passes a key and config container to a BiConsumer. Each branch casts without
 * checking, so the type must be paired with arguments of matching classes or a ClassCastException
 * follows.
 */
package app.runnables;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.ForwardingContinuation;

/** Runs one of several task bodies, chosen by {@code type}, on three arguments. */
public final class CallableExecRunnable implements Runnable {
    /**
     * Picks the branch in run(): 0, 1, or anything else for the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallableExecRunnable(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The fields are read into locals once, and each case casts them to its own types.
        switch (type) {
            case 0:
                {
                    QueryInterceptorDatabase database = (QueryInterceptorDatabase) first;
                    SupportSQLiteQuery query = (SupportSQLiteQuery) second;
                    QueryInterceptorProgram program = (QueryInterceptorProgram) third;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "$query");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                    query.getSql();
                    throw null;
                }
            case 1:
                {
                    // call(), the cast to Task and continueWith all sit inside the try.
                    // Any Exception from them goes to setException, so this branch never throws
                    // one.
                    Callable callable = (Callable) first;
                    Executor executor = (Executor) second;
                    TaskCompletionSource taskSource = (TaskCompletionSource) third;
                    try {
                        ((Task) callable.call()).continueWith(executor, new ForwardingContinuation(2, taskSource));
                    } catch (Exception e) {
                        // Completing the source with the failure means its Task finishes instead
                        // of never completing.
                        taskSource.setException(e);
                    }
                    return;
                }
            default:
                {
                    // Every type other than 0 and 1 reaches this branch, including negative
                    // values.
                    BiConsumer callbackFromFirebase = (BiConsumer) first;
                    String key = (String) second;
                    ConfigContainer firebaseRemoteConfigValue = (ConfigContainer) third;
                    callbackFromFirebase.accept(key, firebaseRemoteConfigValue);
                    return;
                }
        }
    }
}
