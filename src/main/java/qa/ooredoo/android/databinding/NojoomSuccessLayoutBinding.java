/*
 * Wraps the nojoom_success_layout layout, which exposes no child views, only its LinearLayout root
 * through getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class NojoomSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NojoomSuccessLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NojoomSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NojoomSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters, while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.nojoom_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NojoomSuccessLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are bind's only checks. A null
    // view gives NullPointerException; a root of another type gives ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NojoomSuccessLayoutBinding((LinearLayout) rootView);
  }
}
