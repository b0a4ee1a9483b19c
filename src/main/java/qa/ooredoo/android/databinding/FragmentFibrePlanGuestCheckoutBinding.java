/*
 * Binds the fragment_fibre_plan_guest_checkout layout, a NestedScrollView root holding
 * etContactName, etContactNumber and etEmail. It also holds editBarcode with btnBarcode,
 * editUploadQID with btnAttach and btnUploadQID, ivIcon, the RecyclerView qidPhotosList and
 * btnProceed. inflate creates the tree and defers to bind, which looks up eleven children in the
 * order the fields are declared and throws a NullPointerException naming the first absent one.
 * Only when all are present does the private constructor run, so every public field of an instance
 * is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentFibrePlanGuestCheckoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btnAttach;

  @NonNull
  public final ImageButton btnBarcode;

  @NonNull
  public final OoredooButton btnProceed;

  /**
   * A RelativeLayout, not a button widget; bind casts the lookup result to RelativeLayout, so the
   * view with this ID in the layout must be one.
   */
  @NonNull
  public final RelativeLayout btnUploadQID;

  @NonNull
  public final OoredooEditText editBarcode;

  @NonNull
  public final OoredooEditText editUploadQID;

  @NonNull
  public final OoredooEditText etContactName;

  @NonNull
  public final OoredooEditText etContactNumber;

  @NonNull
  public final OoredooEditText etEmail;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView qidPhotosList;

  /**
   * Private and called only from bind after every lookup succeeds; five parameters are the same
   * edit-text type, so their order must match the call in bind.
   */
  private FragmentFibrePlanGuestCheckoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnAttach, @NonNull ImageButton btnBarcode,
      @NonNull OoredooButton btnProceed, @NonNull RelativeLayout btnUploadQID,
      @NonNull OoredooEditText editBarcode, @NonNull OoredooEditText editUploadQID,
      @NonNull OoredooEditText etContactName, @NonNull OoredooEditText etContactNumber,
      @NonNull OoredooEditText etEmail, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView qidPhotosList) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnBarcode = btnBarcode;
    this.btnProceed = btnProceed;
    this.btnUploadQID = btnUploadQID;
    this.editBarcode = editBarcode;
    this.editUploadQID = editUploadQID;
    this.etContactName = etContactName;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.ivIcon = ivIcon;
    this.qidPhotosList = qidPhotosList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFibrePlanGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes do not become layout params, and the result is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFibrePlanGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_fibre_plan_guest_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFibrePlanGuestCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed check breaks out with id still set to the ID being searched, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.btnAttach;
      AppCompatImageView btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btnBarcode;
      // findChildViewById is generic and this assignment casts its result. A view with this ID of
      // a type other than ImageButton therefore throws ClassCastException here instead of taking
      // the missing-ID path.
      ImageButton btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      OoredooButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnUploadQID;
      RelativeLayout btnUploadQID = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadQID == null) {
        break missingId;
      }

      id = R.id.editBarcode;
      OoredooEditText editBarcode = ViewBindings.findChildViewById(rootView, id);
      if (editBarcode == null) {
        break missingId;
      }

      id = R.id.editUploadQID;
      OoredooEditText editUploadQID = ViewBindings.findChildViewById(rootView, id);
      if (editUploadQID == null) {
        break missingId;
      }

      id = R.id.etContactName;
      OoredooEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      OoredooEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etEmail;
      OoredooEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.qidPhotosList;
      RecyclerView qidPhotosList = ViewBindings.findChildViewById(rootView, id);
      if (qidPhotosList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, the type getRoot returns.
      return new FragmentFibrePlanGuestCheckoutBinding((NestedScrollView) rootView, btnAttach,
          btnBarcode, btnProceed, btnUploadQID, editBarcode, editUploadQID, etContactName,
          etContactNumber, etEmail, ivIcon, qidPhotosList);
    }
    // For example, if both etEmail and qidPhotosList are absent, the block exits at etEmail first,
    // so the message ends in id/etEmail and qidPhotosList is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
