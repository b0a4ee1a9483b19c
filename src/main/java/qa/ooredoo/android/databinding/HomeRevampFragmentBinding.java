/*
 * Builds the home_revamp_fragment screen binding: a SwipeRefreshLayout root plus seven included
 * sections, each wrapped in its own binding class. inflate creates the tree and passes the root to
 * bind. bind looks up each section by id and immediately binds it, one at a time in field order.
 * An exception from either a missing id or a section's own bind stops the remaining sections. The
 * returned object therefore holds nested bindings, and the swipeRefreshLayout field refers to the
 * root itself.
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

public final class HomeRevampFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BenfitsHomeRevampFragmentBinding benefitsView;

  @NonNull
  public final PayBillHomeRevampFragmentBinding billView;

  /**
   * Nested binding for the view with id bottomView, created by HomeBottomViewBinding.bind.
   */
  @NonNull
  public final HomeBottomViewBinding bottomView;

  @NonNull
  public final BoxOfJoyAndNojoomRevampFragmentBinding boxAndNojoomView;

  @NonNull
  public final LikeToSeeHomeRevampFragmentBinding likeSeeView;

  /**
   * Same object as rootView, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the view whose id is tailoredView_layout, bound through
   * TailoredHomeRevampFragmentRvBinding.
   */
  @NonNull
  public final TailoredHomeRevampFragmentRvBinding tailoredViewLayout;

  @NonNull
  public final DataProgressUsageRevampFragmentBinding usage;

  private HomeRevampFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BenfitsHomeRevampFragmentBinding benefitsView,
      @NonNull PayBillHomeRevampFragmentBinding billView, @NonNull HomeBottomViewBinding bottomView,
      @NonNull BoxOfJoyAndNojoomRevampFragmentBinding boxAndNojoomView,
      @NonNull LikeToSeeHomeRevampFragmentBinding likeSeeView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TailoredHomeRevampFragmentRvBinding tailoredViewLayout,
      @NonNull DataProgressUsageRevampFragmentBinding usage) {
    this.rootView = rootView;
    this.benefitsView = benefitsView;
    this.billView = billView;
    this.bottomView = bottomView;
    this.boxAndNojoomView = boxAndNojoomView;
    this.likeSeeView = likeSeeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tailoredViewLayout = tailoredViewLayout;
    this.usage = usage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own SwipeRefreshLayout root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.home_revamp_fragment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRevampFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Section checks follow field order; if both billView and usage were missing, the message
    // would name billView.
    missingId: {
      id = R.id.benefitsView;
      View benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }
      // Called only after the lookup succeeded; an exception thrown here leaves every later
      // section unbound and is not caught below.
      BenfitsHomeRevampFragmentBinding binding_benefitsView = BenfitsHomeRevampFragmentBinding.bind(benefitsView);

      id = R.id.billView;
      View billView = ViewBindings.findChildViewById(rootView, id);
      if (billView == null) {
        break missingId;
      }
      PayBillHomeRevampFragmentBinding binding_billView = PayBillHomeRevampFragmentBinding.bind(billView);

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Binds the bottom section through its own binding class, as with the sections before it.
      HomeBottomViewBinding binding_bottomView = HomeBottomViewBinding.bind(bottomView);

      id = R.id.boxAndNojoomView;
      View boxAndNojoomView = ViewBindings.findChildViewById(rootView, id);
      if (boxAndNojoomView == null) {
        break missingId;
      }
      BoxOfJoyAndNojoomRevampFragmentBinding binding_boxAndNojoomView = BoxOfJoyAndNojoomRevampFragmentBinding.bind(boxAndNojoomView);

      id = R.id.likeSeeView;
      View likeSeeView = ViewBindings.findChildViewById(rootView, id);
      if (likeSeeView == null) {
        break missingId;
      }
      LikeToSeeHomeRevampFragmentBinding binding_likeSeeView = LikeToSeeHomeRevampFragmentBinding.bind(likeSeeView);

      // No id lookup is needed, as the root is itself the refresh layout; the cast throws
      // ClassCastException for any other root type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tailoredView_layout;
      View tailoredViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailoredViewLayout == null) {
        break missingId;
      }
      // The id tailoredView_layout is the one that must exist in the tree; a missing one is
      // reported under that name.
      TailoredHomeRevampFragmentRvBinding binding_tailoredViewLayout = TailoredHomeRevampFragmentRvBinding.bind(tailoredViewLayout);

      id = R.id.usage;
      View usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }
      DataProgressUsageRevampFragmentBinding binding_usage = DataProgressUsageRevampFragmentBinding.bind(usage);

      // Reached only after all seven sections were found and bound.
      return new HomeRevampFragmentBinding((SwipeRefreshLayout) rootView, binding_benefitsView,
          binding_billView, binding_bottomView, binding_boxAndNojoomView, binding_likeSeeView,
          swipeRefreshLayout, binding_tailoredViewLayout, binding_usage);
    }
    // getResourceName maps the stored id to its resource name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing section with the same message format used by the other bind methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
