/*
 * Walks every settings row in one HomeActivity. The settings tab is opened, SettingsFragment is
 * taken from the adapter's third page, and each tap is judged by the intent it starts. Share,
 * update and rate must point at the store path built from the package name. The language row is
 * followed through LanguageActivity into a new HomeActivity, whose settings tab label must be in
 * French.
 */
package com.tools.text.curvetextonphoto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.databinding.SettingBinding;
import app.rating.BottomSheetFragment;
import app.screens.SettingsFragment;
import com.tools.text.curvetextonphoto.MyApplication;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void rowsOpenBlogShareRateUpdateAndLanguage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.mCLSettings.performClick();
        idle();
        SettingBinding rows = ((SettingsFragment) home.mHomeAdapter.getFragments().get(2)).binding;
        // Only this path is matched with contains, so any store host or scheme passes.
        String storePage = "details?id=" + home.getPackageName();

        // The row reached through deleteIcon is the one expected to open an https page.
        rows.deleteIcon.performClick();
        Intent blog = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals("https", blog.getData().getScheme());

        rows.mCLShare.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(storePage));

        rows.updateLayout.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains(storePage));

        rows.rateLayout.performClick();
        idle();
        // The idle lets the sheet's fragment transaction commit, so findFragmentByTag finds it.
        BottomSheetFragment sheet = (BottomSheetFragment)
                home.getSupportFragmentManager().findFragmentByTag(BottomSheetFragment.TAG);
        assertTrue(sheet.getDialog().isShowing());
        // rev5Img is tapped before mTVRate; with that choice, rate must open the store page.
        sheet.binding.rev5Img.performClick();
        sheet.binding.mTVRate.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains(storePage));

        rows.languageLayout.performClick();
        Intent languageIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), languageIntent.getComponent().getClassName());
        // Not the first start: the language was chosen once already.
        MyApplication.Companion.getLocaleManager().getPreferences().edit().putBoolean("NEED_LANGUAGE", false).apply();
        // With NEED_LANGUAGE false, Done takes the later-start path: a home intent with
        // FLAG_ACTIVITY_CLEAR_TOP instead of the intro.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, languageIntent).setup().get();
        idle();
        language.binding.mRVLanguage.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.binding.mTVDone.performClick();
        Intent newHome = shadowOf(language).getNextStartedActivity();
        // Masking checks that the flag is set whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, newHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home = Robolectric.buildActivity(HomeActivity.class, newHome).setup().get();
        // The first child of the settings tab is its label, read from resources in the new locale.
        assertEquals("Paramètres", ((TextView) home.binding.mCLSettings.getChildAt(0)).getText().toString());
    }
}
