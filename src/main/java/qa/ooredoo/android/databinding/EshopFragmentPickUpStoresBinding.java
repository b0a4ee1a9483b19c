/*
 * Binds the pick-up stores layout, whose root is a LinearLayout, to six required children: a
 * button, two LinearLayouts, a RecyclerView and two text views. inflate expands the layout
 * resource and then calls bind, and bind also works on a root inflated elsewhere. bind finds each
 * child by id in declaration order and breaks out at the first null to throw with that view's
 * resource name. Only when all six are found does it call the private constructor, so each field
 * of a returned binding is non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopFragmentPickUpStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnProceedToPay;

  @NonNull
  public final LinearLayout nestedContainer;

  @NonNull
  public final LinearLayout proccedView;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final OoredooRegularFontTextView tvPassTermsCondition;

  @NonNull
  public final OoredooRegularFontTextView tvPickUpStoreMsg;

  private EshopFragmentPickUpStoresBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnProceedToPay, @NonNull LinearLayout nestedContainer,
      @NonNull LinearLayout proccedView, @NonNull RecyclerView rvStores,
      @NonNull OoredooRegularFontTextView tvPassTermsCondition,
      @NonNull OoredooRegularFontTextView tvPickUpStoreMsg) {
    this.rootView = rootView;
    this.btnProceedToPay = btnProceedToPay;
    this.nestedContainer = nestedContainer;
    this.proccedView = proccedView;
    this.rvStores = rvStores;
    this.tvPassTermsCondition = tvPassTermsCondition;
    this.tvPickUpStoreMsg = tvPickUpStoreMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFragmentPickUpStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFragmentPickUpStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's LinearLayout root, which bind
    // then casts. With true it would return the parent instead. The parent is still passed so the
    // root gets LayoutParams for it.
    View root = inflater.inflate(R.layout.eshop_fragment_pick_up_stores, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFragmentPickUpStoresBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing view. For example,
    // if rvStores is missing, the three views before it are found, id holds R.id.rvStores, and the
    // two text views are never searched.
    missingId: {
      id = R.id.btnProceedToPay;
      OoredooButton btnProceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPay == null) {
        break missingId;
      }

      id = R.id.nestedContainer;
      LinearLayout nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.proccedView;
      LinearLayout proccedView = ViewBindings.findChildViewById(rootView, id);
      if (proccedView == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.tvPassTermsCondition;
      OoredooRegularFontTextView tvPassTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvPickUpStoreMsg;
      OoredooRegularFontTextView tvPickUpStoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpStoreMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new EshopFragmentPickUpStoresBinding((LinearLayout) rootView, btnProceedToPay,
          nestedContainer, proccedView, rvStores, tvPassTermsCondition, tvPickUpStoreMsg);
    }
    // getResourceName produces the package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
