/*
 * Tests the quote screen's three entry modes, which are chosen by intent extras. With "fromAdd",
 * Done returns the text as a result and starts nothing. From Home, a colour "path" together with
 * PreviewActivity.selectedPath set to "Color" makes Done start the text editor. With "fromEdit",
 * the box is prefilled from "Quote". Each test builds the activity through start(), which idles
 * one second so the list binds before rows are clicked.
 */
package com.tools.text.curvetextonphoto.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;
import com.tools.text.curvetextonphoto.activity.QuotesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Pick or type a quote, then the text editor (from Home) or back to the editor that asked. */
@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {

    /**
     * selectedPath is static and one test sets it, so it is cleared after every test to keep later
     * tests from taking the Home branch.
     */
    @After
    public void clearChoice() {
        PreviewActivity.selectedPath = "";
    }

    private static QuotesActivity start(Intent intent) {
        QuotesActivity a = Robolectric.buildActivity(QuotesActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return a;
    }

    private static Intent quotes() {
        return new Intent(RuntimeEnvironment.getApplication(), QuotesActivity.class);
    }

    @Test
    public void tappedQuoteFillsTheBoxAndGoesBackToTheEditorThatAsked() {
        // As the editor's "Add text" tool starts it.
        QuotesActivity a = start(quotes().putExtra("fromAdd", true).putExtra("fromEdit", false));
        RecyclerView list = a.findViewById(R.id.mRVQuotesList);
        // The first row of the list is expected to hold the first entry of R.array.Life.
        String first = a.getResources().getStringArray(R.array.Life)[0];

        // Tapping a quote only copies it into the edit box. Finishing happens only on Done.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTVQuote).performClick();
        assertEquals(first, a.binding.editText.getText().toString());

        a.binding.mTVDone.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(first, shadowOf(a).getResultIntent().getStringExtra("Quote"));
        // Returning a result is the whole path here: no new activity is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void typedQuoteFromHomeOpensTheEditorWithTheColourBackground() {
        int green = Color.rgb(0, 170, 0);
        PreviewActivity.selectedPath = "Color";
        QuotesActivity a = start(quotes().putExtra("path", green));

        a.binding.editText.setText("My own words");
        a.binding.mTVDone.performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DrawTextOnImgActivity.class.getName(), next.getComponent().getClassName());
        // The int colour extra is passed through unchanged as "path", and the typed text travels
        // as "Quote".
        assertEquals(green, next.getExtras().get("path"));
        assertEquals("My own words", next.getStringExtra("Quote"));
        // The screen stays open beneath the editor rather than finishing.
        assertFalse(a.isFinishing());
    }

    @Test
    public void blankTextIsRefusedAndTheScreenStays() {
        // As the editor's "Edit text" tool starts it: the current text is in the box.
        QuotesActivity a = start(quotes().putExtra("Quote", "Old words").putExtra("fromEdit", true));
        assertEquals("Old words", a.binding.editText.getText().toString());

        // Text made only of spaces counts as blank. Because the result code stays at its
        // RESULT_CANCELED default, setResult was never called.
        a.binding.editText.setText("   ");
        a.binding.mTVDone.performClick();

        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
