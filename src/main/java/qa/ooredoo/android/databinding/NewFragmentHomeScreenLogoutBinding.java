/*
 * Binds new_fragment_home_screen_logout to typed fields for login and register buttons, a number
 * input, two custom-font texts, a NestedScrollView and a FrameLayout. inflate builds the tree and
 * hands the root to bind, which resolves seven children by id in order and fails on the first one
 * missing. The root LinearLayout fills two fields, rootView and mainContainer, which therefore
 * refer to the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooHeavyButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyTransparentButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NewFragmentHomeScreenLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView accountTxt;

  @NonNull
  public final OoredooHeavyButton bLogin;

  @NonNull
  public final OoredooHeavyTransparentButton bRegister;

  @NonNull
  public final OoredooEditText etNumberStarting;

  /**
   * Assigned from the root view itself, not found by id, so it equals getRoot() and is never
   * reported as missing.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final FrameLayout passportFragment;

  @NonNull
  public final OoredooHeavyFontTextView txtWant;

  private NewFragmentHomeScreenLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView accountTxt, @NonNull OoredooHeavyButton bLogin,
      @NonNull OoredooHeavyTransparentButton bRegister,
      @NonNull OoredooEditText etNumberStarting, @NonNull LinearLayout mainContainer,
      @NonNull NestedScrollView nestedScroll, @NonNull FrameLayout passportFragment,
      @NonNull OoredooHeavyFontTextView txtWant) {
    this.rootView = rootView;
    this.accountTxt = accountTxt;
    this.bLogin = bLogin;
    this.bRegister = bRegister;
    this.etNumberStarting = etNumberStarting;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.passportFragment = passportFragment;
    this.txtWant = txtWant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentHomeScreenLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentHomeScreenLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView below does it only when asked, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.new_fragment_home_screen_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentHomeScreenLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this order: account_txt, bLogin, bRegister, etNumberStarting, nestedScroll,
      // passportFragment, txt_want. Only the first absent one is named in the error.
      id = R.id.account_txt;
      OoredooRegularFontTextView accountTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.bLogin;
      OoredooHeavyButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      id = R.id.bRegister;
      OoredooHeavyTransparentButton bRegister = ViewBindings.findChildViewById(rootView, id);
      if (bRegister == null) {
        break missingId;
      }

      id = R.id.etNumberStarting;
      OoredooEditText etNumberStarting = ViewBindings.findChildViewById(rootView, id);
      if (etNumberStarting == null) {
        break missingId;
      }

      // Cast from the root without a lookup, after four successful lookups but before the rest are
      // checked, so a non-LinearLayout root throws ClassCastException here.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.passportFragment;
      // A view with this id that is not a FrameLayout throws ClassCastException on assignment
      // rather than breaking out.
      FrameLayout passportFragment = ViewBindings.findChildViewById(rootView, id);
      if (passportFragment == null) {
        break missingId;
      }

      id = R.id.txt_want;
      OoredooHeavyFontTextView txtWant = ViewBindings.findChildViewById(rootView, id);
      if (txtWant == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast here for rootView and once already as
      // mainContainer.
      return new NewFragmentHomeScreenLogoutBinding((LinearLayout) rootView, accountTxt, bLogin,
          bRegister, etNumberStarting, mainContainer, nestedScroll, passportFragment, txtWant);
    }
    // If only txt_want were absent, the six earlier lookups succeed and id is R.id.txt_want when
    // the block is left, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
