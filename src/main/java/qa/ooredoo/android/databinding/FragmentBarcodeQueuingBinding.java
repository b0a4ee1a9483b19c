/*
 * Binds the fragment_barcode_queuing layout, whose root is a RelativeLayout, to twenty-nine typed
 * view references. inflate builds the tree and passes its root to bind. bind looks up twenty-eight
 * of the views by id in a fixed order. The twenty-ninth, rlBarcodeParent, is the root itself, so
 * it needs no lookup. bind builds the holder only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first absent id. The holder's fields are final, so a binding
 * stays tied to the single tree passed to bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Holds views of two kinds, text views of several custom classes plus layouts, images and a
 * button; each field's declared class must match the view found under its id, or bind fails with
 * ClassCastException.
 */
public final class FragmentBarcodeQueuingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton bSaveAsImage;

  @NonNull
  public final OoredooRegularFontTextView closeTV;

  @NonNull
  public final OoredooRegularFontTextView dateTV;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final AppCompatImageView ivBarcodeCard;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDirections;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRemove;

  /**
   * A descendant of the root, found by id like the other children; being a NestedScrollView, it is
   * a scroll container inside the RelativeLayout root.
   */
  @NonNull
  public final NestedScrollView nestedLayout;

  /**
   * The same object as rootView and getRoot(), not a separate child; bind fills it by casting the
   * root.
   */
  @NonNull
  public final RelativeLayout rlBarcodeParent;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final OoredooRegularFontTextView tvApprox;

  @NonNull
  public final OoredooTextView tvAreaCard;

  @NonNull
  public final OoredooRegularFontTextView tvBookingInfo;

  @NonNull
  public final OoredooTextView tvBuildingCard;

  @NonNull
  public final OoredooRegularFontTextView tvCustomerWaiting;

  @NonNull
  public final OoredooTextView tvDateCard;

  @NonNull
  public final OoredooRegularFontTextView tvDelete;

  @NonNull
  public final OoredooRegularFontTextView tvDirections;

  @NonNull
  public final OoredooBoldFontTextView tvHeader;

  @NonNull
  public final OoredooRegularFontTextView tvHeader2;

  @NonNull
  public final OoredooTextView tvMakeSureCard;

  @NonNull
  public final OoredooRegularFontTextView tvPleaseScan;

  @NonNull
  public final OoredooTextView tvPleaseScanCard;

  @NonNull
  public final OoredooRegularFontTextView tvReminder;

  @NonNull
  public final OoredooTextView tvShopCloseCard;

  @NonNull
  public final OoredooTextView tvWaitTimeCard;

  /**
   * Private, so only bind creates instances; rootView and rlBarcodeParent both receive the root
   * view, and the argument order must match the call at the end of bind.
   */
  private FragmentBarcodeQueuingBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton bSaveAsImage, @NonNull OoredooRegularFontTextView closeTV,
      @NonNull OoredooRegularFontTextView dateTV, @NonNull AppCompatImageView ivBarcode,
      @NonNull AppCompatImageView ivBarcodeCard, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDirections, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llRemind, @NonNull LinearLayout llRemove,
      @NonNull NestedScrollView nestedLayout, @NonNull RelativeLayout rlBarcodeParent,
      @NonNull RelativeLayout rlCard, @NonNull OoredooRegularFontTextView tvApprox,
      @NonNull OoredooTextView tvAreaCard, @NonNull OoredooRegularFontTextView tvBookingInfo,
      @NonNull OoredooTextView tvBuildingCard,
      @NonNull OoredooRegularFontTextView tvCustomerWaiting, @NonNull OoredooTextView tvDateCard,
      @NonNull OoredooRegularFontTextView tvDelete, @NonNull OoredooRegularFontTextView tvDirections,
      @NonNull OoredooBoldFontTextView tvHeader, @NonNull OoredooRegularFontTextView tvHeader2,
      @NonNull OoredooTextView tvMakeSureCard,
      @NonNull OoredooRegularFontTextView tvPleaseScan, @NonNull OoredooTextView tvPleaseScanCard,
      @NonNull OoredooRegularFontTextView tvReminder, @NonNull OoredooTextView tvShopCloseCard,
      @NonNull OoredooTextView tvWaitTimeCard) {
    this.rootView = rootView;
    this.bSaveAsImage = bSaveAsImage;
    this.closeTV = closeTV;
    this.dateTV = dateTV;
    this.ivBarcode = ivBarcode;
    this.ivBarcodeCard = ivBarcodeCard;
    this.llContainer = llContainer;
    this.llDirections = llDirections;
    this.llInfo = llInfo;
    this.llRemind = llRemind;
    this.llRemove = llRemove;
    this.nestedLayout = nestedLayout;
    this.rlBarcodeParent = rlBarcodeParent;
    this.rlCard = rlCard;
    this.tvApprox = tvApprox;
    this.tvAreaCard = tvAreaCard;
    this.tvBookingInfo = tvBookingInfo;
    this.tvBuildingCard = tvBuildingCard;
    this.tvCustomerWaiting = tvCustomerWaiting;
    this.tvDateCard = tvDateCard;
    this.tvDelete = tvDelete;
    this.tvDirections = tvDirections;
    this.tvHeader = tvHeader;
    this.tvHeader2 = tvHeader2;
    this.tvMakeSureCard = tvMakeSureCard;
    this.tvPleaseScan = tvPleaseScan;
    this.tvPleaseScanCard = tvPleaseScanCard;
    this.tvReminder = tvReminder;
    this.tvShopCloseCard = tvShopCloseCard;
    this.tvWaitTimeCard = tvWaitTimeCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeQueuingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; same as calling the three-argument overload with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeQueuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here in every case, so the returned view is the layout's root, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_barcode_queuing, parent, false);
    // With attachToParent true, a null parent fails on addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeQueuingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after any break, it holds the id that
      // failed; this order decides which id is reported when several are absent.
      id = R.id.bSaveAsImage;
      // The type is inferred from this variable, so a view with this id that is not an
      // OoredooButton raises ClassCastException here rather than breaking out.
      OoredooButton bSaveAsImage = ViewBindings.findChildViewById(rootView, id);
      if (bSaveAsImage == null) {
        break missingId;
      }

      id = R.id.closeTV;
      OoredooRegularFontTextView closeTV = ViewBindings.findChildViewById(rootView, id);
      if (closeTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      OoredooRegularFontTextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      AppCompatImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivBarcodeCard;
      AppCompatImageView ivBarcodeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeCard == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDirections;
      LinearLayout llDirections = ViewBindings.findChildViewById(rootView, id);
      if (llDirections == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llRemove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      // No lookup and no id assignment, because this view is the root passed in; it cannot be
      // reported as missing, and a root that is not a RelativeLayout throws ClassCastException at
      // this cast.
      RelativeLayout rlBarcodeParent = (RelativeLayout) rootView;

      // id now moves on from R.id.nestedLayout, so a failure from here on reports rlCard or a
      // later id, never rlBarcodeParent.
      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tvApprox;
      OoredooRegularFontTextView tvApprox = ViewBindings.findChildViewById(rootView, id);
      if (tvApprox == null) {
        break missingId;
      }

      id = R.id.tvAreaCard;
      OoredooTextView tvAreaCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCard == null) {
        break missingId;
      }

      id = R.id.tvBookingInfo;
      OoredooRegularFontTextView tvBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingInfo == null) {
        break missingId;
      }

      id = R.id.tvBuildingCard;
      OoredooTextView tvBuildingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingCard == null) {
        break missingId;
      }

      id = R.id.tvCustomerWaiting;
      OoredooRegularFontTextView tvCustomerWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerWaiting == null) {
        break missingId;
      }

      id = R.id.tvDateCard;
      OoredooTextView tvDateCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCard == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      OoredooRegularFontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDirections;
      OoredooRegularFontTextView tvDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvDirections == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      OoredooBoldFontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader2;
      OoredooRegularFontTextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tvMakeSureCard;
      OoredooTextView tvMakeSureCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSureCard == null) {
        break missingId;
      }

      id = R.id.tvPleaseScan;
      OoredooRegularFontTextView tvPleaseScan = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseScan == null) {
        break missingId;
      }

      id = R.id.tvPleaseScanCard;
      OoredooTextView tvPleaseScanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseScanCard == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      OoredooRegularFontTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvShopCloseCard;
      OoredooTextView tvShopCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCloseCard == null) {
        break missingId;
      }

      id = R.id.tvWaitTimeCard;
      OoredooTextView tvWaitTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTimeCard == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned a view; the root is cast again for
      // rootView, so rootView and rlBarcodeParent refer to one object.
      return new FragmentBarcodeQueuingBinding((RelativeLayout) rootView, bSaveAsImage, closeTV,
          dateTV, ivBarcode, ivBarcodeCard, llContainer, llDirections, llInfo, llRemind, llRemove,
          nestedLayout, rlBarcodeParent, rlCard, tvApprox, tvAreaCard, tvBookingInfo,
          tvBuildingCard, tvCustomerWaiting, tvDateCard, tvDelete, tvDirections, tvHeader,
          tvHeader2, tvMakeSureCard, tvPleaseScan, tvPleaseScanCard, tvReminder, tvShopCloseCard,
          tvWaitTimeCard);
    }
    // Runs only after a break. For example, if tvHeader2 is absent but everything before it was
    // found, id holds R.id.tvHeader2 and the message ends with its resource name; absent views
    // later in the order go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
