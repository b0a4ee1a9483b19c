/*
 * Holds typed references to the views of the fragment_benefit layout, whose root is a FrameLayout.
 * inflate creates the view tree and passes it to bind, or a caller can call bind on an existing
 * view. The root itself serves as mainContainer, and bind looks up three child views by id,
 * failing on the first one it cannot find.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentBenefitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final OoredooBoldFontTextView tvQuickLinks;

  @NonNull
  public final OoredooRegularFontTextView tvSeeAll;

  private FragmentBenefitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull RecyclerView rvBenefits,
      @NonNull OoredooBoldFontTextView tvQuickLinks, @NonNull OoredooRegularFontTextView tvSeeAll) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.rvBenefits = rvBenefits;
    this.tvQuickLinks = tvQuickLinks;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_benefit, parent, false);
    if (attachToParent) {
      // parent must not be null here, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // mainContainer is the root view itself rather than a child, so it needs no lookup and
      // cannot be reported missing; only this cast can fail.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvQuickLinks;
      OoredooBoldFontTextView tvQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLinks == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      OoredooRegularFontTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // rootView and mainContainer end up referring to the same FrameLayout, so getRoot and
      // mainContainer return one object.
      return new FragmentBenefitBinding((FrameLayout) rootView, mainContainer, rvBenefits,
          tvQuickLinks, tvSeeAll);
    }
    // id holds the id whose lookup returned null, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
