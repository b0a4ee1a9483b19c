/*
 * Holds typed references to the views of the login_popup layout, so callers can reach its buttons,
 * text fields, layouts, spinner, image and text views without their own lookups. Both inflate
 * methods end in bind, and a view that already holds the layout can be passed to bind directly.
 * bind resolves each required child by its resource id and only then calls the private
 * constructor, so a binding exists only when every view was found. The fields are final and set
 * once, so one binding stands for one inflated view tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooEditText;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

/**
 * The class is final and its constructor private, so the static factories are the only way to get
 * an instance.
 */
public final class LoginPopupBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot; bind casts it to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child found under the id of the same name (shadowItemContainer
   * and tooltipNavUp use shadow_item_container and tooltip_nav_up), and none is null once
   * construction finishes, because bind returns only after every lookup succeeded.
   */
  @NonNull
  public final OoredooButton bCancel;

  @NonNull
  public final OoredooButton bCancelServiceNumber;

  @NonNull
  public final OoredooButton bDone;

  @NonNull
  public final OoredooButton bDoneServiceNumber;

  @NonNull
  public final OoredooButton bLogin;

  @NonNull
  public final OoredooButton bRegister;

  @NonNull
  public final OoredooEditText etPIN;

  @NonNull
  public final OoredooEditText etPassword;

  @NonNull
  public final OoredooEditText etQIDPassport;

  @NonNull
  public final OoredooEditText etServiceNumber;

  @NonNull
  public final OoredooEditText etUserIDEmail;

  @NonNull
  public final OoredooEditText etUsername;

  @NonNull
  public final OoredooLinearLayout llForgotPassword;

  @NonNull
  public final OoredooLinearLayout llLogin;

  @NonNull
  public final OoredooLinearLayout llSignInServiceNumber;

  @NonNull
  public final Spinner sIDs;

  @NonNull
  public final OoredooRelativeLayout shadowItemContainer;

  @NonNull
  public final AppCompatImageView tooltipNavUp;

  @NonNull
  public final OoredooTextView tvForgotPassword;

  @NonNull
  public final OoredooTextView tvLoginByServiceNumber;

  /**
   * Only assigns views that are already resolved and does no checks of its own, so bind must pass
   * non-null views in this parameter order.
   */
  private LoginPopupBinding(@NonNull RelativeLayout rootView, @NonNull OoredooButton bCancel,
      @NonNull OoredooButton bCancelServiceNumber, @NonNull OoredooButton bDone,
      @NonNull OoredooButton bDoneServiceNumber, @NonNull OoredooButton bLogin,
      @NonNull OoredooButton bRegister, @NonNull OoredooEditText etPIN,
      @NonNull OoredooEditText etPassword, @NonNull OoredooEditText etQIDPassport,
      @NonNull OoredooEditText etServiceNumber, @NonNull OoredooEditText etUserIDEmail,
      @NonNull OoredooEditText etUsername, @NonNull OoredooLinearLayout llForgotPassword,
      @NonNull OoredooLinearLayout llLogin, @NonNull OoredooLinearLayout llSignInServiceNumber,
      @NonNull Spinner sIDs, @NonNull OoredooRelativeLayout shadowItemContainer,
      @NonNull AppCompatImageView tooltipNavUp, @NonNull OoredooTextView tvForgotPassword,
      @NonNull OoredooTextView tvLoginByServiceNumber) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bCancelServiceNumber = bCancelServiceNumber;
    this.bDone = bDone;
    this.bDoneServiceNumber = bDoneServiceNumber;
    this.bLogin = bLogin;
    this.bRegister = bRegister;
    this.etPIN = etPIN;
    this.etPassword = etPassword;
    this.etQIDPassport = etQIDPassport;
    this.etServiceNumber = etServiceNumber;
    this.etUserIDEmail = etUserIDEmail;
    this.etUsername = etUsername;
    this.llForgotPassword = llForgotPassword;
    this.llLogin = llLogin;
    this.llSignInServiceNumber = llSignInServiceNumber;
    this.sIDs = sIDs;
    this.shadowItemContainer = shadowItemContainer;
    this.tooltipNavUp = tooltipNavUp;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginByServiceNumber = tvLoginByServiceNumber;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so callers can use layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from one and is not attached, so the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent still goes to the inflater so it can build layout parameters for the root; when
   * attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup leaves the labeled block it still
    // holds the id of the view that was not found.
    int id;
    // Each break skips the return and lands on the error code after the block; the lookups run in
    // a fixed order, so only the first missing view is reported. If etPIN is absent, id equals
    // R.id.etPIN at the break and the later views are never looked up.
    missingId: {
      id = R.id.bCancel;
      OoredooButton bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bCancelServiceNumber;
      OoredooButton bCancelServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (bCancelServiceNumber == null) {
        break missingId;
      }

      id = R.id.bDone;
      OoredooButton bDone = ViewBindings.findChildViewById(rootView, id);
      if (bDone == null) {
        break missingId;
      }

      id = R.id.bDoneServiceNumber;
      OoredooButton bDoneServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (bDoneServiceNumber == null) {
        break missingId;
      }

      id = R.id.bLogin;
      OoredooButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      id = R.id.bRegister;
      OoredooButton bRegister = ViewBindings.findChildViewById(rootView, id);
      if (bRegister == null) {
        break missingId;
      }

      id = R.id.etPIN;
      OoredooEditText etPIN = ViewBindings.findChildViewById(rootView, id);
      if (etPIN == null) {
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

      id = R.id.etServiceNumber;
      OoredooEditText etServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etServiceNumber == null) {
        break missingId;
      }

      id = R.id.etUserIDEmail;
      OoredooEditText etUserIDEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserIDEmail == null) {
        break missingId;
      }

      id = R.id.etUsername;
      OoredooEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.llForgotPassword;
      OoredooLinearLayout llForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgotPassword == null) {
        break missingId;
      }

      id = R.id.llLogin;
      OoredooLinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llSignInServiceNumber;
      OoredooLinearLayout llSignInServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSignInServiceNumber == null) {
        break missingId;
      }

      id = R.id.sIDs;
      Spinner sIDs = ViewBindings.findChildViewById(rootView, id);
      if (sIDs == null) {
        break missingId;
      }

      id = R.id.shadow_item_container;
      OoredooRelativeLayout shadowItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemContainer == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_up;
      AppCompatImageView tooltipNavUp = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNavUp == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      OoredooTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginByServiceNumber;
      OoredooTextView tvLoginByServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByServiceNumber == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new LoginPopupBinding((RelativeLayout) rootView, bCancel, bCancelServiceNumber, bDone,
          bDoneServiceNumber, bLogin, bRegister, etPIN, etPassword, etQIDPassport,
          etServiceNumber, etUserIDEmail, etUsername, llForgotPassword, llLogin,
          llSignInServiceNumber, sIDs, shadowItemContainer, tooltipNavUp, tvForgotPassword,
          tvLoginByServiceNumber);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException instead of a null result, so callers never
    // get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
