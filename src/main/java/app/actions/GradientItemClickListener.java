/*
 * Handles a tap on a gradient swatch in the preview screen, mirroring the colour handler. It makes
 * the gradient string the gradient adapter's selection and resets the colour adapter's selection
 * to 0. If the previous pick was a template, it also clears the template selection. Next it
 * reports the tapped position to the gradient listener and redraws the old and new rows. It ends
 * by setting the shared PreviewActivity.selectedPath to "Gradient" and showing the save button.
 * selectedPath must be read before it is overwritten at the end.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.activity.PreviewActivity;

import app.databinding.PreviewBinding;
import app.runtime.NullChecks;

public final class GradientItemClickListener implements View.OnClickListener {
    public final PreviewActivity.GradientAdapter gradientAdapter;
    /**
     * gradientColor is the string matched against gradients and stored as selectedGradient; index
     * is the row position sent to the gradient listener.
     */
    public final String gradientColor;
    public final PreviewActivity activity;
    public final int index;

    public GradientItemClickListener(PreviewActivity.GradientAdapter gradientAdapter, String str, PreviewActivity previewActivity, int i) {
        this.gradientAdapter = gradientAdapter;
        this.gradientColor = str;
        this.activity = previewActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        PreviewActivity.GradientAdapter gradientAdapter = this.gradientAdapter;
        NullChecks.checkParameter(gradientAdapter, "this$0");
        String str = this.gradientColor;
        NullChecks.checkParameter(str, "$gradientColor");
        PreviewActivity previewActivity = this.activity;
        NullChecks.checkParameter(previewActivity, "this$1");
        // The previous gradient is kept in pendingGradient so that its row can be redrawn after
        // the selection changes.
        gradientAdapter.pendingGradient = gradientAdapter.selectedGradient;
        gradientAdapter.selectedGradient = str;
        gradientAdapter.notifyDataSetChanged();
        PreviewActivity.ColorAdapter colorAdapter = previewActivity.colorAdapter;
        if (colorAdapter == null) {
            NullChecks.throwUninitialized("colorAdapter");
            throw null;
        }
        // Resetting the colour selection keeps a gradient pick from leaving a colour marked at the
        // same time.
        colorAdapter.selectedColor = 0;
        colorAdapter.notifyDataSetChanged();
        // selectedPath still holds the previous pick here, so templates are reset only when the
        // last choice was a template.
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
        gradientAdapter.gradientListener.onColorSelected(this.index);
        // indexOf compares strings with equals and gives -1 when pendingGradient is not in the
        // list, such as the empty string a colour pick leaves behind.
        gradientAdapter.notifyItemChanged(gradientAdapter.gradients.indexOf(gradientAdapter.pendingGradient));
        gradientAdapter.notifyItemChanged(gradientAdapter.gradients.indexOf(gradientAdapter.selectedGradient));
        PreviewActivity.selectedPath = "Gradient";
        PreviewBinding previewBinding = previewActivity.binding;
        if (previewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View view2 = previewBinding.mIVSave;
        NullChecks.checkExpression(view2, "mIVSave");
        // Once a gradient is picked there is something to save.
        view2.setVisibility(View.VISIBLE);
    }
}
