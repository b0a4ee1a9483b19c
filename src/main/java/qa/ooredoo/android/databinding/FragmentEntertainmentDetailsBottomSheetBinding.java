/*
 * Wraps the fragment_entertainment_details_bottom_sheet layout, rooted at a ConstraintLayout. It
 * exposes an image view, a nested ConstraintLayout, a ViewPager, a RecyclerView and two labels as
 * typed fields. inflate creates the root unattached, optionally adds it to a parent, and hands it
 * to bind. bind checks the IDs in declaration order and throws a NullPointerException naming the
 * first missing one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentEntertainmentDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  /**
   * A separate ConstraintLayout found below the root; bind's lookup searches only beneath
   * rootView, so the root itself can never match this ID.
   */
  @NonNull
  public final ConstraintLayout eCard;

  @NonNull
  public final ViewPager eTabViewPager;

  @NonNull
  public final RecyclerView rvEntTab;

  @NonNull
  public final OoredooBoldFontTextView tvEntertinerDataTitle;

  /**
   * Typed as the regular-font view here, while the tab layout's field of the same name is the bold
   * one; each binding keeps the type of its own layout.
   */
  @NonNull
  public final OoredooRegularFontTextView tvInfoName;

  private FragmentEntertainmentDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCross, @NonNull ConstraintLayout eCard,
      @NonNull ViewPager eTabViewPager, @NonNull RecyclerView rvEntTab,
      @NonNull OoredooBoldFontTextView tvEntertinerDataTitle,
      @NonNull OoredooRegularFontTextView tvInfoName) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.eCard = eCard;
    this.eTabViewPager = eTabViewPager;
    this.rvEntTab = rvEntTab;
    this.tvEntertinerDataTitle = tvEntertinerDataTitle;
    this.tvInfoName = tvInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent, and
    // bind runs after addView, so a missing child throws with the root already attached.
    View root = inflater.inflate(R.layout.fragment_entertainment_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rvEntTab and tvInfoName are both missing, the three lookups before rvEntTab
    // succeed and the break leaves id as R.id.rvEntTab. The message names only that ID, and
    // tvInfoName is never searched.
    missingId: {
      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.eCard;
      ConstraintLayout eCard = ViewBindings.findChildViewById(rootView, id);
      if (eCard == null) {
        break missingId;
      }

      id = R.id.eTabViewPager;
      ViewPager eTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eTabViewPager == null) {
        break missingId;
      }

      id = R.id.rvEntTab;
      RecyclerView rvEntTab = ViewBindings.findChildViewById(rootView, id);
      if (rvEntTab == null) {
        break missingId;
      }

      id = R.id.tvEntertinerDataTitle;
      OoredooBoldFontTextView tvEntertinerDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertinerDataTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoName;
      OoredooRegularFontTextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentEntertainmentDetailsBottomSheetBinding((ConstraintLayout) rootView,
          btnCross, eCard, eTabViewPager, rvEntTab, tvEntertinerDataTitle, tvInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
