/*
 * Tests the art-style screen with native graphics, fed a generated photo through the "path" extra.
 * start() optionally adds the path and builds the activity; the photo and the style tabs load
 * after setup, so checks wait through ToolsFixture.await. One test walks the tabs, the style grid
 * and the header toggle. Others check the saved PNG, upright display of an EXIF-rotated JPEG, and
 * opening with no photo at all.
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
import android.media.ExifInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ActivityArtBinding;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

/** Art styles: style tabs and grids, a chosen style behind the photo, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArtTest {
    /**
     * A null photo leaves the "path" extra out entirely, which is how the missing-photo branch is
     * reached.
     */
    private ArtActivity start(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtActivity.class);
        if (photo != null) intent.putExtra("path", photo.getAbsolutePath());
        return Robolectric.buildActivity(ArtActivity.class, intent).setup().get();
    }

    @Test
    public void styleTabsFillAndTappedStyleBecomesBackdrop() throws Exception {
        ArtActivity activity = start(ToolsFixture.photo("art.png", 120, 80, Color.BLUE));
        ActivityArtBinding b = activity.binding();
        assertTrue(await(() -> b.dripViewImage.getDrawable() != null));
        assertEquals(View.GONE, b.progressBar.getVisibility());
        // Two tabs, "sketch" then "paint", appear once the style list has loaded.
        assertTrue(await(() -> b.tabLayout.getTabCount() == 2));
        assertEquals("sketch", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("paint", b.tabLayout.getTabAt(1).getText().toString());

        // A one-slot array lets the lambda store the grid it found. The grid is looked up by id on
        // every poll because the tab page creates its RecyclerView later, and position 1 being
        // bound means the grid has laid out.
        RecyclerView[] page = new RecyclerView[1];
        assertTrue(await(() -> (page[0] = activity.findViewById(R.id.recyclerView)) != null
                && page[0].findViewHolderForAdapterPosition(1) != null));
        RecyclerView grid = page[0];
        assertEquals(3, grid.getAdapter().getItemCount());
        // The backdrop is empty until a style is tapped, so a drawable appearing afterwards comes
        // from the click.
        assertNull(b.imageView.getDrawable());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(await(() -> b.imageView.getDrawable() != null));

        b.mIVToggle.performClick();
        // The first tap only has to take the header off screen, whether it becomes gone or
        // invisible. The second tap must make it visible again.
        assertTrue(b.header.getRoot().getVisibility() != View.VISIBLE);
        b.mIVToggle.performClick();
        assertEquals(View.VISIBLE, b.header.getRoot().getVisibility());
    }

    @Test
    public void saveWritesThePictureAsPngAndOpensViewer() throws Exception {
        ArtActivity activity = start(ToolsFixture.photo("art.png", 120, 80, Color.BLUE));
        File saved = ToolsFixture.saveAndOpenViewer(activity, activity.binding().header.mIVSave);
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The saved width matches frameLayoutBackground, so that view's content is what gets
        // captured.
        assertEquals(activity.binding().frameLayoutBackground.getWidth(), png.getWidth());
        assertEquals(0, ToolsFixture.count(png, 0xFF8E24AA)); // no pixel of the header toggle (ic_toggle)
    }

    @Test
    public void exifRotatedPhotoIsShownUpright() throws Exception {
        File photo = ToolsFixture.photo("rotated.jpg", 120, 80, Color.BLUE);
        // The fixture writes a PNG, which is decoded and rewritten over the same file as JPEG so
        // that ExifInterface can add an orientation tag.
        try (FileInputStream in = new FileInputStream(photo)) { // re-encode as JPEG to carry EXIF
            android.graphics.Bitmap png = BitmapFactory.decodeStream(in);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                png.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        ArtActivity activity = start(photo);
        // A 120×80 picture tagged ROTATE_90 must come out 80 wide and 120 high, which shows the
        // tag was applied when the file was decoded.
        assertEquals(80, activity.getStyledBitmap().getWidth());
        assertEquals(120, activity.getStyledBitmap().getHeight());
    }

    @Test
    public void missingPhotoOpensWithoutPicture() {
        ArtActivity activity = start(null);
        // With no path, the activity opens without a styled bitmap or a shown picture rather than
        // failing.
        assertNull(activity.getStyledBitmap());
        assertNull(activity.binding().dripViewImage.getDrawable());
    }
}
