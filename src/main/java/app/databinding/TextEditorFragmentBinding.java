/*
 * Data binding for the text editor fragment's layout, which declares no variables or expressions.
 * The mapper reads the views at the slots listed in sViewsWithIds and passes them to the
 * constructor, which only stores them as public fields for the fragment to use. Everything else is
 * one dirty flag. invalidateAll or bindViewModel sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it in between.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.tools.text.curvetextonphoto.R;

/** Data binding of text_editor_fragment.xml, built by DataBinderMapperImpl from 37 mapped views. */
public class TextEditorFragmentBinding extends ViewDataBinding {
  /**
   * Slots run from 1 to 36 and slot 0 is left for the root, giving 37 entries in the array
   * mapBindings returns. Adding a view to the layout means adding its id here with the next free
   * slot, and reading that slot when the binding is built.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clSubTools, 1);
    sViewsWithIds.put(R.id.clSize, 2);
    sViewsWithIds.put(R.id.tvSize, 3);
    sViewsWithIds.put(R.id.sbTextSize, 4);
    sViewsWithIds.put(R.id.clSpacing, 5);
    sViewsWithIds.put(R.id.tvSpacing, 6);
    sViewsWithIds.put(R.id.sbTextSpacing, 7);
    sViewsWithIds.put(R.id.clBlur, 8);
    sViewsWithIds.put(R.id.tvBlur, 9);
    sViewsWithIds.put(R.id.sbFilterIntensity, 10);
    sViewsWithIds.put(R.id.clGradient, 11);
    sViewsWithIds.put(R.id.tvGradientStart, 12);
    sViewsWithIds.put(R.id.colorSeekStart, 13);
    sViewsWithIds.put(R.id.tvGradientEnd, 14);
    sViewsWithIds.put(R.id.colorSeekEnd, 15);
    sViewsWithIds.put(R.id.clPattern, 16);
    sViewsWithIds.put(R.id.rvPatterns, 17);
    sViewsWithIds.put(R.id.clColor, 18);
    sViewsWithIds.put(R.id.rvColors, 19);
    sViewsWithIds.put(R.id.clFonts, 20);
    sViewsWithIds.put(R.id.rvFonts, 21);
    sViewsWithIds.put(R.id.clGlow, 22);
    sViewsWithIds.put(R.id.tvGlow, 23);
    sViewsWithIds.put(R.id.sbGlow, 24);
    sViewsWithIds.put(R.id.rvEffects, 25);
    sViewsWithIds.put(R.id.clOverlay, 26);
    sViewsWithIds.put(R.id.tvAlpha, 27);
    sViewsWithIds.put(R.id.sbAlpha, 28);
    sViewsWithIds.put(R.id.rvTextures, 29);
    sViewsWithIds.put(R.id.clFilters, 30);
    sViewsWithIds.put(R.id.rvStyles, 31);
    sViewsWithIds.put(R.id.clShapes, 32);
    sViewsWithIds.put(R.id.rvShapes, 33);
    sViewsWithIds.put(R.id.divider, 34);
    sViewsWithIds.put(R.id.clTools, 35);
    sViewsWithIds.put(R.id.rvTools, 36);
  }

  /**
   * Starts at 0, unlike RootOnlyBinding, so hasPendingBindings is false after construction until
   * invalidateAll or bindViewModel sets the flag.
   */
  public long mDirtyFlags;

  @NonNull
  public final ConstraintLayout clBlur;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clFilters;

  @NonNull
  public final ConstraintLayout clFonts;

  @NonNull
  public final ConstraintLayout clGlow;

  @NonNull
  public final ConstraintLayout clGradient;

  @NonNull
  public final ConstraintLayout clOverlay;

  @NonNull
  public final ConstraintLayout clPattern;

  @NonNull
  public final ConstraintLayout clShapes;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final ConstraintLayout clSpacing;

  @NonNull
  public final ConstraintLayout clSubTools;

  @NonNull
  public final ColorSeekBar colorSeekEnd;

  @NonNull
  public final ColorSeekBar colorSeekStart;

  @NonNull
  public final View divider;

