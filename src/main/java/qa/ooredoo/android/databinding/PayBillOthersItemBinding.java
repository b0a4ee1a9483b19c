/*
 * Wraps the pay_bill_others_item layout, whose root is the only view it exposes, both through
 * getRoot and as llOthers.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;

public final class PayBillOthersItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final OoredooLinearLayout llOthers;

  private PayBillOthersItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooLinearLayout llOthers) {
    this.rootView = rootView;
    this.llOthers = llOthers;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillOthersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillOthersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pay_bill_others_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBillOthersItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the field, so the cast throws ClassCastException if the layout's root is
    // another type.
    OoredooLinearLayout llOthers = (OoredooLinearLayout) rootView;

    return new PayBillOthersItemBinding((OoredooLinearLayout) rootView, llOthers);
  }
}
