/*
 * Binds the fragment_loggedin_msisdn_top layout, whose root is a LinearLayout holding one required
 * button, bLoginByAccount. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up the button and either returns the holder or throws a NullPointerException naming
 * the missing id.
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

public final class FragmentLoggedinMsisdnTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bLoginByAccount;

  private FragmentLoggedinMsisdnTopBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bLoginByAccount) {
    this.rootView = rootView;
    this.bLoginByAccount = bLoginByAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoggedinMsisdnTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggedinMsisdnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand below; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_loggedin_msisdn_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggedinMsisdnTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bLoginByAccount;
      // Searches the root's children only; null means the inflated layout has no view with this
      // id.
      OoredooButton bLoginByAccount = ViewBindings.findChildViewById(rootView, id);
      if (bLoginByAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLoggedinMsisdnTopBinding((LinearLayout) rootView, bLoginByAccount);
    }
    // Reached only through the break, so id is always R.id.bLoginByAccount here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
