/*
 * Turns the book_barcode layout into an object holding its RelativeLayout root and 27 child views
 * as public final fields, ready for callers to fill in or attach listeners to. Control runs from
 * either inflate method into bind, which fetches each id in the order the fields are declared and
 * stops at the first one it cannot find. Otherwise bind passes every view to the private
 * constructor. Because that constructor is reached only from bind, a BookBarcodeBinding never
 * exists with a null field, and nothing changes after construction, so an instance just mirrors
 * one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BookBarcodeBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; typed RelativeLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton bSaveAsImage;

  @NonNull
  public final OoredooRegularFontTextView closeTV;

  @NonNull
  public final OoredooRegularFontTextView customerWaiting;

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
   * Arguments are matched by position, not by name, and many share a type, ten
   * OoredooRegularFontTextView and seven OoredooTextView among them. Swapping two of them at the
   * call in bind still compiles but wires a field to the wrong view.
   */
  private BookBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull OoredooButton bSaveAsImage,
      @NonNull OoredooRegularFontTextView closeTV,
      @NonNull OoredooRegularFontTextView customerWaiting,
      @NonNull OoredooRegularFontTextView dateTV, @NonNull AppCompatImageView ivBarcode,
      @NonNull AppCompatImageView ivBarcodeCard, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDirections, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llRemind, @NonNull LinearLayout llRemove,
      @NonNull RelativeLayout rlCard, @NonNull OoredooRegularFontTextView tvApprox,
      @NonNull OoredooTextView tvAreaCard, @NonNull OoredooRegularFontTextView tvBookingInfo,
      @NonNull OoredooTextView tvBuildingCard, @NonNull OoredooTextView tvDateCard,
      @NonNull OoredooRegularFontTextView tvDelete, @NonNull OoredooRegularFontTextView tvDirections,
      @NonNull OoredooBoldFontTextView tvHeader, @NonNull OoredooRegularFontTextView tvHeader2,
      @NonNull OoredooTextView tvMakeSureCard, @NonNull OoredooRegularFontTextView tvPleaseScan,
      @NonNull OoredooTextView tvPleaseScanCard, @NonNull OoredooRegularFontTextView tvReminder,
      @NonNull OoredooTextView tvShopCloseCard, @NonNull OoredooTextView tvWaitTimeCard) {
    this.rootView = rootView;
    this.bSaveAsImage = bSaveAsImage;
    this.closeTV = closeTV;
    this.customerWaiting = customerWaiting;
    this.dateTV = dateTV;
    this.ivBarcode = ivBarcode;
    this.ivBarcodeCard = ivBarcodeCard;
    this.llContainer = llContainer;
    this.llDirections = llDirections;
    this.llInfo = llInfo;
    this.llRemind = llRemind;
    this.llRemove = llRemove;
    this.rlCard = rlCard;
    this.tvApprox = tvApprox;
    this.tvAreaCard = tvAreaCard;
    this.tvBookingInfo = tvBookingInfo;
    this.tvBuildingCard = tvBuildingCard;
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
    // Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BookBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params until the caller adds it to a container of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout's own root rather than parent; when
    // attachToParent is set, the root is added just below, after its layout params were built from
    // parent.
    View root = inflater.inflate(R.layout.book_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any null check below skips the return and lands on the throw after the block.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing the failure
      // names the earliest of them, here bSaveAsImage first.
      id = R.id.bSaveAsImage;
      OoredooButton bSaveAsImage = ViewBindings.findChildViewById(rootView, id);
      if (bSaveAsImage == null) {
        break missingId;
      }

      id = R.id.closeTV;
      OoredooRegularFontTextView closeTV = ViewBindings.findChildViewById(rootView, id);
      if (closeTV == null) {
        break missingId;
      }

      id = R.id.customerWaiting;
      OoredooRegularFontTextView customerWaiting = ViewBindings.findChildViewById(rootView, id);
      if (customerWaiting == null) {
        break missingId;
      }

      id = R.id.dateTV;
      OoredooRegularFontTextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      // findChildViewById is generic, so the view is cast to the declared local type here; if the
      // layout gives this id a different class, the call fails with ClassCastException instead of
      // breaking out.
      AppCompatImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivBarcodeCard;
      AppCompatImageView ivBarcodeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeCard == null) {
        break missingId;
      }

      // The five LinearLayout lookups from here on accept a LinearLayout or any subclass of it,
      // since the cast target is the base class.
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

      // rlCard is a nested RelativeLayout found by id like any other child; it is separate from
      // the root, which comes from rootView itself at the return.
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

      // The only OoredooBoldFontTextView in this binding; a layout that gives this id a different
      // class fails the cast on this line.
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

      // Last of the 27 lookups; getting past it means every required view was found.
      id = R.id.tvWaitTimeCard;
      OoredooTextView tvWaitTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTimeCard == null) {
        break missingId;
      }

      // Same argument order as the constructor's parameter list; changing one without the other
      // shifts views into the wrong fields wherever neighbouring parameters share a type.
      return new BookBarcodeBinding((RelativeLayout) rootView, bSaveAsImage, closeTV,
          customerWaiting, dateTV, ivBarcode, ivBarcodeCard, llContainer, llDirections, llInfo,
          llRemind, llRemove, rlCard, tvApprox, tvAreaCard, tvBookingInfo, tvBuildingCard,
          tvDateCard, tvDelete, tvDirections, tvHeader, tvHeader2, tvMakeSureCard, tvPleaseScan,
          tvPleaseScanCard, tvReminder, tvShopCloseCard, tvWaitTimeCard);
    }
    // id holds the id whose lookup failed, e.g. tvReminder if every earlier view was present;
    // getResourceName turns it into its package:type/name form for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
