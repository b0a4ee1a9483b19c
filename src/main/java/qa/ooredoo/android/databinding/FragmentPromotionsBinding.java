/*
 * Binds the promotions layout: a FrameLayout root holding a LinearLayout, a RecyclerView, a
 * see-all text view and a separator view. Both inflate methods end in bind, which exposes the root
 * twice, through getRoot and as mainContainer. It looks up the other four children by ID and
 * throws with the resource name of the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than searching for a
   * child.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout promoView;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final OoredooRegularFontTextView tvSeeAll;

  /**
   * Held as a plain View, so callers get no subtype methods. It is still required, and its absence
   * fails bind.
   */
  @NonNull
  public final View viewSeperatorPromotions;

  private FragmentPromotionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull LinearLayout promoView,
      @NonNull RecyclerView rvPromotions, @NonNull OoredooRegularFontTextView tvSeeAll,
      @NonNull View viewSeperatorPromotions) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.promoView = promoView;
    this.rvPromotions = rvPromotions;
    this.tvSeeAll = tvSeeAll;
    this.viewSeperatorPromotions = viewSeperatorPromotions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually when attachToParent is true, which requires a non-null
   * parent. Otherwise the parent only lends layout parameters.
   */
  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // rather than the missing-view error.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.promoView;
      LinearLayout promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.rvPromotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      OoredooRegularFontTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.viewSeperatorPromotions;
      View viewSeperatorPromotions = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperatorPromotions == null) {
        break missingId;
      }

      return new FragmentPromotionsBinding((FrameLayout) rootView, mainContainer, promoView,
          rvPromotions, tvSeeAll, viewSeperatorPromotions);
    }
    // For example, a layout without tvSeeAll leaves id at R.id.tvSeeAll, and the message carries
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
