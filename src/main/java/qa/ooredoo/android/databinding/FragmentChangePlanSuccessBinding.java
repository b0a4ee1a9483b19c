/*
 * Binds the fragment_change_plan_success layout, whose root is a NestedScrollView, to four typed
 * child references. The inflate overloads build the view tree and pass it to bind. bind finds
 * imgHome, imgSuccess, ratingContainer and tvCompleted in that order. It stops at the first one
 * that is absent and throws a NullPointerException that names it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentChangePlanSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final OoredooHeavyFontTextView tvCompleted;

  private FragmentChangePlanSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgHome, @NonNull ImageView imgSuccess,
      @NonNull FrameLayout ratingContainer, @NonNull OoredooHeavyFontTextView tvCompleted) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgSuccess = imgSuccess;
    this.ratingContainer = ratingContainer;
    this.tvCompleted = tvCompleted;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePlanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePlanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view rather than parent. The
    // addView below then attaches it only on request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_plan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePlanSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // code after the block can name it.
    missingId: {
      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      OoredooHeavyFontTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a NestedScrollView, so bind
      // works only on a view whose root has that type.
      return new FragmentChangePlanSuccessBinding((NestedScrollView) rootView, imgHome, imgSuccess,
          ratingContainer, tvCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
