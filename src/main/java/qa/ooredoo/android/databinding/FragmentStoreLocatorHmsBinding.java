/*
 * Binds the views of the store-locator layout to typed fields so callers reach them without their
 * own id lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves every required child by id, stops at the first one absent, and only then builds the
 * holder. The root is itself a SlidingUpPanelLayout and also fills the slidingLayout field, so
 * getRoot and slidingLayout return the same object. Code that already holds an inflated tree calls
 * bind directly.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import qa.ooredoo.android.R;

public final class FragmentStoreLocatorHmsBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout llDragView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioButton ooredooSSMRadioBtn;

  @NonNull
  public final RadioButton ooredooShopsRadioBtn;

  /**
   * Holds the same reference as rootView: bind takes it by casting the root rather than by an id
   * lookup, so no id on the root is needed for this field.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final RecyclerView storesList;

  private FragmentStoreLocatorHmsBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LinearLayout llDragView, @NonNull MapView mapView,
      @NonNull RadioButton ooredooSSMRadioBtn, @NonNull RadioButton ooredooShopsRadioBtn,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull RecyclerView storesList) {
    this.rootView = rootView;
    this.llDragView = llDragView;
    this.mapView = mapView;
    this.ooredooSSMRadioBtn = ooredooSSMRadioBtn;
    this.ooredooShopsRadioBtn = ooredooShopsRadioBtn;
    this.slidingLayout = slidingLayout;
    this.storesList = storesList;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreLocatorHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreLocatorHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned value the
    // inflated root, which bind needs, while parent still supplies layout parameters; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_store_locator_hms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLocatorHmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDragView;
      LinearLayout llDragView = ViewBindings.findChildViewById(rootView, id);
      if (llDragView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ooredooSSMRadioBtn;
      RadioButton ooredooSSMRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ooredooSSMRadioBtn == null) {
        break missingId;
      }

      id = R.id.ooredooShopsRadioBtn;
      RadioButton ooredooShopsRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ooredooShopsRadioBtn == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before storesList is even checked.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.storesList;
      RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
        break missingId;
      }

      return new FragmentStoreLocatorHmsBinding((SlidingUpPanelLayout) rootView, llDragView,
          mapView, ooredooSSMRadioBtn, ooredooShopsRadioBtn, slidingLayout, storesList);
    }
    // id still holds the value assigned just before the failed lookup; for example, a layout
    // lacking llDragView reports that id's resource name, and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
