/*
 * Binds the eshop_user_info_fragment layout, whose root is a ScrollView holding six custom edit
 * texts, a custom button, a Spinner and a custom linear layout. The inflate overloads create the
 * view tree and hand it to bind. bind looks up the nine children one at a time and either returns
 * a binding holding all of them or throws NullPointerException naming the first ID it could not
 * resolve. The root type here is ScrollView, so getRoot and the cast in bind use that type.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class EshopUserInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton btnProceed;

  @NonNull
  public final OoredooEditText edtEmailAddress;

  @NonNull
  public final OoredooEditText edtFirstName;

  @NonNull
  public final OoredooEditText edtLastName;

  @NonNull
  public final OoredooEditText edtTitle;

  @NonNull
  public final OoredooEditText etMobileNumber;

  @NonNull
  public final OoredooEditText etQIDPassport;

  @NonNull
  public final Spinner sIDs;

  @NonNull
  public final OoredooLinearLayout sIDsLayout;

  /**
   * Receives views already found by bind; no caller outside this class can construct one.
   */
  private EshopUserInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton btnProceed, @NonNull OoredooEditText edtEmailAddress,
      @NonNull OoredooEditText edtFirstName, @NonNull OoredooEditText edtLastName,
      @NonNull OoredooEditText edtTitle, @NonNull OoredooEditText etMobileNumber,
      @NonNull OoredooEditText etQIDPassport, @NonNull Spinner sIDs,
      @NonNull OoredooLinearLayout sIDsLayout) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtTitle = edtTitle;
    this.etMobileNumber = etMobileNumber;
    this.etQIDPassport = etQIDPassport;
    this.sIDs = sIDs;
    this.sIDsLayout = sIDsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only uses parent for layout params, and the
    // step below calls addView so the value passed to bind stays the ScrollView.
    View root = inflater.inflate(R.layout.eshop_user_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopUserInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, so a partly
    // found set of views is never returned.
    missingId: {
      // Each step stores the ID first, so when a lookup returns null the ID left in id is the one
      // reported. A layout lacking both edtTitle and sIDs reports only edtTitle.
      id = R.id.btnProceed;
      OoredooButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtEmailAddress;
      OoredooEditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      OoredooEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      OoredooEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      OoredooEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      OoredooEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etQIDPassport;
      OoredooEditText etQIDPassport = ViewBindings.findChildViewById(rootView, id);
      if (etQIDPassport == null) {
        break missingId;
      }

      id = R.id.sIDs;
      Spinner sIDs = ViewBindings.findChildViewById(rootView, id);
      if (sIDs == null) {
        break missingId;
      }

      id = R.id.sIDsLayout;
      OoredooLinearLayout sIDsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sIDsLayout == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException.
      return new EshopUserInfoFragmentBinding((ScrollView) rootView, btnProceed, edtEmailAddress,
          edtFirstName, edtLastName, edtTitle, etMobileNumber, etQIDPassport, sIDs, sIDsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
