/*
 * Plain holder for a mirror-effect screen: nineteen mirror views of five custom types, nineteen
 * image views, four frames, eight SquareLayout containers named by aspect, a list, a shimmer
 * container, two plain views and a toolbar holder. The constructor only copies each argument into
 * the field of the same name, with no lookup, casting or null check. Correctness therefore rests
 * on the caller passing views in exact parameter order. Nothing is observed or rebound later.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.mirror.Mirror2D2Layer;
import com.tools.text.curvetextonphoto.mirror.Mirror2D3L;
import com.tools.text.curvetextonphoto.mirror.Mirror2D3Layer;
import com.tools.text.curvetextonphoto.mirror.Mirror3D2Layer;
import com.tools.text.curvetextonphoto.mirror.Mirror3D4Layer;
import com.tools.text.curvetextonphoto.view.SquareLayout;

public final class MirrorLayoutBinding {
  /**
   * The mirror fields use five classes: Mirror3D2Layer, Mirror2D3Layer, Mirror2D3L, Mirror2D2Layer
   * and Mirror3D4Layer. Ordinal names repeat across classes, so check a field's type before using
   * it.
   */
  @NonNull
  public final Mirror3D2Layer mirrorFirst;

  @NonNull
  public final Mirror2D3Layer mirrorSecond;

  /**
   * mirrorThird, mirrorFourth and mirrorFifth are the only Mirror2D3L fields.
   */
  @NonNull
  public final Mirror2D3L mirrorThird;

  @NonNull
  public final Mirror2D3L mirrorFourth;

  @NonNull
  public final Mirror2D3L mirrorFifth;

  @NonNull
  public final Mirror3D2Layer mirrorSixth;

  /**
   * mirrorSeventh and mirrorEighth are the only Mirror2D2Layer fields.
   */
  @NonNull
  public final Mirror2D2Layer mirrorSeventh;

  @NonNull
  public final Mirror2D2Layer mirrorEighth;

  @NonNull
  public final Mirror3D2Layer mirrorNinth;

  @NonNull
  public final Mirror3D2Layer mirrorTenth;

  @NonNull
  public final Mirror2D3Layer mirrorEleventh;

  @NonNull
  public final Mirror2D3Layer mirrorTwelfth;

  @NonNull
  public final Mirror2D3Layer mirrorThirteenth;

  @NonNull
  public final Mirror3D2Layer mirrorFourteenth;

  @NonNull
  public final Mirror3D2Layer mirrorFifteenth;

  /**
   * mirrorSixteenth through mirrorNineteenth are the four Mirror3D4Layer fields, the last run of
   * mirror views.
   */
  @NonNull
  public final Mirror3D4Layer mirrorSixteenth;

  @NonNull
  public final Mirror3D4Layer mirrorSeventeenth;

  @NonNull
  public final Mirror3D4Layer mirrorEighteenth;

  @NonNull
  public final Mirror3D4Layer mirrorNineteenth;

  /**
   * frameFirst and frameSecond come directly after the mirror views in the argument list, while
   * frameThird and frameFourth come after the toolbar.
   */
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  /**
   * imageFirst through imageNineteenth are nineteen consecutive ImageView arguments; a swap inside
   * this run compiles and goes unnoticed until the wrong image reacts.
   */
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final ImageView imageSeventh;

  @NonNull
  public final ImageView imageEighth;

  @NonNull
  public final ImageView imageNinth;

  @NonNull
  public final ImageView imageTenth;

  @NonNull
  public final ImageView imageEleventh;

  @NonNull
  public final ImageView imageTwelfth;

  @NonNull
  public final ImageView imageThirteenth;

  @NonNull
  public final ImageView imageFourteenth;

  @NonNull
  public final ImageView imageFifteenth;

  @NonNull
  public final ImageView imageSixteenth;

  @NonNull
  public final ImageView imageSeventeenth;

  @NonNull
  public final ImageView imageEighteenth;

  @NonNull
  public final ImageView imageNineteenth;

  /**
   * The toolbar arrives already wrapped in a ViewBindingHolder, so its inner views are reached
   * through that holder.
   */
  @NonNull
  public final ViewBindingHolder toolbar;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final FrameLayout frameFourth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The eight aspect fields share the SquareLayout type; each is identified only by its argument
   * position, and the names are used as they stand.
   */
  @NonNull
  public final SquareLayout aspect11;

  @NonNull
  public final SquareLayout aspect1216;

  @NonNull
  public final SquareLayout aspect169;

  @NonNull
  public final SquareLayout aspect21;

  @NonNull
  public final SquareLayout aspect219;

  @NonNull
  public final SquareLayout aspect32;

  @NonNull
  public final SquareLayout aspect35;

  @NonNull
  public final SquareLayout aspect916;

  /**
   * The argument order is mirrors, two frames, images, toolbar, two frames, list, two views,
   * shimmer, then the aspect containers. This is not the field order, so add new parameters with
   * care.
   */
  public MirrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Mirror3D2Layer mirrorFirst, @NonNull Mirror2D3Layer mirrorSecond,
      @NonNull Mirror2D3L mirrorThird, @NonNull Mirror2D3L mirrorFourth,
      @NonNull Mirror2D3L mirrorFifth, @NonNull Mirror3D2Layer mirrorSixth,
      @NonNull Mirror2D2Layer mirrorSeventh, @NonNull Mirror2D2Layer mirrorEighth,
      @NonNull Mirror3D2Layer mirrorNinth, @NonNull Mirror3D2Layer mirrorTenth,
      @NonNull Mirror2D3Layer mirrorEleventh, @NonNull Mirror2D3Layer mirrorTwelfth,
      @NonNull Mirror2D3Layer mirrorThirteenth, @NonNull Mirror3D2Layer mirrorFourteenth,
      @NonNull Mirror3D2Layer mirrorFifteenth, @NonNull Mirror3D4Layer mirrorSixteenth,
      @NonNull Mirror3D4Layer mirrorSeventeenth, @NonNull Mirror3D4Layer mirrorEighteenth,
      @NonNull Mirror3D4Layer mirrorNineteenth, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull ImageView imageFourth, @NonNull ImageView imageFifth,
      @NonNull ImageView imageSixth, @NonNull ImageView imageSeventh,
      @NonNull ImageView imageEighth, @NonNull ImageView imageNinth,
      @NonNull ImageView imageTenth, @NonNull ImageView imageEleventh,
      @NonNull ImageView imageTwelfth, @NonNull ImageView imageThirteenth,
      @NonNull ImageView imageFourteenth, @NonNull ImageView imageFifteenth,
      @NonNull ImageView imageSixteenth, @NonNull ImageView imageSeventeenth,
      @NonNull ImageView imageEighteenth, @NonNull ImageView imageNineteenth,
      @NonNull ViewBindingHolder toolbar, @NonNull FrameLayout frameThird,
      @NonNull FrameLayout frameFourth, @NonNull RecyclerView recyclerView,
      @NonNull View viewFirst, @NonNull View viewSecond,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SquareLayout aspect11,
      @NonNull SquareLayout aspect1216, @NonNull SquareLayout aspect169,
      @NonNull SquareLayout aspect21, @NonNull SquareLayout aspect219,
      @NonNull SquareLayout aspect32, @NonNull SquareLayout aspect35,
      @NonNull SquareLayout aspect916) {
    // Each assignment copies the argument of the same name; the order of these lines does not
    // matter, since no field depends on another.
    this.mirrorFirst = mirrorFirst;
    this.mirrorSecond = mirrorSecond;
    this.mirrorThird = mirrorThird;
    this.mirrorFourth = mirrorFourth;
    this.mirrorFifth = mirrorFifth;
    this.mirrorSixth = mirrorSixth;
    this.mirrorSeventh = mirrorSeventh;
    this.mirrorEighth = mirrorEighth;
    this.mirrorNinth = mirrorNinth;
    this.mirrorTenth = mirrorTenth;
    this.mirrorEleventh = mirrorEleventh;
    this.mirrorTwelfth = mirrorTwelfth;
    this.mirrorThirteenth = mirrorThirteenth;
    this.mirrorFourteenth = mirrorFourteenth;
    this.mirrorFifteenth = mirrorFifteenth;
    this.mirrorSixteenth = mirrorSixteenth;
    this.mirrorSeventeenth = mirrorSeventeenth;
    this.mirrorEighteenth = mirrorEighteenth;
    this.mirrorNineteenth = mirrorNineteenth;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    // The nineteen image assignments mirror the nineteen mirror assignments above one to one by
    // ordinal name; nothing in this class links a mirror to its image.
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.imageSeventh = imageSeventh;
    this.imageEighth = imageEighth;
    this.imageNinth = imageNinth;
    this.imageTenth = imageTenth;
    this.imageEleventh = imageEleventh;
    this.imageTwelfth = imageTwelfth;
    this.imageThirteenth = imageThirteenth;
    this.imageFourteenth = imageFourteenth;
    this.imageFifteenth = imageFifteenth;
    this.imageSixteenth = imageSixteenth;
    this.imageSeventeenth = imageSeventeenth;
    this.imageEighteenth = imageEighteenth;
    this.imageNineteenth = imageNineteenth;
    // toolbar, frameThird, frameFourth, recyclerView, viewFirst, viewSecond and shimmerLayout are
    // stored between the images and the aspect containers, matching their argument positions.
    this.toolbar = toolbar;
    this.frameThird = frameThird;
    this.frameFourth = frameFourth;
    this.recyclerView = recyclerView;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.shimmerLayout = shimmerLayout;
    // The aspect containers are stored last, in the same order as their parameters.
    this.aspect11 = aspect11;
    this.aspect1216 = aspect1216;
    this.aspect169 = aspect169;
    this.aspect21 = aspect21;
    this.aspect219 = aspect219;
    this.aspect32 = aspect32;
    this.aspect35 = aspect35;
    this.aspect916 = aspect916;
  }
}
