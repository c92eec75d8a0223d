/*
 * Checks CroppyActivity end to end. A 300×200 PNG is written to the cache directory, and an auto
 * crop request with the 1:1 and free ratios opens the crop screen. Tapping Apply must then finish
 * with RESULT_OK and a file path in the pathData extra.
 */
package com.tools.text.curvetextonphoto.background;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio;
import com.elvalia.croppylib.main.CropRequest;
import com.elvalia.croppylib.main.CroppyActivity;
import com.elvalia.croppylib.main.StorageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The crop writes the cropped part. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerCropTest {
    @Test
    public void cropReturnsAFileOfTheCroppedSize() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File photo = new File(ctx.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The expected 200×200 is the largest 1:1 area inside 300×200, so the test relies on the
        // crop frame starting at the first listed ratio at full size.
        CropRequest request = new CropRequest.Auto(Uri.fromFile(photo), StorageType.CACHE,
                Arrays.asList(AspectRatio.ASPECT_1_1, AspectRatio.ASPECT_FREE));
        CroppyActivity crop = Robolectric.buildActivity(CroppyActivity.class,
                CroppyActivity.Companion.newIntent(ctx, request)).setup().get();
        // The apply button's id is looked up through the app's R, where the library's resources
        // are merged.
        crop.findViewById(com.tools.text.curvetextonphoto.R.id.textViewApply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped;
        // A missing pathData extra gives a null path, and FileInputStream then throws
        // NullPointerException.
        try (FileInputStream in = new FileInputStream(shadowOf(crop).getResultIntent().getStringExtra("pathData"))) {
            cropped = BitmapFactory.decodeStream(in);
        }
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
    }
}
