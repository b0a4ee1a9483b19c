/*
 * Binds the free_number_edit_item layout, whose root is a CardView, to five typed fields: two
 * OoredooButtons, an ImageButton, an OoredooEditText and an OoredooFontTextView. The inflate
 * overloads build the tree and call bind, which finds each child by id in field order. bind
 * returns a fully populated binding or throws, naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooEditText;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FreeNumberEditItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooButton btnCancel;

  @NonNull
  public final ImageButton btnFromContacts;

  @NonNull
  public final OoredooButton btnSave;

  @NonNull
  public final OoredooEditText edtMobileNumber;

  @NonNull
  public final OoredooFontTextView tvFreeNumber;

  private FreeNumberEditItemBinding(@NonNull CardView rootView, @NonNull OoredooButton btnCancel,
      @NonNull ImageButton btnFromContacts, @NonNull OoredooButton btnSave,
      @NonNull OoredooEditText edtMobileNumber, @NonNull OoredooFontTextView tvFreeNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFromContacts = btnFromContacts;
    this.btnSave = btnSave;
    this.edtMobileNumber = edtMobileNumber;
    this.tvFreeNumber = tvFreeNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeNumberEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeNumberEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.free_number_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeNumberEditItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // For example, if btnSave and tvFreeNumber are both absent, btnSave is reported, because it is
    // looked up first.
    missingId: {
      id = R.id.btnCancel;
      OoredooButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFromContacts;
      ImageButton btnFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnFromContacts == null) {
        break missingId;
      }

      id = R.id.btnSave;
      OoredooButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      // Assigning to OoredooEditText casts the found view, so a plain EditText under this id
      // throws ClassCastException rather than the missing-view error.
      OoredooEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvFreeNumber;
      OoredooFontTextView tvFreeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new FreeNumberEditItemBinding((CardView) rootView, btnCancel, btnFromContacts, btnSave,
          edtMobileNumber, tvFreeNumber);
    }
    // For example, a missing btnFromContacts gives "Missing required view with ID:
    // <package>:id/btnFromContacts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
