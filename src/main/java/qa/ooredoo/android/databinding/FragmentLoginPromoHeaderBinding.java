/*
 * Binds the fragment_login_promo_header layout: a RelativeLayout root holding a PageIndicatorView
 * and an RtlViewPager from third-party libraries. bind finds both children and returns the holder,
 * or throws a NullPointerException naming whichever is missing first. Each inflate overload ends
 * in bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.rd.PageIndicatorView;

import qa.ooredoo.android.R;

public final class FragmentLoginPromoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView slidingDots;

  @NonNull
  public final RtlViewPager viewpager;

  private FragmentLoginPromoHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView slidingDots, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.slidingDots = slidingDots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPromoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPromoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here; when attachToParent is true, the root is added below and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login_promo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPromoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource is named sliding_dots_ while the field is slidingDots, so renaming one does
      // not rename the other.
      id = R.id.sliding_dots_;
      PageIndicatorView slidingDots = ViewBindings.findChildViewById(rootView, id);
      if (slidingDots == null) {
        break missingId;
      }

      // Only reached if the indicator was found; if the pager is missing, id now names viewpager.
      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentLoginPromoHeaderBinding((RelativeLayout) rootView, slidingDots, viewpager);
    }
    // Example: if the indicator is absent, id is still R.id.sliding_dots_, and the pager is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
