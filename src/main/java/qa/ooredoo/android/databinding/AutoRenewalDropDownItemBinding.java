/*
 * Binds the auto_renewal_drop_down_item layout, a LinearLayout root with one required text view,
 * txtNumMonth. With a single lookup, bind skips the labelled block the larger bindings use and
 * throws directly when the view is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AutoRenewalDropDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView txtNumMonth;

  private AutoRenewalDropDownItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView txtNumMonth) {
    this.rootView = rootView;
    this.txtNumMonth = txtNumMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRenewalDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRenewalDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the returned view is the
    // item, and attaching happens afterwards.
    View root = inflater.inflate(R.layout.auto_renewal_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRenewalDropDownItemBinding bind(@NonNull View rootView) {
    int id = R.id.txtNumMonth;
    OoredooRegularFontTextView txtNumMonth = ViewBindings.findChildViewById(rootView, id);
    if (txtNumMonth == null) {
      // The message carries the full resource name, ending in id/txtNumMonth.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the item root is not a LinearLayout.
    return new AutoRenewalDropDownItemBinding((LinearLayout) rootView, txtNumMonth);
  }
}
