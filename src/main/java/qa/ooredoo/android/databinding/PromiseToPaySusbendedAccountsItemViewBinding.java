/*
 * Gives typed access to a small item layout holding three text views: an account number, remaining
 * hours and seperator. inflate turns the layout resource into views and passes the root to bind.
 * bind resolves the three children by id before constructing the binding. The three-argument
 * inflate suits adapters that inflate into a parent without attaching.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class PromiseToPaySusbendedAccountsItemViewBinding implements ViewBinding {
  /**
   * Root of the item layout, handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumberTV;

  @NonNull
  public final AppCompatTextView remainingHoursTV;

  @NonNull
  public final AppCompatTextView seperator;

  /**
   * Reached only from bind once every child has been found.
   */
  private PromiseToPaySusbendedAccountsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNumberTV, @NonNull AppCompatTextView remainingHoursTV,
      @NonNull AppCompatTextView seperator) {
    this.rootView = rootView;
    this.accountNumberTV = accountNumberTV;
    this.remainingHoursTV = remainingHoursTV;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromiseToPaySusbendedAccountsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromiseToPaySusbendedAccountsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root rather than the parent; adding by
    // hand below keeps that root for bind.
    View root = inflater.inflate(R.layout.promise_to_pay_susbended_accounts_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromiseToPaySusbendedAccountsItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break jumps to the throw with id still set to the failing lookup; for example, with
    // remainingHoursTV absent, id holds remainingHoursTV's id.
    missingId: {
      id = R.id.accountNumberTV;
      AppCompatTextView accountNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTV == null) {
        break missingId;
      }

      id = R.id.remainingHoursTV;
      AppCompatTextView remainingHoursTV = ViewBindings.findChildViewById(rootView, id);
      if (remainingHoursTV == null) {
        break missingId;
      }

      id = R.id.seperator;
      AppCompatTextView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new PromiseToPaySusbendedAccountsItemViewBinding((ConstraintLayout) rootView,
          accountNumberTV, remainingHoursTV, seperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
