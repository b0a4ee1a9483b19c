/*
 * Holds typed references to the three required views of the fragment_nojoom_logged_out_not_rolled
 * layout, whose root is an OoredooRelativeLayout. The inflate overloads produce that layout and
 * pass its root to bind, which finds each view by id and throws a NullPointerException naming the
 * first missing one.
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

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNojoomLoggedOutNotRolledBinding implements ViewBinding {
  /**
   * Layout root, typed as the custom OoredooRelativeLayout and returned by getRoot.
   */
  @NonNull
  private final OoredooRelativeLayout rootView;

  @NonNull
  public final OoredooButton bLoginEnroll;

  @NonNull
  public final LinearLayout llNojoom;

  @NonNull
  public final OoredooRegularFontTextView tvEnrollTerms;

  private FragmentNojoomLoggedOutNotRolledBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooButton bLoginEnroll, @NonNull LinearLayout llNojoom,
      @NonNull OoredooRegularFontTextView tvEnrollTerms) {
    this.rootView = rootView;
    this.bLoginEnroll = bLoginEnroll;
    this.llNojoom = llNojoom;
    this.tvEnrollTerms = tvEnrollTerms;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomLoggedOutNotRolledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomLoggedOutNotRolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent true, the
    // explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nojoom_logged_out_not_rolled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomLoggedOutNotRolledBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bLoginEnroll;
      OoredooButton bLoginEnroll = ViewBindings.findChildViewById(rootView, id);
      if (bLoginEnroll == null) {
        break missingId;
      }

      id = R.id.llNojoom;
      LinearLayout llNojoom = ViewBindings.findChildViewById(rootView, id);
      if (llNojoom == null) {
        break missingId;
      }

      id = R.id.tvEnrollTerms;
      OoredooRegularFontTextView tvEnrollTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollTerms == null) {
        break missingId;
      }

      // Reached only when bLoginEnroll, llNojoom and tvEnrollTerms were all found.
      return new FragmentNojoomLoggedOutNotRolledBinding((OoredooRelativeLayout) rootView,
          bLoginEnroll, llNojoom, tvEnrollTerms);
    }
    // If, say, llNojoom is absent, bLoginEnroll was found first, so id holds R.id.llNojoom and the
    // message names id/llNojoom; tvEnrollTerms is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
