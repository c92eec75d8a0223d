/*
 * Bundles several unrelated callbacks in one class so that a single constructor call can act as a
 * database function, activity-result listener, task continuation, tab configurer, GL surface
 * callback or failure listener. Each instance captures one object in target. Three methods
 * (onActivityResult, chainConfigFetch and onTaskComplete) also switch on kind. Every handler casts
 * target without checking it, so a caller must pair each kind with a target of the matching type
 * or get a ClassCastException. Both fields are final, so an instance behaves the same way on every
 * call.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.EffectActivity;
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;
import com.tools.text.curvetextonphoto.view.DrawView;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.wysaid.view.ImageGLSurfaceView;

import configs.RemoteConfigFetcher;
import app.databinding.ShimmerCanvasBinding;
import executors.ExecutorHolder;
import firestorecore.FirestoreQuery;
import firestoremodel.FirestoreDocument;
import result.ActivityResultListener;
import result.LaunchResult;
import runnables.SetBitmapRunnable;
import strings.StringOps;
import tasks.CompletionSource;
import tasks.TaskChainer;
import tasks.TaskContinuation;
import tasks.TaskFactory;
import tasks.TaskHandle;

/**
 * Shared callback; {@link #kind} selects which handler runs and {@link #target} holds its captured object.
 */
