/*
 * Dialog click listener that runs the same steps whichever button is pressed. It passes owner.h to
 * owner.f, then reports an "rtsdc" event with dialog_action set to dismiss, and only then notifies
 * the callback.
 */
package com.google.android.gms.internal.ads;

import adcallbacks.DismissCallback;

import android.content.DialogInterface;

import java.util.HashMap;

public final class l11 implements DialogInterface.OnClickListener {
    public final r11 a;
    public final DismissCallback b;

    public l11(r11 owner, DismissCallback callback) {
        this.a = owner;
        this.b = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int unused) {
        r11 owner = this.a;
        owner.f.a(owner.h);
        HashMap parameters = new HashMap();
        parameters.put("dialog_action", "dismiss");
        owner.s4(owner.h, "rtsdc", parameters);
        DismissCallback callback = this.b;
        // The callback may be null. In that case, only the owner's steps run.
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
