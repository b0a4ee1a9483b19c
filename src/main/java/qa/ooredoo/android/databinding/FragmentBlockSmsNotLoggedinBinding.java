/*
 * Binds the not-logged-in block-SMS layout, a LinearLayout root with a card container and a login
 * button, to typed final fields. inflate passes the tree to bind, which returns a binding only
 * after both children are found and otherwise throws naming the missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.R;

public final class FragmentBlockSmsNotLoggedinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooButton loginBtn;

  private FragmentBlockSmsNotLoggedinBinding(@NonNull LinearLayout rootView,
      @NonNull CardView llContainer, @NonNull OoredooButton loginBtn) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockSmsNotLoggedinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockSmsNotLoggedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through LayoutInflater, so bind receives the layout's own root; attaching,
    // which needs a non-null parent, is done below.
    View root = inflater.inflate(R.layout.fragment_block_sms_not_loggedin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockSmsNotLoggedinBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llContainer;
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      OoredooButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast needs the root to be a
      // LinearLayout.
      return new FragmentBlockSmsNotLoggedinBinding((LinearLayout) rootView, llContainer, loginBtn);
    }
    // If both views are absent the message names llContainer, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
