/*
 * Gives typed access to the etr_spinner_text layout, which consists of a single regular-font text
 * view at its root. With nothing to look up beneath it, bind only checks and casts the root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EtrSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final OoredooRegularFontTextView rootView;

  private EtrSpinnerTextBinding(@NonNull OoredooRegularFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OoredooRegularFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EtrSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtrSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the text view itself, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.etr_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtrSpinnerTextBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EtrSpinnerTextBinding((OoredooRegularFontTextView) rootView);
  }
}
