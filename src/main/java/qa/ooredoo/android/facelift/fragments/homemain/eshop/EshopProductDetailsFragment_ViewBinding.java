/*
 * Connects an EshopProductDetailsFragment to the views of an inflated layout. The constructor
 * looks up seventeen views by resource id and stores each one in the matching fragment field, and
 * unbind later clears the same fields. The two calls form a pair for each view hierarchy. After
 * unbind the object holds no fragment and refuses to run again.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import me.himanshusoni.quantityview.QuantityView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.ClickableViewPager;

public class EshopProductDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private EshopProductDetailsFragment target;

  /**
   * Every lookup uses the required-view helper. If the layout lacks any of these ids, or holds a
   * view of a different type, construction stops with an exception whose message names the field
   * given in the quoted description. Fields assigned before the failing lookup keep their values.
   */
  public EshopProductDetailsFragment_ViewBinding(EshopProductDetailsFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ClickableViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.stockStatus = Utils.findRequiredViewAsType(source, R.id.stockStatus, "field 'stockStatus'", OoredooRegularFontTextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", OoredooBoldFontTextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", OoredooRegularFontTextView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
    target.rvSizes = Utils.findRequiredViewAsType(source, R.id.rvSizes, "field 'rvSizes'", RecyclerView.class);
    // This is the one binding where the id and the field name differ: the layout id
    // quantityView_default is stored in the field quantityViewDefault.
    target.quantityViewDefault = Utils.findRequiredViewAsType(source, R.id.quantityView_default, "field 'quantityViewDefault'", QuantityView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btnBuy, "field 'btnBuy'", OoredooButton.class);
    target.productDetails = Utils.findRequiredViewAsType(source, R.id.productDetails, "field 'productDetails'", OoredooRegularFontTextView.class);
    target.rvProductInfo = Utils.findRequiredViewAsType(source, R.id.rvProductInfo, "field 'rvProductInfo'", RecyclerView.class);
    target.productInfoView = Utils.findRequiredViewAsType(source, R.id.productInfoView, "field 'productInfoView'", LinearLayout.class);
    target.imgSliderView = Utils.findRequiredViewAsType(source, R.id.imgSliderView, "field 'imgSliderView'", RelativeLayout.class);
    target.nestedContainer = Utils.findRequiredViewAsType(source, R.id.nestedContainer, "field 'nestedContainer'", NestedScrollView.class);
    target.viewMoreBtn = Utils.findRequiredViewAsType(source, R.id.viewMoreBtn, "field 'viewMoreBtn'", TextView.class);
    target.rvQuantities = Utils.findRequiredViewAsType(source, R.id.rvQuantities, "field 'rvQuantities'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below can still
    // reach the fragment.
    EshopProductDetailsFragment target = this.target;
    // A second call finds the target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the destroyed view hierarchy be released while the
    // fragment instance lives on. Any later use of these fields fails fast with a
    // NullPointerException.
    target.viewPager = null;
    target.indicator = null;
    target.stockStatus = null;
    target.productName = null;
    target.ivIcon = null;
    target.productPrice = null;
    target.rvColor = null;
    target.rvSizes = null;
    target.quantityViewDefault = null;
    target.btnBuy = null;
    target.productDetails = null;
    target.rvProductInfo = null;
    target.productInfoView = null;
    target.imgSliderView = null;
    target.nestedContainer = null;
    target.viewMoreBtn = null;
    target.rvQuantities = null;
  }
}
