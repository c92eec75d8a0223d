/*
 * Tests the drip editor with native graphics, fed a two-colour generated photo. start() waits
 * until two drip layers hold drawables and the shimmer placeholder is gone. tap() waits for a row
 * to be bound before clicking it. One test switches panels with the frame buttons and picks a
 * background and a drip colour. The other picks a colour, saves, and looks for that colour and the
 * photo's blue in the PNG.
 */
package com.tools.text.curvetextonphoto.tools;

import static com.tools.text.curvetextonphoto.tools.ToolsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DripPanelBinding;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Drip styles under the photo's subject, backgrounds, drip colour, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripTest {
    private DripEditorActivity start() throws Exception {
        // The photo is built from two colours, so the save check can find blue from the photo as
        // well as the drip colour.
        File photo = ToolsFixture.photo("drip.png", 120, 80, Color.WHITE, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DripEditorActivity.class)
                .putExtra("path", photo.getAbsolutePath());
        DripEditorActivity activity = Robolectric.buildActivity(DripEditorActivity.class, intent).setup().get();
        DripPanelBinding b = activity.binding;
        assertTrue(await(() -> b.dripThird.getDrawable() != null && b.dripSecond.getDrawable() != null
                && b.shimmerLayout.getVisibility() == View.GONE));
        return activity;
    }

    private static void tap(RecyclerView list, int position) throws Exception {
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void stylesBackgroundsAndColourChangeThePicture() throws Exception {
        DripEditorActivity activity = start();
        DripPanelBinding b = activity.binding;
        // dripFourth holds the 120-wide input photo, and the first list offers 10 styles.
        assertEquals(120, b.dripFourth.getDrawable().getIntrinsicWidth());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        assertEquals(10, b.recyclerFirst.getAdapter().getItemCount());

        // frameFourth swaps the style list for the background list of 21 entries. Background 2
        // sets dripFirst, and background 0 clears it again.
        b.frameFourth.performClick();
        assertEquals(View.VISIBLE, b.recyclerSecond.getVisibility());
        assertEquals(View.GONE, b.recyclerFirst.getVisibility());
        assertEquals(21, b.recyclerSecond.getAdapter().getItemCount());
        tap(b.recyclerSecond, 2);
        assertTrue(await(() -> b.dripFirst.getDrawable() != null));
        tap(b.recyclerSecond, 0);
        assertNull(b.dripFirst.getDrawable());

        // frameFifth selects the colour panel. The colour list is offset by one against
        // R.array.rainbow: row 1 gives rainbow[0] and row 2 gives rainbow[1].
        b.frameFifth.performClick();
        assertTrue(b.frameFifth.isSelected());
        tap(b.recyclerThird, 1);
        assertEquals(activity.getResources().getIntArray(R.array.rainbow)[0], b.dripSecond.getDripColor());
    }

    @Test
    public void saveWritesTheDripPictureAsPngAndOpensViewer() throws Exception {
        DripEditorActivity activity = start();
        activity.binding.frameFifth.performClick();
        tap(activity.binding.recyclerThird, 2);
        int drip = activity.getResources().getIntArray(R.array.rainbow)[1];
        Bitmap png = BitmapFactory.decodeFile(ToolsFixture.saveAndOpenViewer(activity,
                (View) activity.binding.toolbar.saveIcon).getPath());
        // The saved width equals frameFirst's width, so that frame is what gets captured.
        assertEquals(activity.binding.frameFirst.getWidth(), png.getWidth());
        assertTrue(ToolsFixture.count(png, drip) > 0); // the drip shows around the subject
        assertTrue(ToolsFixture.count(png, Color.BLUE) > 0);
    }
}
