/*
 * Binds the fragment_other_benefits_bottom_sheet layout, rooted in a ConstraintLayout, to an
 * ImageView, a RecyclerView and a bold-font text view. inflate builds the tree and delegates to
 * bind, which looks up the three children and throws if one is missing, so a binding always holds
 * real views.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentOtherBenefitsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final RecyclerView rvOtherBenefits;

  @NonNull
  public final OoredooBoldFontTextView tvEntertinerDataTitle;

  private FragmentOtherBenefitsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCross, @NonNull RecyclerView rvOtherBenefits,
      @NonNull OoredooBoldFontTextView tvEntertinerDataTitle) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.rvOtherBenefits = rvOtherBenefits;
    this.tvEntertinerDataTitle = tvEntertinerDataTitle;
  }

  /**
   * Returns the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBenefitsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, since addView is called on it. The
   * inflater is never asked to attach, so it returns the layout root and not the parent, while
   * still using parent for layout parameters.
   */
  @NonNull
  public static FragmentOtherBenefitsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_benefits_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCross, then rvOtherBenefits, then tvEntertinerDataTitle; id always holds the ID
   * being looked up, so a break reports the first one absent. rootView must be a ConstraintLayout,
   * or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentOtherBenefitsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.rvOtherBenefits;
      RecyclerView rvOtherBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherBenefits == null) {
        break missingId;
      }

      id = R.id.tvEntertinerDataTitle;
      OoredooBoldFontTextView tvEntertinerDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertinerDataTitle == null) {
        break missingId;
      }

      return new FragmentOtherBenefitsBottomSheetBinding((ConstraintLayout) rootView, btnCross,
          rvOtherBenefits, tvEntertinerDataTitle);
    }
    // Only reached via a break; the exception names the resource, for example one ending in
    // id/rvOtherBenefits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
