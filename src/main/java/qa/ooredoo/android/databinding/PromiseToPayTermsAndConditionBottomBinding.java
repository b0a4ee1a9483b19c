/*
 * Gives typed access to a terms-and-conditions screen layout: six direct children plus an included
 * layout. The included layout gets a binding of its own. inflate builds the views from the layout
 * resource and passes the root to bind. bind resolves each child by id. For the include, it finds
 * the included view and delegates to PromiseToPayTermsAndConditionBinding.bind, so the two
 * bindings must be built in that nested order. Any missing view, outer or inner, ends in a
 * NullPointerException.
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

public final class PromiseToPayTermsAndConditionBottomBinding implements ViewBinding {
  /**
   * Root of the outer layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activateText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final AppCompatImageView logoIV;

  @NonNull
  public final AppCompatTextView needMoreTimeText;

  @NonNull
  public final AppCompatButton promiseToPayBtn;

  /**
   * Nested binding for the included layout; its check box and texts are reached through this
   * field, not as direct fields here.
   */
  @NonNull
  public final PromiseToPayTermsAndConditionBinding termsAndConditionLayout;

  /**
   * Private; bind calls it only once all six children and the nested binding exist.
   */
  private PromiseToPayTermsAndConditionBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activateText, @NonNull AppCompatTextView cancelText,
      @NonNull AppCompatImageView closeIV, @NonNull AppCompatImageView logoIV,
      @NonNull AppCompatTextView needMoreTimeText, @NonNull AppCompatButton promiseToPayBtn,
      @NonNull PromiseToPayTermsAndConditionBinding termsAndConditionLayout) {
    this.rootView = rootView;
    this.activateText = activateText;
    this.cancelText = cancelText;
    this.closeIV = closeIV;
    this.logoIV = logoIV;
    this.needMoreTimeText = needMoreTimeText;
    this.promiseToPayBtn = promiseToPayBtn;
    this.termsAndConditionLayout = termsAndConditionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromiseToPayTermsAndConditionBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromiseToPayTermsAndConditionBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the outer root, which bind must receive; with true
    // it would return the parent.
    View root = inflater.inflate(R.layout.promise_to_pay_terms_and_condition_bottom, parent, false);
    if (attachToParent) {
      // The root is attached before bind, so a bind failure still leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromiseToPayTermsAndConditionBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A missing direct child breaks out with id set to that child, so the message names it. For
    // example, with logoIV absent, the report is package:id/logoIV.
    missingId: {
      id = R.id.activateText;
      AppCompatTextView activateText = ViewBindings.findChildViewById(rootView, id);
      if (activateText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.logoIV;
      AppCompatImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.needMoreTimeText;
      AppCompatTextView needMoreTimeText = ViewBindings.findChildViewById(rootView, id);
      if (needMoreTimeText == null) {
        break missingId;
      }

      id = R.id.promiseToPayBtn;
      AppCompatButton promiseToPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayBtn == null) {
        break missingId;
      }

      id = R.id.termsAndConditionLayout;
      // The include is fetched as a plain View because its typed wrapper is made by the nested
      // bind on the next line.
      View termsAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionLayout == null) {
        break missingId;
      }
      // Failures inside this call throw from the nested bind and never reach this method's label.
      // If p2pTermsCheckBox is missing, the message names p2pTermsCheckBox, not
      // termsAndConditionLayout. The included root must also be a ConstraintLayout for its cast.
      PromiseToPayTermsAndConditionBinding binding_termsAndConditionLayout = PromiseToPayTermsAndConditionBinding.bind(termsAndConditionLayout);

      // The cast requires the outer root to be a ConstraintLayout, otherwise ClassCastException.
      return new PromiseToPayTermsAndConditionBottomBinding((ConstraintLayout) rootView, activateText,
          cancelText, closeIV, logoIV, needMoreTimeText, promiseToPayBtn,
          binding_termsAndConditionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
