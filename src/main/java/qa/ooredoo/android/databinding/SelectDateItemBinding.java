/*
 * Wraps the select_date_item layout, whose whole tree is a single CheckedTextView. bind does no
 * child lookups and only checks and casts the root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class SelectDateItemBinding implements ViewBinding {
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, since there are no children to look up.
   */
  public final CheckedTextView text1;

  private SelectDateItemBinding(CheckedTextView rootView, CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }

  public static SelectDateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectDateItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectDateItemBinding bind(View rootView) {
    // With no lookups there is no missing id to name, so a null root is reported directly. A root
    // of any other type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView textView = (CheckedTextView) rootView;

    return new SelectDateItemBinding((CheckedTextView) rootView, textView);
  }
}
