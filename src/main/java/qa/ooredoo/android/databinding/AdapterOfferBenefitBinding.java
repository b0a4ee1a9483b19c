/*
 * Binds the adapter_offer_benefit layout, a ConstraintLayout root holding an image view and a text
 * view, to typed fields. inflate creates the tree and passes it to bind. bind finds point and then
 * tvBenefit and builds the binding, or throws naming the first view it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class AdapterOfferBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain ImageView, so any ImageView subclass under this id in the layout is accepted.
   */
  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView tvBenefit;

  private AdapterOfferBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView point,
      @NonNull TextView tvBenefit) {
    this.rootView = rootView;
    this.point = point;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOfferBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOfferBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root, while the parent still shapes its
    // layout parameters; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.adapter_offer_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOfferBenefitBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // When point is missing, id is left at R.id.point and tvBenefit is never searched, so the
    // exception reports point.
    missingId: {
      id = R.id.point;
      ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      return new AdapterOfferBenefitBinding((ConstraintLayout) rootView, point, tvBenefit);
    }
    // The message joins the fixed prefix with the qualified resource name, for example ending in
    // id/tvBenefit when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
