/*
 * Exercises PreviewActivity as a chooser that returns its pick under the "path" extra. open() sets
 * the static HomeActivity.isBackgroundChange and PreviewActivity.selectedPath so no test depends
 * on values another left. It then builds the activity and drains the main looper before any views
 * are read. A tapped colour comes back as an int and an empty pick as an empty string. A gallery
 * photo comes back as a file path, after the picker and crop results are relayed.
 */
package com.tools.text.curvetextonphoto.background;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;
import com.elvalia.croppylib.main.CroppyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The background chooser, opened by the editor's Backgrounds tool for a result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewActivityTest {
    private PreviewActivity open() {
        HomeActivity.isBackgroundChange = true;
        PreviewActivity.selectedPath = "";
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Lets posted work run so the colour list has bound its rows before tests look up
        // children.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aChosenColourComesBack() {
        PreviewActivity activity = open();
        RecyclerView colors = activity.findViewById(R.id.mRVColor);
        // Child 2 is the third adapter row only while the list is unscrolled, and the test expects
        // it to hold preview_color[2].
        colors.getChildAt(2).findViewById(R.id.colorHoldingImageView).performClick();
        activity.findViewById(R.id.mIVSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int expected = activity.getResources().getIntArray(R.array.preview_color)[2];
        // The same "path" key carries an int for colours and a String otherwise, so a reader must
        // use the getter that matches the choice; a missing int would read as the default 0.
        assertEquals(expected, shadowOf(activity).getResultIntent().getIntExtra("path", 0));
    }

    @Test
    public void savingWithNothingPickedReturnsAnEmptyPath() {
        PreviewActivity activity = open();
        activity.findViewById(R.id.mIVSave).performClick();
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void aPickedPhotoComesBackCroppedAsAFilePath() throws Exception {
        // Both read permissions are granted so the gallery tap reaches the picker instead of a
        // permission request on either permission model.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreviewActivity activity = open();
        // A colour tapped first must not stay the choice once a photo is picked.
        RecyclerView colors = activity.findViewById(R.id.mRVColor);
        colors.getChildAt(2).findViewById(R.id.colorHoldingImageView).performClick();
        activity.findViewById(R.id.mCLGallery).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Results between separately built activities are not delivered automatically, so the test
        // relays them: first the picker's URI string, then the crop's code and intent.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(photo).toString()));
        Intent cropIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        CroppyActivity crop = Robolectric.buildActivity(CroppyActivity.class, cropIntent).setup().get();
        // applyCrop is called directly instead of tapping Apply.
        crop.applyCrop();
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        assertTrue(new File(path).isFile());
        // The photo travels only through the result intent; selectedPath keeps the empty value
        // open() set.
        assertEquals("", PreviewActivity.selectedPath);
    }
}
