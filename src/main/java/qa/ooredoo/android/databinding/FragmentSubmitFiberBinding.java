/*
 * Binds the fiber-submission layout, a ScrollView root, to 17 typed fields: two buttons, two
 * containers and 13 text views of one custom bold-font type. inflate builds the tree and hands it
 * to bind, which searches for each view by id in field order and throws on the first absent one,
 * so an instance exists only when every view was found. The fields are final, so a caller that
 * inflates the layout again needs a new binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

/**
 * Instances come only from bind, reached through either inflate overload or a direct call, because
 * the constructor is private.
 */
public final class FragmentSubmitFiberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * btnCancel and btnSubmit share one custom button type, so bind tells them apart only by id; ids
   * swapped in the layout would swap the two fields without any error.
   */
  @NonNull
  public final OoredooButton btnCancel;

  @NonNull
  public final OoredooButton btnSubmit;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * Uses a custom LinearLayout type from a different package than the text views; the layout must
   * declare this class or a subclass for the id, or bind's implicit cast fails.
   */
  @NonNull
  public final OoredooLinearLayout mainContainer;

  /**
   * This and the 12 text fields after it share one type, as the two buttons do, so only the id
   * tells them apart.
   */
  @NonNull
  public final OoredooBoldFontTextView tvAccountNo;

  @NonNull
  public final OoredooBoldFontTextView tvAppointmentDate;

  @NonNull
  public final OoredooBoldFontTextView tvContactNumber;

  @NonNull
  public final OoredooBoldFontTextView tvDevice;

  @NonNull
  public final OoredooBoldFontTextView tvElectricityNumber;

  @NonNull
  public final OoredooBoldFontTextView tvFibreHomePlan;

  @NonNull
  public final OoredooBoldFontTextView tvInstallationAddress;

  @NonNull
  public final OoredooBoldFontTextView tvLandlineNumber;

  @NonNull
  public final OoredooBoldFontTextView tvRequestNumber;

  @NonNull
  public final OoredooBoldFontTextView tvTotalMonthly;

  @NonNull
  public final OoredooBoldFontTextView tvTxnCompleteDate;

  @NonNull
  public final OoredooBoldFontTextView tvTxnCreationDate;

  @NonNull
  public final OoredooBoldFontTextView tvTxnType;

  /**
   * Parameters follow field declaration order; with 13 same-typed text views in a row, a
   * misordered argument in bind would compile and bind a view to the wrong field.
   */
  private FragmentSubmitFiberBinding(@NonNull ScrollView rootView, @NonNull OoredooButton btnCancel,
      @NonNull OoredooButton btnSubmit, @NonNull LinearLayout llTopView,
      @NonNull OoredooLinearLayout mainContainer, @NonNull OoredooBoldFontTextView tvAccountNo,
      @NonNull OoredooBoldFontTextView tvAppointmentDate,
      @NonNull OoredooBoldFontTextView tvContactNumber, @NonNull OoredooBoldFontTextView tvDevice,
      @NonNull OoredooBoldFontTextView tvElectricityNumber,
      @NonNull OoredooBoldFontTextView tvFibreHomePlan,
      @NonNull OoredooBoldFontTextView tvInstallationAddress,
      @NonNull OoredooBoldFontTextView tvLandlineNumber,
      @NonNull OoredooBoldFontTextView tvRequestNumber,
      @NonNull OoredooBoldFontTextView tvTotalMonthly,
      @NonNull OoredooBoldFontTextView tvTxnCompleteDate,
      @NonNull OoredooBoldFontTextView tvTxnCreationDate,
      @NonNull OoredooBoldFontTextView tvTxnType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llTopView = llTopView;
    this.mainContainer = mainContainer;
    this.tvAccountNo = tvAccountNo;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvContactNumber = tvContactNumber;
    this.tvDevice = tvDevice;
    this.tvElectricityNumber = tvElectricityNumber;
    this.tvFibreHomePlan = tvFibreHomePlan;
    this.tvInstallationAddress = tvInstallationAddress;
    this.tvLandlineNumber = tvLandlineNumber;
    this.tvRequestNumber = tvRequestNumber;
    this.tvTotalMonthly = tvTotalMonthly;
    this.tvTxnCompleteDate = tvTxnCompleteDate;
    this.tvTxnCreationDate = tvTxnCreationDate;
    this.tvTxnType = tvTxnType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitFiberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitFiberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource fragment_submit_fiber fixes which ids bind can find; inflation never
    // attaches here, so the result is always the new root and not parent.
    View root = inflater.inflate(R.layout.fragment_submit_fiber, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, despite the @Nullable annotation,
      // or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitFiberBinding bind(@NonNull View rootView) {
    int id;
    // Each search below first stores its id, so when a break leaves the block, id identifies the
    // missing view for the message after it.
    missingId: {
      id = R.id.btnCancel;
      OoredooButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      OoredooButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      OoredooLinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      OoredooBoldFontTextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAppointmentDate;
      OoredooBoldFontTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      OoredooBoldFontTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      OoredooBoldFontTextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvElectricityNumber;
      OoredooBoldFontTextView tvElectricityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityNumber == null) {
        break missingId;
      }

      id = R.id.tvFibreHomePlan;
      OoredooBoldFontTextView tvFibreHomePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFibreHomePlan == null) {
        break missingId;
      }

      id = R.id.tvInstallationAddress;
      OoredooBoldFontTextView tvInstallationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationAddress == null) {
        break missingId;
      }

      id = R.id.tvLandlineNumber;
      OoredooBoldFontTextView tvLandlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineNumber == null) {
        break missingId;
      }

      id = R.id.tvRequestNumber;
      OoredooBoldFontTextView tvRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNumber == null) {
        break missingId;
      }

      id = R.id.tvTotalMonthly;
      OoredooBoldFontTextView tvTotalMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMonthly == null) {
        break missingId;
      }

      id = R.id.tvTxnCompleteDate;
      OoredooBoldFontTextView tvTxnCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnCompleteDate == null) {
        break missingId;
      }

      id = R.id.tvTxnCreationDate;
      OoredooBoldFontTextView tvTxnCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnCreationDate == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all 17 views were found.
      id = R.id.tvTxnType;
      OoredooBoldFontTextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a wrong root type surfaces as ClassCastException only
      // in a layout that has every child.
      return new FragmentSubmitFiberBinding((ScrollView) rootView, btnCancel, btnSubmit, llTopView,
          mainContainer, tvAccountNo, tvAppointmentDate, tvContactNumber, tvDevice,
          tvElectricityNumber, tvFibreHomePlan, tvInstallationAddress, tvLandlineNumber,
          tvRequestNumber, tvTotalMonthly, tvTxnCompleteDate, tvTxnCreationDate, tvTxnType);
    }
    // Example: a layout without tvDevice passes the first seven checks, breaks at the eighth, and
    // throws a NullPointerException whose message ends with tvDevice's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
