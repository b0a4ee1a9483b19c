/*
 * Wraps the inflated prepaid home screen layout. Its root is a swipe-to-refresh container, and it
 * holds seven nested section bindings plus that container as typed fields. Callers get an instance
 * from inflate, which inflates the layout and hands the root to bind, or they call bind directly
 * on a view that is already inflated. bind looks up each section by id in a fixed order and binds
 * it with that section's own bind method. It throws on the first section it cannot find in the
 * tree. All fields are final, so a binding always reflects the view tree it was built from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class HomeRevampFragmentPrepaidBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BenfitsHomeRevampFragmentPrepaidBinding benefitsView;

  @NonNull
  public final PayBillHomeRevampFragmentPrepaidBinding billView;

  @NonNull
  public final HomeBottomViewBinding bottomView;

  @NonNull
  public final BoxOfJoyAndNojoomRevampFragmentPrepaidBinding boxAndNojoomView;

  @NonNull
  public final LikeToSeeHomeRevampFragmentPrepaidBinding likeSeeView;

  /**
   * bind does not look this up as a child. It casts the root itself, so this field and getRoot
   * return the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TailoredHomeRevampFragmentRvBinding tailoredViewRVLayout;

  @NonNull
  public final DataProgressUsageRevampFragmentPrepaidBinding usage;

  private HomeRevampFragmentPrepaidBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BenfitsHomeRevampFragmentPrepaidBinding benefitsView,
      @NonNull PayBillHomeRevampFragmentPrepaidBinding billView,
      @NonNull HomeBottomViewBinding bottomView,
      @NonNull BoxOfJoyAndNojoomRevampFragmentPrepaidBinding boxAndNojoomView,
      @NonNull LikeToSeeHomeRevampFragmentPrepaidBinding likeSeeView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TailoredHomeRevampFragmentRvBinding tailoredViewRVLayout,
      @NonNull DataProgressUsageRevampFragmentPrepaidBinding usage) {
    this.rootView = rootView;
    this.benefitsView = benefitsView;
    this.billView = billView;
    this.bottomView = bottomView;
    this.boxAndNojoomView = boxAndNojoomView;
    this.likeSeeView = likeSeeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tailoredViewRVLayout = tailoredViewRVLayout;
    this.usage = usage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout attributes
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is used here only to build the root's
    // layout params, and attaching is done by hand below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.home_revamp_fragment_prepaid, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRevampFragmentPrepaidBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id, so
    // the code after the block can name it. Reaching the return inside the block means every
    // required view was found.
    missingId: {
      id = R.id.benefitsView;
      View benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A view missing inside this section therefore
      // throws from the section's own bind before any later section is checked.
      BenfitsHomeRevampFragmentPrepaidBinding binding_benefitsView = BenfitsHomeRevampFragmentPrepaidBinding.bind(benefitsView);

      id = R.id.billView;
      View billView = ViewBindings.findChildViewById(rootView, id);
      if (billView == null) {
        break missingId;
      }
      PayBillHomeRevampFragmentPrepaidBinding binding_billView = PayBillHomeRevampFragmentPrepaidBinding.bind(billView);

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      HomeBottomViewBinding binding_bottomView = HomeBottomViewBinding.bind(bottomView);

      id = R.id.boxAndNojoomView;
      View boxAndNojoomView = ViewBindings.findChildViewById(rootView, id);
      if (boxAndNojoomView == null) {
        break missingId;
      }
      BoxOfJoyAndNojoomRevampFragmentPrepaidBinding binding_boxAndNojoomView = BoxOfJoyAndNojoomRevampFragmentPrepaidBinding.bind(boxAndNojoomView);

      id = R.id.likeSeeView;
      View likeSeeView = ViewBindings.findChildViewById(rootView, id);
      if (likeSeeView == null) {
        break missingId;
      }
      LikeToSeeHomeRevampFragmentPrepaidBinding binding_likeSeeView = LikeToSeeHomeRevampFragmentPrepaidBinding.bind(likeSeeView);

      // Throws ClassCastException if the layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // This id constant is spelled with an underscore, unlike the field it fills.
      id = R.id.tailoredViewRV_layout;
      View tailoredViewRVLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailoredViewRVLayout == null) {
        break missingId;
      }
      TailoredHomeRevampFragmentRvBinding binding_tailoredViewRVLayout = TailoredHomeRevampFragmentRvBinding.bind(tailoredViewRVLayout);

      id = R.id.usage;
      View usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }
      DataProgressUsageRevampFragmentPrepaidBinding binding_usage = DataProgressUsageRevampFragmentPrepaidBinding.bind(usage);

      return new HomeRevampFragmentPrepaidBinding((SwipeRefreshLayout) rootView, binding_benefitsView,
          binding_billView, binding_bottomView, binding_boxAndNojoomView, binding_likeSeeView,
          swipeRefreshLayout, binding_tailoredViewRVLayout, binding_usage);
    }
    // id is the last value assigned before the break. For example, if benefitsView is found but
    // billView is absent, the message carries the resource name of R.id.billView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
