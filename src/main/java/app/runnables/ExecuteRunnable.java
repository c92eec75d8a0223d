package app.runnables;

import app.runnables.t_2;
import app.runnables.u_2;

/** Runs one of two task bodies, chosen by {@code type}, on three arguments. */
public final class ExecuteRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is type, first, second, third. Type 0 and any other value take different
     * bodies.
     */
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
        switch (type) {
            case 0:
                {
                    t_2 database = (t_2) first;
                    e2.e_2 query = (e2.e_2) second;
                    u_2 program = (u_2) third;
                    hg.k_2.f(database, "this$0");
                    hg.k_2.f(query, "$query");
                    hg.k_2.f(program, "$queryInterceptorProgram");
                    query.b();
                    throw null;
                }
            default:
                {
                    // The delegate runs a CompositeRunnable of type 2 rather than runnable itself.
                    // Failures reach the completer only through that wrapper, which also rethrows
                    // them.
                    o9.h_2 executorService = (o9.h_2) first;
                    Runnable runnable = (Runnable) second;
                    o9.i_2.b_2 completer = (o9.i_2.b_2) third;
                    // Run the task on the delegate executor, reporting failures to the completer.
                    CompositeRunnable task = new CompositeRunnable(runnable, 2, completer);
                    executorService.a.execute(task);
                    return;
                }
        }
    }
}
