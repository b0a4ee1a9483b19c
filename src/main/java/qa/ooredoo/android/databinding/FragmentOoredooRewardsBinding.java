/*
 * Binds the fragment_ooredoo_rewards layout, whose root is a LinearLayout, to typed references for
 * nine of its child views. Both inflate overloads create the view tree and hand it to bind, and
 * bind can also be called on a root that was inflated elsewhere. bind looks up each child by ID
 * and throws if any is absent, so a binding is only ever built when every one of its public fields
 * is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentOoredooRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView howItWorks;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSkLine;

  @NonNull
  public final RecyclerView rvLmsReward;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final OoredooRegularFontTextView tvCollectionPoints;

  @NonNull
  public final OoredooRegularFontTextView tvFaq;

  @NonNull
  public final OoredooHeavyFontTextView tvKnowMore;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Private so that instances come only from bind, after it has checked every lookup for null.
   */
  private FragmentOoredooRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView howItWorks, @NonNull ImageView ivBack,
      @NonNull ImageView ivSkLine, @NonNull RecyclerView rvLmsReward,
      @NonNull NestedScrollView scrollContainer,
      @NonNull OoredooRegularFontTextView tvCollectionPoints,
      @NonNull OoredooRegularFontTextView tvFaq, @NonNull OoredooHeavyFontTextView tvKnowMore,
      @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.howItWorks = howItWorks;
    this.ivBack = ivBack;
    this.ivSkLine = ivSkLine;
    this.rvLmsReward = rvLmsReward;
    this.scrollContainer = scrollContainer;
    this.tvCollectionPoints = tvCollectionPoints;
    this.tvFaq = tvFaq;
    this.tvKnowMore = tvKnowMore;
    this.tvTermsConditions = tvTermsConditions;
  }

  /**
   * Returns the LinearLayout that bind received, for example to serve as a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is left unattached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentOoredooRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater is always told not to attach, so it returns the layout root itself rather than the
   * parent, which is the view bind needs. The parent is still passed so the root's layout
   * parameters suit it, and addView then attaches the root.
   */
  @NonNull
  public static FragmentOoredooRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ooredoo_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, in a fixed order, so a break leaves id holding the first view that
   * was not found. For example, if howItWorks and ivBack are found but ivSkLine is not, the block
   * exits with id equal to R.id.ivSkLine, and the message ends with a name such as id/ivSkLine.
   * findChildViewById searches only beneath rootView, and rootView must itself be a LinearLayout
   * or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentOoredooRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.howItWorks;
      OoredooRegularFontTextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSkLine;
      ImageView ivSkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSkLine == null) {
        break missingId;
      }

      id = R.id.rvLmsReward;
      RecyclerView rvLmsReward = ViewBindings.findChildViewById(rootView, id);
      if (rvLmsReward == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvCollectionPoints;
      OoredooRegularFontTextView tvCollectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPoints == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      OoredooRegularFontTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      OoredooHeavyFontTextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      return new FragmentOoredooRewardsBinding((LinearLayout) rootView, howItWorks, ivBack,
          ivSkLine, rvLmsReward, scrollContainer, tvCollectionPoints, tvFaq, tvKnowMore,
          tvTermsConditions);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
