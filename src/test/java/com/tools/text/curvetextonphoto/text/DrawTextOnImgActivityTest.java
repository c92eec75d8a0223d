/*
 * Drives the text-on-photo editor through Robolectric with native graphics, so rendered bitmaps
 * hold real pixels. Each test starts the activity with a solid green background (an int "path"
 * extra) and a quote, then reaches the editor fragment in R.id.mFLEditor. The helpers click tool
 * rows, list rows and dialog buttons, and idle the looper after each step. The tests check that
 * panel changes show up in the rendered bitmap, that watermark removal and locked filters depend
 * on the rewarded-ad dialog, and that saving writes a PNG that the viewer opens.
 */
package com.tools.text.curvetextonphoto.text;

import static com.tools.text.curvetextonphoto.tools.ToolsFixture.count;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.*;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

import model.FilterItem;

/** Text on the photo, panels, watermark by rewarded ad, save, viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTextOnImgActivityTest {
    private DrawTextOnImgActivity a;
    private TextEditorFragment f;

    /**
     * The rewarded ad, its loading flag and the current filter are static. They are reset before
     * each test so that an ad or unlock left by an earlier test cannot change the outcome here.
     */
    @Before
    public void start() {
        AdsActivity.Companion.setRewardedAd(null);
        AdsActivity.Companion.setRewardedLoading(false);
        TextEditorFragment.currentFilter = "";
        a = Robolectric.buildActivity(DrawTextOnImgActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DrawTextOnImgActivity.class).putExtra("path", Color.GREEN).putExtra("Quote", "Hello curve")).setup().get();
        idle();
        // The fragment is looked up only after idling, because its transaction is committed
        // through the main looper.
        f = (TextEditorFragment) a.getSupportFragmentManager().findFragmentById(R.id.mFLEditor);
    }

    /**
     * Advances the looper clock by one second, so delayed work posted by a click or a launch runs
     * before the next assertion.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Scrolls first because a RecyclerView returns a holder only for bound positions, so an
     * off-screen row would give null. View.NO_ID means the row itself is clicked rather than a
     * child view.
     */
    private static void tap(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
        idle();
    }

    /**
     * Finds tool rows by their displayed title against the string resource, and taps the button in
     * every row that matches. If no title matches, nothing is tapped and nothing fails.
     */
    private void tool(int title) {
        for (int p = 0; p < f.toolsAdapter.getItems().size(); p++)
            if (f.toolsAdapter.getItems().get(p).getTitle().equals(a.getString(title))) tap(f.binding.rvTools, p, R.id.button);
    }

    /**
     * Acts on the most recent dialog, so it must follow right after the click that opened it.
     */
    private static void press(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void quoteIsOnThePhotoAndPanelsChangeIt() {
        assertEquals("Hello curve", a.binding.ivDraw.getQuote());
        // A threshold of more than 1000 green pixels shows that the colour extra became the
        // painted background.
        assertTrue(count(a.renderBitmap(), Color.GREEN) > 1000);

        tool(R.string.size);
        f.binding.sbTextSize.setProgress(60);
        // Seek bar progress is in dp: 60 becomes 60 × density pixels on the paint. For example, at
        // density 2.0 that is 120 px.
        assertEquals(60 * a.getResources().getDisplayMetrics().density, a.binding.ivDraw.getTextPaint().getTextSize(), 0.01);

        tool(R.string.color);
        int red = f.colorAdapter.getItems().get(2);
        // No red pixels before the tap, so the red counted afterwards can only come from picking
        // the third swatch.
        assertEquals(0, count(a.renderBitmap(), red));
        tap(f.binding.rvColors, 2, View.NO_ID);
        assertTrue(count(a.renderBitmap(), red) > 50);
    }

    @Test
    public void watermarkGoesOnlyAfterTheRewardedAdsReward() {
        View mark = a.binding.mCLWaterMark;
        AdsActivity.Companion.setRewardedAd(null); // used up by another screen
        // First attempt with no ad: confirming only shows the retry toast, and the watermark stays
        // visible.
        mark.performClick();
        press(R.id.confirmButton);
        idle();
        assertEquals("Please try again. \uD83D\uDE11", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, mark.getVisibility());

        // The test sets no ad between the attempts, so the second pass relies on state left by the
        // first attempt.
        mark.performClick();
        press(R.id.confirmButton);
        idle();
        assertEquals(View.GONE, mark.getVisibility());
    }

    @Test
    public void saveWritesThePngAndOpensTheViewer() {
        a.binding.mIVSave.performClick();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), next.getComponent().getClassName());
        // The viewer receives the saved file's path in "imgPath". The PNG width equals mFLImage's
        // width, so the capture is taken at that view's size.
        Bitmap png = BitmapFactory.decodeFile(next.getStringExtra("imgPath"));
        assertEquals(a.binding.mFLImage.getWidth(), png.getWidth());
        assertTrue(count(png, Color.GREEN) > 1000);
        // the white quote, above the watermark
        assertTrue(count(Bitmap.createBitmap(png, 0, 0, png.getWidth(), png.getHeight() * 2 / 3), Color.WHITE) > 50);
    }

    @Test
    public void lockedFilterIsNotAppliedWithoutTheReward() {
        tool(R.string.filter);
        // The item at position 5 starts locked. Cancelling the dialog leaves it locked with no
        // filter applied, and confirming unlocks it and makes its name the current filter.
        FilterItem locked = f.filterAdapter.getCurrentList().get(5);
        tap(f.binding.rvStyles, 5, R.id.mCardFilter);
        press(R.id.cancelButton);
        assertTrue(locked.getLocked());
        assertEquals("", TextEditorFragment.currentFilter);

        tap(f.binding.rvStyles, 5, R.id.mCardFilter);
        press(R.id.confirmButton);
        idle();
        assertFalse(locked.getLocked());
        assertEquals(locked.getName(), TextEditorFragment.currentFilter);
    }
}
