/*
 * Inflates the my_account_service_list_new layout and exposes three children as typed fields: a
 * header checkbox, a RecyclerView for sub-items and a bold number text view. The layout's root is
 * a RelativeLayout. The inflate overloads route to bind, which resolves the children in the order
 * headerCheckbox, rvSubItems, tvNumber. It stops at the first absent one and throws a
 * NullPointerException with its resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class MyAccountServiceListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox headerCheckbox;

  @NonNull
  public final RecyclerView rvSubItems;

  @NonNull
  public final OoredooBoldFontTextView tvNumber;

  private MyAccountServiceListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox headerCheckbox, @NonNull RecyclerView rvSubItems,
      @NonNull OoredooBoldFontTextView tvNumber) {
    this.rootView = rootView;
    this.headerCheckbox = headerCheckbox;
    this.rvSubItems = rvSubItems;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountServiceListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountServiceListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent-based layout params
    // while handing bind the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.my_account_service_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountServiceListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is reassigned before every lookup, a layout lacking both rvSubItems and tvNumber
    // reports only rvSubItems.
    missingId: {
      id = R.id.headerCheckbox;
      AppCompatCheckBox headerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckbox == null) {
        break missingId;
      }

      id = R.id.rvSubItems;
      RecyclerView rvSubItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSubItems == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooBoldFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only at this point, so a different root type throws
      // ClassCastException even when all three children exist.
      return new MyAccountServiceListNewBinding((RelativeLayout) rootView, headerCheckbox,
          rvSubItems, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
