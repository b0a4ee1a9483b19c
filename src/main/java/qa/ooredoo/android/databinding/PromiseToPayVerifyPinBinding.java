/*
 * Gives typed access to a PIN verification layout with ten children. These are an input field
 * inside its layout wrapper, title, description and help views, a proceed image, a progress bar,
 * and resend, timer and back texts. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind resolves each child by id in field order and builds the instance
 * only when all ten are present. The child types mix platform widgets, Material text input classes
 * and a custom text view class. A view whose type fails to match its field fails the cast at
 * assignment.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class PromiseToPayVerifyPinBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable PIN field; it is bound separately from promiseToPayPinView, so code can reach the
   * text without going through the wrapper.
   */
  @NonNull
  public final TextInputEditText etVerifyPIN;

  @NonNull
  public final OoredooHeavyFontTextView promiseToPayDesc;

  /**
   * Declared with the platform ImageView type, so the layout may hold an ImageView or any subclass
   * of it under this id without a cast failure.
   */
  @NonNull
  public final ImageView promiseToPayHelp;

  @NonNull
  public final TextInputLayout promiseToPayPinView;

  @NonNull
  public final ImageView promiseToPayProceedImg;

  @NonNull
  public final ProgressBar promiseToPayProgress;

  /**
   * Typed as the platform TextView, so any TextView subclass in the layout binds here.
   */
  @NonNull
  public final TextView promiseToPayResend;

  @NonNull
  public final TextView promiseToPayTimer;

  @NonNull
  public final TextView promiseToPayTitle;

  /**
   * Same custom text view type as promiseToPayDesc; any other widget under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final OoredooHeavyFontTextView promiseToPayTvBack;

  /**
   * Private; reached only from bind after all ten children are found.
   */
  private PromiseToPayVerifyPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etVerifyPIN, @NonNull OoredooHeavyFontTextView promiseToPayDesc,
      @NonNull ImageView promiseToPayHelp, @NonNull TextInputLayout promiseToPayPinView,
      @NonNull ImageView promiseToPayProceedImg, @NonNull ProgressBar promiseToPayProgress,
      @NonNull TextView promiseToPayResend, @NonNull TextView promiseToPayTimer,
      @NonNull TextView promiseToPayTitle, @NonNull OoredooHeavyFontTextView promiseToPayTvBack) {
    this.rootView = rootView;
    this.etVerifyPIN = etVerifyPIN;
    this.promiseToPayDesc = promiseToPayDesc;
    this.promiseToPayHelp = promiseToPayHelp;
    this.promiseToPayPinView = promiseToPayPinView;
    this.promiseToPayProceedImg = promiseToPayProceedImg;
    this.promiseToPayProgress = promiseToPayProgress;
    this.promiseToPayResend = promiseToPayResend;
    this.promiseToPayTimer = promiseToPayTimer;
    this.promiseToPayTitle = promiseToPayTitle;
    this.promiseToPayTvBack = promiseToPayTvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromiseToPayVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromiseToPayVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root for bind; passing parent still
    // lets its layout params match that container.
    View root = inflater.inflate(R.layout.promise_to_pay_verify_pin, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a child is missing the root remains in parent when
      // the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromiseToPayVerifyPinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and a break carries the id of the first one that failed. If
    // promiseToPayTimer and promiseToPayTitle are both absent, only promiseToPayTimer is named.
    missingId: {
      id = R.id.etVerifyPIN;
      // The generic lookup infers its type from this assignment, so a view of another class under
      // this id throws ClassCastException here, not a NullPointerException.
      TextInputEditText etVerifyPIN = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPIN == null) {
        break missingId;
      }

      id = R.id.promiseToPayDesc;
      OoredooHeavyFontTextView promiseToPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayDesc == null) {
        break missingId;
      }

      id = R.id.promiseToPayHelp;
      ImageView promiseToPayHelp = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayHelp == null) {
        break missingId;
      }

      id = R.id.promiseToPayPinView;
      // Looked up by its own id rather than as the parent of etVerifyPIN, so the two fields are
      // resolved independently.
      TextInputLayout promiseToPayPinView = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayPinView == null) {
        break missingId;
      }

      id = R.id.promiseToPayProceedImg;
      ImageView promiseToPayProceedImg = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayProceedImg == null) {
        break missingId;
      }

      id = R.id.promiseToPayProgress;
      ProgressBar promiseToPayProgress = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayProgress == null) {
        break missingId;
      }

      id = R.id.promiseToPayResend;
      TextView promiseToPayResend = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayResend == null) {
        break missingId;
      }

      id = R.id.promiseToPayTimer;
      TextView promiseToPayTimer = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayTimer == null) {
        break missingId;
      }

      id = R.id.promiseToPayTitle;
      TextView promiseToPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayTitle == null) {
        break missingId;
      }

      id = R.id.promiseToPayTvBack;
      OoredooHeavyFontTextView promiseToPayTvBack = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayTvBack == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a ConstraintLayout.
      return new PromiseToPayVerifyPinBinding((ConstraintLayout) rootView, etVerifyPIN,
          promiseToPayDesc, promiseToPayHelp, promiseToPayPinView, promiseToPayProceedImg,
          promiseToPayProgress, promiseToPayResend, promiseToPayTimer, promiseToPayTitle,
          promiseToPayTvBack);
    }
    // getResourceName returns a string like package:id/promiseToPayResend, which the exception
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