public final class ActionCallback implements EventStore.Function, TaskContinuation, TaskChainer, ActivityResultListener, ImageGLSurfaceView.OnSurfaceCreatedCallback,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.huawei.hmf.tasks.OnFailureListener {
    /**
     * kind selects the branch. onActivityResult: 6 is BlenderActivity, 9 is ArtActivity and
     * anything else is TextEditorFragment. chainConfigFetch: 3 is RemoteConfigFetcher.
     * onTaskComplete: 1 is CompletionSource. apply, onFailure, onConfigureTab and surfaceCreated
     * ignore kind and cast target directly.
     */
    public final int kind;
    /**
     * The required type of target depends on which interface method is called and, for the
     * switching methods, on kind.
     */
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs against the captured EventStore on the database it is given. It deletes every row of
     * log_event_dropped, then writes the store clock's current time into last_metrics_upload_ms,
     * and returns null.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // This throws NullPointerException before any SQL runs if target is null.
        eventStore.getClass();
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock value is a long concatenated into the SQL text, so the statement contains only
        // a plain number.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String str = null;
        Object captured = this.target;
        switch (this.kind) {
            case 6:
                BlenderActivity blenderActivity = (BlenderActivity) captured;
                LaunchResult blenderResult = (LaunchResult) obj;
                // Only RESULT_OK loads an image; any other result code returns without touching
                // the view.
                if (blenderResult.resultCode == Activity.RESULT_OK) {
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(blenderActivity);
                    Intent intent = blenderResult.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            str = data.getPath();
                        }
                    }
                    // Without a path back there is nothing to load.
                    if (str != null) {
                        // Glide.with ties the request to blenderActivity's lifecycle, and the
                        // image loads into the binding's imageView asynchronously.
                        requestManager.load(new File(str).getAbsolutePath()).into(blenderActivity.getBinding().imageView);
                    }
                    return;
                }
                return;
            // Unlike case 6, this branch never checks the result code: any result whose intent
            // carries a data Uri with a path gets decoded.
            case 9:
                ArtActivity artActivity = (ArtActivity) captured;
                LaunchResult artResult = (LaunchResult) obj;
                int artCode = ArtActivity.REQUEST_CODE;
                Intent intent2 = artResult.data;
                if (intent2 != null) {
                    Uri data2 = intent2.getData();
                    if (data2 != null) {
                        str = data2.getPath();
                    }
                }
                // Nothing was picked (for example the picker was cancelled).
                if (str == null) {
                    return;
                }
                // Decoding runs on the calling thread and only the view update is posted to the UI
                // thread. decodeFile returns null for a file it cannot decode, and that null is
                // passed on to SetBitmapRunnable.
                Bitmap decodeFile = BitmapFactory.decodeFile(new File(str).getAbsolutePath());
                artActivity.runOnUiThread(new SetBitmapRunnable(artActivity, decodeFile));
                return;
            // Every kind other than 6 and 9 lands here, so target must then be a
            // TextEditorFragment.
            default:
                TextEditorFragment textEditorFragment = (TextEditorFragment) captured;
                LaunchResult editorResult = (LaunchResult) obj;
                int resultCode = editorResult.resultCode;
                Log.d("TAG", "startAddTextActivity: " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    DrawView drawView = textEditorFragment.drawView;
                    if (drawView != null) {
                        Intent intent3 = editorResult.data;
                        // When the intent or the Quote extra is missing, String.valueOf receives a
                        // null String and passes the text "null" to setQuote.
                        drawView.setQuote(String.valueOf(intent3 != null ? intent3.getStringExtra("Quote") : null));
                    }
                    DrawView drawView2 = textEditorFragment.drawView;
                    if (drawView2 != null) {
                        drawView2.redraw();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * target must be an AdsActivity. Logs the failure message and shows a short toast.
     */
    public final void onFailure(Exception exc) {
        AdsActivity adsActivity = (AdsActivity) this.target;
        Log.d(adsActivity.tag, "analyse: " + exc.getMessage());
        Toast.makeText(adsActivity, "Face Not Found.", Toast.LENGTH_SHORT).show();
    }

    /**
     * target is a list of String tab titles indexed by tab position; a position outside the list
     * makes get throw IndexOutOfBoundsException.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ArrayList arrayList = (ArrayList) this.target;
        // Each tab gets a freshly inflated layout_album_item; tab.view serves only as the layout
        // parent because attachToRoot is false.
        tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(R.layout.layout_album_item, tab.view, false));
        TextView textView = null;
        TabLayout.TabView tabView = tab.view;
        if (tabView != null) {
            tabView.requestLayout();
        }
        View view = tab.getCustomView();
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.mTVAlbum);
        }
        if (textView != null) {
            Object obj = arrayList.get(position);
            // Underscores become spaces, so an entry "a_b" shows as "a b".
            textView.setText(StringOps.replaceAll((String) obj, "_", " "));
        }
    }

    /**
     * Passes the activity's bitmap to its GL surface view once the surface exists. The bitmap
     * field is read at this moment, so later changes to effectActivity.bitmap are not picked up
     * here.
     */
    @Override
    public final void surfaceCreated() {
        EffectActivity effectActivity = (EffectActivity) this.target;
        int effectCode = EffectActivity.REQUEST_CODE;
        databinding.ActivityEffectBinding shimmerCanvasBinding = effectActivity.binding;
        shimmerCanvasBinding.glSurface.setImageBitmap(effectActivity.bitmap);
    }

    /**
     * Case 3 reads both config caches, waits for both, then continues on the fetcher's executor
     * with ActivateContinuation, which holds both tasks. The default case ignores obj and returns
     * an already-completed task holding target.
     */
    @Override
    public final TaskHandle chainConfigFetch(Object obj) {
        switch (this.kind) {
            case 3:
                RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.target;
                // The incoming value is only cast and then ignored; any non-null value that is not
                // Void throws ClassCastException.
                Void unused = (Void) obj;
                TaskHandle<ConfigContainer> primaryTask = remoteConfigFetcher.primaryCache.getConfig();
                TaskHandle<ConfigContainer> secondaryTask = remoteConfigFetcher.secondaryCache.getConfig();
                // combined finishes only after both cache reads finish. The continuation takes the
                // two individual tasks from its constructor rather than from combined's result.
                TaskHandle combined = TaskFactory.combine(primaryTask, secondaryTask);
                ActivateContinuation continuation = new ActivateContinuation(remoteConfigFetcher, primaryTask, secondaryTask);
                return combined.chain(remoteConfigFetcher.executor, continuation);
            default:
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
                // No work is scheduled: the response already held in target is wrapped as a
                // finished task so that it fits the chain.
                return TaskFactory.completed(fetchResponse);
        }
    }

    /**
     * Kind 1 copies a finished task's outcome into the captured CompletionSource; every other kind
     * turns the task's document into a FirestoreQuery.
     */
    @Override
    public final Object onTaskComplete(TaskHandle task) {
        switch (this.kind) {
            case 1:
                CompletionSource completionSource = (CompletionSource) this.target;
                ExecutorService executorService = ExecutorHolder.executor;
                if (task.isSuccessful()) {
                    completionSource.setResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    completionSource.setException(task.getException());
                    return null;
                }
            default:
                com.google.firebase.firestore.a_2 documentRef = (com.google.firebase.firestore.a_2) this.target;
                documentRef.getClass();
                boolean hasPendingWrites = false;
                // A null result is allowed: hasPendingWrites stays false and the null document is
                // still passed to FirestoreQuery.
                FirestoreDocument firestoreDocument = (FirestoreDocument) task.getResult();
                if (firestoreDocument != null && firestoreDocument.hasPendingWrites()) {
                    hasPendingWrites = true;
                }
                return new FirestoreQuery(documentRef.b, documentRef.a, firestoreDocument, true, hasPendingWrites);
        }
    }
}
