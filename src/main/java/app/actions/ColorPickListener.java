/*
 * Reacts to a colour chosen in a colour-picker item, applying it either to a SpiralActivity (kind
 * 0) or a TextEditorFragment (any other kind). Both branches share a BooleanRef flag. While the
 * flag is false, an event only updates the swatch and hex label. The flag is then set to true, so
 * every later event also recolours the target. The preview swatch tint and the "#"-prefixed hex
 * text are updated on every event.
 */
package app.actions;

import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment;
import com.tools.text.curvetextonphoto.view.DrawView;

import app.colors.ColorSelectEvent;
import app.databinding.ColorItemBinding;
import app.listeners.ColorSelectListener;
import app.runtime.BooleanRef;
import app.runtime.NullChecks;

public final class ColorPickListener implements ColorSelectListener {
    /**
     * kind decides which type target is cast to, so a mismatched pair fails with
     * ClassCastException in onColorSelected.
     */
    public final int kind;
    public final BooleanRef firstClick;
    public final Object target;
    public final ColorItemBinding view;

    public ColorPickListener(BooleanRef booleanRef, Object obj, ColorItemBinding colorItemBinding, int i) {
        this.kind = i;
        this.firstClick = booleanRef;
        this.target = obj;
        this.view = colorItemBinding;
    }

    @Override
    public final void onColorSelected(ColorSelectEvent event) {
        int i = this.kind;
        ColorItemBinding colorItemBinding = this.view;
        BooleanRef booleanRef = this.firstClick;
        Object obj = this.target;
        switch (i) {
            case 0:
                SpiralActivity spiralActivity = (SpiralActivity) obj;
                NullChecks.checkParameter(booleanRef, "$firstClick");
                NullChecks.checkParameter(spiralActivity, "this$0");
                NullChecks.checkParameter(colorItemBinding, "$view");
                if (booleanRef.value) {
                    // Replacing the image with a transparent resource clears any foreground
                    // picture, so the background colour set next fills the view.
                    spiralActivity.getImageView().setImageResource(android.R.color.transparent);
                    spiralActivity.getImageView().setBackgroundColor(event.color);
                }
                booleanRef.value = true;
                colorItemBinding.colorPreview.setColorFilter(event.color);
                // The label shows "#" followed by event.hex, so a hex of "FF0000" is displayed as
                // "#FF0000".
                colorItemBinding.colorCode.setText("#" + event.hex);
                return;
            default:
                TextEditorFragment textEditorFragment = (TextEditorFragment) obj;
                NullChecks.checkParameter(booleanRef, "$firstClick");
                NullChecks.checkParameter(textEditorFragment, "this$0");
                NullChecks.checkParameter(colorItemBinding, "$view");
                if (booleanRef.value) {
                    DrawView drawView = textEditorFragment.drawView;
                    // If the fragment has no drawView, the text colour is skipped, but the flag
                    // and preview are still updated below.
                    if (drawView != null) {
                        drawView.setTextColor(event.color);
                    }
                }
                booleanRef.value = true;
                colorItemBinding.colorPreview.setColorFilter(event.color);
                colorItemBinding.colorCode.setText("#" + event.hex);
                return;
        }
    }
}
