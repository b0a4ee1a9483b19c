/*
 * Holds the views of one gifter_transaction_history_item layout: a TextRoundCornerProgressBar and
 * two text views inside a LinearLayout root. inflate creates the item and passes it to bind. bind
 * resolves each child by id in field order and either returns the filled binding or throws, naming
 * the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.TextRoundCornerProgressBar;

public final class GifterTransactionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the id progressionBar. The view type must match the one declared in the layout,
   * because findChildViewById casts generically and a mismatch surfaces as ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final TextRoundCornerProgressBar progressionBar;

  @NonNull
  public final OoredooRegularFontTextView transactionFreeBox;

  @NonNull
  public final OoredooBoldFontTextView transactionName;

  private GifterTransactionHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextRoundCornerProgressBar progressionBar,
      @NonNull OoredooRegularFontTextView transactionFreeBox,
      @NonNull OoredooBoldFontTextView transactionName) {
    this.rootView = rootView;
    this.progressionBar = progressionBar;
    this.transactionFreeBox = transactionFreeBox;
    this.transactionName = transactionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout attributes on the item's root cannot be turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the item's layout parameters and leaves
    // attaching to addView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gifter_transaction_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterTransactionHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progressionBar;
      TextRoundCornerProgressBar progressionBar = ViewBindings.findChildViewById(rootView, id);
      if (progressionBar == null) {
        break missingId;
      }

      id = R.id.transactionFreeBox;
      OoredooRegularFontTextView transactionFreeBox = ViewBindings.findChildViewById(rootView, id);
      if (transactionFreeBox == null) {
        break missingId;
      }

      id = R.id.transactionName;
      OoredooBoldFontTextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      return new GifterTransactionHistoryItemBinding((LinearLayout) rootView, progressionBar,
          transactionFreeBox, transactionName);
    }
    // The id of whichever lookup broke out is resolved to its resource name. For example, a
    // missing transactionName gives a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
