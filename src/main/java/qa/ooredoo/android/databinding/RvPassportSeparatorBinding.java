/*
 * Binds the two children of the rv_passport_separator layout, an info icon and an add-ons label,
 * to typed fields under a RelativeLayout root. The inflate methods inflate the layout and then
 * call bind, which looks up both views and throws a NullPointerException naming the first one that
 * is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvPassportSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final OoredooTextView tvAddOns;

  private RvPassportSeparatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivInfo, @NonNull OoredooTextView tvAddOns) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvAddOns = tvAddOns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPassportSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPassportSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise the view is returned detached.
    View root = inflater.inflate(R.layout.rv_passport_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPassportSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivInfo is checked first, so if both views are missing, the error reports ivInfo.
      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvAddOns;
      OoredooTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException.
      return new RvPassportSeparatorBinding((RelativeLayout) rootView, ivInfo, tvAddOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
