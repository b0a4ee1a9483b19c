/*
 * Builds typed references to the views of the order review layout, whose root is a RelativeLayout,
 * either by inflating it or by binding to an already inflated view. The inflate overloads funnel
 * into bind, which looks up each required descendant by id in a fixed order, including several
 * custom text view and button types. A successful bind passes all of them to the private
 * constructor; the first null lookup instead leads to an exception naming that id. The binding
 * holds nothing but these final view references.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * A view binding class for the layout eshop_oreder_review.xml.
 */
public final class EshopOrederReviewBinding implements ViewBinding {
  /** The root view of this binding object. */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant with the matching id, as found by bind; a constructed
   * binding has none of them null.
   */
  @NonNull
  public final OoredooRegularFontTextView addressDetails;

  @NonNull
  public final LinearLayout addressDetailsView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final OoredooRegularFontTextView buildingNumber;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final OoredooBoldFontTextView orderTotal;

  @NonNull
  public final LinearLayout pickupStore;

  @NonNull
  public final OoredooBoldFontTextView productDetails;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final OoredooBoldFontTextView storeName;

  @NonNull
  public final OoredooRegularFontTextView street;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final OoredooRegularFontTextView zone;

  /**
   * Private, so every instance comes from bind with all views already found and type-checked by
   * their casts.
   */
  private EshopOrederReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooRegularFontTextView addressDetails,
      @NonNull LinearLayout addressDetailsView, @NonNull OoredooButton btnContinue,
      @NonNull OoredooRegularFontTextView buildingNumber,
      @NonNull NestedScrollView nestedContainer, @NonNull OoredooBoldFontTextView orderTotal,
      @NonNull LinearLayout pickupStore, @NonNull OoredooBoldFontTextView productDetails,
      @NonNull RecyclerView rvProducts, @NonNull OoredooBoldFontTextView storeName,
      @NonNull OoredooRegularFontTextView street, @NonNull LinearLayout topView,
      @NonNull OoredooRegularFontTextView zone) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressDetailsView = addressDetailsView;
    this.btnContinue = btnContinue;
    this.buildingNumber = buildingNumber;
    this.nestedContainer = nestedContainer;
    this.orderTotal = orderTotal;
    this.pickupStore = pickupStore;
    this.productDetails = productDetails;
    this.rvProducts = rvProducts;
    this.storeName = storeName;
    this.street = street;
    this.topView = topView;
    this.zone = zone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout; after inflate this is the layout's
    // top-level view.
    return rootView;
  }

  @NonNull
  public static EshopOrederReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached and without container-derived layout
    // params; callers add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopOrederReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.eshop_oreder_review, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopOrederReviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw; id is written before each lookup, so
    // it then holds the id that was missing.
    missingId: {
      id = R.id.addressDetails;
      // The lookup's generic result is cast to the custom text view type at this assignment, so a
      // different view class under this id throws ClassCastException rather than breaking out.
      OoredooRegularFontTextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.addressDetailsView;
      LinearLayout addressDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buildingNumber;
      OoredooRegularFontTextView buildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumber == null) {
        break missingId;
      }

      id = R.id.nestedContainer;
      NestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.orderTotal;
      OoredooBoldFontTextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.pickupStore;
      LinearLayout pickupStore = ViewBindings.findChildViewById(rootView, id);
      if (pickupStore == null) {
        break missingId;
      }

      id = R.id.productDetails;
      OoredooBoldFontTextView productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.storeName;
      OoredooBoldFontTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.street;
      OoredooRegularFontTextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.zone;
      OoredooRegularFontTextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // Casting here means the bound view must be a RelativeLayout, otherwise ClassCastException
      // is thrown after all lookups have succeeded.
      return new EshopOrederReviewBinding((RelativeLayout) rootView, addressDetails,
          addressDetailsView, btnContinue, buildingNumber, nestedContainer, orderTotal, pickupStore,
          productDetails, rvProducts, storeName, street, topView, zone);
    }
    // Only the first missing id in lookup order is reported: with every view through storeName
    // present but street absent, the message carries the resource name for street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
