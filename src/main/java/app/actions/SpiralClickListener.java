/*
 * Handles two click actions on SpiralActivity, chosen by kind. Kind 0 shows the colour
 * RecyclerView through the activity's showRecyclerView. Any other kind passes a
 * SpiralActivity.PendingAction built for the activity to ViewUtils.runAction.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import utils.ViewUtils;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;

public final class SpiralClickListener implements View.OnClickListener {
    public final int kind;
    public final SpiralActivity activity;

    public SpiralClickListener(SpiralActivity spiralActivity, int kind) {
        this.kind = kind;
        this.activity = spiralActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RecyclerView recyclerView = activity.getBinding().recyclerViewColor;
                activity.showRecyclerView(recyclerView);
                return;
            default:
                // Every kind other than 0 reaches this branch.
                ViewUtils.runAction(activity, new SpiralActivity.PendingAction(activity));
        }
    }
}
