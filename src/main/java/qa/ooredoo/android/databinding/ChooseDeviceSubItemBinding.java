/*
 * Binds the choose_device_sub_item layout, a LinearLayout that holds one installment radio button.
 * With only one view to find, bind checks it inline instead of using a labeled block, and throws a
 * NullPointerException naming the id when the button is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ChooseDeviceSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton installmentRadioBtn;

  private ChooseDeviceSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton installmentRadioBtn) {
    this.rootView = rootView;
    this.installmentRadioBtn = installmentRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDeviceSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDeviceSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, comes back; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.choose_device_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDeviceSubItemBinding bind(@NonNull View rootView) {
    RadioButton installmentRadioBtn = ViewBindings.findChildViewById(rootView, R.id.installmentRadioBtn);
    if (installmentRadioBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.installmentRadioBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
    return new ChooseDeviceSubItemBinding((LinearLayout) rootView, installmentRadioBtn);
  }
}
