/*
 * Binds a layout with a ConstraintLayout root and one required FrameLayout child, the
 * offers_fragment view, held in the offersFragment field. Each inflate path funnels into bind,
 * which builds the wrapper only after finding that child.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityOffersRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout offersFragment;

  private ActivityOffersRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout offersFragment) {
    this.rootView = rootView;
    this.offersFragment = offersFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true, the addView below attaches it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_offers_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersRevampBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the view that was
    // not found, for the exception built after the block.
    missingId: {
      id = R.id.offers_fragment;
      FrameLayout offersFragment = ViewBindings.findChildViewById(rootView, id);
      if (offersFragment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityOffersRevampBinding((ConstraintLayout) rootView, offersFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
