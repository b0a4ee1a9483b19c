/*
 * Binds the home_fragment_login_promo_header layout, a RelativeLayout root with an RtlViewPager
 * and a CircleIndicator. The inflate overloads build the tree and pass it to bind. bind looks up
 * sliding_dots and then viewpager, throws on the first one it cannot find, and otherwise casts the
 * root and builds the holder.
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

import me.relex.circleindicator.CircleIndicator;

import qa.ooredoo.android.R;

public final class HomeFragmentLoginPromoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the id sliding_dots, whose spelling differs from the field name.
   */
  @NonNull
  public final CircleIndicator slidingDots;

  @NonNull
  public final RtlViewPager viewpager;

  private HomeFragmentLoginPromoHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator slidingDots, @NonNull RtlViewPager viewpager) {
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
  public static HomeFragmentLoginPromoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentLoginPromoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.home_fragment_login_promo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentLoginPromoHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing required view.
    int id;
    missingId: {
      // sliding_dots is checked first. If it is missing, viewpager is never looked up and the
      // message names sliding_dots.
      id = R.id.sliding_dots;
      CircleIndicator slidingDots = ViewBindings.findChildViewById(rootView, id);
      if (slidingDots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found.
      return new HomeFragmentLoginPromoHeaderBinding((RelativeLayout) rootView, slidingDots,
          viewpager);
    }
    // Reports whichever id failed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
