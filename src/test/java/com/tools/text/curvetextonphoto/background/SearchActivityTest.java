/*
 * Runs SearchActivity against LocalPixabayServer. start() opens a fresh server and sets
 * pixabay.base.url before the activity is built. stop() closes the server and clears the property
 * so no later test sees the address. type() reveals the search field and submits through the
 * editor action, and waitFor() alternates looper time and real sleep until the response lands. One
 * test expects three hits and a tapped hit handed back; the other expects an HTTP 500 to be shown
 * as error text.
 */
package com.tools.text.curvetextonphoto.background;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.SearchActivity;
import com.tools.text.curvetextonphoto.pixabay.LocalPixabayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock image search against the local Pixabay-like server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {
    private LocalPixabayServer server;
    private SearchActivity activity;

    @Before
    public void start() throws Exception {
        server = new LocalPixabayServer();
        System.setProperty("pixabay.base.url", server.baseUrl());
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.close();
        System.clearProperty("pixabay.base.url");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms looper time plus 50 ms sleep, about 5 s of real time;
        // on timeout it returns quietly and the next assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private void type(String query) throws InterruptedException {
        activity.findViewById(R.id.searchButton).performClick();
        // The search button must be clicked first to show the field; the idle second lets its
        // posted work finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText field = activity.findViewById(R.id.editTextSearch);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchListsItsHitsAndAChosenHitIsHandedOn() throws Exception {
        type("flower");
        waitFor(() -> activity.adapter.data.size() == 3);
        assertEquals(3, activity.adapter.data.size());
        RecyclerView grid = activity.binding.recyclerView;
        // Without a measure and layout the RecyclerView has no child views, so getChildAt(0) would
        // be null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Only the path tail is checked, since the folder above it depends on the storage
        // location.
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_SELECTED_URI").endsWith("Pixabay/stockImg.png"));
    }

    @Test
    public void aServerErrorShowsTheErrorText() throws Exception {
        server.failWith(500);
        type("sea");
        waitFor(() -> activity.binding.errorText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.errorText.getVisibility());
        assertEquals("Something went wrong.", activity.binding.errorText.getText().toString());
    }
}
