/*
 * Gives typed access to the views of a confirmation dialog layout. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up five children by id and
 * passes them, with the root, to the private constructor. That constructor runs only after every
 * lookup has returned non-null, so any instance this class returns has all its view fields set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class PromiseToPayConfirmationDialogBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView confirmationCloseIV;

  @NonNull
  public final AppCompatTextView confirmationMsg;

  @NonNull
  public final AppCompatTextView doneTV;

  @NonNull
  public final AppCompatTextView okTV;

  @NonNull
  public final AppCompatImageView verificationImg;

  /**
   * Only bind calls this, after each child has been found, so no caller can build a partly filled
   * binding.
   */
  private PromiseToPayConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView confirmationCloseIV,
      @NonNull AppCompatTextView confirmationMsg, @NonNull AppCompatTextView doneTV,
      @NonNull AppCompatTextView okTV, @NonNull AppCompatImageView verificationImg) {
    this.rootView = rootView;
    this.confirmationCloseIV = confirmationCloseIV;
    this.confirmationMsg = confirmationMsg;
    this.doneTV = doneTV;
    this.okTV = okTV;
    this.verificationImg = verificationImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromiseToPayConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromiseToPayConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand below. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the wrong view. Passing parent still lets the root's layout params be built for that
    // container.
    View root = inflater.inflate(R.layout.promise_to_pay_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromiseToPayConfirmationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and reaches the throw with id holding the last id assigned. If
    // confirmationMsg is absent, id holds its id, not confirmationCloseIV's.
    missingId: {
      id = R.id.confirmationCloseIV;
      AppCompatImageView confirmationCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCloseIV == null) {
        break missingId;
      }

      id = R.id.confirmationMsg;
      AppCompatTextView confirmationMsg = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMsg == null) {
        break missingId;
      }

      id = R.id.doneTV;
      AppCompatTextView doneTV = ViewBindings.findChildViewById(rootView, id);
      if (doneTV == null) {
        break missingId;
      }

      id = R.id.okTV;
      AppCompatTextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.verificationImg;
      AppCompatImageView verificationImg = ViewBindings.findChildViewById(rootView, id);
      if (verificationImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout.
      return new PromiseToPayConfirmationDialogBinding((ConstraintLayout) rootView,
          confirmationCloseIV, confirmationMsg, doneTV, okTV, verificationImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
