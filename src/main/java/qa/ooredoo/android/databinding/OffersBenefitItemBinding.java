/*
 * Binds the offers benefit item layout, a LinearLayout root with a terms checkbox, a terms text
 * and a title, to typed fields. Instances come only from bind, either directly or through inflate,
 * and only once all three children are found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class OffersBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private OffersBenefitItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbTermsAndConditions, @NonNull TextView tvTerms,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.offers_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersBenefitItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // Example: if the checkbox and tvTerms are present but tvTitle is missing, the block is left
    // at the third check with id equal to R.id.tvTitle, and the exception names that resource.
    missingId: {
      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new OffersBenefitItemBinding((LinearLayout) rootView, cbTermsAndConditions, tvTerms,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
