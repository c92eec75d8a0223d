/*
 * Runs one of two bodies chosen by type, each working on three untyped arguments. Type 0
 * null-checks a Room database, query and interceptor program. Any other type wraps a Runnable and
 * a DelegatingScheduledFuture completer in a CompositeRunnable and submits it to the service's
 * delegate executor. The wrapper does the work on whatever thread the delegate uses, and it is the
 * wrapper that sends the task's exception to the completer.
 */
package app.runnables;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.concurrent.DelegatingScheduledFuture;

/** Runs one of two task bodies, chosen by {@code type}, on three arguments. */
public final class ExecuteRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ExecuteRunnable(int type, Object first, Object second, Object third) {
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
        // Every type other than 0 takes the default branch.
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
            default:
                {
                    DelegatingScheduledExecutorService executorService = (DelegatingScheduledExecutorService) first;
                    Runnable runnable = (Runnable) second;
                    DelegatingScheduledFuture.Completer completer = (DelegatingScheduledFuture.Completer) third;
                    // Run the task on the delegate executor, reporting failures to the completer.
                    CompositeRunnable task = new CompositeRunnable(runnable, 2, completer);
                    executorService.delegate.execute(task);
                    return;
                }
        }
    }
}
