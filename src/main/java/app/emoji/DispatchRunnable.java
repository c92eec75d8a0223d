/*
 * One Runnable type stands in for several unrelated deferred actions: the kind chosen at
 * construction selects the branch in run, and payload is cast to the type that branch expects.
 * Kinds cover font metadata loading, task completion, listener removal, a self-rescheduling index
 * backfill, table creation, stream health marking and two activity UI updates. Any kind not
 * matched, including negatives and values above 7, falls to the spiral-activity branch, and a
 * payload of the wrong type fails with ClassCastException at the cast.
 */
package app.emoji;

import androidx.core.content.ContextCompat;
import app.databinding.ActivitySpiralBinding;
import app.handler.CallbackHandler;
import app.listeners.Removable;
import app.remote.StreamConnection;
import app.remote.StreamState;
import app.storage.Backfiller;
import app.storage.SchemaMigrator;
import app.support.DebugLog;
import app.support.TaskQueue;
import app.tasks.DeferredTask;
import utils.ViewUtils;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;

public final class DispatchRunnable implements Runnable
{
    /**
     * Selects the branch in run; it is fixed for the lifetime of the runnable.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its required type depends on kind.
     */
    public final Object payload;

    public DispatchRunnable(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        Object payload = this.payload;
        switch(this.kind) {
            case 0:
                ((FontRequestMetadataLoader) payload).createMetadata();
                return;
            case 1:
                // This task always fails.
                throw new NullPointerException();
            case 2:
                ((DeferredTask) (payload)).perform(true);
                return;
            case 3:
                ((Removable) (payload)).remove();
                return;
            case 4: {
                Backfiller.Scheduler scheduler = (Backfiller.Scheduler) payload;
                Backfiller backfiller = scheduler.outer;
                CallbackHandler queryAction = new CallbackHandler(6, backfiller);

                String tag = "IndexBackfiller";
                String message = "Documents written: %s";
                // The backfill runs inside a transaction labelled "Backfill Indexes", and the
                // Integer it returns is the count logged below.
                int firstArg = (Integer) backfiller.persistence.runTransaction("Backfill Indexes", queryAction);
                Object[] args = new Object[]{firstArg};
                DebugLog.debug(tag, message, args);
                // Run the backfill again after the delay.
                long delay = Backfiller.RESCHEDULE_DELAY;
                TaskQueue.DelayKind entryType = TaskQueue.DelayKind.INDEX_BACKFILL;
                // A fresh kind-4 runnable with the same scheduler is queued, so every run
                // schedules the next one and the backfill repeats for as long as the queue runs
                // these entries.
                DispatchRunnable taskRunnable = new DispatchRunnable(4, scheduler);
                scheduler.queue.enqueueAfterDelay(entryType, delay, taskRunnable);
                return;
            }
            case 5:
                ((SchemaMigrator) (payload)).db.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                return;
            case 6: {
                StreamConnection connection = (StreamConnection) payload;
                // The state changes to Healthy only while the connection reports itself open; a
                // closed connection keeps its current state.
                boolean open = connection.isOpen();
                if (open) {
                    StreamState healthy = StreamState.Healthy;
                    connection.state = healthy;
                }
                return;
            }
            case 7: {
                final DrawTextOnImgActivity activity = (DrawTextOnImgActivity) payload;
                View drawView = activity.getBinding().ivDraw;
                // Simulate a tap (down, then up) at the center of the view.
                float centerX = (float) drawView.getWidth() / 2.0F;
                float centerY = (float) drawView.getHeight() / 2.0F;
                // For a 400 by 300 view the tap lands at (200, 150), in the view's own
                // coordinates; action 0 starts the gesture.
                MotionEvent event = MotionEvent.obtain(0L, 0L, 0, centerX, centerY, 0);
                drawView.dispatchTouchEvent(event);
                // The same event object is reused, with action 1 ending the gesture.
                event.setAction(1);
                drawView.dispatchTouchEvent(event);
                // Forces a redraw so the result of the synthetic tap shows at once.
                drawView.invalidate();
                return;
            }
            default: {
                SpiralActivity activity = (SpiralActivity) payload;
                ActivitySpiralBinding binding = activity.getBinding();
                // A transparent colour with SRC_ATOP leaves the image looking unfiltered while the
                // filter is still set.
                int color = ContextCompat.getColor(activity, android.R.color.transparent);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                binding.mIVAnimation.setColorFilter(color, mode);
                activity.getBinding().mIVAnimation.clearAnimation();
                activity.getBinding().mIVCrop.setEnabled(true);
                View cropView = activity.getBinding().mIVCrop;
                cropView.setVisibility(View.VISIBLE);
                ImageView animationView = activity.getBinding().mIVAnimation;
                // The crop view is enabled and shown, and the animation view, already stopped
                // above, is hidden.
                ViewUtils.hide(animationView);
                return;
            }
        }
    }
}
