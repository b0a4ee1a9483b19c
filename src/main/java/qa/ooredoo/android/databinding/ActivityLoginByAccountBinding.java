/*
 * Binds the account login layout, rooted at a RelativeLayout, to typed fields for its buttons,
 * edit texts, spinner, images, text links and the containers around them. The inflate overloads
 * inflate the tree and hand it to bind, and bind may also be called on a tree inflated elsewhere.
 * bind looks up each required child in a fixed order and stops with an exception at the first
 * absent one, so every public field of a returned instance is non-null. The fields are final, and
 * the root is exposed twice, through getRoot() and rlContainer.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class ActivityLoginByAccountBinding implements ViewBinding {
  /**
   * This is the same object as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Per the imports, OoredooButton here is the class from the Customs package. The view under
   * bCancel must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final OoredooButton bCancel;

  @NonNull
  public final OoredooButton bDone;

  @NonNull
  public final OoredooButton bLogin;

  @NonNull
  public final OoredooEditText etEmail;

  @NonNull
  public final OoredooEditText etPassword;

  @NonNull
  public final OoredooEditText etQIDPassport;

  @NonNull
  public final OoredooEditText etUserIDEmail;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMyAccount;

  @NonNull
  public final LinearLayout llForgotPassword;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMain;

  /**
   * bind does not find this by id; it casts the root to fill it.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * This is a plain Spinner found by id. bind does no setup on it, so setting an adapter or a
   * selection is left to the caller.
   */
  @NonNull
  public final Spinner sIDs;

  @NonNull
  public final OoredooTextView tvContinueWithout;

  @NonNull
  public final OoredooTextView tvForgotPassword;

  /**
   * The constructor is private, so only bind builds instances, after every lookup has returned a
   * view.
   */
  private ActivityLoginByAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton bCancel, @NonNull OoredooButton bDone, @NonNull OoredooButton bLogin,
      @NonNull OoredooEditText etEmail, @NonNull OoredooEditText etPassword,
      @NonNull OoredooEditText etQIDPassport, @NonNull OoredooEditText etUserIDEmail,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMyAccount,
      @NonNull LinearLayout llForgotPassword, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlContainer, @NonNull Spinner sIDs,
      @NonNull OoredooTextView tvContinueWithout, @NonNull OoredooTextView tvForgotPassword) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bDone = bDone;
    this.bLogin = bLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etQIDPassport = etQIDPassport;
    this.etUserIDEmail = etUserIDEmail;
    this.ivClose = ivClose;
    this.ivMyAccount = ivMyAccount;
    this.llForgotPassword = llForgotPassword;
    this.llLogin = llLogin;
    this.llMain = llMain;
    this.rlContainer = rlContainer;
    this.sIDs = sIDs;
    this.tvContinueWithout = tvContinueWithout;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root matching layout params, while bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_login_by_account, parent, false);
    // parent must be non-null in this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, with id still on the missing view.
    missingId: {
      id = R.id.bCancel;
      OoredooButton bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bDone;
      OoredooButton bDone = ViewBindings.findChildViewById(rootView, id);
      if (bDone == null) {
        break missingId;
      }

      id = R.id.bLogin;
      OoredooButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // The declared field type fixes the generic lookup's result type. A view of another class
      // under this id throws ClassCastException, not the missing-view exception.
      OoredooEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      OoredooEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etQIDPassport;
      OoredooEditText etQIDPassport = ViewBindings.findChildViewById(rootView, id);
      if (etQIDPassport == null) {
        break missingId;
      }

      id = R.id.etUserIDEmail;
      OoredooEditText etUserIDEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserIDEmail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMyAccount;
      AppCompatImageView ivMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAccount == null) {
        break missingId;
      }

      id = R.id.llForgotPassword;
      LinearLayout llForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgotPassword == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // This is the root itself, cast with no lookup and no change to id. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.sIDs;
      Spinner sIDs = ViewBindings.findChildViewById(rootView, id);
      if (sIDs == null) {
        break missingId;
      }

      id = R.id.tvContinueWithout;
      OoredooTextView tvContinueWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithout == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      OoredooTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded, and the root is passed twice, as
      // rootView and as rlContainer.
      return new ActivityLoginByAccountBinding((RelativeLayout) rootView, bCancel, bDone, bLogin,
          etEmail, etPassword, etQIDPassport, etUserIDEmail, ivClose, ivMyAccount, llForgotPassword,
          llLogin, llMain, rlContainer, sIDs, tvContinueWithout, tvForgotPassword);
    }
    // Example: if only llLogin is missing, the ten lookups before it pass and id is R.id.llLogin.
    // The message then ends with its resource name, and llMain and the lookups after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
