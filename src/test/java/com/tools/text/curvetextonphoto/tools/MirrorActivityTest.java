/*
 * Robolectric tests of the mirror screen built on a photo whose left half is red and whose right
 * half is blue. Mirroring is then visible as which colour lands on each side. draw renders a view
 * into a bitmap, and assertSides samples one point near each edge of it. The same check runs on
 * the on-screen frame and on the saved PNG. viewerPicture is shared with FramesTest: it waits for
 * the viewer, checks where MediaStore filed the picture, and decodes it.
 */
package com.tools.text.curvetextonphoto.tools;

import static com.tools.text.curvetextonphoto.tools.ToolsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.MirrorActivity;
import com.tools.text.curvetextonphoto.activity.ViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Mirror styles on the photo of the "path" extra, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorActivityTest {
    /**
     * The bitmap takes the view's laid-out size, so the view must have been measured.
     * Bitmap.createBitmap throws for a width or height of 0.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The sample points are an eighth of the width in from each edge and a quarter of the height
     * down, well away from the centre seam. For a 200 x 100 bitmap that is (25, 25) and (174, 25).
     */
    private static void assertSides(Bitmap b, int left, int right) {
        int x = b.getWidth() / 8, y = b.getHeight() / 4;
        assertEquals(left, b.getPixel(x, y));
        assertEquals(right, b.getPixel(b.getWidth() - 1 - x, y));
    }

    @Test
    public void chosenStyleMirrorsThePhotoAndSaveOpensViewer() throws Exception {
        // The picture is filled blue first. clipRect then confines drawColor to columns 0 to 99,
        // which turn red.
        Bitmap halves = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888); // left red, right blue
        halves.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(halves);
        canvas.clipRect(0, 0, 100, 100);
        canvas.drawColor(Color.RED);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mirror.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MirrorActivity.class)
                .putExtra("path", photo.getAbsolutePath());
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class, intent).setup().get();
        // A second of looper time lets the photo load and the style list fill before anything is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView styles = activity.binding.recyclerView;
        // The screen is expected to offer 19 styles.
        assertEquals(19, styles.getAdapter().getItemCount());
        View frame = activity.binding.frameFirst;
        // Before any style is chosen, the frame shows the photo unchanged: red on the left, blue
        // on the right.
        assertSides(draw(frame), Color.RED, Color.BLUE);

        // findViewHolderForAdapterPosition gives null for items that are not laid out. Each tap is
        // therefore preceded by a scroll and a short idle so the holder exists.
        styles.scrollToPosition(6);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        styles.findViewHolderForAdapterPosition(6).itemView.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Each style has its own container: choosing position 6 shows mirrorSeventh and hides
        // mirrorFirst.
        assertEquals(View.VISIBLE, activity.binding.mirrorSeventh.getVisibility());
        assertEquals(View.GONE, activity.binding.mirrorFirst.getVisibility());
        // The chosen item shows its view_selected marker.
        assertEquals(View.VISIBLE, styles.findViewHolderForAdapterPosition(6).itemView
                .findViewById(R.id.view_selected).getVisibility());
        // Red on both sides means the left half is mirrored onto the right.
        assertSides(draw(frame), Color.RED, Color.RED);

        styles.scrollToPosition(2); // three columns: the middle one mirrored to both sides
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The save goes through the dialog and must open the viewer. The returned file is the one
        // MediaStore stored, decoded here to check the saved pixels.
        Bitmap png = BitmapFactory.decodeFile(ToolsFixture.saveAndOpenViewer(activity,
                (View) activity.binding.toolbar.saveIcon).getPath());
        // The saved picture keeps the on-screen frame's width.
        assertEquals(frame.getWidth(), png.getWidth());
        assertSides(png, Color.BLUE, Color.RED);
        // The check accepts any opaque pixel without green. Both source colours pass, while a
        // transparent gap between the mirrored parts or a colour such as white fails.
        for (int x = 0; x < png.getWidth(); x++) { // the parts meet: only red and blue, no seam
            int pixel = png.getPixel(x, png.getHeight() / 2);
            assertTrue("seam at x=" + x, Color.alpha(pixel) == 255 && Color.green(pixel) == 0);
        }
    }

    /** Waits for the viewer; returns the picture MediaStore stored for the "imgPath" it names. */
    static Bitmap viewerPicture(Activity activity) throws Exception {
        // The array keeps the intent once found. getNextStartedActivity removes an intent from the
        // queue, so a later poll that called it again would lose this one.
        Intent[] viewer = new Intent[1];
        assertTrue(await(() -> viewer[0] != null || (viewer[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(ViewActivity.class.getName(), viewer[0].getComponent().getClassName());
        // Newest row first by _id, so row 0 is the picture just saved. The column indexes below
        // follow the projection order: _data 0, relative_path 1, _display_name 2.
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_data", "relative_path", "_display_name"}, null, null, "_id DESC")) {
            // moveToFirst is false when the save inserted no row at all.
            assertTrue(row.moveToFirst());
            assertEquals("Pictures/" + activity.getString(R.string.app_name), row.getString(1));
            // imgPath must be external storage plus relative path plus display name, which is
            // where MediaStore keeps the picture on a device, not the _data path of this provider.
            assertEquals(new File(Environment.getExternalStorageDirectory(), row.getString(1) + "/" + row.getString(2)),
                    new File(viewer[0].getStringExtra("imgPath")));
            // BitmapFactory.decodeFile gives null if the file is missing or undecodable; the
            // callers' width check then fails.
            return BitmapFactory.decodeFile(row.getString(0));
        }
    }
}
