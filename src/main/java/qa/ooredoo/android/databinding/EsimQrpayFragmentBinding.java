/*
 * Wraps the esim_qrpay_fragment layout, whose root must be a LinearLayout holding one required
 * button, btnProceedToPay; inflate builds the tree and bind finds the button or throws with its
 * resource name.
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
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class EsimQrpayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnProceedToPay;

  private EsimQrpayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnProceedToPay) {
    this.rootView = rootView;
    this.btnProceedToPay = btnProceedToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimQrpayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimQrpayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the addView below attaches it
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.esim_qrpay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsimQrpayFragmentBinding bind(@NonNull View rootView) {
    // Declared before the block so the id is still readable after a break, for the error message.
    int id;
    missingId: {
      id = R.id.btnProceedToPay;
      OoredooButton btnProceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPay == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new EsimQrpayFragmentBinding((LinearLayout) rootView, btnProceedToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
