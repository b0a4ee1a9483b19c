/*
 * Binds the months_item layout: a ConstraintLayout root, a month text view and a second view
 * looked up as selectedView. inflate produces the tree, and bind resolves both children, throwing
 * with the resource name of whichever is missing first.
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

public final class MonthsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id. Only View methods such
   * as setVisibility are available without a cast.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvMonth;

  private MonthsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View selectedView,
      @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.selectedView = selectedView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.months_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The root cast throws ClassCastException if
      // months_item does not have a ConstraintLayout at its top.
      return new MonthsItemBinding((ConstraintLayout) rootView, selectedView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
