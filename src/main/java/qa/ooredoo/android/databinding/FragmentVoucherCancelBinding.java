/*
 * Binds the three views of the fragment_voucher_cancel layout, a confirm button and two text
 * views, to final fields. The inflate overloads create the tree and pass its root to bind, which
 * looks up each view by ID. It builds the binding only when all three are found, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentVoucherCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmCancel;

  @NonNull
  public final OoredooRegularFontTextView tvCancelContent;

  @NonNull
  public final OoredooLightFontTextView tvCancelTitle;

  private FragmentVoucherCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmCancel, @NonNull OoredooRegularFontTextView tvCancelContent,
      @NonNull OoredooLightFontTextView tvCancelTitle) {
    this.rootView = rootView;
    this.btnConfirmCancel = btnConfirmCancel;
    this.tvCancelContent = tvCancelContent;
    this.tvCancelTitle = tvCancelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately so that the
    // root, not the parent, is what gets bound, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_voucher_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherCancelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is set before each search, so after a break it names the missing view. For example, a
    // layout without tvCancelTitle passes the first two lookups and reaches the throw with id
    // equal to R.id.tvCancelTitle.
    missingId: {
      id = R.id.btnConfirmCancel;
      Button btnConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelContent;
      OoredooRegularFontTextView tvCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelContent == null) {
        break missingId;
      }

      id = R.id.tvCancelTitle;
      OoredooLightFontTextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentVoucherCancelBinding((ConstraintLayout) rootView, btnConfirmCancel,
          tvCancelContent, tvCancelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
