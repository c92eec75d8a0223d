/*
 * Helpers shared by the tool screen tests. photo writes solid or two-colour PNGs into the cache
 * dir, and count tallies the pixels of one exact colour. await alternates looper time with real
 * sleeps so both main-thread and background work can finish. saveAndOpenViewer taps save and
 * checks the save dialog's width before confirming. It then waits for the viewer, checks the
 * newest MediaStore row against the viewer's imgPath, and returns the file the provider wrote.
 */
package com.tools.text.curvetextonphoto.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.ViewActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared set-up for the tool screens' tests. */
public final class ToolsFixture {
    /**
     * Only static helpers, so no instances.
     */
    private ToolsFixture() {}

    /** A w x h PNG of one colour in the cache dir, as the crop screen leaves it. */
    static File photo(String name, int w, int h, int color) throws IOException {
        // The disc is drawn in the same colour as the fill, so the picture stays a single colour.
        return photo(name, w, h, color, color);
    }

    /** The same with a subject: a disc of the subject colour in the middle of the plain colour. */
    static File photo(String name, int w, int h, int color, int subject) throws IOException {
        // A fixed name in the cache dir means a second call with the same name replaces the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        Paint paint = new Paint();
        paint.setColor(subject);
        // The disc is centred, with a radius of a third of the shorter side. For 200 x 100 that is
        // centre (100, 50) and radius 33.3.
        new Canvas(bitmap).drawCircle(w / 2f, h / 2f, Math.min(w, h) / 3f, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so every pixel is read back
            // exactly as drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** How many pixels of the picture are exactly the colour. */
    public static int count(Bitmap picture, int color) {
        // getPixels fills the array row by row with a stride of one width. Matching is exact on
        // the full ARGB value, alpha included.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        // Stream count() returns a long; the cast keeps the int result of the signature.
        return (int) java.util.Arrays.stream(pixels).filter(p -> p == color).count();
    }

    /** Idles the main looper and lets real time pass (100 ms steps, at most 6 s) until done. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        // Each round gives the main looper 100 ms of its own clock, checks, then sleeps 100 ms of
        // real time for background threads. The loop stops at the first round the condition holds.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) break;
            Thread.sleep(100);
        }
        // The condition is evaluated once more for the result. A supplier that stores what it
        // finds, as callers do with a one-element array, must tolerate the repeat call.
        return done.getAsBoolean();
    }

    /**
     * Taps save and confirms the dialog; the viewer must open with "imgPath" = where MediaStore
     * keeps the picture on a device (external/RELATIVE_PATH/DISPLAY_NAME). Returns the file that
     * Robolectric's media provider stored for that row (it adds a suffix to the name).
     */
    static File saveAndOpenViewer(FragmentActivity activity, View saveButton) throws Exception {
        // Idling after the tap lets the dialog fragment's transaction commit, so it can be found
        // by its tag.
        saveButton.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SaveDialog");
        View frame = dialog.getDialog().getWindow().getDecorView(); // as wide as the app's other dialogs
        // Integer maths: for a 320-px-wide window the dialog must be wider than 240 px.
        assertTrue(frame.getWidth() + " px", frame.getWidth() > activity.getWindow().getDecorView().getWidth() * 3 / 4);
        dialog.getDialog().findViewById(R.id.confirmButton).performClick();
        Intent[] viewer = new Intent[1];
        // The guard on viewer[0] keeps the intent found in an earlier poll; getNextStartedActivity
        // removes what it returns.
        await(() -> viewer[0] != null || (viewer[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ViewActivity.class.getName(), viewer[0].getComponent().getClassName());
        // Sorting by _id descending puts the row just inserted first. Column indexes follow the
        // projection: _data 0, _display_name 1, relative_path 2, mime_type 3.
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_data", "_display_name", "relative_path", "mime_type"}, null, null, "_id DESC")) {
            assertTrue(row.moveToFirst());
            assertEquals("image/png", row.getString(3));
            // The device path is rebuilt from the relative path and display name and compared as
            // absolute paths with imgPath.
            File device = new File(Environment.getExternalStorageDirectory(), row.getString(2) + "/" + row.getString(1));
            assertEquals(device.getAbsolutePath(), new File(viewer[0].getStringExtra("imgPath")).getAbsolutePath());
            return new File(row.getString(0));
        }
    }
}
