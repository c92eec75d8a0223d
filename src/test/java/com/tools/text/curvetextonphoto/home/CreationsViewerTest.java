/*
 * Tests the saved-creations flow. Before each test, savedPictures() writes two 8×8 PNGs into the
 * public Pictures folder and backdates one of them. openCreations() builds HomeActivity, switches
 * to the creations tab and takes CreationFragment from the adapter's second page, and tap() clicks
 * or long-clicks a row, then idles. The tests check newest-first order and that the browser opens
 * at the tapped index. They also cover multi-select share and delete, and ViewActivity showing and
 * sharing one file through the app's FileProvider.
 */
package com.tools.text.curvetextonphoto.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import androidx.core.content.FileProvider;
import app.screens.CreationFragment;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.*;
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment;
import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsViewerTest {
    private File older, newer;
    private HomeActivity home;
    private CreationFragment page;

    @Before
    public void savedPictures() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // <external-path> must hold Pictures; FileProvider caches roots per JVM: reset.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // getDeclaredField throws NoSuchFieldException if the library's private field is named
        // otherwise, which fails every test here at setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The folder the savers name (app_name) is the one MyCreationActivity reads.
        File dir = new File(pictures, "Curve Text On Photo");
        dir.mkdirs();
        older = new File(dir, "CurveText_1.png");
        newer = new File(dir, "CurveText_2.png");
        // Both files are written before every test, so the one deleted by the multi-select test is
        // back for the next.
        for (File file : new File[] {older, newer}) {
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // setLastModified takes milliseconds since the epoch; this puts older far before newer,
        // which was just written, so newer sorts first.
        older.setLastModified(1_000_000L);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void openCreations() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.mCLCreation.performClick();
        idle();
        // Page 1 of the home adapter is the creations page, the one the mCLCreation tab selects.
        page = (CreationFragment) home.mHomeAdapter.getFragments().get(1);
    }

    private void tap(int position, boolean hold) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so tap() only
        // works on visible rows.
        View item = page.binding.mRVCreation.findViewHolderForAdapterPosition(position).itemView;
        if (hold) item.performLongClick(); else item.performClick();
        idle();
    }

    @Test
    public void listsSavedPicturesNewestFirstAndOpensOne() {
        openCreations();
        assertEquals(2, page.binding.mRVCreation.getAdapter().getItemCount());
        assertEquals(newer.getAbsolutePath(), CreationFragment.allImages.get(0).path);
        tap(1, false);
        Intent open = shadowOf(home).getNextStartedActivity();
        // The started intent is built into PictureBrowserFragment, and its pager must open on item
        // 1, the tapped row.
        PictureBrowserFragment browser = Robolectric.buildActivity(PictureBrowserFragment.class, open).setup().get();
        assertEquals(1, browser.binding.imagePager.getCurrentItem());
    }

    @Test
    public void multiSelectSharesAndDeletesTheSelection() {
        openCreations();
        tap(0, true);
        // The long press on row 0 starts selection mode, so this plain tap adds row 1 instead of
        // opening it.
        tap(1, false);
        page.binding.mTVShare.performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        List<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals(newer.getName(), uris.get(0).getLastPathSegment());
        assertEquals(older.getName(), uris.get(1).getLastPathSegment());
        // In selection mode a tap on a selected row deselects it, leaving row 0 alone selected.
        tap(1, false); // newest only
        page.binding.mTVDelete.performClick();
        // Nothing is deleted until the confirm button in the dialog's layout is tapped.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirmButton).performClick();
        idle();
        assertFalse(newer.exists());
        assertEquals(1, page.binding.mRVCreation.getAdapter().getItemCount());
        assertFalse(CreationFragment.isSelectionMode());
    }

    @Test
    public void viewerShowsAndSharesThePicture() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("imgPath", newer.getAbsolutePath());
        ViewActivity viewer = Robolectric.buildActivity(ViewActivity.class, open).setup().get();
        // The image loads off the main thread, so this polls up to 100 times, 50 ms each, until a
        // drawable is set.
        for (int i = 0; i < 100 && viewer.binding.mIVImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(viewer.binding.mIVImage.getDrawable());
        viewer.binding.mTVShare.performClick();
        // The share tap starts a chooser; the send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(viewer.getPackageName() + ".provider", uri.getAuthority());
        assertEquals(newer.getName(), uri.getLastPathSegment());
    }
}
