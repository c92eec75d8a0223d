// The TextAnim listener of the splash title (kind 6 in the log): it has nothing to do when the
// title is written (the splash moves on by its timer), so it only logs.
package com.tools.text.curvetextonphoto.activity;

import android.util.Log;

import com.kiprotich.japheth.TextAnim;

public final class TitleAnimListener implements TextAnim.Listener {
    public final int kind;

    public TitleAnimListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFinished() {
        // Logs under the "TextAnim" tag, for example "written (6)" when kind is 6. It changes no
        // state, so a repeated call only repeats the log line.
        Log.d("TextAnim", "written (" + kind + ")");
    }
}
