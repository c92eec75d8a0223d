/*
 * Robolectric tests of the spiral screen, which frames the photo's subject with shapes over a
 * colour background. start opens the screen with a photo path and waits until the subject image
 * and the crop button are ready. The tests then work the shape list, the colour list, saving and
 * re-cropping. Photos come from ToolsFixture.photo; the two-colour form gives a blue disc that
 * stands for a subject. Saving runs through ToolsFixture.saveAndOpenViewer, which returns the
 * stored PNG for pixel checks.
 */
package com.tools.text.curvetextonphoto.tools;

import static com.tools.text.curvetextonphoto.tools.ToolsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import app.databinding.ActivitySpiralBinding;
import com.elvalia.croppylib.main.CroppyActivity;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Spiral shapes around the photo's subject, colour background, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpiralTest {
    /**
     * Loading is asynchronous: the screen counts as ready only when mIVSubject has a drawable and
     * mIVCrop is visible.
     */
    private SpiralActivity start(File photo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpiralActivity.class)
                .putExtra("path", photo.getAbsolutePath());
        SpiralActivity activity = Robolectric.buildActivity(SpiralActivity.class, intent).setup().get();
        ActivitySpiralBinding b = activity.getBinding();
        assertTrue(await(() -> b.mIVSubject.getDrawable() != null && b.mIVCrop.getVisibility() == View.VISIBLE));
        return activity;
    }

    @Test
    public void shapesAndColourChangeThePicture() throws Exception {
        SpiralActivity activity = start(ToolsFixture.photo("spiral.png", 120, 80, Color.BLUE));
        ActivitySpiralBinding b = activity.getBinding();
        // The main image's drawable must report the photo's own width of 120.
        assertEquals(120, b.imageView.getDrawable().getIntrinsicWidth());
        // Both shape views must get drawables, and the shape list must offer 4 entries.
        assertTrue(await(() -> b.shapeone.getDrawable() != null && b.shapetwo.getDrawable() != null));
        assertEquals(4, b.recyclerView.getAdapter().getItemCount());

        // Tapping shape 2 reloads the shapes. The wait needs the item marked selected and shapeone
        // holding a drawable again, and the adapter must then record 2 as selected.
        b.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(await(() -> b.recyclerView.findViewHolderForAdapterPosition(2).itemView.isSelected()
                && b.shapeone.getDrawable() != null));
        assertEquals(2, activity.adapter.getValue().getSelected());

        // Opening the colour tab hides the shape list; the colour list is polled until its item 1
        // is laid out.
        b.mTVColor.performClick();
        assertEquals(View.GONE, b.recyclerView.getVisibility());
        assertTrue(await(() -> b.recyclerViewColor.findViewHolderForAdapterPosition(1) != null));
        // Colour position 1 gives rainbow[0], so colour items are one ahead of the rainbow array.
        // The save test's position 2 likewise gives rainbow[1].
        b.recyclerViewColor.findViewHolderForAdapterPosition(1).itemView.performClick();
        int first = activity.getResources().getIntArray(R.array.rainbow)[0];
        assertEquals(first, ((ColorDrawable) b.imageView.getBackground()).getColor());
    }

    @Test
    public void saveWritesTheCardAsPngAndOpensViewer() throws Exception {
        // The photo is white with a blue disc in the middle. The disc spans rows 13.3 to 66.7 of
        // 80 and has a radius of 26.7.
        SpiralActivity activity = start(ToolsFixture.photo("spiral.png", 120, 80, Color.WHITE, Color.BLUE));
        ActivitySpiralBinding b = activity.getBinding();
        b.mTVColor.performClick();
        assertTrue(await(() -> b.recyclerViewColor.findViewHolderForAdapterPosition(2) != null));
        b.recyclerViewColor.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 maps to rainbow[1], by the same one-step offset as in the test above.
        int color = activity.getResources().getIntArray(R.array.rainbow)[1];
        File saved = ToolsFixture.saveAndOpenViewer(activity, b.mIVSave);
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG is the card rendered at its laid-out width.
        assertEquals(b.mCLCardMain.getWidth(), png.getWidth());
        // A tenth of the way in from the corner lies outside the disc, so it shows the chosen
        // background. In photo terms, a third of the way down the middle column lies on the disc,
        // so it must stay blue.
        assertEquals(color, png.getPixel(png.getWidth() / 10, png.getHeight() / 10)); // around the subject
        assertEquals(Color.BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() / 3));
    }

    @Test
    public void cropAgainReplacesPhotoAndCancelKeepsIt() throws Exception {
        SpiralActivity activity = start(ToolsFixture.photo("spiral.png", 120, 80, Color.BLUE));
        ActivitySpiralBinding b = activity.getBinding();
        // The crop button starts CroppyActivity for a result; getNextStartedActivityForResult
        // gives the intent it was started with.
        b.mIVCrop.performClick();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CroppyActivity.class.getName(), crop.getComponent().getClassName());

        // A cancelled crop with no data must leave the 120-wide photo in place and the crop button
        // showing.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_CANCELED, null);
        assertEquals(120, activity.getBitmap().getWidth());
        assertEquals(View.VISIBLE, b.mIVCrop.getVisibility());

        b.mIVCrop.performClick();
        crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        File cropped = ToolsFixture.photo("cropped.png", 60, 90, Color.RED);
        // The OK result carries the new file both as the pathData extra and as a file Uri in the
        // data. The activity must take that path as its image path and show the 60 x 90 picture.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("pathData", cropped.getAbsolutePath()).setData(Uri.fromFile(cropped)));
        assertEquals(cropped.getAbsolutePath(), activity.getImagePath());
        assertEquals(60, b.imageView.getDrawable().getIntrinsicWidth());
        // The crop button is polled back to visible, as it comes back only after the new picture
        // has loaded.
        assertTrue(await(() -> b.mIVCrop.getVisibility() == View.VISIBLE));
    }
}
