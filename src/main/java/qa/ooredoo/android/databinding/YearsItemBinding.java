/*
 * Gives typed access to the years_item layout: a ConstraintLayout root holding a plain
 * selectedView and an AppCompatTextView tvYear. The inflate overloads build the layout detached,
 * optionally add it to a parent, and call bind. bind looks up the two ids in order and throws,
 * naming the first id that is missing.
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

public final class YearsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvYear;

  private YearsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View selectedView,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.selectedView = selectedView;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root itself is returned; the add below happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.years_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectedView;
      // Typed as View, so any widget carrying this id satisfies the lookup.
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tvYear;
      // The lookup's result type is inferred from this assignment, so a view with this id that is
      // not an AppCompatTextView throws ClassCastException here rather than returning null.
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout.
      return new YearsItemBinding((ConstraintLayout) rootView, selectedView, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
