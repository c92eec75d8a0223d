/*
 * A plain holder that does not implement ViewBinding and finds nothing by id: whoever builds a row
 * passes in all three views, and nothing checks them beyond the NonNull annotations.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of single_quotes_item.xml: the row root and the quote text (built by QuoteAdapter). */
public final class QuoteItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public QuoteItemBinding(@NonNull ConstraintLayout root, @NonNull TextView quoteText,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.quoteText = quoteText;
    this.rootLayout = rootLayout;
  }
}
