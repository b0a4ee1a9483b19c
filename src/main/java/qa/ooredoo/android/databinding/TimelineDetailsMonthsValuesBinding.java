/*
 * Binds timeline_details_months_values, a ConstraintLayout with two title/value pairs: light-font
 * titles for expiry and redeemed, each beside a bold-font value. bind finds the four text views by
 * ID in field order and returns them in a binding with final fields. Otherwise it throws a
 * NullPointerException that names the first ID it could not find. The inflate overloads only build
 * the tree and forward it to bind, so inflating gives the same binding as calling bind on an
 * existing view of this layout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;

public final class TimelineDetailsMonthsValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title and value of each pair are separate views, and this binding sets no text on either
   * of them.
   */
  @NonNull
  public final OoredooLightFontTextView tvExpiryTitle;

  @NonNull
  public final OoredooBoldFontTextView tvExpiryValue;

  @NonNull
  public final OoredooLightFontTextView tvRedeemedTitle;

  @NonNull
  public final OoredooBoldFontTextView tvRedeemedValue;

  private TimelineDetailsMonthsValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooLightFontTextView tvExpiryTitle,
      @NonNull OoredooBoldFontTextView tvExpiryValue,
      @NonNull OoredooLightFontTextView tvRedeemedTitle,
      @NonNull OoredooBoldFontTextView tvRedeemedValue) {
    this.rootView = rootView;
    this.tvExpiryTitle = tvExpiryTitle;
    this.tvExpiryValue = tvExpiryValue;
    this.tvRedeemedTitle = tvRedeemedTitle;
    this.tvRedeemedValue = tvRedeemedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineDetailsMonthsValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineDetailsMonthsValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is the separate addView step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.timeline_details_months_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineDetailsMonthsValuesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The search order is tvExpiryTitle, tvExpiryValue, tvRedeemedTitle, tvRedeemedValue. With
      // only tvRedeemedTitle absent, the first two lookups pass, id ends as R.id.tvRedeemedTitle,
      // and tvRedeemedValue is never checked.
      id = R.id.tvExpiryTitle;
      OoredooLightFontTextView tvExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTitle == null) {
        break missingId;
      }

      id = R.id.tvExpiryValue;
      OoredooBoldFontTextView tvExpiryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryValue == null) {
        break missingId;
      }

      id = R.id.tvRedeemedTitle;
      OoredooLightFontTextView tvRedeemedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemedTitle == null) {
        break missingId;
      }

      id = R.id.tvRedeemedValue;
      OoredooBoldFontTextView tvRedeemedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemedValue == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new TimelineDetailsMonthsValuesBinding((ConstraintLayout) rootView, tvExpiryTitle,
          tvExpiryValue, tvRedeemedTitle, tvRedeemedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
