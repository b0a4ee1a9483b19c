/*
 * Holds typed references to the views of the activity_one_claim_sucess layout, so callers can
 * reach them without findViewById or casts. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order, casts it to
 * its declared class and hands everything to the private constructor. When any required id is
 * absent, bind throws instead of returning a partly filled binding.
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

public final class ActivityOneClaimSucessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to ConstraintLayout, so a root of
   * another class throws ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView cvDevices;

  @NonNull
  public final CardView cvInstall;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final FrameLayout ratingContainer;

  /**
   * Points to the same object as rootView, because bind assigns the root itself here rather than
   * searching beneath it.
   */
  @NonNull
  public final ConstraintLayout scrollSuccess;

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
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private ActivityOneClaimSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull CardView cvDevices, @NonNull CardView cvInstall,
      @NonNull ImageView ivHome, @NonNull ImageView ivIcon, @NonNull ImageView ivSuccess,
      @NonNull FrameLayout ratingContainer, @NonNull ConstraintLayout scrollSuccess,
      @NonNull TextView tvRefrenceTitle, @NonNull TextView tvRefrenceValue,
      @NonNull TextView tvSuccess, @NonNull TextView tvWifiNum, @NonNull TextView tvWifiPrice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvDevices = cvDevices;
    this.cvInstall = cvInstall;
    this.ivHome = ivHome;
    this.ivIcon = ivIcon;
    this.ivSuccess = ivSuccess;
    this.ratingContainer = ratingContainer;
    this.scrollSuccess = scrollSuccess;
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
  public static ActivityOneClaimSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClaimSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching happens below
    // only on request, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_one_claim_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClaimSucessBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still holds the id
    // of the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById gives null when no view under rootView has the id; a view with the id
      // but another class makes this cast throw ClassCastException instead.
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_devices;
      CardView cvDevices = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_devices);
      if (cvDevices == null) {
        break missingId;
      }

      id = R.id.cv_install;
      CardView cvInstall = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_install);
      if (cvInstall == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_home);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_success);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ratingContainer);
      if (ratingContainer == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is this view; a root that is not a
      // ConstraintLayout throws here.
      ConstraintLayout scrollSuccess = (ConstraintLayout) rootView;

      id = R.id.tv_refrenceTitle;
      TextView tvRefrenceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_refrenceTitle);
      if (tvRefrenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_refrenceValue;
      TextView tvRefrenceValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_refrenceValue);
      if (tvRefrenceValue == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_success);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_wifiNum;
      TextView tvWifiNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wifiNum);
      if (tvWifiNum == null) {
        break missingId;
      }

      id = R.id.tv_wifiPrice;
      TextView tvWifiPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wifiPrice);
      if (tvWifiPrice == null) {
        break missingId;
      }

      return new ActivityOneClaimSucessBinding((ConstraintLayout) rootView, btnSave, cvDevices,
          cvInstall, ivHome, ivIcon, ivSuccess, ratingContainer, scrollSuccess, tvRefrenceTitle,
          tvRefrenceValue, tvSuccess, tvWifiNum, tvWifiPrice);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form, so a
    // missing tv_wifiPrice is reported by a name ending in id/tv_wifiPrice rather than as an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
