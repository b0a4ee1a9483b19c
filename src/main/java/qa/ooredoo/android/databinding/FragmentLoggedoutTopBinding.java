/*
 * Binds the fragment_loggedout_top layout: a LinearLayout root and one required button, bLogin.
 * inflate loads the layout and defers to bind, which either returns the holder or throws naming
 * the missing view, so a returned binding always has a non-null bLogin.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentLoggedoutTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bLogin;

  private FragmentLoggedoutTopBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bLogin) {
    this.rootView = rootView;
    this.bLogin = bLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoggedoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater resolves no layout params for the root against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggedoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false; the root is added below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loggedout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggedoutTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure message can only name bLogin's id.
      id = R.id.bLogin;
      OoredooButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new FragmentLoggedoutTopBinding((LinearLayout) rootView, bLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
