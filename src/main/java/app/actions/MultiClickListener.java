/*
 * Routes clicks for several screens through one listener. The constructor stores an integer
 * selector and a target object. onClick switches on the selector, casts the target to the screen
 * type that case expects and runs that screen's action. The actions are back navigation, a
 * watch-ad dialog for removing the watermark, moving the home pager to its second page, saving a
 * spiral, sharing selected or current images through a FileProvider, opening a social profile
 * page, and a default bottom-sheet action. Callers must pair selector and target correctly,
 * because a mismatched pair fails the cast with ClassCastException at click time.
 */
package app.actions;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DeleteDialogBinding;
import app.rating.BottomSheetFragment;
import model.ImageItem;
import app.screens.CreationFragment;
import app.screens.HomeFragment;
import utils.ViewUtils;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity;
import com.tools.text.curvetextonphoto.activity.HomeActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity;
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment;

import java.io.File;
import java.util.ArrayList;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values 0 to 7 have their own cases, and every other value falls
     * through to the bottom-sheet default.
     */
    public final int kind;
    /**
     * The screen object that the chosen branch casts to its own type; it is kept as Object so one
     * listener class can serve all branches.
     */
    public final Object target;

    public MultiClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BlenderActivity blenderActivity = (BlenderActivity) target;
                // Goes through the activity's back dispatcher so any registered back callbacks
                // run, rather than finishing the activity directly.
                blenderActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                DrawTextOnImgActivity drawTextOnImgActivity = (DrawTextOnImgActivity) target;
                // When offline, no dialog is built and only a short toast appears.
                if (ViewUtils.isNetworkAvailable(drawTextOnImgActivity)) {
                    DeleteDialogBinding dialogBinding = DeleteDialogBinding.inflate(drawTextOnImgActivity.getLayoutInflater());
                    // The dialog's content view comes from the inflated binding, so its texts,
                    // icon and buttons are filled through that binding before show is called.
                    AlertDialog create = new AlertDialog.Builder(drawTextOnImgActivity).setView(dialogBinding.rootView).create();
                    Window window = create.getWindow();
                    if (window != null) {
                        // A transparent window background lets the inflated layout's own
                        // background show instead of the default dialog frame.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialogBinding.titleText.setText("Watch Ad");
                    dialogBinding.messageText.setText("Watch ad to remove watermark.");
                    ImageView imageView = dialogBinding.iconImage;
                    Resources resources = imageView.getResources();
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_ad_dialog, null));
                    TextView textView = dialogBinding.cancelButton;
                    textView.setText("CANCEL");
                    // Both button handlers receive the created dialog; the confirm handler below
                    // also receives the activity.
                    ViewUtils.setClickAction(textView, new WatermarkDialogCancel(create));
                    TextView textView2 = dialogBinding.confirmButton;
                    textView2.setText("WATCH");
                    ViewUtils.setClickAction(textView2, new WatermarkDialogClick(create, drawTextOnImgActivity));
                    create.show();
                    return;
                }
                Toast.makeText(drawTextOnImgActivity, "Please Check Internet", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                HomeActivity homeActivity = (HomeActivity) target;
                // Smooth-scrolls the pager to page 1 only when another page is showing, so a tap
                // while page 1 is current does nothing.
                if (homeActivity.getBinding().viewPager.getCurrentItem() != 1) {
                    homeActivity.getBinding().viewPager.setCurrentItem(1, true);
                    return;
                }
                return;
            case 3:
                SpiralActivity spiralActivity = (SpiralActivity) target;
                // The save work is handed to ViewUtils.runAction together with the activity
                // instead of being run inside the click.
                ViewUtils.runAction(spiralActivity, new SpiralSaveAction(spiralActivity));
                return;
            case 4:
                ArtActivity artActivity = (ArtActivity) target;
                artActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                CreationFragment creationFragment = (CreationFragment) target;
                // selectedImages and canShare are static fields on CreationFragment, shared by all
                // its instances. An empty selection stops here with a toast before any intent is
                // built.
                if (CreationFragment.selectedImages.size() == 0) {
                    Toast.makeText(creationFragment.requireContext(), "Please Select Images", Toast.LENGTH_SHORT).show();
                    return;
                }
                // canShare is cleared while the share intent is built and started, and set again
                // after startActivity returns.
                CreationFragment.canShare = false;
                ArrayList<ImageItem> files = CreationFragment.selectedImages;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                // The read grant lets the receiving app read the content URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                intent.setType("image/*");
                // Each selected path becomes a content URI from the provider whose authority is
                // the package name plus ".provider"; for package p the authority is "p.provider".
                ArrayList arrayList = new ArrayList();
                for (ImageItem imageItem : files) {
                    String str = imageItem.path;
                    File file = new File(str);
                    Log.e("TAG", "shareImages: " + file);
                    FragmentActivity requireActivity = creationFragment.requireActivity();
                    StringBuilder sb = new StringBuilder();
                    sb.append(requireActivity.getPackageName());
                    sb.append(".provider");
                    Uri uri = FileProvider.getUriForFile(creationFragment.requireContext(), sb.toString(), file);
                    arrayList.add(uri);
                    Log.e("TAG", "shareImages: " + uri);
                }
                // All URIs are sent together in EXTRA_STREAM, which matches the
                // ACTION_SEND_MULTIPLE action set above.
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList);
                creationFragment.startActivity(intent);
                CreationFragment.canShare = true;
                return;
            case 6:
                HomeFragment homeFragment = (HomeFragment) target;
                FragmentActivity requireActivity2 = homeFragment.requireActivity();
                // When offline, no intent is attempted and the toast at the end of this case is
                // shown.
                if (ViewUtils.isNetworkAvailable(requireActivity2)) {
                    Uri parse = Uri.parse("http://instagram.com/_u/example_account");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, parse);
                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, which falls back to the
                    // plain web URL below.
                    intent2.setPackage("com.instagram.android");
                    try {
                        homeFragment.startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        try {
                            Uri parse2 = Uri.parse("https://instagram.com/example_account");
                            homeFragment.startActivity(new Intent(Intent.ACTION_VIEW, parse2));
                            return;
                        } catch (Exception unused2) {
                            FragmentActivity requireActivity3 = homeFragment.requireActivity();
                            Toast.makeText(requireActivity3, "Not Supported", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                FragmentActivity requireActivity4 = homeFragment.requireActivity();
                Toast.makeText(requireActivity4, "Please Check Internet", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                Context context = (PictureBrowserFragment) target;
                // allImages and currentIndex are static on CreationFragment, and the item at
                // currentIndex is the one shared.
                ImageItem imageItem2 = (ImageItem) CreationFragment.allImages.get(CreationFragment.currentIndex);
                String imagePath = imageItem2 != null ? imageItem2.path : null;
                // Unlike the multi-share branch, this provider authority is a fixed string and is
                // not built from the package name.
                Uri shareUri = FileProvider.getUriForFile(context, "com.tools.text.curvetextonphoto.provider", new File(imagePath));
                Intent intent3 = new Intent();
                intent3.setAction(Intent.ACTION_SEND);
                intent3.setType("image/*");
                intent3.putExtra(Intent.EXTRA_STREAM, shareUri);
                intent3.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.app_name));
                // The send intent is wrapped in a chooser, so the user picks the receiving app
                // each time.
                context.startActivity(Intent.createChooser(intent3, null));
                return;
            default:
                // Any kind not matched by the cases above lands here.
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) target;
                FragmentActivity requireActivity5 = bottomSheetFragment.requireActivity();
                // The ViewUtils action runs on the hosting activity first; the sheet is dismissed
                // only afterwards.
                ViewUtils.performAction(requireActivity5);
                bottomSheetFragment.dismiss();
                return;
        }
    }
}
