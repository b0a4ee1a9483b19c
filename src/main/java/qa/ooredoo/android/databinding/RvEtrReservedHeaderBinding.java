/*
 * Binds the views of the rv_etr_reserved_header layout to typed fields: a CardView root, an
 * OoredooButton, a bold text view and two regular text views. The inflate overloads inflate the
 * layout and call bind. bind looks up the four children by ID and throws a NullPointerException
 * naming the first one missing. llContainer is the root CardView itself, so it matches getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class RvEtrReservedHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooButton bNearestCenter;

  /**
   * Holds the same object as rootView; it is assigned from the root, not looked up.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvAvailableFor;

  @NonNull
  public final OoredooBoldFontTextView tvNumberPrice;

  @NonNull
  public final OoredooRegularFontTextView tvPayBefore;

  private RvEtrReservedHeaderBinding(@NonNull CardView rootView, @NonNull OoredooButton bNearestCenter,
      @NonNull CardView llContainer, @NonNull OoredooRegularFontTextView tvAvailableFor,
      @NonNull OoredooBoldFontTextView tvNumberPrice,
      @NonNull OoredooRegularFontTextView tvPayBefore) {
    this.rootView = rootView;
    this.bNearestCenter = bNearestCenter;
    this.llContainer = llContainer;
    this.tvAvailableFor = tvAvailableFor;
    this.tvNumberPrice = tvNumberPrice;
    this.tvPayBefore = tvPayBefore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEtrReservedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEtrReservedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params and returns the
    // root rather than the parent. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.rv_etr_reserved_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEtrReservedHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID below.
    int id;
    // The lookups run in the order bNearestCenter, tvAvailableFor, tvNumberPrice, tvPayBefore, and
    // each break follows its own id assignment. A missing tvNumberPrice, for example, breaks with
    // id equal to R.id.tvNumberPrice after the first two checks pass.
    missingId: {
      id = R.id.bNearestCenter;
      OoredooButton bNearestCenter = ViewBindings.findChildViewById(rootView, id);
      if (bNearestCenter == null) {
        break missingId;
      }

      // The cast sets no id because nothing is searched for. A non-CardView root throws a
      // ClassCastException before the text views are looked up.
      CardView llContainer = (CardView) rootView;

      id = R.id.tvAvailableFor;
      OoredooRegularFontTextView tvAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableFor == null) {
        break missingId;
      }

      id = R.id.tvNumberPrice;
      OoredooBoldFontTextView tvNumberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPrice == null) {
        break missingId;
      }

      id = R.id.tvPayBefore;
      OoredooRegularFontTextView tvPayBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBefore == null) {
        break missingId;
      }

      return new RvEtrReservedHeaderBinding((CardView) rootView, bNearestCenter, llContainer,
          tvAvailableFor, tvNumberPrice, tvPayBefore);
    }
    // Converts the failing ID to its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
