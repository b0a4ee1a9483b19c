/*
 * Binds the lv_product_benefit_row layout, whose linear-layout root holds two text views, and
 * exposes them as typed fields. The inflate methods create the view tree and hand it to bind,
 * which looks up both text views by id and throws if either one is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LvProductBenefitRowBinding implements ViewBinding {
  /**
   * bind casts the root to this custom linear layout type, so the layout's outermost element must
   * keep that type.
   */
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView tvProductDetail;

  @NonNull
  public final OoredooBoldFontTextView tvProductValue;

  private LvProductBenefitRowBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooRegularFontTextView tvProductDetail,
      @NonNull OoredooBoldFontTextView tvProductValue) {
    this.rootView = rootView;
    this.tvProductDetail = tvProductDetail;
    this.tvProductValue = tvProductValue;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvProductBenefitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView after inflation, so the root returned by the inflater is the
   * row itself; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LvProductBenefitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_product_benefit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvProductBenefitRowBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress: if tvProductDetail is found but tvProductValue is not,
    // the message names R.id.tvProductValue.
    int id;
    missingId: {
      id = R.id.tvProductDetail;
      OoredooRegularFontTextView tvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetail == null) {
        break missingId;
      }

      id = R.id.tvProductValue;
      OoredooBoldFontTextView tvProductValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductValue == null) {
        break missingId;
      }

      return new LvProductBenefitRowBinding((OoredooLinearLayout) rootView, tvProductDetail,
          tvProductValue);
    }
    // Reached only through a break; the resource name makes the exception say which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
