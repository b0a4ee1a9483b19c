/*
 * Binds the dialog_fragment_invitation_code layout: a LinearLayout root with a title, a
 * description, an invitation-code edit field, a horizontal row, and cancel and submit text
 * buttons. inflate builds the layout and passes its root to bind. bind checks for the six children
 * in a fixed order and constructs the binding only if all exist. Otherwise it throws, naming the
 * first view it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class DialogFragmentInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView btnCancel;

  @NonNull
  public final OoredooBoldFontTextView btnSubmit;

  @NonNull
  public final OoredooRegularFontTextView desc;

  @NonNull
  public final OoredooEditText edtInvitaionCode;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final OoredooBoldFontTextView title;

  /**
   * Only bind calls this constructor, and only after six successful lookups, so no field is ever
   * null once an instance exists.
   */
  private DialogFragmentInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView btnCancel, @NonNull OoredooBoldFontTextView btnSubmit,
      @NonNull OoredooRegularFontTextView desc, @NonNull OoredooEditText edtInvitaionCode,
      @NonNull LinearLayout llHorizontal, @NonNull OoredooBoldFontTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.edtInvitaionCode = edtInvitaionCode;
    this.llHorizontal = llHorizontal;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so layout params from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root, not the parent. That root
    // is what bind expects. attachToParent set to true needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.dialog_fragment_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btnCancel, btnSubmit, desc, edtInvitaionCode, llHorizontal, title. If desc and
    // title are both missing, the search stops at desc, and the error names desc.
    missingId: {
      id = R.id.btnCancel;
      OoredooBoldFontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      OoredooBoldFontTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.desc;
      OoredooRegularFontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edtInvitaionCode;
      OoredooEditText edtInvitaionCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInvitaionCode == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.title;
      OoredooBoldFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups. A different root type throws
      // ClassCastException, not the missing-view error.
      return new DialogFragmentInvitationCodeBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          desc, edtInvitaionCode, llHorizontal, title);
    }
    // Turns the stored numeric id into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
