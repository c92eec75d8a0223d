/*
 * Tests the first-start flow and a later start. prefs() reads the locale manager's
 * SharedPreferences, whose NEED_LANGUAGE and NEED_INTRO flags the screens check. page() finds an
 * attached fragment of a given class. The first test picks a language, checks it is stored and
 * applied to the next activity's resources, then steps through the intro to home. The second sets
 * both flags false and expects the splash to go straight to home.
 */
package com.tools.text.curvetextonphoto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.screens.IntroAdFragment;
import app.screens.IntroFragment2;
import com.tools.text.curvetextonphoto.MyApplication;
import com.tools.text.curvetextonphoto.activity.CurveSActivity;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.IntroActivity;
import com.tools.text.curvetextonphoto.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LanguageIntroTest {

    private static SharedPreferences prefs() {
        return MyApplication.Companion.getLocaleManager().getPreferences();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static <T extends Fragment> T page(IntroActivity intro, Class<T> type) {
        for (Fragment f : intro.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // A page that ViewPager2 has not created yet is not attached, so asking for it fails here
        // with its class name.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void chosenLanguageIsAppliedThenIntroEndsOnHome() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        // Second row: French (language_codes[1] = "fr").
        language.binding.mRVLanguage.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.binding.mTVDone.performClick();

        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(language.isFinishing());
        // getBoolean's default of true means the flag must have been written as false for this to
        // pass.
        assertFalse(prefs().getBoolean("NEED_LANGUAGE", true));
        assertEquals("fr", MyApplication.Companion.getLocaleManager().getLanguage());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        idle();
        // The intro built after the choice must already run under the French locale, so the choice
        // reaches activities started later.
        assertEquals("fr", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ViewPager2 pager = intro.requireBinding().viewPager;
        assertEquals("Suivant", page(intro, IntroFragment2.class).binding.btnGetStarted.getText().toString());
        page(intro, IntroFragment2.class).binding.btnGetStarted.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // Leaving the first page does not clear NEED_INTRO; only the last page's button does.
        assertTrue(prefs().getBoolean("NEED_INTRO", true));

        // Jumping without smooth scroll lets page 2, IntroAdFragment, be created in one idle
        // instead of after an animation.
        pager.setCurrentItem(2, false);
        idle();
        page(intro, IntroAdFragment.class).binding.btnGetStarted.performClick();
        Intent home = shadowOf(intro).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertFalse(prefs().getBoolean("NEED_INTRO", true));
    }

    @Test
    public void laterStartGoesFromSplashStraightToHome() {
        // apply() updates the in-memory preferences at once, so the splash sees both flags false.
        prefs().edit().putBoolean("NEED_LANGUAGE", false).putBoolean("NEED_INTRO", false).apply();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        CurveSActivity splash = Robolectric.buildActivity(CurveSActivity.class, launch).setup().get();
        // Seven seconds of looper time let any delayed move from the splash run.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
