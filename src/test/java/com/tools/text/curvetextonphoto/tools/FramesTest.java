/*
 * Robolectric tests with native graphics that drive the frame screens. They go from the
 * catalogue's tabs to a picked photo, then through the frame editor's colour, flip, rotation and
 * save, and two failure paths. setUp grants READ_MEDIA_IMAGES and writes a fresh 200 x 100 blue
 * PNG before every test, and both the catalogue test and openEditor use that file as the photo.
 * openEditor starts the editor straight from an intent and returns only once the photo, the frame
 * and the eight-item frame list have loaded, so each editor test starts from the same settled
 * screen. Asynchronous work is polled with ToolsFixture.await, and saved pictures are read back
 * through MirrorActivityTest.viewerPicture.
 */
package com.tools.text.curvetextonphoto.tools;

import static com.tools.text.curvetextonphoto.tools.ToolsFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity;
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity;
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

/** Frame catalogue, photo picker, frame editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesTest {
    private File photo;

    /**
     * ToolsFixture.photo opens the file with FileOutputStream, which truncates it, so every test
     * gets the same picture under the same name whatever an earlier test left there.
     */
    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        photo = ToolsFixture.photo("frame_src.png", 200, 100, Color.BLUE);
    }

    @Test
    public void catalogueListsFramesAndPickedPhotoOpensEditor() throws Exception {
        // setup() takes the activity through create, start and resume. The tabs and fragments
        // still appear only after the main looper runs, hence the polling below.
        var activity = Robolectric.buildActivity(FramesActivity.class).setup().get();
        var tabs = activity.binding.mTabs;
        assertTrue(await(() -> tabs.getTabCount() == 2));
        // Joining both titles checks their text and their order in one assertion.
        assertEquals("Classic|Bold", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
        var fm = activity.getSupportFragmentManager();
        // A one-element array lets the lambda keep the RecyclerView it finds, since a lambda can
        // only capture effectively final locals. The condition waits until the fragment tagged f0
        // exists, has a view, and its list has laid out exactly 3 children.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(await(() -> fm.findFragmentByTag("f0") != null && (list[0] = fm.findFragmentByTag("f0")
                .requireView().findViewById(R.id.recyclerView)).getChildCount() == 3));

        // Cancel opens nothing; a photo (content Uri) opens the editor.
        var picked = Uri.parse("content://media/external/images/media/7");
        // The cancel round runs before the OK round, and both tap the item at adapter position 1.
        // Each round takes the started picker off the queue and registers a new stream for the
        // content Uri, because a FileInputStream can be read only once.
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            list[0].findViewHolderForAdapterPosition(1).itemView.performClick();
            var picker = shadowOf(activity).getNextStartedActivity();
            shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
            // The Uri extra is sent on cancel too, so the first round shows that the screen looks
            // at the result code, not at the presence of the extra.
            shadowOf(activity).receiveResult(picker, result, new Intent().putExtra("EXTRA_SELECTED_URI", "" + picked));
            // The picker was already taken off the queue by getNextStartedActivity, so anything
            // left after a cancel would be a wrongly started editor.
            if (result != Activity.RESULT_OK) assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // After the OK round the picker has been consumed, so the next started activity is
        // whatever the picked photo launched.
        var editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(FramesEditorActivity.class.getName(), editor.getComponent().getClassName());
        // Position 1 of the first tab is expected to be the classic_white frame, passed as a
        // serialized FramesModel under frameId.
        assertEquals("classic_white", ((FramesModel) editor.getSerializableExtra("frameId")).getId());
        assertEquals("classic", editor.getStringExtra("categoryName"));
        // The editor gets a file path rather than the content Uri. Equal byte length with the
        // source PNG shows the whole stream was written to that file.
        assertEquals(photo.length(), new File(editor.getStringExtra("path")).length());
    }

    /**
     * The editor is built straight from an intent with the classic_black asset as the frame and
     * the setUp photo as the path, bypassing the catalogue. The FramesModel flags are passed as
     * they stand.
     */
    private FramesEditorActivity openEditor() throws Exception {
        String frame = "file:///android_asset/catalogue/frames/classic_black.png";
        var intent = new Intent(RuntimeEnvironment.getApplication(), FramesEditorActivity.class)
                .putExtra("frameId", new FramesModel("classic_black", frame, frame, false, false, "classic"))
                .putExtra("path", photo.getAbsolutePath()).putExtra("categoryName", "classic");
        var activity = Robolectric.buildActivity(FramesEditorActivity.class, intent).setup().get();
        var b = activity.binding;
        // The editor is ready when all four hold: the source bitmap is decoded, the frame drawable
        // is shown, the loading animation is gone, and the frame list holds 8 entries.
        assertTrue(await(() -> activity.getSourceBitmap() != null && b.imageSecond.getDrawable() != null
                && b.animationSecond.getVisibility() == View.GONE && activity.getAdapter().getItemCount() == 8));
        return activity;
    }

    @Test
    public void editorFramesFlipsRotatesAndSaves() throws Exception {
        var activity = openEditor();
        var b = activity.binding;

        b.hueColorPicker.setProgress(120); // the colour group keeps its pickers on one hue
        // Setting only the hue bar must move the saturation picker to the same hue, 120.
        assertEquals(120, b.saturationColorPicker.getPickedColor().getIntH());
        b.linearEighth.performClick(); // Flip tab
        // The two flip taps together must leave the photo mirrored on both axes, so each scale
        // goes from 1 to -1.
        b.constraintFifth.performClick();
        b.constraintSixth.performClick();
        assertEquals("-1.0,-1.0", b.zoomImage.getScaleX() + "," + b.zoomImage.getScaleY());
        b.linearFourth.performClick(); // Adjust tab
        // Frame rotation 45 must show up both as the frame view's rotation and as the label text.
        b.seekThird.setProgress(45); // frame rotation
        // For progress 75 the photo's rotation is expected to be 180.0. The assertion pins the
        // mapping from bar position to angle that the screen uses.
        b.seekSecond.setProgress(75); // photo rotation
        // Seek-bar changes may post their view updates, so the looper is drained before the
        // rotations and the label are read.
        ShadowLooper.idleMainLooper();
        assertEquals("45.0 45 180.0", b.imageSecond.getRotation() + " " + b.textThird.getText() + " " + b.zoomImage.getRotation());

        ((View) b.toolbar.saveIcon).performClick();
        // viewerPicture waits for the viewer and decodes the newest MediaStore image. Its width
        // must equal the constraintEighth container's, so the save renders that container at its
        // laid-out size.
        var png = MirrorActivityTest.viewerPicture(activity);
        assertEquals(b.constraintEighth.getWidth(), png.getWidth());
    }

    @Test
    public void frameThatFailsToLoadStopsTheLoadingAnimation() throws Exception {
        // Starting from a fully loaded editor means the animation is already hidden, so it can
        // only be hidden again if the failed load itself stops it.
        var activity = openEditor();
        var shown = activity.binding.imageSecond.getDrawable();
        // The asset does not exist, so the load of this frame must fail.
        activity.applyFrame("file:///android_asset/catalogue/frames/missing.png");
        ShadowLooper.idleMainLooper(); // the load starts and shows the animation
        // The failure arrives asynchronously, so the hidden animation is polled for rather than
        // checked once.
        assertTrue(await(() -> activity.binding.animationSecond.getVisibility() == View.GONE));
        // assertSame compares object identity: the failed load must not replace or reload the
        // frame that was showing.
        assertSame(shown, activity.binding.imageSecond.getDrawable());
    }

    /** MediaStore refuses the new row, as when storage is full: the failure shows, no viewer opens. */
    @Test
    public void refusedSaveIsReportedWithoutViewer() throws Exception {
        // The editor is opened first with the usual media provider, so loading is unaffected; only
        // the save meets the replacement provider.
        var activity = openEditor();
        // The provider registered under the media authority answers every insert with null, which
        // the save must treat as a refused row; query also gives null.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        ((View) activity.binding.toolbar.saveIcon).performClick();
        // The toast is polled because the save reports its result asynchronously; the text must be
        // exactly the save_failed string.
        assertTrue(await(() -> activity.getString(R.string.save_failed).equals(ShadowToast.getTextOfLatestToast())));
        // A full second of looper time lets any delayed navigation run, so the next check covers
        // late viewer starts too.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
