/*
 * Gives typed access to the seven named views inside an inflated adapter_topup_item layout, whose
 * root is a ConstraintLayout. A caller either inflates the layout through one of the inflate
 * overloads or hands an existing view to bind. bind resolves the children one at a time in a fixed
 * order and constructs the binding only when all seven are present. The first child it cannot find
 * is reported by resource name in a NullPointerException, and no partial binding is ever returned.
 * All references are final and assigned once in the private constructor.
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
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class AdapterTopupItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, and it is the view given to bind after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root by its id, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout promotionContanier;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Text View For Value
   */
  @NonNull
  public final OoredooHeavyFontTextView tvValue;

  private AdapterTopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promotionContanier, @NonNull TextView tvDesc,
      @NonNull TextView tvMetric, @NonNull TextView tvMoreInfo, @NonNull TextView tvPromotion,
      @NonNull TextView tvTitle, @NonNull OoredooHeavyFontTextView tvValue) {
    this.rootView = rootView;
    this.promotionContanier = promotionContanier;
    this.tvDesc = tvDesc;
    this.tvMetric = tvMetric;
    this.tvMoreInfo = tvMoreInfo;
    this.tvPromotion = tvPromotion;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_* size attributes are not applied
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only lets the
    // inflater create fitting LayoutParams.
    View root = inflater.inflate(R.layout.adapter_topup_item, parent, false);
    // Attachment is manual; with attachToParent true a null parent fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopupItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The checks follow this order, so when tvDesc and tvValue are both missing the error names
      // tvDesc.
      id = R.id.promotionContanier;
      ConstraintLayout promotionContanier = ViewBindings.findChildViewById(rootView, id);
      if (promotionContanier == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMetric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      // This lookup is typed as OoredooHeavyFontTextView, so the view with this id has to be of
      // that type, unlike the plain TextView children.
      OoredooHeavyFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AdapterTopupItemBinding((ConstraintLayout) rootView, promotionContanier, tvDesc,
          tvMetric, tvMoreInfo, tvPromotion, tvTitle, tvValue);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName produces text
    // such as package:id/tvMetric and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
