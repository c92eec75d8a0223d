package app.actions;

import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import m8.a_2;

public final class SliderAlphaListener implements a_2 {
    public final BlenderActivity activity;

    public SliderAlphaListener(BlenderActivity blenderActivity) {
        this.activity = blenderActivity;
    }

    @Override
    public final void a(Object obj, float f) {
        // View alpha runs from 0 (transparent) to 1 (opaque), and the slider value is passed
        // through unscaled.
        BlenderActivity activity = this.activity;
        activity.getBinding().overlayImage.setAlpha(f);
    }
}
