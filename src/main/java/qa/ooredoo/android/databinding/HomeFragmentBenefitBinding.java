/*
 * Binds the home_fragment_benefit layout: a FrameLayout root with a RecyclerView and a see-all
 * text view. The inflate overloads build the tree and call bind. bind takes the root itself as
 * mainContainer, looks up the two children by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HomeFragmentBenefitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, so mainContainer and getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvSeeAll;

  private HomeFragmentBenefitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull RecyclerView rvBenefits,
      @NonNull OoredooRegularFontTextView tvSeeAll) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.rvBenefits = rvBenefits;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBenefitBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing required view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any id is checked. id is not read on that path.
      FrameLayout mainContainer = (FrameLayout) rootView;

      // rvBenefits is checked before tvSeeAll. If both are absent, the message names rvBenefits.
      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      OoredooRegularFontTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new HomeFragmentBenefitBinding((FrameLayout) rootView, mainContainer, rvBenefits,
          tvSeeAll);
    }
    // id holds whichever of the two ids failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
