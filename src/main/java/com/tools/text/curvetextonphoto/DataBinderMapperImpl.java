/*
 * Turns an inflated view and its layout resource id into the matching typed binding object, using
 * two static lookups. `getDataBinder` first maps the resource id to a small private constant
 * through `INTERNAL_LAYOUT_ID_LOOKUP`. It then checks that the root view's tag equals the expected
 * `layout/<name>_0` string before building the binding. `getLayoutId` goes the other way, from
 * such a tag back to a resource id, and `convertBrIdToString` names bindable property ids.
 * `collectDependencies` returns the mappers of the libraries, so a lookup can fall through to them
 * for layouts they own.
 */
package com.tools.text.curvetextonphoto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorFilterBinding;
import app.databinding.ColorHolderBigBinding;
import app.databinding.FontsHolderBinding;
import app.databinding.GradientTextBinding;
import app.databinding.HashTagBinding;
import app.databinding.ImageEditorFragmentBinding;
import app.databinding.SingleTemplateBinding;
import app.databinding.TextEditorFragmentBinding;
import app.databinding.ToolsHolderBinding;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The private layout constants start at 1, because `SparseIntArray.get` returns 0 for a
     * missing key. That lets `getDataBinder` treat 0 as "not a layout of this module". Each value
     * must stay unique and must match a `case` below.
     */
    private static final int LAYOUT_COLORHOLDERBIG = 1;

    private static final int LAYOUT_FONTSHOLDER = 2;

    private static final int LAYOUT_IMAGEEDITORFRAGMENT = 3;

    private static final int LAYOUT_RVGRADIENTTEXTLAYOUT = 4;

    private static final int LAYOUT_SINGLECOLOR = 5;

    private static final int LAYOUT_SINGLEHASHTAG = 6;

    private static final int LAYOUT_SINGLETEMPLATE = 7;

    private static final int LAYOUT_TEXTEDITORFRAGMENT = 8;

    private static final int LAYOUT_TOOLSHOLDER = 9;

    /**
     * Maps each R.layout id to one of the nine private constants above. It is filled once when the
     * class loads and is only read afterwards.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_holder_big, LAYOUT_COLORHOLDERBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fonts_holder, LAYOUT_FONTSHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_editor_fragment, LAYOUT_IMAGEEDITORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_gradient_text_layout, LAYOUT_RVGRADIENTTEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_color, LAYOUT_SINGLECOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_hashtag, LAYOUT_SINGLEHASHTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_template, LAYOUT_SINGLETEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_editor_fragment, LAYOUT_TEXTEDITORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_holder, LAYOUT_TOOLSHOLDER);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // A resource id outside this module yields 0, skips the switch and falls to `return null`.
        // For example, `R.layout.fonts_holder` yields 2 and selects the `LAYOUT_FONTSHOLDER` case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every handled layout needs its root tag to choose the binding. A missing tag is a
            // RuntimeException, while a tag of the wrong value is an IllegalArgumentException
            // naming the layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_COLORHOLDERBIG: {
                    if ("layout/color_holder_big_0".equals(tag)) {
                        return new ColorHolderBigBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for color_holder_big is invalid. Received: " + tag);
                }
                case  LAYOUT_FONTSHOLDER: {
                    if ("layout/fonts_holder_0".equals(tag)) {
                        return new FontsHolderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fonts_holder is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGEEDITORFRAGMENT: {
                    if ("layout/image_editor_fragment_0".equals(tag)) {
                        return new ImageEditorFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_editor_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RVGRADIENTTEXTLAYOUT: {
                    if ("layout/rv_gradient_text_layout_0".equals(tag)) {
                        return new GradientTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_gradient_text_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLECOLOR: {
                    if ("layout/single_color_0".equals(tag)) {
                        return new ColorFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for single_color is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLEHASHTAG: {
                    if ("layout/single_hashtag_0".equals(tag)) {
                        // Collects the two views (index 0 is the root, index 1 the text) into an
                        // array sized to the view count. The casts throw ClassCastException if the
                        // layout's view types change.
                        final Object[] bindings = HashTagBinding.mapBindings(bindingComponent, view, 2, null, HashTagBinding.sViewsWithIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textAt1 = (TextView) bindings[1];
                        HashTagBinding binding = new HashTagBinding(bindingComponent, view, rootLayout, textAt1);
                        // Setting every dirty bit makes all binding expressions count as changed.
                        // The root tag used for matching is then cleared and the binding is
                        // attached to the view. `invalidateAll` requests the first full bind.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for single_hashtag is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLETEMPLATE: {
                    if ("layout/single_template_0".equals(tag)) {
                        // Three slots: the root at 0 and two images. The images are passed to the
                        // constructor in the order index 2, then index 1, which must match its
                        // parameter order.
                        final Object[] bindings = SingleTemplateBinding.mapBindings(bindingComponent, view, 3, null, SingleTemplateBinding.sViewsWithIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView imageAt2 = (ImageView) bindings[2];
                        ImageView imageAt1 = (ImageView) bindings[1];
                        SingleTemplateBinding binding = new SingleTemplateBinding(bindingComponent, view, rootLayout, imageAt2, imageAt1);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for single_template is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTEDITORFRAGMENT: {
                    if ("layout/text_editor_fragment_0".equals(tag)) {
                        // 37 slots, indices 0 to 36. The array index of each view must agree with
                        // the layout's ordering, or the casts below fail or pick the wrong view.
                        final Object[] bindings = TextEditorFragmentBinding.mapBindings(bindingComponent, view, 37, null, TextEditorFragmentBinding.sViewsWithIds);
                        // Locals are named after their index in the bindings array.
                        ConstraintLayout layoutAt8 = (ConstraintLayout) bindings[8];
                        ConstraintLayout layoutAt18 = (ConstraintLayout) bindings[18];
                        ConstraintLayout layoutAt30 = (ConstraintLayout) bindings[30];
                        ConstraintLayout layoutAt20 = (ConstraintLayout) bindings[20];
                        ConstraintLayout layoutAt22 = (ConstraintLayout) bindings[22];
                        ConstraintLayout layoutAt11 = (ConstraintLayout) bindings[11];
                        ConstraintLayout layoutAt26 = (ConstraintLayout) bindings[26];
                        ConstraintLayout layoutAt16 = (ConstraintLayout) bindings[16];
                        ConstraintLayout layoutAt32 = (ConstraintLayout) bindings[32];
                        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
                        ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
                        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                        RecyclerView recyclerAt19 = (RecyclerView) bindings[19];
                        RecyclerView recyclerAt31 = (RecyclerView) bindings[31];
                        RecyclerView recyclerAt21 = (RecyclerView) bindings[21];
                        RecyclerView recyclerAt25 = (RecyclerView) bindings[25];
                        // Views the binding does not keep are still cast to their expected types.
                        TextView textAt9 = (TextView) bindings[9];
                        ConstraintLayout layoutAt35 = (ConstraintLayout) bindings[35];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ColorSeekBar colorSeekBarAt13 = (ColorSeekBar) bindings[13];
                        ColorSeekBar colorSeekBarAt15 = (ColorSeekBar) bindings[15];
                        RecyclerView recyclerAt29 = (RecyclerView) bindings[29];
                        RecyclerView recyclerAt17 = (RecyclerView) bindings[17];
                        SeekBar seekBarAt10 = (SeekBar) bindings[10];
                        SeekBar seekBarAt24 = (SeekBar) bindings[24];
                        SeekBar seekBarAt28 = (SeekBar) bindings[28];
                        SeekBar seekBarAt4 = (SeekBar) bindings[4];
                        SeekBar seekBarAt7 = (SeekBar) bindings[7];
                        View viewAt34 = (View) bindings[34];
                        RecyclerView recyclerAt33 = (RecyclerView) bindings[33];
                        TextView textAt6 = (TextView) bindings[6];
                        TextView textAt3 = (TextView) bindings[3];
                        RecyclerView recyclerAt36 = (RecyclerView) bindings[36];
                        TextView textAt12 = (TextView) bindings[12];
                        TextView textAt14 = (TextView) bindings[14];
                        TextView textAt23 = (TextView) bindings[23];
                        TextView textAt27 = (TextView) bindings[27];
                        // 29 views are passed positionally. Many share a type, so swapping two of
                        // the same type still compiles but wires the wrong view to a field. The
                        // order must follow the constructor's parameters exactly.
                        TextEditorFragmentBinding binding = new TextEditorFragmentBinding(bindingComponent, view,
                                layoutAt8, layoutAt18, layoutAt30, layoutAt20, layoutAt22, layoutAt11, layoutAt26,
                                layoutAt16, layoutAt32, layoutAt2, layoutAt5, layoutAt1, recyclerAt19, recyclerAt31,
                                recyclerAt21, recyclerAt25, rootLayout, colorSeekBarAt13, colorSeekBarAt15,
                                recyclerAt29, recyclerAt17, seekBarAt10, seekBarAt24, seekBarAt28, seekBarAt4,
                                seekBarAt7, viewAt34, recyclerAt33, recyclerAt36);
                        // Same setup as the other hand-built bindings: mark everything dirty, drop
                        // the root tag, attach the binding to the view, then request a full bind.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for text_editor_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLSHOLDER: {
                    if ("layout/tools_holder_0".equals(tag)) {
                        return new ToolsHolderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_holder is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id not in `INTERNAL_LAYOUT_ID_LOOKUP`, which lets the caller try
        // the mappers from `collectDependencies`.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // A null or empty array gives null before any lookup. For a known layout the first view's
        // tag must be present, or a RuntimeException is thrown. In every other case, including all
        // nine known layouts, the method returns null, so none of them is built from a view array
        // here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both return 0, the same "no layout" value used by the
        // sparse lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // `SparseArray.get` returns null for an id with no entry. For example, 1 gives
        // "viewState", while 3 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists the four dependency mappers in a fixed order; the capacity matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.iammert.library.ui.multisearchviewlib.DataBinderMapperImpl());
        result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
        result.add(new com.elvalia.croppylib.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        /**
         * Fixed id-to-name table for bindable properties: 0 is "_all", then the two variables used
         * by the layouts.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewState");
            sKeys.put(2, "vm");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * The reverse of the tag check in `getDataBinder`. Each key is exactly the tag string
         * tested there, so adding a layout means updating this map, `INTERNAL_LAYOUT_ID_LOOKUP`
         * and the switch together.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/color_holder_big_0", R.layout.color_holder_big);
            sKeys.put("layout/fonts_holder_0", R.layout.fonts_holder);
            sKeys.put("layout/image_editor_fragment_0", R.layout.image_editor_fragment);
            sKeys.put("layout/rv_gradient_text_layout_0", R.layout.rv_gradient_text_layout);
            sKeys.put("layout/single_color_0", R.layout.single_color);
            sKeys.put("layout/single_hashtag_0", R.layout.single_hashtag);
            sKeys.put("layout/single_template_0", R.layout.single_template);
            sKeys.put("layout/text_editor_fragment_0", R.layout.text_editor_fragment);
            sKeys.put("layout/tools_holder_0", R.layout.tools_holder);
        }
    }
}
