/*
 * Tests the effects editor, opened with a 200×100 blue photo in "path". Before each test it clears
 * the static rewarded-ad state, waits until the filter list holds 8 items, and idles past the
 * click guard. The helpers reach a row's binding, tap a filter's card, and confirm the latest
 * alert dialog. The tests cover free versus locked filters and the reward flow, saving through a
 * confirm dialog to the viewer, and the back-press confirmation.
 */
package com.tools.text.curvetextonphoto.tools;

import static com.tools.text.curvetextonphoto.tools.ToolsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.EffectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.databinding.SingleFilterItemBinding;
import model.FilterItem;
import ui.adapters.FilterListAdapter;

/** The effects editor opened by Home with the cropped photo's "path". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectActivityTest {
    private EffectActivity activity;

    @Before
    public void start() throws Exception {
        // The rewarded ad and its loading flag are static, so they are cleared to make the first
        // Watch of each test find no ad.
        AdsActivity.Companion.setRewardedAd(null);
        AdsActivity.Companion.setRewardedLoading(false);
        String path = ToolsFixture.photo("effect.png", 200, 100, Color.BLUE).getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectActivity.class).putExtra("path", path);
        activity = Robolectric.buildActivity(EffectActivity.class, intent).setup().get();
        assertTrue(await(() -> activity.filterAdapter.getItemCount() == 8));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the buttons' double-tap guard
    }

    /**
     * Casts the bound holder to reach its binding. This works only for positions that are laid
     * out, which holds for the rows these tests use.
     */
    private SingleFilterItemBinding item(int position) {
        return ((FilterListAdapter.FilterHolder) activity.binding.filterSelectorRecyclerView
                .findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * A short idle after the click lets its handler and any dialog it opens run.
     */
    private void tap(int position) {
        item(position).cardFilter.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * The latest alert dialog must already be showing, which proves the preceding action opened
     * it, before Watch/OK is pressed.
     */
    private void watch() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirmButton).performClick();
    }

    @Test
    public void freeFilterAppliesAndLockedOneUnlocksOnlyAfterRewardedAd() throws Exception {
        // Position 1 is free and position 6 is locked, as their lock indicators show below.
        FilterItem free = activity.filterAdapter.getCurrentList().get(1);
        FilterItem locked = activity.filterAdapter.getCurrentList().get(6);
        assertEquals(View.GONE, item(1).lockIndicator.getVisibility());
        assertEquals(View.VISIBLE, item(6).lockIndicator.getVisibility());

        tap(1);
        assertEquals(free, activity.filterAdapter.getSelected());
        assertEquals(View.VISIBLE, item(1).filterSelectionIndicator.getVisibility());

        // No rewarded ad loaded yet: the first Watch says so and starts a load; nothing unlocks.
        tap(6);
        watch();
        assertEquals("Please try again. 😑", ShadowToast.getTextOfLatestToast());
        assertTrue(await(() -> AdsActivity.Companion.getRewardedAd() != null));
        assertTrue(locked.getLocked());
        assertEquals(free, activity.filterAdapter.getSelected());

        // Second attempt: the ad loaded by the first Watch is now available, so the unlock and the
        // switch of selection follow once the reward arrives, and the earlier free filter is
        // deselected.
        tap(6);
        watch();
        assertTrue(await(() -> !locked.getLocked()));
        assertEquals(locked, activity.filterAdapter.getSelected());
        assertFalse(free.isSelected());
    }

    @Test
    public void saveStoresThePngAndOpensViewer() throws Exception {
        // Saving shows a dialog first, and only after it is confirmed is the file written and the
        // viewer opened.
        activity.binding.toolbar.saveIcon.performClick();
        ShadowLooper.idleMainLooper();
        watch();
        Bitmap png = MirrorActivityTest.viewerPicture(activity);
        // The PNG is 200 wide, the photo's own width, with blue at its centre pixel (100, 50).
        assertEquals(200, png.getWidth());
        assertEquals(Color.BLUE, png.getPixel(100, 50));
    }

    @Test
    public void backAsksBeforeDiscarding() throws Exception {
        // Back opens a confirmation dialog. Cancel keeps the screen, and confirming on a second
        // back press finishes it, which is awaited because it does not happen synchronously.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancelButton).performClick();
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        watch();
        assertTrue(await(activity::isFinishing));
    }
}
