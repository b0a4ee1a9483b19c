/*
 * Holds the view tree of the mbb_home_revamp_fragment layout, whose root is a SwipeRefreshLayout.
 * Each included section is exposed as its own nested binding rather than as raw views. inflate
 * creates the tree and passes its root to bind. bind finds each include by ID and hands it to that
 * section's own bind, including MbbDataProgressUsageRevampFragmentBinding for the usage section.
 * If a whole section is missing, the error comes from here; if a view inside a section is missing,
 * the error comes from that section's bind.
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

public final class MbbHomeRevampFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BenfitsHomeRevampFragmentBinding benefitsView;

  @NonNull
  public final PayBillHomeRevampFragmentBinding billView;

  @NonNull
  public final HomeBottomViewBinding bottomView;

  @NonNull
  public final BoxOfJoyAndNojoomRevampFragmentBinding boxAndNojoomView;

  @NonNull
  public final LikeToSeeHomeRevampFragmentBinding likeSeeView;

  /**
   * Refers to the same object as rootView. It is the root itself, not a child found by ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TailoredHomeRevampFragmentBinding tailoredView;

  /**
   * Views inside the usage section are reached through this nested binding, for example
   * usage.tvRemaining.
   */
  @NonNull
  public final MbbDataProgressUsageRevampFragmentBinding usage;

  private MbbHomeRevampFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BenfitsHomeRevampFragmentBinding benefitsView,
      @NonNull PayBillHomeRevampFragmentBinding billView, @NonNull HomeBottomViewBinding bottomView,
      @NonNull BoxOfJoyAndNojoomRevampFragmentBinding boxAndNojoomView,
      @NonNull LikeToSeeHomeRevampFragmentBinding likeSeeView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TailoredHomeRevampFragmentBinding tailoredView,
      @NonNull MbbDataProgressUsageRevampFragmentBinding usage) {
    this.rootView = rootView;
    this.benefitsView = benefitsView;
    this.billView = billView;
    this.bottomView = bottomView;
    this.boxAndNojoomView = boxAndNojoomView;
    this.likeSeeView = likeSeeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tailoredView = tailoredView;
    this.usage = usage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbbHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbbHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same pattern as the other bindings: inflate without attaching so the layout's own root
    // comes back, then attach by hand if asked.
    View root = inflater.inflate(R.layout.mbb_home_revamp_fragment, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbbHomeRevampFragmentBinding bind(@NonNull View rootView) {
    // Every included layout is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.benefitsView;
      // Each include is found as a plain View. Its concrete class is checked only inside the
      // nested bind.
      View benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }
      // The nested bind throws its own exception directly instead of breaking out of this block. A
      // view missing inside the benefits section is therefore reported by its inner ID, and the
      // includes after it are not checked.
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

      // This needs no lookup and does not change id. It can only fail with a ClassCastException,
      // when the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tailoredView;
      View tailoredView = ViewBindings.findChildViewById(rootView, id);
      if (tailoredView == null) {
        break missingId;
      }
      TailoredHomeRevampFragmentBinding binding_tailoredView = TailoredHomeRevampFragmentBinding.bind(tailoredView);

      id = R.id.usage;
      View usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }
      // The nested bind casts the include's root to RelativeLayout. The usage include must
      // therefore be rooted in a RelativeLayout and contain all of its required views. If, say,
      // its tvRemaining is missing, the exception names tvRemaining, not usage.
      MbbDataProgressUsageRevampFragmentBinding binding_usage = MbbDataProgressUsageRevampFragmentBinding.bind(usage);

      return new MbbHomeRevampFragmentBinding((SwipeRefreshLayout) rootView, binding_benefitsView,
          binding_billView, binding_bottomView, binding_boxAndNojoomView, binding_likeSeeView,
          swipeRefreshLayout, binding_tailoredView, binding_usage);
    }
    // Reached only when an include itself is absent. id then holds that include's ID, since any
    // failure inside a nested bind throws before reaching this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
