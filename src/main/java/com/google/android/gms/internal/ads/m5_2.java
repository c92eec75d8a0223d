// The app's merged lambda class (minified m5_2; one class serves several small callbacks, told
// apart by kind). Kind 6 is the splash title's TextAnim listener, which has nothing to do when the
// title is written (the splash moves on by its timer).
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.kiprotich.japheth.TextAnim;

public final class m5_2 implements TextAnim.Listener {
    public final int kind;

    public m5_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFinished() {
        Log.d("TextAnim", "written (" + kind + ")");
    }
}
