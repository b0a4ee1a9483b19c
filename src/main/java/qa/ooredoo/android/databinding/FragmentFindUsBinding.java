/*
 * Binds the fragment_find_us layout, a RelativeLayout root with two required checkboxes, and
 * exposes the checkboxes as final fields. Both inflate overloads pass the new tree to bind, which
 * looks the checkboxes up in order and throws on the first one missing, so every instance holds
 * both.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentFindUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ooredooSSMCheckBox;

  @NonNull
  public final CheckBox ooredooShopsCheckBox;

  private FragmentFindUsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ooredooSSMCheckBox, @NonNull CheckBox ooredooShopsCheckBox) {
    this.rootView = rootView;
    this.ooredooSSMCheckBox = ooredooSSMCheckBox;
    this.ooredooShopsCheckBox = ooredooShopsCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; the explicit addView below does, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_find_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindUsBinding bind(@NonNull View rootView) {
    int id;
    // If the first checkbox lookup fails, the second is skipped, so the error names the first id
    // even when both are absent.
    missingId: {
      id = R.id.ooredooSSMCheckBox;
      CheckBox ooredooSSMCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ooredooSSMCheckBox == null) {
        break missingId;
      }

      id = R.id.ooredooShopsCheckBox;
      CheckBox ooredooShopsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ooredooShopsCheckBox == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, otherwise this cast throws.
      return new FragmentFindUsBinding((RelativeLayout) rootView, ooredooSSMCheckBox,
          ooredooShopsCheckBox);
    }
    // Maps the id that failed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
