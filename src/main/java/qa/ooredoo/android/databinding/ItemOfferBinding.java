/*
 * Binds item_offer: a ConstraintLayout root holding an offer image, a heavy-font title and two
 * bold-font text views for a date and a validity line. Inflation passes the root to bind. bind
 * looks up the image, date, title and validity in that order, and the first one it cannot find
 * ends the lookups and becomes the exception's subject.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final OoredooBoldFontTextView tvDate;

  /**
   * Heavy-font, unlike the two bold-font text fields around it; the field type must match the view
   * class in the layout.
   */
  @NonNull
  public final OoredooHeavyFontTextView tvOffersTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValidity;

  private ItemOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOffer,
      @NonNull OoredooBoldFontTextView tvDate, @NonNull OoredooHeavyFontTextView tvOffersTitle,
      @NonNull OoredooBoldFontTextView tvValidity) {
    this.rootView = rootView;
    this.ivOffer = ivOffer;
    this.tvDate = tvDate;
    this.tvOffersTitle = tvOffersTitle;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater can build fitting layout params while still leaving the root
    // detached.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The found view is cast to the declared type at this assignment. A view of another class
      // under this ID throws ClassCastException rather than breaking out.
      OoredooBoldFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOffersTitle;
      OoredooHeavyFontTextView tvOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersTitle == null) {
        break missingId;
      }

      // Example: if ivOffer, tvDate and tvOffersTitle are found but tvValidity is not, id is left
      // at tvValidity and the exception names that resource.
      id = R.id.tvValidity;
      OoredooBoldFontTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only when all four children are non-null; the root must also be a
      // ConstraintLayout.
      return new ItemOfferBinding((ConstraintLayout) rootView, ivOffer, tvDate, tvOffersTitle,
          tvValidity);
    }
    // Looks up the human-readable resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
