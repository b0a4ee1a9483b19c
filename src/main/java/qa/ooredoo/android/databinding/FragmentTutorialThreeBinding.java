/*
 * Gives typed access to the login form in the fragment_tutorial_three layout: two text fields, a
 * text view, a button pair and two containers. Either inflate overload builds the view tree and
 * passes it to bind, which finds each required child by ID and stops at the first one absent. The
 * views found go to the private constructor, and getRoot then returns the top LinearLayout. Every
 * field is final, so a binding never points at a different view after it is built.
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

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooEditText;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentTutorialThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed publicly as main, since bind passes the
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooEditText etPassword;

  @NonNull
  public final OoredooEditText etUsername;

  @NonNull
  public final OoredooTextView forgotPasswordTV;

  @NonNull
  public final OoredooLinearLayout llLogin;

  @NonNull
  public final OoredooButton loginBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final OoredooButton registerBtn;

  @NonNull
  public final OoredooRelativeLayout shadowItemContainer;

  private FragmentTutorialThreeBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooEditText etPassword, @NonNull OoredooEditText etUsername,
      @NonNull OoredooTextView forgotPasswordTV, @NonNull OoredooLinearLayout llLogin,
      @NonNull OoredooButton loginBtn, @NonNull LinearLayout main, @NonNull OoredooButton registerBtn,
      @NonNull OoredooRelativeLayout shadowItemContainer) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.forgotPasswordTV = forgotPasswordTV;
    this.llLogin = llLogin;
    this.loginBtn = loginBtn;
    this.main = main;
    this.registerBtn = registerBtn;
    this.shadowItemContainer = shadowItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below, so root is the layout's own root
    // rather than the parent that inflate returns when attaching. The parent is still passed so
    // its layout params apply; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found. Because the checks run in order, only the first missing view is reported.
    missingId: {
      id = R.id.etPassword;
      OoredooEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      OoredooEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTV;
      OoredooTextView forgotPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTV == null) {
        break missingId;
      }

      id = R.id.llLogin;
      OoredooLinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      OoredooButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // main is not looked up: it is the root itself cast to LinearLayout. A root of another type
      // throws ClassCastException here, before registerBtn and shadowItemContainer are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.registerBtn;
      OoredooButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.shadow_item_container;
      OoredooRelativeLayout shadowItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemContainer == null) {
        break missingId;
      }

      return new FragmentTutorialThreeBinding((LinearLayout) rootView, etPassword, etUsername,
          forgotPasswordTV, llLogin, loginBtn, main, registerBtn, shadowItemContainer);
    }
    // Turns the numeric ID into its full resource name. For example, a missing loginBtn gives a
    // message ending in a name of the form package:id/loginBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
