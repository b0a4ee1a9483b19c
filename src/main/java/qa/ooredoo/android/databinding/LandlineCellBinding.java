/*
 * Binds the landline_cell layout and exposes its two AppCompatTextView children, a label and a
 * value, under a ConstraintLayout root. inflate builds the tree and forwards it to bind. bind
 * finds both views by ID or throws, naming the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class LandlineCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is camel case, but it is looked up by the ID tv_monthlyFees.
   */
  @NonNull
  public final AppCompatTextView tvMonthlyFees;

  @NonNull
  public final AppCompatTextView tvMonthlyFeesValue;

  private LandlineCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMonthlyFees, @NonNull AppCompatTextView tvMonthlyFeesValue) {
    this.rootView = rootView;
    this.tvMonthlyFees = tvMonthlyFees;
    this.tvMonthlyFeesValue = tvMonthlyFeesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandlineCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandlineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the flag below is the only place where the view
    // joins parent.
    View root = inflater.inflate(R.layout.landline_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandlineCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The XML IDs use an underscore (tv_monthlyFees), so renaming them in the layout means
      // changing these R.id references too.
      id = R.id.tv_monthlyFees;
      AppCompatTextView tvMonthlyFees = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFees == null) {
        break missingId;
      }

      id = R.id.tv_monthlyFeesValue;
      AppCompatTextView tvMonthlyFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFeesValue == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires a ConstraintLayout root.
      return new LandlineCellBinding((ConstraintLayout) rootView, tvMonthlyFees,
          tvMonthlyFeesValue);
    }
    // Because the resource name is used, the message shows the layout's own spelling, such as
    // id/tv_monthlyFeesValue, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
