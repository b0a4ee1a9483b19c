/*
 * Wraps the etr_spinner_choose_text layout, whose root is itself the only view: a custom text
 * view. The binding therefore exposes no child fields, and getRoot is its whole use.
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

public final class EtrSpinnerChooseTextBinding implements ViewBinding {
  @NonNull
  private final OoredooTextView rootView;

  private EtrSpinnerChooseTextBinding(@NonNull OoredooTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OoredooTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EtrSpinnerChooseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtrSpinnerChooseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.etr_spinner_choose_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtrSpinnerChooseTextBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. A root of a different view type fails this cast with a
    // ClassCastException.
    return new EtrSpinnerChooseTextBinding((OoredooTextView) rootView);
  }
}
