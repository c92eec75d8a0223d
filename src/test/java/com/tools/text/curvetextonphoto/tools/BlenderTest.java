/*
 * Tests the blend screen with native graphics. The photo is laid over a pattern or over a second
 * photo, and the overlay's alpha follows a slider. start() writes a 120×80 photo, opens the
 * activity with its path, and waits until a pattern is shown and row 3 of the pattern list is
 * bound, because the tests tap that row. The second test drives the gallery flow through an image
 * picker result and then a crop result. The third checks the width of the saved PNG.
 */
package com.tools.text.curvetextonphoto.tools;

import static com.tools.text.curvetextonphoto.tools.ToolsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.databinding.ActivityBlenderBinding;
import com.elvalia.croppylib.main.CroppyActivity;
import com.image.picker.activity.ImagePickerActivity;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

/** Double exposure: the photo with adjustable alpha over a pattern or an own photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlenderTest {
    private BlenderActivity start() throws Exception {
        File photo = ToolsFixture.photo("blend.png", 120, 80, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlenderActivity.class)
                .putExtra("path", photo.getAbsolutePath());
        BlenderActivity activity = Robolectric.buildActivity(BlenderActivity.class, intent).setup().get();
        ActivityBlenderBinding b = activity.getBinding();
        assertTrue(await(() -> b.imageView.getDrawable() != null
                && b.recyclerView.findViewHolderForAdapterPosition(3) != null));
        return activity;
    }

    @Test
    public void patternsAndAlphaSliderChangeThePicture() throws Exception {
        ActivityBlenderBinding b = start().getBinding();
        // The overlay shows the input photo itself (120 wide), at a starting alpha of 0.6.
        assertEquals(120, b.overlayImage.getDrawable().getIntrinsicWidth());
        assertEquals(0.6f, b.overlayImage.getAlpha(), 0.001f);
        assertEquals(8, b.recyclerView.getAdapter().getItemCount());

        // The first pattern is kept by reference, so an identity check can detect the swap. The
        // tapped row must also report itself as selected.
        Drawable firstPattern = b.imageView.getDrawable();
        b.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(await(() -> b.imageView.getDrawable() != null && b.imageView.getDrawable() != firstPattern
                && b.recyclerView.findViewHolderForAdapterPosition(3).itemView.isSelected()));

        // The slider value is the alpha directly: 0.25 gives 0.25.
        b.slider.setValue(0.25f);
        assertEquals(0.25f, b.overlayImage.getAlpha(), 0.001f);
    }

    @Test
    public void ownPhotoPickedAndCroppedGoesUnderThePhoto() throws Exception {
        BlenderActivity activity = start();
        Drawable pattern = activity.getBinding().imageView.getDrawable();
        File own = ToolsFixture.photo("own.png", 50, 50, Color.RED);
        // A crop that answers OK with no picture keeps the pattern; a cropped picture replaces it.
        for (Intent answer : new Intent[] {null, new Intent().putExtra("pathData", own.getAbsolutePath()).setData(Uri.fromFile(own))}) {
            activity.getBinding().mIVGallery.performClick();
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
            // The picker answers with the chosen file's URI as a string under
            // "EXTRA_SELECTED_URI". That result is what starts the crop screen.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(own).toString()));
            Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(CroppyActivity.class.getName(), crop.getComponent().getClassName());
            shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, answer);
            if (answer == null) assertSame(pattern, activity.getBinding().imageView.getDrawable());
        }
        assertTrue(await(() -> activity.getBinding().imageView.getDrawable() != null
                && activity.getBinding().imageView.getDrawable() != pattern));
        BitmapDrawable shown = (BitmapDrawable) activity.getBinding().imageView.getDrawable();
        // Pixel (1, 1) is red, so the drawable now shown is built from the 50×50 red photo.
        assertEquals(Color.RED, shown.getBitmap().getPixel(1, 1));
    }

    @Test
    public void saveWritesTheCardAsPngAndOpensViewer() throws Exception {
        BlenderActivity activity = start();
        File saved = ToolsFixture.saveAndOpenViewer(activity, activity.getBinding().mIVSave);
        try (FileInputStream in = new FileInputStream(saved)) {
            // The PNG's width equals mCLCardMain's width, so the card view is what gets written.
            assertEquals(activity.getBinding().mCLCardMain.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }
}
