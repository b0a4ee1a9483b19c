/*
 * Holds typed references to the views of a layout rooted in a LinearLayout: two radio buttons, a
 * SegmentedGroup and one view typed only as View. inflate builds the tree and passes it to bind,
 * which looks up the four ids in order and either builds the binding or throws, naming the first
 * id not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import qa.ooredoo.android.R;

/**
 * A view binding class for the layout resource {@code eshop_order_shipping_info.xml}.
 */
@SuppressWarnings("unused")
public final class EshopOrderShippingInfoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnHomeDelivery;

  @NonNull
  public final RadioButton btnPickup;

  @NonNull
  public final SegmentedGroup segmentView;

  /**
   * Typed as plain View, so any view class with this id is accepted; callers must cast it to use
   * anything more specific.
   */
  @NonNull
  public final View shipmentPager;

  private EshopOrderShippingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnHomeDelivery, @NonNull RadioButton btnPickup,
      @NonNull SegmentedGroup segmentView, @NonNull View shipmentPager) {
    this.rootView = rootView;
    this.btnHomeDelivery = btnHomeDelivery;
    this.btnPickup = btnPickup;
    this.segmentView = segmentView;
    this.shipmentPager = shipmentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopOrderShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopOrderShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only decides the root's LayoutParams; attaching is done by hand below so that the
    // bound root is the inflated view, not parent.
    View root = inflater.inflate(R.layout.eshop_order_shipping_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopOrderShippingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnHomeDelivery;
      RadioButton btnHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeDelivery == null) {
        break missingId;
      }

      id = R.id.btnPickup;
      RadioButton btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.segmentView;
      // A view with this id that is not a SegmentedGroup throws ClassCastException at this
      // assignment.
      SegmentedGroup segmentView = ViewBindings.findChildViewById(rootView, id);
      if (segmentView == null) {
        break missingId;
      }

      id = R.id.shipmentPager;
      View shipmentPager = ViewBindings.findChildViewById(rootView, id);
      if (shipmentPager == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new EshopOrderShippingInfoBinding((LinearLayout) rootView, btnHomeDelivery, btnPickup,
          segmentView, shipmentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
