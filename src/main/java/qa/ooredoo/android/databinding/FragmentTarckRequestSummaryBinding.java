/*
 * Binds the fragment_tarck_request_summary layout to typed view fields: a ScrollView root, a
 * submit button, two containers and eleven bold text views. Callers either call inflate to build
 * the layout and bind it in one step, or call bind on a view tree that is already inflated. bind
 * looks up every child by id in a fixed order. It returns a binding only when all of them are
 * present; otherwise it throws and names the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

/**
 * Instances are immutable. The constructor is private and is reached only through bind, so every
 * public view field is non-null by the time a caller can read it.
 */
public final class FragmentTarckRequestSummaryBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the supplied root to ScrollView
   * before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton btnSubmit;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rtlContainer;

  @NonNull
  public final OoredooBoldFontTextView tvAppointmentDate;

  @NonNull
  public final OoredooBoldFontTextView tvDevice;

  @NonNull
  public final OoredooBoldFontTextView tvElectricityNumber;

  @NonNull
  public final OoredooBoldFontTextView tvFibreHomePlan;

  @NonNull
  public final OoredooBoldFontTextView tvLandlineNumber;

  @NonNull
  public final OoredooBoldFontTextView tvOrderStatus;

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
   * Stores the views that bind has already found and checked; it does no lookups or checks of its
   * own.
   */
  private FragmentTarckRequestSummaryBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton btnSubmit, @NonNull LinearLayout llTopView,
      @NonNull RelativeLayout rtlContainer, @NonNull OoredooBoldFontTextView tvAppointmentDate,
      @NonNull OoredooBoldFontTextView tvDevice, @NonNull OoredooBoldFontTextView tvElectricityNumber,
      @NonNull OoredooBoldFontTextView tvFibreHomePlan,
      @NonNull OoredooBoldFontTextView tvLandlineNumber,
      @NonNull OoredooBoldFontTextView tvOrderStatus,
      @NonNull OoredooBoldFontTextView tvRequestNumber,
      @NonNull OoredooBoldFontTextView tvTotalMonthly,
      @NonNull OoredooBoldFontTextView tvTxnCompleteDate,
      @NonNull OoredooBoldFontTextView tvTxnCreationDate,
      @NonNull OoredooBoldFontTextView tvTxnType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llTopView = llTopView;
    this.rtlContainer = rtlContainer;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvDevice = tvDevice;
    this.tvElectricityNumber = tvElectricityNumber;
    this.tvFibreHomePlan = tvFibreHomePlan;
    this.tvLandlineNumber = tvLandlineNumber;
    this.tvOrderStatus = tvOrderStatus;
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

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentTarckRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarckRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. With attach set to true, LayoutInflater returns the
    // parent instead of the inflated layout, and bind would then search the wrong tree and cast
    // the wrong root. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_tarck_request_summary, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarckRequestSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup. After a break, id therefore still holds the id that
    // failed, and the code after the block reports it.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the descendants of rootView. Its generic result is checked
      // against the declared type at this assignment, so a view of a different class under this id
      // throws ClassCastException rather than producing null.
      OoredooButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      // The resource id is rtl_container and the field is rtlContainer, so renaming the id in the
      // layout must be matched here.
      id = R.id.rtl_container;
      RelativeLayout rtlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtlContainer == null) {
        break missingId;
      }

      id = R.id.tvAppointmentDate;
      OoredooBoldFontTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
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

      id = R.id.tvLandlineNumber;
      OoredooBoldFontTextView tvLandlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      OoredooBoldFontTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      // Lookups stop at the first missing view, so only that view is reported. For example, if
      // tvDevice were missing, the message names tvDevice and the seven text views after it are
      // never looked up.
      id = R.id.tvTxnType;
      OoredooBoldFontTextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      // If rootView is not a ScrollView, this cast throws ClassCastException, and it does so only
      // after all fourteen children have been found.
      return new FragmentTarckRequestSummaryBinding((ScrollView) rootView, btnSubmit, llTopView,
          rtlContainer, tvAppointmentDate, tvDevice, tvElectricityNumber, tvFibreHomePlan,
          tvLandlineNumber, tvOrderStatus, tvRequestNumber, tvTotalMonthly, tvTxnCompleteDate,
          tvTxnCreationDate, tvTxnType);
    }
    // getResourceName returns the full "package:type/entry" form, so the message reads like
    // "…:id/tvTotalMonthly" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never holds a binding with any view
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
