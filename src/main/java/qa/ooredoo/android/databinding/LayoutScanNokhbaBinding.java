/*
 * Binds the layout_scan_nokhba layout: a bold text label, a check image and a background view
 * under a ConstraintLayout root, with the same ids and field types as the scan binding. Both
 * inflate methods end in bind. bind resolves the children by id in a fixed order and either
 * returns the binding or throws naming the first id it could not resolve.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class LayoutScanNokhbaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView interestTxt;

  @NonNull
  public final ImageView ivCheckedInterest;

  @NonNull
  public final View viewInterestBack;

  private LayoutScanNokhbaBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooBoldFontTextView interestTxt, @NonNull ImageView ivCheckedInterest,
      @NonNull View viewInterestBack) {
    this.rootView = rootView;
    this.interestTxt = interestTxt;
    this.ivCheckedInterest = ivCheckedInterest;
    this.viewInterestBack = viewInterestBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanNokhbaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanNokhbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scan_nokhba, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null. The root was
      // inflated detached, so it is added exactly once, here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanNokhbaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking interest_txt before ivCheckedInterest and viewInterestBack means it is the one
      // named whenever it is absent, whatever else is missing.
      id = R.id.interest_txt;
      OoredooBoldFontTextView interestTxt = ViewBindings.findChildViewById(rootView, id);
      if (interestTxt == null) {
        break missingId;
      }

      id = R.id.ivCheckedInterest;
      ImageView ivCheckedInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedInterest == null) {
        break missingId;
      }

      id = R.id.viewInterestBack;
      View viewInterestBack = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestBack == null) {
        break missingId;
      }

      // The returned binding holds all three children non-null; the root must be a
      // ConstraintLayout or this cast throws.
      return new LayoutScanNokhbaBinding((ConstraintLayout) rootView, interestTxt,
          ivCheckedInterest, viewInterestBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
