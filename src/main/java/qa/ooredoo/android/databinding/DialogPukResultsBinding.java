/*
 * Holds typed references to the child views of the dialog_puk_results layout so callers avoid
 * repeated lookups. Both inflate methods end in bind, which finds the nine children in a fixed
 * order. It either builds an instance with every field set or throws a NullPointerException naming
 * the first missing ID. Instances cannot be changed after construction.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * The constructor is private, so instances come only from the static factories and no partly
 * filled binding can exist.
 */
public final class DialogPukResultsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower RelativeLayout
   * type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCopyPuk1;

  @NonNull
  public final ImageButton btnCopyPuk2;

  @NonNull
  public final OoredooBoldFontTextView btnOkay;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooRegularFontTextView ooredooTextView;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final View submitVerticalView;

  @NonNull
  public final OoredooBoldFontTextView txtPuk1;

  @NonNull
  public final OoredooBoldFontTextView txtPuk2;

  private DialogPukResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCopyPuk1, @NonNull ImageButton btnCopyPuk2,
      @NonNull OoredooBoldFontTextView btnOkay, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooRegularFontTextView ooredooTextView, @NonNull RelativeLayout rlIcon,
      @NonNull View submitVerticalView, @NonNull OoredooBoldFontTextView txtPuk1,
      @NonNull OoredooBoldFontTextView txtPuk2) {
    this.rootView = rootView;
    this.btnCopyPuk1 = btnCopyPuk1;
    this.btnCopyPuk2 = btnCopyPuk2;
    this.btnOkay = btnOkay;
    this.ivIcon = ivIcon;
    this.ooredooTextView = ooredooTextView;
    this.rlIcon = rlIcon;
    this.submitVerticalView = submitVerticalView;
    this.txtPuk1 = txtPuk1;
    this.txtPuk2 = txtPuk2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static DialogPukResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPukResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build matching
    // LayoutParams for the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_puk_results, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPukResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping the constructor and reaching the throw with
    // id still holding that view's ID. For example, if txtPuk1 is absent, the seven earlier
    // lookups succeed, id is R.id.txtPuk1, and the message names that entry.
    missingId: {
      id = R.id.btnCopyPuk1;
      ImageButton btnCopyPuk1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPuk1 == null) {
        break missingId;
      }

      id = R.id.btnCopyPuk2;
      ImageButton btnCopyPuk2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPuk2 == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      OoredooBoldFontTextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ooredooTextView;
      OoredooRegularFontTextView ooredooTextView = ViewBindings.findChildViewById(rootView, id);
      if (ooredooTextView == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.submitVerticalView;
      View submitVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (submitVerticalView == null) {
        break missingId;
      }

      id = R.id.txtPuk1;
      OoredooBoldFontTextView txtPuk1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPuk1 == null) {
        break missingId;
      }

      id = R.id.txtPuk2;
      OoredooBoldFontTextView txtPuk2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPuk2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even after every child was found.
      return new DialogPukResultsBinding((RelativeLayout) rootView, btnCopyPuk1, btnCopyPuk2,
          btnOkay, ivIcon, ooredooTextView, rlIcon, submitVerticalView, txtPuk1, txtPuk2);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
