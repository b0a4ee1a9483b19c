/*
 * Binds the data_recharge_item layout: an OoredooRelativeLayout root that also serves as the
 * llContainer field, plus three bold text views found by id. inflate creates the view without
 * attaching it, adds it to parent if asked, and then calls bind. bind looks up each child in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class DataRechargeItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * it up.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooBoldFontTextView tvAmount;

  @NonNull
  public final OoredooBoldFontTextView tvAmountUnit;

  @NonNull
  public final OoredooBoldFontTextView tvPrice;

  private DataRechargeItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer, @NonNull OoredooBoldFontTextView tvAmount,
      @NonNull OoredooBoldFontTextView tvAmountUnit, @NonNull OoredooBoldFontTextView tvPrice) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataRechargeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than by findChildViewById, because that lookup skips
      // the root view. A root that is not an OoredooRelativeLayout therefore fails with
      // ClassCastException here, before any child is searched.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      // id is set before each lookup, so the error path below names whichever of tvAmount,
      // tvAmountUnit and tvPrice is the first one absent.
      id = R.id.tvAmount;
      OoredooBoldFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      OoredooBoldFontTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooBoldFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContainer.
      return new DataRechargeItemBinding((OoredooRelativeLayout) rootView, llContainer, tvAmount,
          tvAmountUnit, tvPrice);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
