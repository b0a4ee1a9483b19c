/*
 * Binds a layout with a LinearLayout root and a single required image view, ivEarn, which bind
 * finds by id after inflate creates the tree. If the image view is missing, bind throws
 * NullPointerException with its resource name instead of returning a binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentNojoomEarnViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEarn;

  private FragmentNojoomEarnViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEarn) {
    this.rootView = rootView;
    this.ivEarn = ivEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomEarnViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomEarnViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true the root is added to
    // parent here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_nojoom_earn_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomEarnViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivEarn;
      // The found view is cast to AppCompatImageView on assignment; a view of another class under
      // R.id.ivEarn throws ClassCastException.
      AppCompatImageView ivEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivEarn == null) {
        break missingId;
      }

      return new FragmentNojoomEarnViewpagerBinding((LinearLayout) rootView, ivEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
