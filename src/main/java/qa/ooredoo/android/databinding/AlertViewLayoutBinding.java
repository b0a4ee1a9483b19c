/*
 * Wraps the alert_view_layout layout: a LinearLayout root containing alertNotificationView, an
 * alert image, a title, a description and a read-more text. inflate builds the tree and hands its
 * root to bind. bind finds the five children by id in a fixed order and throws
 * NullPointerException naming the first one missing. On success the private constructor stores
 * them with the root, which getRoot returns.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AlertViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by id lookup, so this is a view inside the root rather than the root itself.
   */
  @NonNull
  public final LinearLayout alertNotificationView;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final OoredooRegularFontTextView tvAlertDesc;

  @NonNull
  public final OoredooRegularFontTextView tvAlertReadMore;

  @NonNull
  public final OoredooBoldFontTextView tvAlertTitle;

  private AlertViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertNotificationView, @NonNull AppCompatImageView imgAlert,
      @NonNull OoredooRegularFontTextView tvAlertDesc,
      @NonNull OoredooRegularFontTextView tvAlertReadMore,
      @NonNull OoredooBoldFontTextView tvAlertTitle) {
    this.rootView = rootView;
    this.alertNotificationView = alertNotificationView;
    this.imgAlert = imgAlert;
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertReadMore = tvAlertReadMore;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; the inflater always gets false, so parent
    // supplies layout params without attaching. A null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.alert_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is alertNotificationView, imgAlert, tvAlertDesc, tvAlertReadMore, tvAlertTitle.
    // If two are missing, only the earlier one is reported, because the first null breaks out.
    missingId: {
      id = R.id.alertNotificationView;
      LinearLayout alertNotificationView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationView == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      AppCompatImageView imgAlert = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertDesc;
      OoredooRegularFontTextView tvAlertDesc = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      id = R.id.tvAlertReadMore;
      OoredooRegularFontTextView tvAlertReadMore = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertReadMore == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      OoredooBoldFontTextView tvAlertTitle = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new AlertViewLayoutBinding((LinearLayout) rootView, alertNotificationView, imgAlert,
          tvAlertDesc, tvAlertReadMore, tvAlertTitle);
    }
    // Only the break paths reach here; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
