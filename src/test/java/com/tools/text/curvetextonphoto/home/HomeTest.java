/*
 * Checks HomeActivity navigation. home() builds the activity and idles a second so the pager's
 * fragments exist, and tiles() takes HomeFragment from page 0 of the adapter. next() reads the
 * class of the next activity started. One test walks the three tabs and the Frames tile; the other
 * follows the Effect tile through the picker and crop results to EffectActivity.
 */
package com.tools.text.curvetextonphoto.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.ActivityHomeBinding;
import app.screens.HomeFragment;
import com.elvalia.croppylib.main.CroppyActivity;
import com.image.picker.activity.ImagePickerActivity;
import com.tools.text.curvetextonphoto.activity.EffectActivity;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static HomeFragment tiles(HomeActivity home) {
        return (HomeFragment) home.mHomeAdapter.getFragments().get(0);
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsSwitchPagesAndFramesTileOpensFrames() {
        HomeActivity home = home();
        ActivityHomeBinding b = home.binding;
        View[] tabs = {b.mCLHome, b.mCLCreation, b.mCLSettings};
        // Visiting 1, 2, then 0 selects and deselects every tab at least once and ends back on the
        // home page.
        for (int page : new int[] {1, 2, 0}) {
            tabs[page].performClick();
            idle();
            assertEquals(page, b.viewPager.getCurrentItem());
            // Exactly one tab is selected, the one whose index matches the page.
            for (int i = 0; i < tabs.length; i++) assertEquals(i == page, tabs[i].isSelected());
        }
        tiles(home).binding.mCLFrames.performClick();
        assertEquals(FramesActivity.class.getName(), next(home));
    }

    @Test
    public void pickedAndCroppedPhotoOpensTheTileScreen() {
        // With the permission already granted, the first activity the Effect tile starts is the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = home();
        tiles(home).binding.mCLEffect.performClick();

        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_SELECTED_URI", "content://media/external/images/media/7"));
        idle();

        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CroppyActivity.class.getName(), crop.getComponent().getClassName());
        File cropped = new File(home.getCacheDir(), "cropped.png");
        // cropped.png is never written; the home only passes the crop's file URI on.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
        idle();

        Intent tool = shadowOf(home).getNextStartedActivity();
        assertEquals(EffectActivity.class.getName(), tool.getComponent().getClassName());
        // The tool receives the URI's file path as a plain String under "path", not the URI
        // itself.
        assertEquals(cropped.getAbsolutePath(), tool.getStringExtra("path"));
    }
}
