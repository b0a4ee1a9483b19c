/*
 * Binds the views of the rv_service_item_add_on layout into final fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or calls bind on a view already inflated from that layout.
 * bind looks up each required child in a fixed order and builds the binding only once all are
 * found. The first missing child stops it with a NullPointerException that names the child's
 * resource. The OoredooLinearLayout root also serves as llContainer.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class RvServiceItemAddOnBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final LinearLayout btnManage;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSubscriptionDots;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  /**
   * Same object as the root returned by getRoot; bind gets it by casting the root rather than by a
   * child lookup, so it can never be missing.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final OoredooRegularFontTextView tvManage;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView tvUpgrade;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field after
   * checking each lookup.
   */
  private RvServiceItemAddOnBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull LinearLayout btnManage, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSubscriptionDots, @NonNull AppCompatImageView ivUpgrade,
      @NonNull OoredooLinearLayout llContainer, @NonNull LinearLayout llUpgrade,
      @NonNull LinearLayout llValue, @NonNull OoredooRegularFontTextView tvManage,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooRegularFontTextView tvUpgrade) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.ivIcon = ivIcon;
    this.ivSubscriptionDots = ivSubscriptionDots;
    this.ivUpgrade = ivUpgrade;
    this.llContainer = llContainer;
    this.llUpgrade = llUpgrade;
    this.llValue = llValue;
    this.tvManage = tvManage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static RvServiceItemAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, which bind needs,
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.rv_service_item_add_on, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemAddOnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any break out of this block skips the return and falls through to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btnManage;
      LinearLayout btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The layout id is iv_subscription_dots; the field name is its camel-case form.
      id = R.id.iv_subscription_dots;
      AppCompatImageView ivSubscriptionDots = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionDots == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not an OoredooLinearLayout fails here with a
      // ClassCastException instead of the missing-view error.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tvManage;
      OoredooRegularFontTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      OoredooRegularFontTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new RvServiceItemAddOnBinding((OoredooLinearLayout) rootView, btnManage, ivIcon,
          ivSubscriptionDots, ivUpgrade, llContainer, llUpgrade, llValue, tvManage, tvSubTitle,
          tvTitle, tvUpgrade);
    }
    // Reports the first missing view in lookup order; for example, a layout that lacks tvTitle but
    // has every view before it gives a message ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
