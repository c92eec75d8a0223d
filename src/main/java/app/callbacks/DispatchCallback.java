/*
 * Groups a database producer, an activity-result listener and a reward callback in one class, with
 * the behaviour chosen by the captured target and kind. produce and onRewardEarned ignore kind.
 * onActivityResult sends kind 3 to a SpiralActivity and every other kind to a TextEditorFragment.
 * Targets are cast without checks, so kind and target type must match.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.ui;
import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;
import com.tools.text.curvetextonphoto.view.DrawView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import result.ActivityResultListener;
import result.LaunchResult;
import rewards.RewardCallback;

/**
 * Shared callback; {@link #kind} selects which handler runs and {@link #target} holds its captured object.
 */
public final class DispatchCallback implements EventStore.Producer, RewardCallback, ActivityResultListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Opens a transaction on the captured database and returns null; nothing in this method
     * commits or ends it.
     */
    @Override
    public final Object produce() {
        ((SQLiteDatabase) this.target).beginTransaction();
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int resultCode;
        Intent intent;
        int mode = this.kind;
        Object captured = this.target;
        switch (mode) {
            case 3:
                SpiralActivity spiralActivity = (SpiralActivity) captured;
                LaunchResult launchResult = (LaunchResult) obj;
                ImageView imageView = SpiralActivity.imageView;
                resultCode = launchResult.resultCode;
                intent = launchResult.data;
                // Result code 104 runs PrimaryResultCallback and then FollowUpResultCallback, and
                // 105 runs only SecondaryResultCallback. Each clears PreviewActivity.selectedPath
                // before its callback. Any other code does nothing.
                if (resultCode != 104) {
                    if (resultCode == 105) {
                        PreviewActivity.selectedPath = "";
                        spiralActivity.runCallback(new SpiralActivity.SecondaryResultCallback(intent, spiralActivity));
                    }
                } else {
                    PreviewActivity.selectedPath = "";
                    spiralActivity.runCallback(new SpiralActivity.PrimaryResultCallback(intent, spiralActivity));
                }
                // This check is separate from the if-else above, so for 104 the follow-up callback
                // runs after the primary one, not instead of it.
                if (resultCode == 104) {
                    PreviewActivity.selectedPath = "";
                    spiralActivity.runCallback(new SpiralActivity.FollowUpResultCallback(intent, spiralActivity));
                    return;
                }
                return;
            default:
                // Unlike the default branch in ActionCallback, this one calls setText and does not
                // call redraw afterwards.
                TextEditorFragment textEditorFragment = (TextEditorFragment) captured;
                LaunchResult editorResult = (LaunchResult) obj;
                resultCode = editorResult.resultCode;
                Log.d("TAG", "startAddTextActivity: " + resultCode);
                // Only RESULT_OK updates the text, and only when the fragment's drawView
                // exists.
                if (resultCode == Activity.RESULT_OK) {
                    DrawView drawView = textEditorFragment.drawView;
                    if (drawView != null) {
                        Intent resultIntent = editorResult.data;
                        // When the intent or the Quote extra is missing, String.valueOf is given a
                        // null String and setText receives the text "null".
                        drawView.setText(String.valueOf(resultIntent != null ? resultIntent.getStringExtra("Quote") : null));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Sets the static AdsActivity.rewardEarned flag, which is shared by every AdsActivity in the
     * process; the reward argument is not read.
     */
    @Override
    public final void onRewardEarned(ui reward) {
        AdsActivity adsActivity = (AdsActivity) this.target;
        InterstitialAd interstitialAd = AdsActivity.interstitialAd;
        Log.d(adsActivity.tag, "The Rewarded Ad Complete.");
        AdsActivity.rewardEarned = true;
    }
}
