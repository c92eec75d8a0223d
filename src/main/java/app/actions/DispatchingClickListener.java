/*
 * Serves as one click listener for several screens, picking its behaviour and the type target is
 * cast to from kind. 0 opens the blender save dialog and 1 moves the home pager to page 2. 2 goes
 * back from the spiral screen and 3 shows the drip editor's background panel. 4 opens the art save
 * dialog, 5 asks to delete selected creations, and 6 opens the preview screen. Any other value
 * dismisses a bottom sheet after launching from its activity. Each branch returns, so exactly one
 * action runs per click.
 */
package app.actions;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity;

import app.art.SaveDialogLauncher;
import app.databinding.DeleteDialogBinding;
import app.databinding.DripPanelBinding;
import androidx.core.content.res.ResourcesCompat;
import app.runtime.NullChecks;
import app.screens.CancelDialogListener;
import app.screens.CreationFragment;
import app.screens.DeleteConfirmListener;
import app.screens.HomeFragment;
import app.rating.BottomSheetFragment;
import utils.ViewUtils;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Must match the type of target; any value outside 0 to 6 is treated as a BottomSheetFragment.
     */
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BlenderActivity blenderActivity = (BlenderActivity) obj;
                NullChecks.checkParameter(blenderActivity, "this$0");
                ViewUtils.launchAction(blenderActivity, new BlenderSaveDialogAction(blenderActivity));
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) obj;
                NullChecks.checkParameter(homeActivity, "this$0");
                // The page is changed only if page 2 is not already showing, and true animates the
                // change.
                if (homeActivity.getBinding().viewPager.getCurrentItem() != 2) {
                    homeActivity.getBinding().viewPager.setCurrentItem(2, true);
                    return;
                }
                return;
            case 2:
                SpiralActivity spiralActivity = (SpiralActivity) obj;
                NullChecks.checkParameter(spiralActivity, "this$0");
                // Going through the OnBackPressedDispatcher lets registered back callbacks run
                // before the default back behaviour.
                spiralActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                DripEditorActivity dripEditorActivity = (DripEditorActivity) obj;
                NullChecks.checkParameter(dripEditorActivity, "this$0");
                DripPanelBinding dripPanelBinding = dripEditorActivity.binding;
                // A null binding means the editor layout was never set up, which ends in
                // throwUninitialized followed by throw null.
                if (dripPanelBinding != null) {
                    RecyclerView recyclerView = dripPanelBinding.recyclerSecond;
                    NullChecks.checkExpression(recyclerView, "recyclerViewBackground");
                    dripEditorActivity.showPanel(recyclerView);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 4:
                ArtActivity artActivity = (ArtActivity) obj;
                NullChecks.checkParameter(artActivity, "this$0");
                ViewUtils.launchAction(artActivity, new SaveDialogLauncher(artActivity));
                return;
            case 5:
                CreationFragment creationFragment = (CreationFragment) obj;
                NullChecks.checkParameter(creationFragment, "this$0");
                // selectedImages is static and shared; with nothing selected only a toast is shown
                // and no dialog is built.
                if (CreationFragment.selectedImages.size() == 0) {
                    Toast.makeText(creationFragment.requireContext(), "Please Select Images", Toast.LENGTH_SHORT).show();
                    return;
                }
                DeleteDialogBinding dialogBinding = DeleteDialogBinding.inflate(creationFragment.getLayoutInflater());
                AlertDialog create = new AlertDialog.Builder(creationFragment.requireContext()).setView(dialogBinding.rootView).create();
                Window window = create.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout's own
                    // background visible around the dialog.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialogBinding.titleText.setText("Delete");
                dialogBinding.messageText.setText("Are you sure you want to Delete?");
                dialogBinding.iconImage.setImageDrawable(ResourcesCompat.getDrawable(dialogBinding.iconImage.getResources(), R.drawable.ic_delete_dialog, null));
                TextView textView = dialogBinding.cancelButton;
                textView.setText("CANCEL");
                ViewUtils.setOnClick(textView, new CancelDialogListener(create));
                TextView textView2 = dialogBinding.confirmButton;
                textView2.setText("DELETE");
                // The confirm listener gets both the dialog and the fragment, while the cancel
                // listener gets only the dialog.
                ViewUtils.setOnClick(textView2, new DeleteConfirmListener(create, creationFragment));
                create.show();
                return;
            case 6:
                HomeFragment homeFragment = (HomeFragment) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                // Both flags are static on HomeActivity and are cleared before PreviewActivity
                // starts, so the preview opens with them off.
                HomeActivity.useExtendedRatios = false;
                HomeActivity.isEditorMode = false;
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), PreviewActivity.class));
                return;
            default:
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) obj;
                NullChecks.checkParameter(bottomSheetFragment, "this$0");
                // requireActivity throws IllegalStateException if the sheet is no longer attached
                // to an activity.
                FragmentActivity requireActivity = bottomSheetFragment.requireActivity();
                NullChecks.checkExpression(requireActivity, "requireActivity(...)");
                ViewUtils.launchFrom(requireActivity);
                // The sheet is dismissed only after launchFrom has been handed its activity.
                bottomSheetFragment.dismiss();
                return;
        }
    }
}
