/*
 * Holds typed references to the views of the service-number login layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout tree and hands it to
 * bind. bind can also be called directly on a tree inflated elsewhere. bind finds each of the
 * thirteen child views by id and only then builds the object. If any required view is absent, bind
 * throws an exception that names that id, so no instance can exist with a missing view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dpizarro.pinview.library.PinView;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class ActivityLoginByServiceNumberBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child references are final. bind checks each one before calling the constructor, so
   * none is null in a built instance.
   */
  @NonNull
  public final OoredooButton bEnterNumberDone;

  @NonNull
  public final OoredooButton bVerifiyPINDone;

  @NonNull
  public final OoredooEditText etNumber;

  @NonNull
  public final OoredooEditText etVerifyPIN;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMyNumber;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMyNumber;

  @NonNull
  public final LinearLayout llVerifyNumber;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final OoredooTextView tvContinueWithout;

  @NonNull
  public final OoredooTextView tvResendCode;

  /**
   * Private, so bind is the only way to build an instance. It just stores the views it is given,
   * in parameter order.
   */
  private ActivityLoginByServiceNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton bEnterNumberDone, @NonNull OoredooButton bVerifiyPINDone,
      @NonNull OoredooEditText etNumber, @NonNull OoredooEditText etVerifyPIN,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMyNumber,
      @NonNull AppCompatImageView ivVerify, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMyNumber, @NonNull LinearLayout llVerifyNumber,
      @NonNull PinView pinView, @NonNull OoredooTextView tvContinueWithout,
      @NonNull OoredooTextView tvResendCode) {
    this.rootView = rootView;
    this.bEnterNumberDone = bEnterNumberDone;
    this.bVerifiyPINDone = bVerifiyPINDone;
    this.etNumber = etNumber;
    this.etVerifyPIN = etVerifyPIN;
    this.ivClose = ivClose;
    this.ivMyNumber = ivMyNumber;
    this.ivVerify = ivVerify;
    this.llMain = llMain;
    this.llMyNumber = llMyNumber;
    this.llVerifyNumber = llVerifyNumber;
    this.pinView = pinView;
    this.tvContinueWithout = tvContinueWithout;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByServiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByServiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater take layout params from parent
    // without attaching. Attachment happens below, and only when asked. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_by_service_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after any attaching, so getRoot returns the same root in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByServiceNumberBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before every lookup. After a break it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.bEnterNumberDone;
      // A null result breaks out of the block at once, so none of the later views are looked up.
      OoredooButton bEnterNumberDone = ViewBindings.findChildViewById(rootView, id);
      if (bEnterNumberDone == null) {
        break missingId;
      }

      id = R.id.bVerifiyPINDone;
      OoredooButton bVerifiyPINDone = ViewBindings.findChildViewById(rootView, id);
      if (bVerifiyPINDone == null) {
        break missingId;
      }

      id = R.id.etNumber;
      OoredooEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etVerifyPIN;
      OoredooEditText etVerifyPIN = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPIN == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMyNumber;
      AppCompatImageView ivMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNumber == null) {
        break missingId;
      }

      id = R.id.ivVerify;
      AppCompatImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If llMain and pinView were both
      // absent, the break here leaves id = R.id.llMain, and only that name is reported.
      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMyNumber;
      LinearLayout llMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMyNumber == null) {
        break missingId;
      }

      id = R.id.llVerifyNumber;
      LinearLayout llVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyNumber == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvContinueWithout;
      OoredooTextView tvContinueWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithout == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      OoredooTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityLoginByServiceNumberBinding((RelativeLayout) rootView, bEnterNumberDone,
          bVerifiyPINDone, etNumber, etVerifyPIN, ivClose, ivMyNumber, ivVerify, llMain, llMyNumber,
          llVerifyNumber, pinView, tvContinueWithout, tvResendCode);
    }
    // getResourceName turns the numeric id into its full resource name, so the failure names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
