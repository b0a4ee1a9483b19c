/*
 * Binds the fragment_login_events layout: a LinearLayout root holding an account text view, a
 * login button and a register button. bind looks up the three children in order and returns the
 * holder, or throws a NullPointerException naming the first id it could not find. Both inflate
 * overloads end in bind.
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
import qa.ooredoo.android.facelift.custom.OoredooHeavyButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentLoginEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView accountTxt;

  @NonNull
  public final OoredooButton bLogin;

  @NonNull
  public final OoredooHeavyButton bRegister;

  private FragmentLoginEventsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView accountTxt, @NonNull OoredooButton bLogin,
      @NonNull OoredooHeavyButton bRegister) {
    this.rootView = rootView;
    this.accountTxt = accountTxt;
    this.bLogin = bLogin;
    this.bRegister = bRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. It is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_login_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is account_txt while the field is accountTxt, so the two names do not match one to
      // one.
      id = R.id.account_txt;
      OoredooRegularFontTextView accountTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.bLogin;
      OoredooButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      // Reached only when the first two lookups succeeded; if bRegister is missing, the message
      // reports its own id because id was reassigned just above.
      id = R.id.bRegister;
      OoredooHeavyButton bRegister = ViewBindings.findChildViewById(rootView, id);
      if (bRegister == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new FragmentLoginEventsBinding((LinearLayout) rootView, accountTxt, bLogin, bRegister);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
