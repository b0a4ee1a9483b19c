/*
 * Binds the eshop_product_details layout, a LinearLayout root whose children include a
 * ClickableViewPager with a CirclePageIndicator and several text views. It also holds a
 * QuantityView, four RecyclerViews, a NestedScrollView, an image view and an OoredooButton. Every
 * inflate path ends in bind, which resolves seventeen children by id in a fixed order and builds
 * the binding only when all are present. The first absent id stops the search and is reported by
 * resource name in a NullPointerException. Fields are final and public, so callers read views
 * directly and get the root from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.viewpagerindicator.CirclePageIndicator;

import me.himanshusoni.quantityview.QuantityView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.ClickableViewPager;

public final class EshopProductDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; no other field here refers to it, since every other
   * field comes from an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnBuy;

  @NonNull
  public final RelativeLayout imgSliderView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final OoredooRegularFontTextView productDetails;

  @NonNull
  public final LinearLayout productInfoView;

  @NonNull
  public final OoredooBoldFontTextView productName;

  @NonNull
  public final OoredooRegularFontTextView productPrice;

  /**
   * Found under the id quantityView_default, while the field name drops the underscore, so
   * searching the code for the id will not match this field name.
   */
  @NonNull
  public final QuantityView quantityViewDefault;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvProductInfo;

  @NonNull
  public final RecyclerView rvQuantities;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final OoredooRegularFontTextView stockStatus;

  @NonNull
  public final OoredooBoldFontTextView viewMoreBtn;

  /**
   * Declared as ClickableViewPager, so the layout must use that class for this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClickableViewPager viewPager;

  /**
   * The arguments follow field order and bind passes them by position. Several share a type: four
   * RecyclerViews, three regular-font text views and two bold-font text views. The compiler would
   * not catch two of those being swapped.
   */
  private EshopProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton btnBuy,
      @NonNull RelativeLayout imgSliderView, @NonNull CirclePageIndicator indicator,
      @NonNull AppCompatImageView ivIcon, @NonNull NestedScrollView nestedContainer,
      @NonNull OoredooRegularFontTextView productDetails,
      @NonNull LinearLayout productInfoView, @NonNull OoredooBoldFontTextView productName,
      @NonNull OoredooRegularFontTextView productPrice, @NonNull QuantityView quantityViewDefault,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvProductInfo,
      @NonNull RecyclerView rvQuantities, @NonNull RecyclerView rvSizes,
      @NonNull OoredooRegularFontTextView stockStatus,
      @NonNull OoredooBoldFontTextView viewMoreBtn, @NonNull ClickableViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgSliderView = imgSliderView;
    this.indicator = indicator;
    this.ivIcon = ivIcon;
    this.nestedContainer = nestedContainer;
    this.productDetails = productDetails;
    this.productInfoView = productInfoView;
    this.productName = productName;
    this.productPrice = productPrice;
    this.quantityViewDefault = quantityViewDefault;
    this.rvColor = rvColor;
    this.rvProductInfo = rvProductInfo;
    this.rvQuantities = rvQuantities;
    this.rvSizes = rvSizes;
    this.stockStatus = stockStatus;
    this.viewMoreBtn = viewMoreBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not attached and
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToRoot is false, so
    // inflate returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.eshop_product_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null. Attaching happens
      // before bind, so if a child is missing, the root is already added to parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // For example, if viewMoreBtn and viewPager are both absent, every lookup up to stockStatus
    // succeeds. id is then set to viewMoreBtn's id, the break fires, and the message names only
    // viewMoreBtn.
    missingId: {
      id = R.id.btnBuy;
      OoredooButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.imgSliderView;
      RelativeLayout imgSliderView = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nestedContainer;
      NestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.productDetails;
      OoredooRegularFontTextView productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.productInfoView;
      LinearLayout productInfoView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoView == null) {
        break missingId;
      }

      id = R.id.productName;
      OoredooBoldFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      OoredooRegularFontTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.quantityView_default;
      QuantityView quantityViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (quantityViewDefault == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvProductInfo;
      RecyclerView rvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvProductInfo == null) {
        break missingId;
      }

      id = R.id.rvQuantities;
      RecyclerView rvQuantities = ViewBindings.findChildViewById(rootView, id);
      if (rvQuantities == null) {
        break missingId;
      }

      id = R.id.rvSizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.stockStatus;
      OoredooRegularFontTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.viewMoreBtn;
      OoredooBoldFontTextView viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ClickableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast assumes the root is a
      // LinearLayout.
      return new EshopProductDetailsBinding((LinearLayout) rootView, btnBuy, imgSliderView,
          indicator, ivIcon, nestedContainer, productDetails, productInfoView, productName,
          productPrice, quantityViewDefault, rvColor, rvProductInfo, rvQuantities, rvSizes,
          stockStatus, viewMoreBtn, viewPager);
    }
    // After a break, id holds the failing lookup's id, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
