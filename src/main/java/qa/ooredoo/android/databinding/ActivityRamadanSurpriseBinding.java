/*
 * Wraps the activity_ramadan_surprise layout: a moon image, a page indicator, three text views in
 * the app's regular and bold font classes, and an RtlViewPager. The inflate overloads create the
 * tree from the layout and pass its root to bind. bind checks six child IDs in field order and
 * either builds the binding or throws. The constructor is private, so bind is the only way to get
 * an instance and every field is non-null once built.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.rd.PageIndicatorView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityRamadanSurpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final OoredooRegularFontTextView txtDate;

  @NonNull
  public final OoredooRegularFontTextView txtGiftDescription;

  @NonNull
  public final OoredooBoldFontTextView txtHijriDate;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Takes views that have already been found. It does no lookups or checks itself and relies on
   * bind to have rejected any null.
   */
  private ActivityRamadanSurpriseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoon,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull OoredooRegularFontTextView txtDate,
      @NonNull OoredooRegularFontTextView txtGiftDescription,
      @NonNull OoredooBoldFontTextView txtHijriDate, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.ivMoon = ivMoon;
    this.pageIndicatorView = pageIndicatorView;
    this.txtDate = txtDate;
    this.txtGiftDescription = txtGiftDescription;
    this.txtHijriDate = txtHijriDate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRamadanSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRamadanSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, which gives a detached root with
    // no parent-derived layout params.
    View root = inflater.inflate(R.layout.activity_ramadan_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRamadanSurpriseBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss, so only the first absent view is
    // reported even if several are missing. With txt_date and viewPager both absent, the message
    // names txt_date.
    missingId: {
      id = R.id.ivMoon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, R.id.ivMoon);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, R.id.pageIndicatorView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.txt_date;
      OoredooRegularFontTextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txt_date);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_gift_description;
      OoredooRegularFontTextView txtGiftDescription = ViewBindings.findChildViewById(rootView, R.id.txt_gift_description);
      if (txtGiftDescription == null) {
        break missingId;
      }

      id = R.id.txt_hijri_date;
      OoredooBoldFontTextView txtHijriDate = ViewBindings.findChildViewById(rootView, R.id.txt_hijri_date);
      if (txtHijriDate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRamadanSurpriseBinding((LinearLayout) rootView, ivMoon, pageIndicatorView,
          txtDate, txtGiftDescription, txtHijriDate, viewPager);
    }
    // Reached only through a break, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
