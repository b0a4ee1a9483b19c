/*
 * Binds a layout rooted in a CardView holding an image, a RelativeLayout and three text views, one
 * with a regular font and two with bold. inflate builds the tree and hands the root to bind. bind
 * takes the card from the root, checks the other five children in order and stores them in final
 * fields. cardView and the root are the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class CardItemHalaFlexiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, so styling set through either field applies to the one card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivFelxi;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final OoredooRegularFontTextView tvExpiryDate;

  @NonNull
  public final OoredooBoldFontTextView tvFlex;

  @NonNull
  public final OoredooBoldFontTextView tvPoints;

  private CardItemHalaFlexiBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivFelxi, @NonNull RelativeLayout rlLayout,
      @NonNull OoredooRegularFontTextView tvExpiryDate, @NonNull OoredooBoldFontTextView tvFlex,
      @NonNull OoredooBoldFontTextView tvPoints) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFelxi = ivFelxi;
    this.rlLayout = rlLayout;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFlex = tvFlex;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemHalaFlexiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemHalaFlexiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the CardView itself; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.card_item_hala_flexi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemHalaFlexiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    missingId: {
      // The root is the card itself, so it is cast rather than searched for; a non-CardView root
      // throws ClassCastException before any lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.ivFelxi;
      AppCompatImageView ivFelxi = ViewBindings.findChildViewById(rootView, id);
      if (ivFelxi == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      OoredooRegularFontTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvFlex;
      OoredooBoldFontTextView tvFlex = ViewBindings.findChildViewById(rootView, id);
      if (tvFlex == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooBoldFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cardView, so both constructor arguments refer
      // to the same view.
      return new CardItemHalaFlexiBinding((CardView) rootView, cardView, ivFelxi, rlLayout,
          tvExpiryDate, tvFlex, tvPoints);
    }
    // The cast above never reaches this line; only a missing child does. If ivFelxi and rlLayout
    // exist but tvExpiryDate does not, the message names tvExpiryDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
