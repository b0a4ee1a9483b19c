/*
 * Gives typed access to the eight child views of a reminder layout, among them a pay button and a
 * close image. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind resolves each child by id in field order and only then calls the private constructor. A
 * caller that already holds an inflated view can call bind directly. In both paths a missing child
 * raises a NullPointerException naming it, so no half-filled instance is ever returned.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class PromiseToPayReminderBottomBinding implements ViewBinding {
  /**
   * Root of the layout; callers reach it through getRoot to add it to a container or dialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumberTV;

  @NonNull
  public final AppCompatTextView accountNumberWord;

  /**
   * The field name differs from its layout id btn_payBill; only the lookup in bind links the two.
   */
  @NonNull
  public final AppCompatButton btnPayBill;

  @NonNull
  public final AppCompatTextView descriptionTV;

  @NonNull
  public final AppCompatTextView promiseToPayTV;

  @NonNull
  public final AppCompatTextView remainingHoursTV;

  @NonNull
  public final AppCompatImageView reminderCloseImg;

  /**
   * Declared as a text view. bind assigns whatever view carries this id, and a different widget
   * type there fails with ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView seperator;

  /**
   * Private, so bind is the only way in, and it calls this only after all eight lookups succeed.
   */
  private PromiseToPayReminderBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNumberTV, @NonNull AppCompatTextView accountNumberWord,
      @NonNull AppCompatButton btnPayBill, @NonNull AppCompatTextView descriptionTV,
      @NonNull AppCompatTextView promiseToPayTV, @NonNull AppCompatTextView remainingHoursTV,
      @NonNull AppCompatImageView reminderCloseImg, @NonNull AppCompatTextView seperator) {
    this.rootView = rootView;
    this.accountNumberTV = accountNumberTV;
    this.accountNumberWord = accountNumberWord;
    this.btnPayBill = btnPayBill;
    this.descriptionTV = descriptionTV;
    this.promiseToPayTV = promiseToPayTV;
    this.remainingHoursTV = remainingHoursTV;
    this.reminderCloseImg = reminderCloseImg;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromiseToPayReminderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromiseToPayReminderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return the parent, and
    // bind must receive the inflated root itself. parent is still passed so the root's layout
    // params fit that container.
    View root = inflater.inflate(R.layout.promise_to_pay_reminder_bottom, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the view stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromiseToPayReminderBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. If both descriptionTV and seperator are absent, id still holds
    // descriptionTV's id at the break, so only descriptionTV is named.
    missingId: {
      id = R.id.accountNumberTV;
      AppCompatTextView accountNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTV == null) {
        break missingId;
      }

      id = R.id.accountNumberWord;
      AppCompatTextView accountNumberWord = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberWord == null) {
        break missingId;
      }

      id = R.id.btn_payBill;
      AppCompatButton btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      AppCompatTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.promiseToPayTV;
      AppCompatTextView promiseToPayTV = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayTV == null) {
        break missingId;
      }

      id = R.id.remainingHoursTV;
      AppCompatTextView remainingHoursTV = ViewBindings.findChildViewById(rootView, id);
      if (remainingHoursTV == null) {
        break missingId;
      }

      id = R.id.reminderCloseImg;
      AppCompatImageView reminderCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (reminderCloseImg == null) {
        break missingId;
      }

      id = R.id.seperator;
      AppCompatTextView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, otherwise ClassCastException.
      return new PromiseToPayReminderBottomBinding((ConstraintLayout) rootView, accountNumberTV,
          accountNumberWord, btnPayBill, descriptionTV, promiseToPayTV, remainingHoursTV,
          reminderCloseImg, seperator);
    }
    // getResourceName yields a string in the form package:id/remainingHoursTV, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
