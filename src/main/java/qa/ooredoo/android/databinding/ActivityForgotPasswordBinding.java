/*
 * Inflates the activity_forgot_password layout and holds typed references to its CoordinatorLayout
 * root and six child views: a button, two edit texts, an image view, a linear layout and a
 * toolbar. Both inflate overloads finish in bind, which finds every child in a fixed order and
 * builds the binding only when all six are present.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooEditText;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OoredooButton bDone;

  @NonNull
  public final OoredooEditText etMobileNumber;

  @NonNull
  public final OoredooEditText etQIDPassport;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final OoredooLinearLayout llForgotPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after each lookup has succeeded.
   */
  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OoredooButton bDone, @NonNull OoredooEditText etMobileNumber,
      @NonNull OoredooEditText etQIDPassport, @NonNull AppCompatImageView ivHome,
      @NonNull OoredooLinearLayout llForgotPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bDone = bDone;
    this.etMobileNumber = etMobileNumber;
    this.etQIDPassport = etQIDPassport;
    this.ivHome = ivHome;
    this.llForgotPassword = llForgotPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so inflate returns the layout root for bind. A true attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.bDone;
      OoredooButton bDone = ViewBindings.findChildViewById(rootView, id);
      if (bDone == null) {
        // Any missing view jumps straight past the constructor to the exception, and the later
        // lookups are skipped.
        break missingId;
      }

      id = R.id.etMobileNumber;
      OoredooEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etQIDPassport;
      OoredooEditText etQIDPassport = ViewBindings.findChildViewById(rootView, id);
      if (etQIDPassport == null) {
        // Example: if etQIDPassport and toolbar are both absent, the break happens here and the
        // message names etQIDPassport. The toolbar is never looked up.
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.llForgotPassword;
      OoredooLinearLayout llForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgotPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, bDone, etMobileNumber,
          etQIDPassport, ivHome, llForgotPassword, toolbar);
    }
    // The resource name has the form package:id/entry, such as package:id/bDone when the button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
