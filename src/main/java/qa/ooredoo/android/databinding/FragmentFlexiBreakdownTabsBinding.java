/*
 * Binds the flexi breakdown screen: a tab strip, back and icon images, title, description and
 * phone-number text, and an RtlViewPager. inflate loads the layout and defers to bind. bind looks
 * up all seven children by ID in field order and wraps them with the LinearLayout root, or throws
 * naming the first ID it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentFlexiBreakdownTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name is camelCase while its layout ID, breakdown_tabs, uses underscores; renaming one
   * does not rename the other.
   */
  @NonNull
  public final TabLayout breakdownTabs;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvBreakDownDesc;

  /**
   * Uses OoredooTextView from the Customs package, unlike the plain TextView used for the
   * description and phone number.
   */
  @NonNull
  public final OoredooTextView tvBreakdownTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * RtlViewPager comes from the com.booking.rtlviewpager library, so the layout must declare that
   * exact class for this lookup to succeed.
   */
  @NonNull
  public final RtlViewPager viewpager;

  /**
   * The two ImageView and the two TextView parameters can be swapped without a compile error, so
   * order must match the call in bind.
   */
  private FragmentFlexiBreakdownTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout breakdownTabs, @NonNull ImageView imgBack, @NonNull ImageView imgIcon,
      @NonNull TextView tvBreakDownDesc, @NonNull OoredooTextView tvBreakdownTitle,
      @NonNull TextView tvPhoneNumber, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.breakdownTabs = breakdownTabs;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.tvBreakDownDesc = tvBreakDownDesc;
    this.tvBreakdownTitle = tvBreakdownTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexiBreakdownTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexiBreakdownTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; any attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_flexi_breakdown_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexiBreakdownTabsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return, leaving id set to the ID that failed.
    missingId: {
      id = R.id.breakdown_tabs;
      // findChildViewById infers TabLayout from this assignment; a view with this ID but another
      // class throws ClassCastException instead of breaking.
      TabLayout breakdownTabs = ViewBindings.findChildViewById(rootView, id);
      if (breakdownTabs == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvBreakDownDesc;
      TextView tvBreakDownDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakDownDesc == null) {
        break missingId;
      }

      id = R.id.tvBreakdownTitle;
      OoredooTextView tvBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentFlexiBreakdownTabsBinding((LinearLayout) rootView, breakdownTabs, imgBack,
          imgIcon, tvBreakDownDesc, tvBreakdownTitle, tvPhoneNumber, viewpager);
    }
    // Reached only through a break, so id is always one of the seven IDs looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
