/*
 * Handles a tap on a colour swatch in the preview screen's colour list. It records the swatch as
 * the colour adapter's selection, clears the gradient selection, and clears the template selection
 * if the last pick came from a template. It then reports the tapped position to the adapter's
 * colour listener and redraws the affected rows. Finally it sets the shared static
 * PreviewActivity.selectedPath to "Color" and shows the save button. The template check reads
 * selectedPath before this method overwrites it, so that order must be kept.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.activity.PreviewActivity;

import app.databinding.PreviewBinding;
import app.runtime.NullChecks;

public final class ColorItemClickListener implements View.OnClickListener {
    /**
     * colorId is the colour value stored as selectedColor and searched for in colors; index is the
     * row position passed to the colour listener.
     */
    public final PreviewActivity.ColorAdapter colorAdapter;
    public final int colorId;
    public final PreviewActivity activity;
    public final int index;

    public ColorItemClickListener(PreviewActivity.ColorAdapter colorAdapter, int i, PreviewActivity previewActivity, int i2) {
        this.colorAdapter = colorAdapter;
        this.colorId = i;
        this.activity = previewActivity;
        this.index = i2;
    }

    @Override
    public final void onClick(View view) {
        PreviewActivity.ColorAdapter colorAdapter = this.colorAdapter;
        NullChecks.checkParameter(colorAdapter, "this$0");
        PreviewActivity previewActivity = this.activity;
        NullChecks.checkParameter(previewActivity, "this$1");
        // The previous colour is kept in pendingColor so that both the old and new rows are
        // redrawn below.
        colorAdapter.pendingColor = colorAdapter.selectedColor;
        colorAdapter.selectedColor = this.colorId;
        // A full refresh is issued here, and the old and new rows are also notified individually
        // further down.
        colorAdapter.notifyDataSetChanged();
        PreviewActivity.GradientAdapter gradientAdapter = previewActivity.gradientAdapter;
        if (gradientAdapter == null) {
            NullChecks.throwUninitialized("gradientAdapter");
            // Throwing after throwUninitialized makes sure this branch never falls through to use
            // a null adapter.
            throw null;
        }
        // An empty string replaces the gradient selection, so a colour pick resets whatever
        // gradient was chosen.
        gradientAdapter.selectedGradient = "";
        gradientAdapter.notifyDataSetChanged();
        // selectedPath still holds the previous pick here because it is only set to "Color" at the
        // end of the method, so templates are reset only when switching away from one.
        if (NullChecks.isEqual(PreviewActivity.selectedPath, "Template")) {
            PreviewActivity.TemplateAdapter templateAdapter = previewActivity.templatesAdepter;
            if (templateAdapter == null) {
                NullChecks.throwUninitialized("templatesAdepter");
                throw null;
            }
            templateAdapter.selectedTemplate = "";
            templateAdapter.notifyDataSetChanged();
            RecyclerView.Adapter<?> adapter = previewActivity.templatesAdepter;
            if (adapter == null) {
                NullChecks.throwUninitialized("templatesAdepter");
                throw null;
            }
            adapter.notifyDataSetChanged();
        }
        colorAdapter.colorListener.onColorSelected(this.index);
        // indexOf looks the colour up by value and returns -1 when it is not in colors, for
        // example when the previous selection matches no swatch.
        colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(Integer.valueOf(colorAdapter.pendingColor)));
        colorAdapter.notifyItemChanged(colorAdapter.colors.indexOf(Integer.valueOf(colorAdapter.selectedColor)));
        PreviewActivity.selectedPath = "Color";
        PreviewBinding previewBinding = previewActivity.binding;
        if (previewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View view2 = previewBinding.mIVSave;
        NullChecks.checkExpression(view2, "mIVSave");
        // Once a colour is picked there is something to save.
        view2.setVisibility(View.VISIBLE);
    }
}
