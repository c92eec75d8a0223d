/*
 * Tests the launcher path and the crop-interstitial counter. The first test starts the app's
 * launch intent and polls the Room database until the seeded catalogue rows appear. It then
 * advances the main looper's clock in two steps to show that the splash hands over to the language
 * screen only after its timer. The second test calls the splash activity's crop hook four times
 * and reads the counter it keeps in the locale manager's shared preferences.
 */
package com.tools.text.curvetextonphoto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;

import com.tools.text.curvetextonphoto.MyApplication;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.CurveSActivity;
import com.tools.text.curvetextonphoto.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenLanguageAndStoresCatalogue() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the package's launch intent, instead of naming the class, proves the
        // manifest's launcher entry points at the splash screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(CurveSActivity.class.getName(), launch.getComponent().getClassName());

        CurveSActivity splash = Robolectric.buildActivity(CurveSActivity.class, launch).setup().get();
        assertTrue(splash.findViewById(R.id.splash_activity_title).isShown());

        // The catalogue (assets/firestore.json, curve_text/backgrounds) reaches Room.
        TreeMap<String, Integer> rows = new TreeMap<>();
        // Polls for up to 50 passes of about 100 ms and stops early once six rows are read. Each
        // pass runs pending main-thread work and then rereads the whole table, and the map is
        // cleared first so that rows from an earlier partial read cannot count.
        for (int i = 0; i < 50 && rows.size() < 6; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            rows.clear();
            // Raw SQL on the open helper reads the table directly, so isPro comes back as the
            // stored integer, 1 or 0.
            try (Cursor c = MyApplication.Companion.getDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT id, isPro FROM logo_entity")) {
                while (c.moveToNext()) rows.put(c.getString(0), c.getInt(1));
            }
        }
        assertEquals(6, rows.size());
        assertEquals(Integer.valueOf(1), rows.get("sunset"));
        assertEquals(Integer.valueOf(0), rows.get("forest"));

        // Nothing leaves the splash before its 6 s timer.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cropInterstitialComesEveryThirdCrop() {
        CurveSActivity activity = Robolectric.buildActivity(CurveSActivity.class).setup().get();
        // The crop counter lives in the locale manager's preferences, and 1 is the value read
        // before anything has been stored.
        SharedPreferences prefs = MyApplication.Companion.getLocaleManager().getPreferences();
        int[] done = {0};
        // The counter read after each call, starting from the default of 1: 2, then 3, then back
        // to 1 on the third crop (the interstitial point), then 2 again.
        int[] expected = {2, 3, 1, 2};
        for (int i = 0; i < expected.length; i++) {
            activity.showInterstitialAfterCrops(() -> { done[0]++; return kotlin.Unit.INSTANCE; });
            ShadowLooper.idleMainLooper();
            assertEquals(expected[i], prefs.getInt("INTERSTITIAL_CROP_COUNT", 1));
        }
        // The callback ran on all four calls, so the continuation runs whether or not the
        // interstitial turn came up.
        assertEquals(4, done[0]);
    }
}
