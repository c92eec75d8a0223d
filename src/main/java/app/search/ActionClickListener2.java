/*
 * Dispatches one click to one of six behaviours chosen by the integer kind given at construction,
 * and casts target to the type that branch expects. Kind 0 either ends the current search or adds
 * a new search field to a multi-search container, styles the field from the container's
 * searchTextStyle and wires its listeners. Kind 1 opens a delete dialog for the selected pictures,
 * kind 2 runs a camera permission check, and kinds 3 and 4 hand work to ViewUtils.requestAndRun.
 * Any other kind resets the five rating images of a bottom sheet and rewires its rate button.
 */
package app.search;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.actions.CameraLaunchAction;
import app.actions.DispatchingClickListener;
import app.binding.ItemSearchBinding;
import app.clicks.SearchFocusListener;
import app.dialogs.SaveDialog;
import app.frames.editor.FramesEditorListener;
import app.keyboard.EditorActionListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.rating.BottomSheetFragment;
import app.screens.HomeFragment;
import app.screens.RetryPickerAction;
import app.utils.CameraPermissionListener;
import utils.ViewUtils;

import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView;
import com.iammert.library.ui.multisearchviewlib.MultiSearchView;
import com.karumi.dexter.Dexter;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.activity.MyCreationActivity;
import com.tools.text.curvetextonphoto.activity.PreviewActivity;
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One class serves several screens, and each construction site picks its branch through kind. The
 * kind and target pair must match, or the cast inside onClick throws ClassCastException on the
 * first click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 4 each pick their own branch, and every other value, negative ones included,
     * falls to the default rating-sheet branch.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on, so its required type depends on kind:
     * MultiSearchView for 0, HomeFragment for 4, BottomSheetFragment for the default.
     */
    public final Object target;

    /**
     * Both values are stored as given, and nothing is checked until onClick casts target.
     */
    public ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The container is reached through the search view's data binding, and every later
                // read and write in this branch goes to that container.
                MultiSearchView searchView = (MultiSearchView) target;
                MultiSearchContainerView multiSearchView = searchView.binding.multiSearchContainer;
                // While in search mode, the click goes to completeSearch() instead of adding
                // another search field.
                if (!multiSearchView.isInSearchMode) {
                    boolean searching = multiSearchView.isInSearchMode;
                    if (!searching) {
                        // The tab selected before this click, which is null when no field has been
                        // added yet.
                        ItemSearchBinding itemSearchBinding = multiSearchView.selectedTab;
                        if (itemSearchBinding != null) {
                            // Dims the previous field: alpha 0.5 marks it as inactive.
                            multiSearchView.binding.indicatorView.setVisibility(View.INVISIBLE);
                            itemSearchBinding.removeButton.setVisibility(View.GONE);
                            itemSearchBinding.editTextSearch.setAlpha(0.5f);
                        }
                        // This is set before the new field is built, so the search-mode value read
                        // for the editor listener further down is already true.
                        multiSearchView.isInSearchMode = true;
                        Context context = multiSearchView.getContext();
                        LayoutInflater layoutInflater = LayoutInflater.from(context);
                        // The layout is inflated with no parent and without attaching, so the root
                        // has no layout params from a parent, and they are set explicitly before
                        // the root is added.
                        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.view_item, null, false, null);
                        ItemSearchBinding itemSearchBinding2 = (ItemSearchBinding) inflated;
                        EditText editText = itemSearchBinding2.editTextSearch;
                        Context context2 = multiSearchView.getContext();
                        // A value of 0 means no style, and then the whole attribute block is
                        // skipped so the field keeps its inflated look.
                        int styleRes = multiSearchView.searchTextStyle;
                        // Apply the attributes of the configured style to the new search field
                        if (styleRes != 0) {
                            int[] attrs = {android.R.attr.layout_width, android.R.attr.layout_height,
                                    android.R.attr.focusable, android.R.attr.focusableInTouchMode,
                                    android.R.attr.enabled, android.R.attr.padding, android.R.attr.hint,
                                    android.R.attr.paddingTop, android.R.attr.paddingBottom,
                                    android.R.attr.paddingRight, android.R.attr.paddingLeft,
                                    android.R.attr.imeOptions, android.R.attr.maxLength, android.R.attr.textSize,
                                    android.R.attr.textStyle, android.R.attr.fontFamily, android.R.attr.inputType,
                                    android.R.attr.textColorHint, android.R.attr.textColorHighlight,
                                    android.R.attr.textColor, android.R.attr.textColorLink, android.R.attr.textAllCaps};
                            // obtainStyledAttributes expects the attribute ids in ascending order.
                            // Sorting moves entries away from the listed order, so the loop looks
                            // each index up through attrs[index] and never assumes a position.
                            Arrays.sort(attrs);
                            TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(styleRes, attrs);
                            // The TypedArray holds one slot per requested attribute, so the loop
                            // visits all 22 entries.
                            int lastIndex = obtainStyledAttributes.length() - 1;
                            // A null color list means the style did not set that color, and the
                            // matching setter is skipped.
                            ColorStateList hintTextColors = null;
                            ColorStateList textColors = null;
                            ColorStateList linkTextColors = null;
                            String hint = null;
                            String fontFamily = "";
                            // -1 marks a value the style did not provide, and the field is then
                            // left unchanged. The padding sides default to 0 because they are
                            // always applied when no uniform padding is given. The size uses
                            // MIN_VALUE instead, since -1 is MATCH_PARENT.
                            int width = Integer.MIN_VALUE;
                            int height = Integer.MIN_VALUE;
                            boolean focusable = true;
                            boolean enabled = true;
                            boolean focusableInTouchMode = true;
                            int imeOptions = -1;
                            int maxLength = -1;
                            int textSize = -1;
                            int inputType = -1;
                            boolean allCaps = false;
                            int highlightColor = -1;
                            int padding = -1;
                            int paddingLeft = 0;
                            int paddingTop = 0;
                            int paddingRight = 0;
                            int paddingBottom = 0;
                            int textStyle = 0;
                            // The loop only collects values and does not touch the EditText until
                            // every attribute has been read. This lets later checks weigh
                            // combinations such as uniform padding against the four sides.
                            for (int index = 0; index <= lastIndex; index++) {
                                switch (attrs[index]) {
                                    case android.R.attr.enabled:
                                        enabled = obtainStyledAttributes.getBoolean(index, true);
                                        break;
                                    case android.R.attr.textSize:
                                        // getDimensionPixelSize converts the style's dimension,
                                        // such as sp or dp, to whole pixels.
                                        textSize = obtainStyledAttributes.getDimensionPixelSize(index, -1);
                                        break;
                                    case android.R.attr.maxLength:
                                        maxLength = obtainStyledAttributes.getInt(index, -1);
                                        break;
                                    case android.R.attr.inputType:
                                        // The fallback is not -1, so setInputType always
                                        // runs once a style is set, even if the style has no
                                        // inputType.
                                        inputType = obtainStyledAttributes.getInt(index, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                                        break;
                                    case android.R.attr.imeOptions:
                                        imeOptions = obtainStyledAttributes.getInt(index, -1);
                                        break;
                                    case android.R.attr.textAllCaps:
                                        allCaps = obtainStyledAttributes.getBoolean(index, false);
                                        break;
                                    case android.R.attr.fontFamily:
                                        // getString returns null for an attribute the style does
                                        // not set, and that null becomes an empty string so
                                        // fontFamily is never null when it reaches
                                        // Typeface.create.
                                        fontFamily = obtainStyledAttributes.getString(index);
                                        if (fontFamily == null) {
                                            fontFamily = "";
                                        }
                                        break;
                                    case android.R.attr.textStyle:
                                        textStyle = obtainStyledAttributes.getInt(index, 0);
                                        break;
                                    case android.R.attr.textColor:
                                        // getColorStateList yields null when the style lacks the
                                        // attribute, and the null checks further down treat that
                                        // as not set.
                                        textColors = obtainStyledAttributes.getColorStateList(index);
                                        break;
                                    case android.R.attr.textColorHighlight:
                                        highlightColor = obtainStyledAttributes.getColor(index, -1);
                                        break;
                                    case android.R.attr.textColorHint:
                                        hintTextColors = obtainStyledAttributes.getColorStateList(index);
                                        break;
                                    case android.R.attr.padding:
                                        // When this uniform padding is present, it overrides all
                                        // four side values.
                                        padding = obtainStyledAttributes.getLayoutDimension(index, -1);
                                        break;
                                    case android.R.attr.paddingLeft:
                                        paddingLeft = obtainStyledAttributes.getLayoutDimension(index, 0);
                                        break;
                                    case android.R.attr.paddingTop:
                                        paddingTop = obtainStyledAttributes.getLayoutDimension(index, 0);
                                        break;
                                    case android.R.attr.paddingRight:
                                        paddingRight = obtainStyledAttributes.getLayoutDimension(index, 0);
                                        break;
                                    case android.R.attr.paddingBottom:
                                        paddingBottom = obtainStyledAttributes.getLayoutDimension(index, 0);
                                        break;
                                    case android.R.attr.focusable:
                                        focusable = obtainStyledAttributes.getBoolean(index, true);
                                        break;
                                    case android.R.attr.focusableInTouchMode:
                                        focusableInTouchMode = obtainStyledAttributes.getBoolean(index, true);
                                        break;
                                    case android.R.attr.layout_width:
                                        width = obtainStyledAttributes.getLayoutDimension(index, Integer.MIN_VALUE);
                                        break;
                                    case android.R.attr.layout_height:
                                        height = obtainStyledAttributes.getLayoutDimension(index, Integer.MIN_VALUE);
                                        break;
                                    case android.R.attr.textColorLink:
                                        linkTextColors = obtainStyledAttributes.getColorStateList(index);
                                        break;
                                    case android.R.attr.hint:
                                        hint = obtainStyledAttributes.getString(index);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // The input filters are gathered here so the length limit and the caps
                            // filter go in together through one setFilters call.
                            ArrayList<InputFilter> filters = new ArrayList<>();
                            // The layout params are only overwritten when the style gave a size,
                            // and otherwise they keep what the inflated layout defined.
                            if (width != Integer.MIN_VALUE) {
                                editText.getLayoutParams().width = width;
                            }
                            if (height != Integer.MIN_VALUE) {
                                editText.getLayoutParams().height = height;
                            }
                            // Focusable, enabled and focusableInTouchMode are written only when
                            // false, so a style can switch them off but never switches them on.
                            if (!focusable) {
                                editText.setFocusable(focusable);
                            }
                            if (!enabled) {
                                editText.setEnabled(enabled);
                            }
                            if (imeOptions != -1) {
                                editText.setImeOptions(imeOptions);
                            }
                            if (maxLength != -1) {
                                // Example: maxLength 10 with textAllCaps true leaves two filters,
                                // the length filter first and then AllCaps.
                                filters.add(new InputFilter.LengthFilter(maxLength));
                            }
                            if (textSize != -1) {
                                // Pixels, which match getDimensionPixelSize.
                                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
                            }
                            if (inputType != -1) {
                                editText.setInputType(inputType);
                            }
                            if (allCaps) {
                                filters.add(new InputFilter.AllCaps());
                            }
                            if (highlightColor != -1) {
                                editText.setHighlightColor(highlightColor);
                            }
                            // Example: a style with padding 8px and paddingLeft 4px gives 8 on all
                            // four sides. A style with neither gives 0 on every side, which
                            // replaces the inflated padding. Left and right are passed as start
                            // and end.
                            if (padding != -1) {
                                editText.setPaddingRelative(padding, padding, padding, padding);
                            } else {
                                editText.setPaddingRelative(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            }
                            if (hintTextColors != null) {
                                editText.setHintTextColor(hintTextColors);
                            }
                            if (textColors != null) {
                                editText.setTextColor(textColors);
                            }
                            if (linkTextColors != null) {
                                editText.setLinkTextColor(linkTextColors);
                            }
                            if (!focusableInTouchMode) {
                                editText.setFocusableInTouchMode(focusableInTouchMode);
                            }
                            // A hint that is blank, such as one of only spaces, is ignored, and
                            // the field keeps the hint from its layout.
                            if (hint != null && !kotlin.text.StringsKt.isBlank(hint)) {
                                editText.setHint(hint);
                            }
                            // setFilters replaces any filters the field already has, and it is
                            // skipped when the list is empty, so existing filters then stay.
                            if (!filters.isEmpty()) {
                                editText.setFilters(filters.toArray(new InputFilter[0]));
                            }
                            // The typeface is set whenever a style is given, with textStyle 0 when
                            // the style has none.
                            editText.setTypeface(Typeface.create(fontFamily, textStyle));
                            // The array is released only after every value has been read, and
                            // nothing may be read from it after this call.
                            obtainStyledAttributes.recycle();
                        }
                        // The width comes from searchViewWidth truncated to int.
                        itemSearchBinding2.getRoot().setLayoutParams(new LinearLayout.LayoutParams((int) multiSearchView.searchViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                        // The row root and the text field get separate click handlers, and typing
                        // is reported to the container through the text watcher.
                        itemSearchBinding2.getRoot().setOnClickListener(new SearchItemClickListener(itemSearchBinding2, multiSearchView));
                        editText.setOnClickListener(new SearchFocusListener(itemSearchBinding2, 1, multiSearchView));
                        editText.addTextChangedListener(new com.iammert.library.ui.multisearchviewlib.SearchTextWatcher(multiSearchView));
                        // The remove button's handler is a dispatch listener with kind 0 that
                        // targets the same container.
                        ActionClickListener removeListener = new ActionClickListener(0, multiSearchView);
                        itemSearchBinding2.removeButton.setOnClickListener(removeListener);
                        // This is always true at this point because of the assignment made before
                        // the field was built.
                        boolean searchActive = multiSearchView.isInSearchMode;
                        ClearSearchAction editorCallback = new ClearSearchAction(multiSearchView);
                        editText.setOnEditorActionListener(new EditorActionListener(searchActive, editorCallback));
                        // selectedTab is set before addView and before it is read back below, so
                        // selected is the new binding and is not null here.
                        multiSearchView.selectedTab = itemSearchBinding2;
                        // The new root goes to the end of searchItemsLayout, so it becomes the
                        // last child.
                        multiSearchView.binding.searchItemsLayout.addView(itemSearchBinding2.getRoot());
                        ViewDataBinding selected = multiSearchView.selectedTab;
                        if (selected != null) {
                            View root = selected.getRoot();
                            if (root != null) {
                                // The listener is attached after addView, so the root is already
                                // in the view tree when layout passes call it.
                                root.getViewTreeObserver().addOnGlobalLayoutListener(new ItemLayoutListener(root, multiSearchView));
                            }
                        }
                    }
                } else {
                    // While search mode is on, the click ends the current search and no new field
                    // is created.
                    multiSearchView.completeSearch();
                }
                return;
            }
            case 1: {
                MyCreationActivity activity = (MyCreationActivity) target;
                // With nothing selected, a short toast is shown and no dialog opens.
                if (activity.getSelectedPictures().size() == 0) {
                    Toast.makeText(activity, "Please Select Images", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog receives the confirmation text and a callback bound to this activity.
                // It is shown through the activity's fragment manager with the tag "DeleteDialog".
                new SaveDialog(ViewUtils.getString(R.string.are_you_sure_you_want_to_delete, activity), new MyCreationActivity.DeleteImagesCallback(activity))
                        .show(activity.getSupportFragmentManager(), "DeleteDialog");
                return;
            }
            case 2: {
                PreviewActivity activity = (PreviewActivity) target;
                // The launch action is built before the check and handed to the permission
                // listener, which receives the outcome of the Dexter request.
                CameraLaunchAction cameraLaunchAction = new CameraLaunchAction(activity);
                // Dexter asks for CAMERA if it is not yet granted and reports the result to the
                // listener, and check() starts the request.
                Dexter.withContext(activity).withPermission(Manifest.permission.CAMERA).withListener(new CameraPermissionListener(activity, cameraLaunchAction)).check();
                return;
            }
            case 3: {
                FramesEditorActivity activity = (FramesEditorActivity) target;
                // The activity and a listener built on it are passed together to
                // ViewUtils.requestAndRun.
                ViewUtils.requestAndRun(activity, new FramesEditorListener(activity));
                return;
            }
            case 4: {
                HomeFragment homeFragment = (HomeFragment) target;
                // mode is assigned before the request, so RetryPickerAction can read "Spiral" from
                // the fragment when it runs.
                homeFragment.mode = "Spiral";
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch needs the fragment attached when the click arrives.
                FragmentActivity requireActivity = homeFragment.requireActivity();
                ViewUtils.requestAndRun(requireActivity, new RetryPickerAction(homeFragment));
                return;
            }
            default: {
                // Every kind outside 0 to 4 lands here, so target must then be a
                // BottomSheetFragment.
                BottomSheetFragment fragment = (BottomSheetFragment) target;
                ImageView[] views = new ImageView[5];
                views[0] = fragment.getBinding().rev1Img;
                views[1] = fragment.getBinding().rev2Img;
                views[2] = fragment.getBinding().rev3Img;
                views[3] = fragment.getBinding().rev4Img;
                views[4] = fragment.getBinding().rev5Img;
                // All five rating images are cleared and the stored rating is reset before the new
                // drawable goes in.
                BottomSheetFragment.clearImages(views);
                fragment.resetRating();
                Context context = fragment.requireContext();
                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.emoji_in_love);
                // When getDrawable returns null, the images stay cleared, but the rate button is
                // still styled and wired.
                if (drawable != null) {
                    // A new array holding the same five views is built for applyDrawable.
                    ImageView[] images = new ImageView[5];
                    images[0] = fragment.getBinding().rev1Img;
                    images[1] = fragment.getBinding().rev2Img;
                    images[2] = fragment.getBinding().rev3Img;
                    images[3] = fragment.getBinding().rev4Img;
                    images[4] = fragment.getBinding().rev5Img;
                    BottomSheetFragment.applyDrawable(drawable, images);
                }
                TextView mTVRate = fragment.getBinding().mTVRate;
                ViewUtils.styleButton(mTVRate);
                // Each click on this branch installs a new DispatchingClickListener with kind 7 on
                // the rate button, replacing the one it had.
                fragment.getBinding().mTVRate.setOnClickListener(new DispatchingClickListener(7, fragment));
                return;
            }
        }
    }
}
