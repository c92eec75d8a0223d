/*
 * Handles two unrelated callbacks through one object. On a colour pick, it stores the picked
 * colour as the first gradient stop and clears the selection in the colour and pattern adapters.
 * It then splits "first,second" on commas and hands the pieces to the draw view. In then(), it
 * builds the realtime config HTTP connection only after both the token task and the ID task have
 * succeeded, and turns each failure into a failed task holding a ConfigException.
 */
package app.ui;

import android.graphics.Color;

import async.PendingTask;
import async.TaskContinuation;
import async.TaskResults;

import colorpicker.OnColorSelectedListener;

import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;
import com.tools.text.curvetextonphoto.view.DrawView;

import installations.InstallationToken;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import remoteconfig.ConfigException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import app.runtime.NullChecks;

import text.SplitChecks;

import ui.adapters.ColorListAdapter;
import ui.adapters.OptionAdapter;

import utils.ViewUtils;

/**
 * One class serves two callbacks, and first/second/third change meaning with the use. For a colour
 * pick they are (Ref.ObjectRef, TextEditorFragment, Ref.ObjectRef); for then() they are (realtime
 * client, token task, ID task).
 */
public final class GradientPickerListener implements TaskContinuation, OnColorSelectedListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public GradientPickerListener(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onColorSelected(int i) {
        Ref.ObjectRef ref = (Ref.ObjectRef) this.first;
        TextEditorFragment textEditorFragment = (TextEditorFragment) this.second;
        Ref.ObjectRef ref2 = (Ref.ObjectRef) this.third;
        String tag = TextEditorFragment.TAG;
        NullChecks.requireNotNullParam(ref, "$mGradientColor1");
        NullChecks.requireNotNullParam(textEditorFragment, "this$0");
        NullChecks.requireNotNullParam(ref2, "$mGradientColor2");
        // Keeps characters 2 to 7 of the hex text and drops the first two. For example, if
        // colorToHex returns "FF336699", the stored value is "#336699".
        ref.element = "#" + ViewUtils.colorToHex(i).subSequence(2, 8);
        ColorListAdapter colorListAdapter = textEditorFragment.colorAdapter;
        if (colorListAdapter == null) {
            NullChecks.throwUninitialized("colorAdapter");
            throw null;
        }
        // parseColor of "#00000000" is 0, so selectedColor is reset to 0 before the list redraws.
        colorListAdapter.selectedColor = Color.parseColor("#00000000");
        colorListAdapter.notifyDataSetChanged();
        OptionAdapter optionAdapter = textEditorFragment.patternAdapter;
        if (optionAdapter == null) {
            NullChecks.throwUninitialized("patternAdapter");
            throw null;
        }
        // An empty string clears the pattern selection, so a picked colour and a pattern are not
        // both marked.
        optionAdapter.selected = "";
        optionAdapter.notifyDataSetChanged();
        DrawView drawView = textEditorFragment.drawView;
        // When drawView is null, the adapters are still reset and the first stop is still stored,
        // but no gradient is applied.
        if (drawView != null) {
            // The second stop is read unchanged from ref2, so only the first colour changes here.
            // For example, "#336699" and "#FF0000" join to "#336699,#FF0000".
            String concat = (String) ref.element + "," + (String) ref2.element;
            Pattern pattern = Pattern.compile(",");
            NullChecks.checkExpressionValueIsNotNull(pattern, "compile(...)");
            NullChecks.requireNotNullParam(concat, "input");
            SplitChecks.checkLimit(0);
            Matcher matcher = pattern.matcher(concat);
            List list = null;
            // The joined text always holds the comma added above, so the loop branch runs. The
            // single-item branch covers text without a comma.
            if (!matcher.find()) {
                list = CollectionsKt.listOf(concat.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int start = 0;
                do {
                    arrayList.add(concat.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                // Adds the text after the last comma even when it is empty. For example,
                // "#336699," yields ["#336699", ""].
                arrayList.add(concat.subSequence(start, concat.length()).toString());
                list = arrayList;
            }
            drawView.setGradient((String[]) ((Collection) list).toArray(new String[0]));
        }
    }

    @Override
    public final Object then(PendingTask task) {
        ConfigRealtimeHttpClient realtimeClient = (ConfigRealtimeHttpClient) this.first;
        PendingTask task2 = (PendingTask) this.second;
        PendingTask task3 = (PendingTask) this.third;
        // getClass() throws NullPointerException if first is null, before either task is read.
        realtimeClient.getClass();
        // The token task is checked before the ID task, so if both failed, only the token
        // exception is reported.
        if (!task2.isSuccessful()) {
            return TaskResults.failed(new ConfigException(task2.getException(), "Firebase Installations failed to get installation auth token for config update listener connection."));
        }
        if (!task3.isSuccessful()) {
            return TaskResults.failed(new ConfigException(task3.getException(), "Firebase Installations failed to get installation ID for config update listener connection."));
        }
        try {
            // openConnection can throw IOException, which the catch below turns into a failed task
            // instead of letting it propagate.
            HttpURLConnection httpURLConnectionC = (HttpURLConnection) realtimeClient.getUrl().openConnection();
            String token = ((InstallationToken) task2.getResult()).getToken();
            // The ID result and the token string are read only here, after both tasks are known to
            // have succeeded.
            realtimeClient.setRequestParams(httpURLConnectionC, (String) task3.getResult(), token);
            return TaskResults.succeeded(httpURLConnectionC);
        } catch (IOException e) {
            return TaskResults.failed(new ConfigException(e, "Failed to open HTTP stream connection"));
        }
    }
}
