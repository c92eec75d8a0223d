package app.runnables;

import androidx.room.QueryInterceptorDatabase;
import kotlin.jvm.internal.Ref;

import android.view.View;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.tools.text.curvetextonphoto.activity.MyCreationActivity;

import java.util.ArrayList;

/** Runs one of several task bodies, chosen by {@code type}, on two arguments. */
public final class ProvideRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public ProvideRunnable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    QueryInterceptorDatabase database = (QueryInterceptorDatabase) first;
                    String query = (String) this.second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "$query");
                    throw null;
                }
            case 1:
                {
                    OptionalProvider deferredToProvide = (OptionalProvider) first;
                    Provider of = (Provider) this.second;
                    // EMPTY_PROVIDER marks a value not yet provided, so a second call finds the
                    // delegate changed and throws.
                    if (deferredToProvide.delegate != OptionalProvider.EMPTY_PROVIDER) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.DeferredHandler handler;
                    // The handler is taken and cleared, and the value stored, under the lock.
                    // handler.handle then runs after the lock is released, so it never runs while
                    // holding the monitor.
                    synchronized (deferredToProvide) {
                        handler = deferredToProvide.handler;
                        deferredToProvide.handler = null;
                        deferredToProvide.delegate = of;
                    }
                    handler.handle(of);
                    return;
                }
            default:
                {
                    // images.element is treated as an ArrayList. The empty layout is gone while
                    // there are images, so it takes no space.
                    Ref.ObjectRef images = (Ref.ObjectRef) first;
                    MyCreationActivity activity = (MyCreationActivity) this.second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(images, "$images");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Show the empty-state layout only when there are no images.
                    if (((ArrayList) images.element).isEmpty()) {
                        activity.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.getBinding().emptyLayout.setVisibility(View.GONE);
                    }
                    return;
                }
        }
    }
}
