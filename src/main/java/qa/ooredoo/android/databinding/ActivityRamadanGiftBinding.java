/*
 * Wraps the activity_ramadan_gift layout, exposing a close icon, its RelativeLayout container, a
 * page indicator and an RtlViewPager as final fields. inflate builds the tree and defers to bind,
 * which resolves the four children in a fixed order and fails on the first one that is absent.
 * Once bound, the fields never change, so a binding is tied to the one tree it was built from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.rd.PageIndicatorView;

import qa.ooredoo.android.R;

public final class ActivityRamadanGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout lrClose;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RtlViewPager viewPager;

  private ActivityRamadanGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout lrClose,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lrClose = lrClose;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRamadanGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRamadanGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ramadan_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRamadanGiftBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // missing. For example, if lrClose is absent, ivClose's ID has already been replaced and the
    // message names lrClose.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lrClose;
      RelativeLayout lrClose = ViewBindings.findChildViewById(rootView, R.id.lrClose);
      if (lrClose == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, R.id.pageIndicatorView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is any other type fails
      // here with ClassCastException instead of returning a binding.
      return new ActivityRamadanGiftBinding((LinearLayout) rootView, ivClose, lrClose,
          pageIndicatorView, viewPager);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
