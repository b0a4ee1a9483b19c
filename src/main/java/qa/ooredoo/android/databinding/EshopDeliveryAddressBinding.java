/*
 * Binds one inflated layout whose root is a ScrollView, keeping typed references to eleven views
 * inside it: three linear layouts, a button, five edit fields and two text views. The inflate
 * overloads build the hierarchy and delegate to bind, and bind may also receive a root inflated
 * elsewhere. Unlike bindings that reuse the root as a field, every field here is found by its own
 * ID search beneath the root. bind checks each result in order, throws on the first absent ID, and
 * otherwise returns an immutable binding.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopDeliveryAddressBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the hierarchy; it is reachable only through getRoot and is not
   * one of the public fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final OoredooButton btnProceedToPay;

  @NonNull
  public final OoredooEditText edtBuildingNumber;

  @NonNull
  public final OoredooEditText edtDetails;

  @NonNull
  public final OoredooEditText edtPox;

  @NonNull
  public final OoredooEditText edtStreet;

  @NonNull
  public final OoredooEditText edtZone;

  @NonNull
  public final LinearLayout proccedView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final OoredooRegularFontTextView tvDeliveryMsg;

  @NonNull
  public final OoredooRegularFontTextView tvPassTermsCondition;

  /**
   * Private, so bind is the only route to an instance; it passes the root already cast to
   * ScrollView.
   */
  private EshopDeliveryAddressBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addressView, @NonNull OoredooButton btnProceedToPay,
      @NonNull OoredooEditText edtBuildingNumber, @NonNull OoredooEditText edtDetails,
      @NonNull OoredooEditText edtPox, @NonNull OoredooEditText edtStreet,
      @NonNull OoredooEditText edtZone, @NonNull LinearLayout proccedView,
      @NonNull LinearLayout topView, @NonNull OoredooRegularFontTextView tvDeliveryMsg,
      @NonNull OoredooRegularFontTextView tvPassTermsCondition) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnProceedToPay = btnProceedToPay;
    this.edtBuildingNumber = edtBuildingNumber;
    this.edtDetails = edtDetails;
    this.edtPox = edtPox;
    this.edtStreet = edtStreet;
    this.edtZone = edtZone;
    this.proccedView = proccedView;
    this.topView = topView;
    this.tvDeliveryMsg = tvDeliveryMsg;
    this.tvPassTermsCondition = tvPassTermsCondition;
  }

  /**
   * Returns ScrollView instead of plain View, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container-based layout params are applied to the root.
   */
  @NonNull
  public static EshopDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the inflated root as the return value,
    // while still letting the inflater derive layout params from the parent.
    View root = inflater.inflate(R.layout.eshop_delivery_address, parent, false);
    // A caller asking for attachment must supply a parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView that contains every required ID; otherwise this method throws
   * instead of returning.
   */
  @NonNull
  public static EshopDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // All eleven lookups share this block. For example, if addressView and btnProceedToPay resolve
    // but edtBuildingNumber does not, the break exits with id equal to R.id.edtBuildingNumber.
    missingId: {
      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btnProceedToPay;
      OoredooButton btnProceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPay == null) {
        break missingId;
      }

      id = R.id.edtBuildingNumber;
      OoredooEditText edtBuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBuildingNumber == null) {
        break missingId;
      }

      id = R.id.edtDetails;
      OoredooEditText edtDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtDetails == null) {
        break missingId;
      }

      id = R.id.edtPox;
      OoredooEditText edtPox = ViewBindings.findChildViewById(rootView, id);
      if (edtPox == null) {
        break missingId;
      }

      id = R.id.edtStreet;
      OoredooEditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.edtZone;
      OoredooEditText edtZone = ViewBindings.findChildViewById(rootView, id);
      if (edtZone == null) {
        break missingId;
      }

      id = R.id.proccedView;
      LinearLayout proccedView = ViewBindings.findChildViewById(rootView, id);
      if (proccedView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The last two lookups are the text views; when more than one ID is absent, the error names
      // whichever comes first in this order.
      id = R.id.tvDeliveryMsg;
      OoredooRegularFontTextView tvDeliveryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMsg == null) {
        break missingId;
      }

      id = R.id.tvPassTermsCondition;
      OoredooRegularFontTextView tvPassTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTermsCondition == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The cast requires a ScrollView root and throws
      // ClassCastException for any other root type.
      return new EshopDeliveryAddressBinding((ScrollView) rootView, addressView, btnProceedToPay,
          edtBuildingNumber, edtDetails, edtPox, edtStreet, edtZone, proccedView, topView,
          tvDeliveryMsg, tvPassTermsCondition);
    }
    // The failing numeric ID is turned into its resource name, so the exception names the view
    // instead of giving an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