  /**
   * Has no entry in sViewsWithIds. Every other field's view id is listed there with its own slot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvEffects;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final RecyclerView rvPatterns;

  @NonNull
  public final RecyclerView rvShapes;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final RecyclerView rvTextures;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbFilterIntensity;

  @NonNull
  public final SeekBar sbGlow;

  @NonNull
  public final SeekBar sbTextSize;

  @NonNull
  public final SeekBar sbTextSpacing;

  /**
   * The parameter order follows neither the field order nor the slot numbers in sViewsWithIds. For
   * example, rvColors comes before rvStyles here but holds slot 19 against 31. Whoever builds this
   * from a mapped array must pick each argument by its view's slot, not by position.
   */
  public TextEditorFragmentBinding(Object bindingComponent, View root,
      ConstraintLayout clBlur,
      ConstraintLayout clColor,
      ConstraintLayout clFilters,
      ConstraintLayout clFonts,
      ConstraintLayout clGlow,
      ConstraintLayout clGradient,
      ConstraintLayout clOverlay,
      ConstraintLayout clPattern,
      ConstraintLayout clShapes,
      ConstraintLayout clSize,
      ConstraintLayout clSpacing,
      ConstraintLayout clSubTools,
      RecyclerView rvColors,
      RecyclerView rvStyles,
      RecyclerView rvFonts,
      RecyclerView rvEffects,
      ConstraintLayout rootLayout,
      ColorSeekBar colorSeekStart,
      ColorSeekBar colorSeekEnd,
      RecyclerView rvTextures,
      RecyclerView rvPatterns,
      SeekBar sbFilterIntensity,
      SeekBar sbGlow,
      SeekBar sbAlpha,
      SeekBar sbTextSize,
      SeekBar sbTextSpacing,
      View divider,
      RecyclerView rvShapes,
      RecyclerView rvTools) {
    // Zero local field observers, since nothing in the layout is observable; onFieldChange
    // therefore has nothing to react to.
    super(bindingComponent, root, 0);
    this.clBlur = clBlur;
    this.clColor = clColor;
    this.clFilters = clFilters;
    this.clFonts = clFonts;
    this.clGlow = clGlow;
    this.clGradient = clGradient;
    this.clOverlay = clOverlay;
    this.clPattern = clPattern;
    this.clShapes = clShapes;
    this.clSize = clSize;
    this.clSpacing = clSpacing;
    this.clSubTools = clSubTools;
    this.rvColors = rvColors;
    this.rvStyles = rvStyles;
    this.rvFonts = rvFonts;
    this.rvEffects = rvEffects;
    this.rootLayout = rootLayout;
    this.colorSeekStart = colorSeekStart;
    this.colorSeekEnd = colorSeekEnd;
    this.rvTextures = rvTextures;
    this.rvPatterns = rvPatterns;
    this.sbFilterIntensity = sbFilterIntensity;
    this.sbGlow = sbGlow;
    this.sbAlpha = sbAlpha;
    this.sbTextSize = sbTextSize;
    this.sbTextSpacing = sbTextSpacing;
    this.divider = divider;
    this.rvShapes = rvShapes;
    this.rvTools = rvTools;
  }

  @NonNull
  public static TextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates text_editor_fragment through the data binding machinery, which returns the binding
    // for that layout. The last argument passes no binding component.
    return ViewDataBinding.<TextEditorFragmentBinding>inflateInternal(inflater, R.layout.text_editor_fragment, root, attachToRoot, null);
  }

  /** The layout has no binding expressions; this only asks for a fresh binding pass. */
  public void bindViewModel() {
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks a pending pass. One bit is enough because the layout has no
      // variables whose changes would need separate flags.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now, so hasPendingBindings stays true until
    // the scheduled pass clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, telling the caller that this layout has no variable with that
    // id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because there is no expression to evaluate and no
      // view to update.
      mDirtyFlags = 0;
    }
  }

  /** Lets the app's DataBinderMapperImpl map the views of this layout (protected in ViewDataBinding). */
  public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root,
      int numBindings, androidx.databinding.ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // Exposes the protected ViewDataBinding mapping call, filling an array of numBindings slots
    // from the views whose ids appear in viewsWithIds.
    return androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    // Widened to public so code outside the ViewDataBinding hierarchy can tag a root with this
    // binding.
    super.setRootTag(view);
  }
}
