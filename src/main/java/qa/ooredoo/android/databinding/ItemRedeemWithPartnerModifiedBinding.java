/*
 * Binds the item_redeem_with_partner_modified layout: a regular-font description view and three
 * TextViews for more, points and title, all under a ConstraintLayout root. Both inflate methods
 * create the layout and pass it to bind, which also accepts an existing view. bind checks all four
 * children and throws, naming the first missing ID, if any is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemRedeemWithPartnerModifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has the custom regular-font type, while the other three text fields are plain
   * TextViews. The view in the layout must be that type for the typed lookup to return it.
   */
  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  private ItemRedeemWithPartnerModifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooRegularFontTextView tvDescription, @NonNull TextView tvMore,
      @NonNull TextView tvPoints, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemWithPartnerModifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemWithPartnerModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. The addView below attaches
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_redeem_with_partner_modified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemWithPartnerModifiedBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tvDescription, tvMore, tvPoints, tvTitle. For example, if only tvTitle
    // is missing, the first three lookups pass, id is left as R.id.tvTitle, and the exception
    // names tvTitle.
    missingId: {
      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children are found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemRedeemWithPartnerModifiedBinding((ConstraintLayout) rootView, tvDescription,
          tvMore, tvPoints, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
