/*
 * Binds the views of the rv_service_item_add_on_new layout, whose root is an OoredooLinearLayout,
 * into final fields. Compared with RvServiceItemAddOnBinding, it has an unsubscribe row and label
 * instead of the manage button, the manage label and the subscription-dots and upgrade icons. Both
 * inflate methods lead into bind. bind resolves eight children in a fixed order and builds the
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class RvServiceItemAddOnNewBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Refers to the root itself, which bind obtains by a cast.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final LinearLayout llUnSubscribe;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView tvUnSubscribe;

  @NonNull
  public final OoredooRegularFontTextView tvUpgrade;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private RvServiceItemAddOnNewBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooLinearLayout llContainer,
      @NonNull LinearLayout llUnSubscribe, @NonNull LinearLayout llUpgrade,
      @NonNull LinearLayout llValue, @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooRegularFontTextView tvUnSubscribe,
      @NonNull OoredooRegularFontTextView tvUpgrade) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.llUnSubscribe = llUnSubscribe;
    this.llUpgrade = llUpgrade;
    this.llValue = llValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnSubscribe = tvUnSubscribe;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemAddOnNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemAddOnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.rv_service_item_add_on_new, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemAddOnNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The lookups run in field order; the first one that returns null breaks out with id set to
    // that view's resource id.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // If the root is some other view type, this cast throws a ClassCastException rather than the
      // missing-view error.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      id = R.id.llUnSubscribe;
      LinearLayout llUnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llUnSubscribe == null) {
        break missingId;
      }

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

      id = R.id.tvUnSubscribe;
      OoredooRegularFontTextView tvUnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSubscribe == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      OoredooRegularFontTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new RvServiceItemAddOnNewBinding((OoredooLinearLayout) rootView, ivIcon, llContainer,
          llUnSubscribe, llUpgrade, llValue, tvSubTitle, tvTitle, tvUnSubscribe, tvUpgrade);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/llUpgrade, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
