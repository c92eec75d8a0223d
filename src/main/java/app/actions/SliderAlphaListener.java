/*
 * Ties a Material slider to BlenderActivity's overlay image: each value change, whether it comes
 * from the user or from code, becomes the overlay's alpha.
 */
package app.actions;

import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.google.android.material.slider.Slider;

public final class SliderAlphaListener implements Slider.OnChangeListener {
    public final BlenderActivity activity;

    public SliderAlphaListener(BlenderActivity blenderActivity) {
        this.activity = blenderActivity;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        BlenderActivity activity = this.activity;
        // View alpha runs from 0 (transparent) to 1 (opaque), and the slider value is applied
        // unchanged.
        activity.getBinding().overlayImage.setAlpha(f);
    }
}
