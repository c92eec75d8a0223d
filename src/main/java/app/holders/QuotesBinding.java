/*
 * Immutable holder of the quotes screen's root, its list and a column count; the constructor
 * stores the three values as given and checks none of them, so whoever builds it decides what they
 * hold.
 */
package app.holders;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_quotes.xml: the root and the quotes list (built by QuotesFragment). */
public final class QuotesBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRVQuotesList;

  /** Number of list columns the screen was laid out for. */
  public final int spanHint;

  public QuotesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView mRVQuotesList, int spanHint) {
    this.rootView = rootView;
    this.mRVQuotesList = mRVQuotesList;
    this.spanHint = spanHint;
  }
}
