/*
 * Holds typed references to the views of the edit-password layout so callers need no repeated id
 * lookups. Both inflate overloads end in bind, and bind can also be called directly on a view tree
 * that is already inflated. bind finds each required child by id and builds the instance, or
 * throws an exception that names the first id it could not find. Every reference is final and is
 * set once in the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredoPasswordEdittext;

public final class FragmentEditPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView editPasswordCloseBtn;

  /**
   * The three password fields share one type, so bind tells them apart only by id; if two ids were
   * swapped in the layout, binding would still succeed but each field would hold the other widget.
   */
  @NonNull
  public final OoredoPasswordEdittext etConfirmNewPassword;

  @NonNull
  public final OoredoPasswordEdittext etCurrentPassword;

  @NonNull
  public final OoredoPasswordEdittext etNewPassword;

  @NonNull
  public final ConstraintLayout layoutContactInfo;

  @NonNull
  public final OoredooRegularFontTextView tvContactInfo;

  @NonNull
  public final OoredooBoldFontTextView tvPasswordTitle;

  @NonNull
  public final OoredooRegularFontTextView tvUpdateLater;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private FragmentEditPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView editPasswordCloseBtn, @NonNull OoredoPasswordEdittext etConfirmNewPassword,
      @NonNull OoredoPasswordEdittext etCurrentPassword, @NonNull OoredoPasswordEdittext etNewPassword,
      @NonNull ConstraintLayout layoutContactInfo, @NonNull OoredooRegularFontTextView tvContactInfo,
      @NonNull OoredooBoldFontTextView tvPasswordTitle, @NonNull OoredooRegularFontTextView tvUpdateLater) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editPasswordCloseBtn = editPasswordCloseBtn;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.layoutContactInfo = layoutContactInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvUpdateLater = tvUpdateLater;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root element's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to addView below; a true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads run the child lookups here, so a layout without a required id fails at
    // inflation rather than when a field is first used.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because bind searches below it and casts it to
   * ConstraintLayout; a root of any other class throws ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent, the one reported is the
      // first in this sequence.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editPasswordCloseBtn;
      ImageView editPasswordCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordCloseBtn == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      OoredoPasswordEdittext etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      OoredoPasswordEdittext etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      OoredoPasswordEdittext etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.layoutContactInfo;
      ConstraintLayout layoutContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactInfo == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      OoredooRegularFontTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      OoredooBoldFontTextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateLater;
      OoredooRegularFontTextView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, btnSubmit,
          editPasswordCloseBtn, etConfirmNewPassword, etCurrentPassword, etNewPassword,
          layoutContactInfo, tvContactInfo, tvPasswordTitle, tvUpdateLater);
    }
    // Turns the numeric id into a readable package:id/name string; for example, if etNewPassword
    // alone is absent, id still holds R.id.etNewPassword and the message ends with
    // <package>:id/etNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
