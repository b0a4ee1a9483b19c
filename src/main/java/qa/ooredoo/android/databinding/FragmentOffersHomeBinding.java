/*
 * Binds a LinearLayout-rooted offers home layout holding a back image, a TabLayout, a title and an
 * RtlViewPager. Either inflate overload delegates to bind, which resolves the four views by id in
 * a fixed order and builds the binding only when all are found, otherwise throwing with the first
 * missing id's name.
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

import qa.ooredoo.android.R;

public final class FragmentOffersHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout loginTabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Private; bind is the only caller, and only after every argument has been checked for null.
   */
  private FragmentOffersHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TabLayout loginTabs, @NonNull TextView tvTitle, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.loginTabs = loginTabs;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attaching, if requested, is done just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offers_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The TabLayout is looked up under the id login_tabs but stored in the field loginTabs.
      id = R.id.login_tabs;
      TabLayout loginTabs = ViewBindings.findChildViewById(rootView, id);
      if (loginTabs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentOffersHomeBinding((LinearLayout) rootView, imgBack, loginTabs, tvTitle,
          viewpager);
    }
    // Resolves the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
