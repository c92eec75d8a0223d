/*
 * Stores four view references for one language row; the fields are final, so a holder always
 * refers to the views it was built with.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one row of layout single_language.xml. LanguageAdapter looks the views up itself
 * and builds this holder from them.
 */
public final class LanguageItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final ImageView selectionImage;

  @NonNull
  public final TextView languageText;

  /**
   * Non-null only by annotation: the constructor checks nothing, so the caller's lookups must
   * already have succeeded.
   */
  public LanguageItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView countryImage,
      @NonNull ImageView selectionImage, @NonNull TextView languageText) {
    this.root = root;
    this.countryImage = countryImage;
    this.selectionImage = selectionImage;
    this.languageText = languageText;
  }
}
