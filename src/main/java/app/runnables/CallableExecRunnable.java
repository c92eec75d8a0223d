package app.runnables;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import t9.s0_2;

/** Runs one of several task bodies, chosen by {@code type}, on three arguments. */
public final class CallableExecRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is type, first, second, third. Which argument means what depends on type.
     */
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
                    // call(), the cast to i7.i_2 and the f registration all sit inside the try.
                    // Any Exception from them goes to taskSource.a, so this branch never throws
                    // one.
                    Callable callable = (Callable) first;
                    Executor executor = (Executor) second;
                    i7.j_2 taskSource = (i7.j_2) third;
                    ExecutorService sharedExecutor = s0_2.a;
                    try {
                        ((i7.i_2) callable.call()).f(executor, new u0.d_2(2, taskSource));
                    } catch (Exception e) {
                        taskSource.a(e);
                    }
                    return;
                }
            default:
                {
                    // The value's type and key are forwarded unchanged to the callback on whatever
                    // thread runs this.
                    u6.b_2 callbackFromFirebase = (u6.b_2) first;
                    String key = (String) second;
                    com.google.firebase.remoteconfig.internal.b_2 firebaseRemoteConfigValue = (com.google.firebase.remoteconfig.internal.b_2) third;
                    int staticValue = cb.h_2.e;
                    callbackFromFirebase.a(key, firebaseRemoteConfigValue);
                    return;
                }
        }
    }
}
