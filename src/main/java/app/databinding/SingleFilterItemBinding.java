/*
 * Holds the views of one single_filter_item row: a card, two images for selection state and a lock
 * image, under a ConstraintLayout root. inflate builds the layout, looks up each required child in
 * a fixed order and throws on the first one it cannot find. On success it passes them to the
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.text.curvetextonphoto.R;

import util.LifecycleUtils;

public final class SingleFilterItemBinding {
  @NonNull
  public final CardView cardFilter;

  @NonNull
  public final ImageView filterSelection;

  @NonNull
  public final ImageView filterSelectionIndicator;

  @NonNull
  public final ImageView lockIndicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SingleFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterSelection, @NonNull ImageView filterSelectionIndicator,
      @NonNull ImageView lockIndicator, @NonNull CardView cardFilter) {
    this.rootLayout = rootView;
    this.filterSelection = filterSelection;
    this.filterSelectionIndicator = filterSelectionIndicator;
    this.lockIndicator = lockIndicator;
    this.cardFilter = cardFilter;
  }

  @NonNull
  public static SingleFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root element's layout parameters are not resolved against any
    // parent, and nothing is attached; the caller adds the returned view itself.
    View root = inflater.inflate(R.layout.single_filter_item, null, false);
    // Holds the id being looked up at each step, so the exception after the block can name the
    // child that was missing.
    int id;
    // Each null result breaks out of this labeled block to the throw below; the return inside runs
    // only if all four lookups succeed.
    missingId: {
      id = R.id.filterSelection;
      ImageView filterSelection =
          (ImageView) LifecycleUtils.findChildViewById(root, R.id.filterSelection);
      if (filterSelection == null) {
        break missingId;
      }

      id = R.id.filterSelectionIndicator;
      ImageView filterSelectionIndicator =
          (ImageView) LifecycleUtils.findChildViewById(root, R.id.filterSelectionIndicator);
      if (filterSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.lockIndicator;
      ImageView lockIndicator =
          (ImageView) LifecycleUtils.findChildViewById(root, R.id.lockIndicator);
      if (lockIndicator == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout; any other root type throws
      // ClassCastException here, before the card lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      // The card is looked up under the id mCardFilter, though it is stored as cardFilter.
      id = R.id.mCardFilter;
      CardView cardFilter = (CardView) LifecycleUtils.findChildViewById(root, R.id.mCardFilter);
      if (cardFilter == null) {
        break missingId;
      }

      return new SingleFilterItemBinding(rootLayout, filterSelection,
          filterSelectionIndicator, lockIndicator, cardFilter);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName gives that
    // id's package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
