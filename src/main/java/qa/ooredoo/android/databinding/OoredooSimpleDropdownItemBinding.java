/*
 * Binds a layout whose root is itself one OoredooTextView, so there are no child ids to look up.
 * The inflate overloads build the view, and bind only null-checks and casts it. The same object
 * becomes both the root and the ooreedoTextView field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class OoredooSimpleDropdownItemBinding implements ViewBinding {
  @NonNull
  private final OoredooTextView rootView;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final OoredooTextView ooreedoTextView;

  private OoredooSimpleDropdownItemBinding(@NonNull OoredooTextView rootView,
      @NonNull OoredooTextView ooreedoTextView) {
    this.rootView = rootView;
    this.ooreedoTextView = ooreedoTextView;
  }

  @Override
  @NonNull
  public OoredooTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OoredooSimpleDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooSimpleDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ooredoo_simple_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooSimpleDropdownItemBinding bind(@NonNull View rootView) {
    // An explicit guard is needed because no child lookup runs here that could otherwise fail on a
    // null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an OoredooTextView.
    OoredooTextView ooreedoTextView = (OoredooTextView) rootView;

    return new OoredooSimpleDropdownItemBinding((OoredooTextView) rootView, ooreedoTextView);
  }
}
