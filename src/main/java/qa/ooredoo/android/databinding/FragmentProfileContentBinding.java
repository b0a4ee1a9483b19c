/*
 * Binds the fragment_profile_content layout, whose ConstraintLayout root holds two included
 * sections, each wrapped in its own binding class rather than exposed as a plain view. inflate
 * leads to bind, which finds each section's root view by id and hands it to the nested binding's
 * bind before moving on to the next section.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentProfileContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings built from the views found under layoutContactInfo and layoutSecurity; their
   * own fields reach the views inside each section.
   */
  @NonNull
  public final LayoutContactInfoBinding layoutContactInfo;

  @NonNull
  public final LayoutSecurityBinding layoutSecurity;

  private FragmentProfileContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutContactInfoBinding layoutContactInfo,
      @NonNull LayoutSecurityBinding layoutSecurity) {
    this.rootView = rootView;
    this.layoutContactInfo = layoutContactInfo;
    this.layoutSecurity = layoutSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContactInfo;
      View layoutContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactInfo == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, whose own lookups run now, before
      // layoutSecurity is searched.
      LayoutContactInfoBinding binding_layoutContactInfo = LayoutContactInfoBinding.bind(layoutContactInfo);

      id = R.id.layoutSecurity;
      View layoutSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurity == null) {
        break missingId;
      }
      LayoutSecurityBinding binding_layoutSecurity = LayoutSecurityBinding.bind(layoutSecurity);

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentProfileContentBinding((ConstraintLayout) rootView,
          binding_layoutContactInfo, binding_layoutSecurity);
    }
    // Reached only when one of the two section views is absent; id then holds that section's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
