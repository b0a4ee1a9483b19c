/*
 * Binds fragment_nojoom_partner_categories, a FrameLayout root holding one RecyclerView, to a
 * typed field. inflate creates the tree and calls bind. bind finds the RecyclerView below the root
 * and builds the instance, or throws a NullPointerException naming the missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentNojoomPartnerCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once by the constructor, after bind has confirmed the view exists, so callers can use it
   * without a null check.
   */
  @NonNull
  public final RecyclerView nojoomPartnerCategoriesRV;

  private FragmentNojoomPartnerCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView nojoomPartnerCategoriesRV) {
    this.rootView = rootView;
    this.nojoomPartnerCategoriesRV = nojoomPartnerCategoriesRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomPartnerCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomPartnerCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nojoom_partner_categories, parent, false);
    // addView is called on parent only here, so a null parent with attachToParent set to true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomPartnerCategoriesBinding bind(@NonNull View rootView) {
    // A missing required child view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.nojoomPartnerCategoriesRV;
      // A view under this id whose class is not RecyclerView fails the assignment with
      // ClassCastException, not with the missing-id report below.
      RecyclerView nojoomPartnerCategoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (nojoomPartnerCategoriesRV == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentNojoomPartnerCategoriesBinding((FrameLayout) rootView,
          nojoomPartnerCategoriesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
