/*
 * Binds the views of the fragment_change_plan_finish layout, including a nested binding for an
 * included sub-layout. inflate always hands the new root to bind. bind resolves each id in order,
 * wraps the included view in ChangePlanItemsBinding, and builds the instance only when every
 * lookup succeeds. The first missing id aborts with a NullPointerException naming that id's
 * resource.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentChangePlanFinishBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnSubscribe;

  @NonNull
  public final ImageView imgClose;

  /**
   * This field holds a nested binding object rather than a View, so callers reach the included
   * layout's children through its fields.
   */
  @NonNull
  public final ChangePlanItemsBinding mylayout;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final CardView subscribeCard;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final OoredooHeavyFontTextView tvTryAgain;

  private FragmentChangePlanFinishBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnSubscribe, @NonNull ImageView imgClose,
      @NonNull ChangePlanItemsBinding mylayout, @NonNull RecyclerView rvSummary,
      @NonNull CardView subscribeCard, @NonNull TextView tvMsg,
      @NonNull OoredooHeavyFontTextView tvTryAgain) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.imgClose = imgClose;
    this.mylayout = mylayout;
    this.rvSummary = rvSummary;
    this.subscribeCard = subscribeCard;
    this.tvMsg = tvMsg;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePlanFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePlanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. Attaching happens
    // by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_plan_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePlanFinishBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the break leaves id holding that view's id for the error message after
    // the block. When several views are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.btnSubscribe;
      OoredooButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.mylayout;
      // The included layout's root is found as a plain View and then given to
      // ChangePlanItemsBinding.bind.
      View mylayout = ViewBindings.findChildViewById(rootView, id);
      if (mylayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw its own missing-view error. It runs
      // before rvSummary and the later ids are checked, so a fault inside the include is reported
      // first.
      ChangePlanItemsBinding binding_mylayout = ChangePlanItemsBinding.bind(mylayout);

      id = R.id.rvSummary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.subscribeCard;
      CardView subscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      OoredooHeavyFontTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other type throws a
      // ClassCastException.
      return new FragmentChangePlanFinishBinding((NestedScrollView) rootView, btnSubscribe, imgClose,
          binding_mylayout, rvSummary, subscribeCard, tvMsg, tvTryAgain);
    }
    // getResourceName turns the failed int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
