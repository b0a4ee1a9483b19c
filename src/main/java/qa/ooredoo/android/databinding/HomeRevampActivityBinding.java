/*
 * Assembles the home_revamp_activity screen from a SwipeRefreshLayout root and six sections, each
 * an included layout with its own binding class. bind finds each section's root view by id and
 * passes it straight to that section's bind method, so the returned object exposes nested bindings
 * rather than raw views. A section missing from the tree stops binding with an exception naming
 * its id. Any exception thrown by a section's own bind propagates unchanged, before later sections
 * are looked up.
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

public final class HomeRevampActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the section's nested binding rather than its View; the section view itself is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final BenfitsHomeRevampFragmentBinding benefitsView;

  @NonNull
  public final PayBillHomeRevampFragmentBinding billView;

  @NonNull
  public final BoxOfJoyAndNojoomRevampFragmentBinding boxAndNojoomView;

  @NonNull
  public final LikeToSeeHomeRevampFragmentBinding likeSeeView;

  /**
   * Same object as rootView, since bind casts the root instead of looking up a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TailoredHomeRevampFragmentBinding tailoredView;

  @NonNull
  public final DataProgressUsageRevampFragmentBinding usage;

  private HomeRevampActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BenfitsHomeRevampFragmentBinding benefitsView,
      @NonNull PayBillHomeRevampFragmentBinding billView,
      @NonNull BoxOfJoyAndNojoomRevampFragmentBinding boxAndNojoomView,
      @NonNull LikeToSeeHomeRevampFragmentBinding likeSeeView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TailoredHomeRevampFragmentBinding tailoredView,
      @NonNull DataProgressUsageRevampFragmentBinding usage) {
    this.rootView = rootView;
    this.benefitsView = benefitsView;
    this.billView = billView;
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
  public static HomeRevampActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRevampActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's SwipeRefreshLayout and not
    // parent, which bind needs for its root cast.
    View root = inflater.inflate(R.layout.home_revamp_activity, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRevampActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups and nested binds alternate, so sections are bound in field order and the first
    // failure ends the method: with likeSeeView and usage both missing, the message names
    // likeSeeView.
    missingId: {
      id = R.id.benefitsView;
      View benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }
      // Runs only once the view exists; if this nested bind throws, later sections are never
      // looked up.
      BenfitsHomeRevampFragmentBinding binding_benefitsView = BenfitsHomeRevampFragmentBinding.bind(benefitsView);

      id = R.id.billView;
      View billView = ViewBindings.findChildViewById(rootView, id);
      if (billView == null) {
        break missingId;
      }
      PayBillHomeRevampFragmentBinding binding_billView = PayBillHomeRevampFragmentBinding.bind(billView);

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

      // Taken from the root itself, so there is no id check; the cast throws ClassCastException if
      // the root is another type.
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
      DataProgressUsageRevampFragmentBinding binding_usage = DataProgressUsageRevampFragmentBinding.bind(usage);

      // Reached only after all six sections were found and bound.
      return new HomeRevampActivityBinding((SwipeRefreshLayout) rootView, binding_benefitsView,
          binding_billView, binding_boxAndNojoomView, binding_likeSeeView, swipeRefreshLayout,
          binding_tailoredView, binding_usage);
    }
    // Turns the id stored by the last lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
