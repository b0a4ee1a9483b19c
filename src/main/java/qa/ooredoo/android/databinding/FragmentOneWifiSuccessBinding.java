/*
 * Binds the views of the one-Wi-Fi success layout to typed final fields. Both inflate methods
 * inflate the layout and hand its root to bind, which looks up the required children in a fixed
 * order and throws on the first one missing. Only bind reaches the private constructor, so every
 * field of a returned instance is set. scrollSuccess holds the layout root itself, the same object
 * getRoot returns.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentOneWifiSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView cvDevices;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout ratingContainer;

  /**
   * Not found by id: bind stores the root here, so this field and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout scrollSuccess;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvInstallPrice;

  @NonNull
  public final TextView tvInstallPriceCurrency;

  @NonNull
  public final TextView tvRefrenceTitle;

  @NonNull
  public final TextView tvRefrenceValue;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvWifiNum;

  @NonNull
  public final TextView tvWifiPrice;

  /**
   * Only bind calls this, once all lookups have succeeded, so every argument is non-null; it just
   * stores them.
   */
  private FragmentOneWifiSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull CardView cvDevices, @NonNull ImageView ivHome,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSuccess, @NonNull View line,
      @NonNull FrameLayout ratingContainer, @NonNull ConstraintLayout scrollSuccess,
      @NonNull TextView tvInstall, @NonNull TextView tvInstallPrice,
      @NonNull TextView tvInstallPriceCurrency, @NonNull TextView tvRefrenceTitle,
      @NonNull TextView tvRefrenceValue, @NonNull TextView tvSuccess, @NonNull TextView tvWifiNum,
      @NonNull TextView tvWifiPrice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvDevices = cvDevices;
    this.ivHome = ivHome;
    this.ivIcon = ivIcon;
    this.ivSuccess = ivSuccess;
    this.line = line;
    this.ratingContainer = ratingContainer;
    this.scrollSuccess = scrollSuccess;
    this.tvInstall = tvInstall;
    this.tvInstallPrice = tvInstallPrice;
    this.tvInstallPriceCurrency = tvInstallPriceCurrency;
    this.tvRefrenceTitle = tvRefrenceTitle;
    this.tvRefrenceValue = tvRefrenceValue;
    this.tvSuccess = tvSuccess;
    this.tvWifiNum = tvWifiNum;
    this.tvWifiPrice = tvWifiPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneWifiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneWifiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself, which bind needs. parent
    // only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_one_wifi_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneWifiSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it holding the failing id. For example,
    // if iv_icon is found but iv_success is not, id equals R.id.iv_success when the block exits.
    missingId: {
      id = R.id.btn_save;
      // Returns null when no view beneath rootView has this id; that null leaves the block at
      // once, so only the first missing view is reported.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_devices;
      CardView cvDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvDevices == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // The root is taken directly with no lookup, so this step cannot break. A root of another
      // class throws ClassCastException instead of the missing-view error.
      ConstraintLayout scrollSuccess = (ConstraintLayout) rootView;

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_installPrice;
      TextView tvInstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPrice == null) {
        break missingId;
      }

      id = R.id.tv_installPriceCurrency;
      TextView tvInstallPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_refrenceTitle;
      TextView tvRefrenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_refrenceValue;
      TextView tvRefrenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrenceValue == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_wifiNum;
      TextView tvWifiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNum == null) {
        break missingId;
      }

      id = R.id.tv_wifiPrice;
      TextView tvWifiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPrice == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentOneWifiSuccessBinding((ConstraintLayout) rootView, btnSave, cvDevices,
          ivHome, ivIcon, ivSuccess, line, ratingContainer, scrollSuccess, tvInstall, tvInstallPrice,
          tvInstallPriceCurrency, tvRefrenceTitle, tvRefrenceValue, tvSuccess, tvWifiNum,
          tvWifiPrice);
    }
    // Reached only through a break. Converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
