/*
 * Binds the registration-options layout to typed fields for a tab strip, a description text view
 * and a pager under a LinearLayout root. inflate creates the views and hands the root to bind,
 * which finds the three children in order and builds the immutable holder. Nothing here links the
 * tabs to the pager or fills either one; the class only keeps references for the caller to wire
 * up.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRegisterOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout registerTabs;

  @NonNull
  public final OoredooRegularFontTextView tvLoginDescription;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * The constructor only stores references, and bind has already checked each one for null.
   */
  private FragmentRegisterOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout registerTabs, @NonNull OoredooRegularFontTextView tvLoginDescription,
      @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.registerTabs = registerTabs;
    this.tvLoginDescription = tvLoginDescription;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching on the next lines keeps the layout's own root as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_register_options, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the order tabs, description, pager, and that order decides which id is
      // reported when several are missing.
      id = R.id.register_tabs;
      TabLayout registerTabs = ViewBindings.findChildViewById(rootView, id);
      if (registerTabs == null) {
        break missingId;
      }

      id = R.id.tvLoginDescription;
      OoredooRegularFontTextView tvLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDescription == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRegisterOptionsBinding((LinearLayout) rootView, registerTabs,
          tvLoginDescription, viewpager);
    }
    // id still holds the id of the failed lookup. If both tvLoginDescription and viewpager are
    // missing, only tvLoginDescription appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
