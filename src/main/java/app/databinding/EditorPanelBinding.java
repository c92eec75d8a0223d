/*
 * Plain holder for a large editor panel: three color-picker seek bars, three plain seek bars, two
 * Lottie animations, two lists, a zoomable image, text and image views, and many container
 * layouts. The constructor only copies each argument into the final field of the same name, with
 * no lookup, casting or null check. Correctness therefore depends on the caller passing views in
 * parameter order. Nothing is observed or rebound after construction; callers read the fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingHolder;

import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.activity.frames.zoomview.ZoomageView;

public final class EditorPanelBinding {
  @NonNull
  public final LottieAnimationView animationFirst;

  @NonNull
  public final LottieAnimationView animationSecond;

  @NonNull
  public final HSLAlphaColorPickerSeekBar alphaColorPicker;

  @NonNull
  public final ConstraintLayout constraintEighth;

  @NonNull
  public final ConstraintLayout constraintFifth;

  @NonNull
  public final ConstraintLayout constraintFirst;

  @NonNull
  public final ConstraintLayout constraintFourth;

  @NonNull
  public final ConstraintLayout constraintNinth;

  @NonNull
  public final ConstraintLayout constraintSecond;

  @NonNull
  public final ConstraintLayout constraintSeventh;

  @NonNull
  public final ConstraintLayout constraintSixth;

  @NonNull
  public final ConstraintLayout constraintTenth;

  @NonNull
  public final ConstraintLayout constraintThird;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final HSLColorPickerSeekBar hueColorPicker;

  @NonNull
  public final LinearLayout linearEighth;

  @NonNull
  public final LinearLayout linearEleventh;

  @NonNull
  public final LinearLayout linearFifth;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearFourth;

  @NonNull
  public final LinearLayout linearNinth;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearSeventh;

  @NonNull
  public final LinearLayout linearSixth;

  @NonNull
  public final LinearLayout linearTenth;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final HSLColorPickerSeekBar saturationColorPicker;

  @NonNull
  public final SeekBar seekFirst;

  @NonNull
  public final SeekBar seekSecond;

  @NonNull
  public final SeekBar seekThird;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ViewBindingHolder toolbar;

  @NonNull
  public final ZoomageView zoomImage;

  /**
   * Among the parameters are twelve ConstraintLayouts (rootView, rootLayout and constraintFirst to
   * constraintTenth), eleven LinearLayouts, three SeekBars, three TextViews and three ImageViews.
   * Most misorderings therefore still compile, and a swap shows up only as the wrong view
   * responding at run time.
   */
  public EditorPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull HSLAlphaColorPickerSeekBar alphaColorPicker, @NonNull LinearLayout linearFirst,
      @NonNull ConstraintLayout constraintFirst, @NonNull ConstraintLayout constraintSecond,
      @NonNull RecyclerView recyclerFirst, @NonNull LinearLayout linearSecond,
      @NonNull ConstraintLayout constraintThird, @NonNull RecyclerView recyclerSecond,
      @NonNull HSLColorPickerSeekBar hueColorPicker,
      @NonNull HSLColorPickerSeekBar saturationColorPicker,
      @NonNull ConstraintLayout constraintFourth, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond, @NonNull ConstraintLayout constraintFifth,
      @NonNull ConstraintLayout constraintSixth, @NonNull LottieAnimationView animationFirst,
      @NonNull ConstraintLayout constraintSeventh, @NonNull TextView textFirst,
      @NonNull ViewBindingHolder toolbar, @NonNull ConstraintLayout constraintEighth,
      @NonNull ZoomageView zoomImage, @NonNull LinearLayout linearThird,
      @NonNull ConstraintLayout constraintNinth, @NonNull SeekBar seekFirst,
      @NonNull TextView textSecond, @NonNull LottieAnimationView animationSecond,
      @NonNull SeekBar seekSecond, @NonNull ImageView imageFirst,
      @NonNull ConstraintLayout constraintTenth, @NonNull SeekBar seekThird,
      @NonNull TextView textThird, @NonNull ImageView imageSecond, @NonNull View overlayView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ImageView imageThird,
      @NonNull LinearLayout linearFourth, @NonNull LinearLayout linearFifth,
      @NonNull LinearLayout linearSixth, @NonNull LinearLayout linearSeventh,
      @NonNull LinearLayout linearEighth, @NonNull LinearLayout linearNinth,
      @NonNull LinearLayout linearTenth, @NonNull LinearLayout linearEleventh) {
    // rootLayout comes from its own argument, not from rootView, so the field holds whatever view
    // the caller passes second.
    this.rootLayout = rootLayout;
    // alphaColorPicker is andcolorpicker's alpha seek bar type, unlike the hue and saturation
    // pickers, which share a different type.
    this.alphaColorPicker = alphaColorPicker;
    this.linearFirst = linearFirst;
    this.constraintFirst = constraintFirst;
    this.constraintSecond = constraintSecond;
    this.recyclerFirst = recyclerFirst;
    this.linearSecond = linearSecond;
    this.constraintThird = constraintThird;
    this.recyclerSecond = recyclerSecond;
    // hueColorPicker and saturationColorPicker are both HSLColorPickerSeekBar; only their argument
    // positions tell them apart, so swapping them compiles.
    this.hueColorPicker = hueColorPicker;
    this.saturationColorPicker = saturationColorPicker;
    this.constraintFourth = constraintFourth;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.constraintFifth = constraintFifth;
    this.constraintSixth = constraintSixth;
    // animationFirst and animationSecond are both LottieAnimationView and sit far apart in the
    // argument list, so keep each in its declared slot.
    this.animationFirst = animationFirst;
    this.constraintSeventh = constraintSeventh;
    this.textFirst = textFirst;
    this.toolbar = toolbar;
    this.constraintEighth = constraintEighth;
    // zoomImage is the app's ZoomageView; the class stores the reference only and sets no zoom
    // state.
    this.zoomImage = zoomImage;
    this.linearThird = linearThird;
    this.constraintNinth = constraintNinth;
    // seekFirst, seekSecond and seekThird are interleaved with text, image and animation
    // arguments; keep the exact declared order when adding parameters.
    this.seekFirst = seekFirst;
    this.textSecond = textSecond;
    this.animationSecond = animationSecond;
    this.seekSecond = seekSecond;
    this.imageFirst = imageFirst;
    this.constraintTenth = constraintTenth;
    this.seekThird = seekThird;
    this.textThird = textThird;
    this.imageSecond = imageSecond;
    // overlayView is typed as plain View, so callers get only View methods without a cast.
    this.overlayView = overlayView;
    this.shimmerLayout = shimmerLayout;
    this.imageThird = imageThird;
    // linearFourth through linearEleventh arrive as a run of eight LinearLayout arguments at the
    // end of the list, where an unnoticed swap is easiest.
    this.linearFourth = linearFourth;
    this.linearFifth = linearFifth;
    this.linearSixth = linearSixth;
    this.linearSeventh = linearSeventh;
    this.linearEighth = linearEighth;
    this.linearNinth = linearNinth;
    this.linearTenth = linearTenth;
    this.linearEleventh = linearEleventh;
  }
}
