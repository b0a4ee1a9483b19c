/*
 * Binds dashboard_add_ons_benefit_item: a ConstraintLayout root with an ImageView named bullet and
 * two TextViews, tvBenefitTitle and tvBenefitValue. inflate inflates the layout detached, adds it
 * to parent when attachToParent is true and then calls bind. bind looks up the three ids in order.
 * It either builds a binding whose fields never change or throws a NullPointerException naming the
 * first missing id.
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

@SuppressWarnings("WeakerAccess")
public final class DashboardAddOnsBenefitItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bullet;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvBenefitValue;

  /**
   * bind passes the views in declaration order; tvBenefitTitle and tvBenefitValue share a type, so
   * swapping them here or at the call would compile and bind each field to the other view.
   */
  private DashboardAddOnsBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bullet, @NonNull TextView tvBenefitTitle,
      @NonNull TextView tvBenefitValue) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBenefitValue = tvBenefitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAddOnsBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAddOnsBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_add_ons_benefit_item, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAddOnsBenefitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null at any lookup breaks out of this block with id set to that lookup's id; later ids are
    // not searched.
    missingId: {
      id = R.id.bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvBenefitValue;
      TextView tvBenefitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitValue == null) {
        break missingId;
      }

      return new DashboardAddOnsBenefitItemBinding((ConstraintLayout) rootView, bullet,
          tvBenefitTitle, tvBenefitValue);
    }
    // getResourceName converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
