/*
 * Binds the activity_multi_room_success layout to typed fields. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by ID and builds
 * the binding, or throws naming the first ID it cannot find. The ConstraintLayout root is kept
 * privately and returned by getRoot, and the same object is also exposed as scrollSuccess. All
 * fields are final and set once in the private constructor, so bind, called directly or through
 * inflate, is the only way to get an instance.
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

public final class ActivityMultiRoomSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView cvDevicesPerCredit;

  @NonNull
  public final CardView cvDevicesPerMoney;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconPerCredit;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final FrameLayout ratingContainer;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so scrollSuccess and getRoot()
   * are the same object and a change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout scrollSuccess;

  @NonNull
  public final TextView tvDevicePerCredit;

  @NonNull
  public final TextView tvDevicePerCreditCredit;

  @NonNull
  public final TextView tvDevicePerCreditMoney;

  @NonNull
  public final TextView tvDevicePerCreditMoneyCurrency;

  @NonNull
  public final TextView tvDevicePerMoney;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvInstallCredit;

  @NonNull
  public final TextView tvInstallPrice;

  @NonNull
  public final TextView tvInstallPriceCredit;

  @NonNull
  public final TextView tvInstallPriceCurrency;

  @NonNull
  public final TextView tvInstallPriceCurrencyPerCredit;

  @NonNull
  public final TextView tvRefrenceTitle;

  @NonNull
  public final TextView tvRefrenceValue;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only called from bind after every lookup has succeeded, so each argument is non-null; it
   * stores the references without checking them.
   */
  private ActivityMultiRoomSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull CardView cvDevicesPerCredit,
      @NonNull CardView cvDevicesPerMoney, @NonNull ImageView ivHome, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconPerCredit, @NonNull ImageView ivSuccess, @NonNull View line,
      @NonNull View line2, @NonNull FrameLayout ratingContainer,
      @NonNull ConstraintLayout scrollSuccess, @NonNull TextView tvDevicePerCredit,
      @NonNull TextView tvDevicePerCreditCredit, @NonNull TextView tvDevicePerCreditMoney,
      @NonNull TextView tvDevicePerCreditMoneyCurrency, @NonNull TextView tvDevicePerMoney,
      @NonNull TextView tvInstall, @NonNull TextView tvInstallCredit,
      @NonNull TextView tvInstallPrice, @NonNull TextView tvInstallPriceCredit,
      @NonNull TextView tvInstallPriceCurrency,
      @NonNull TextView tvInstallPriceCurrencyPerCredit, @NonNull TextView tvRefrenceTitle,
      @NonNull TextView tvRefrenceValue, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvDevicesPerCredit = cvDevicesPerCredit;
    this.cvDevicesPerMoney = cvDevicesPerMoney;
    this.ivHome = ivHome;
    this.ivIcon = ivIcon;
    this.ivIconPerCredit = ivIconPerCredit;
    this.ivSuccess = ivSuccess;
    this.line = line;
    this.line2 = line2;
    this.ratingContainer = ratingContainer;
    this.scrollSuccess = scrollSuccess;
    this.tvDevicePerCredit = tvDevicePerCredit;
    this.tvDevicePerCreditCredit = tvDevicePerCreditCredit;
    this.tvDevicePerCreditMoney = tvDevicePerCreditMoney;
    this.tvDevicePerCreditMoneyCurrency = tvDevicePerCreditMoneyCurrency;
    this.tvDevicePerMoney = tvDevicePerMoney;
    this.tvInstall = tvInstall;
    this.tvInstallCredit = tvInstallCredit;
    this.tvInstallPrice = tvInstallPrice;
    this.tvInstallPriceCredit = tvInstallPriceCredit;
    this.tvInstallPriceCurrency = tvInstallPriceCurrency;
    this.tvInstallPriceCurrencyPerCredit = tvInstallPriceCurrencyPerCredit;
    this.tvRefrenceTitle = tvRefrenceTitle;
    this.tvRefrenceValue = tvRefrenceValue;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Returns the stored root without any lookup; every public field lives somewhere under this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityMultiRoomSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiRoomSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for the root's
    // layout parameters without adding the view; attaching, if asked for, is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_multi_room_success, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view ID throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere; it checks the children in a fixed order, from
   * btn_save to tv_success, and returns a binding only when every one of them exists.
   */
  @NonNull
  public static ActivityMultiRoomSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      // Each lookup searches below rootView for the ID and yields null when nothing matches, which
      // ends the block with id still holding that ID; a view with the right ID but the wrong class
      // throws ClassCastException at the assignment instead.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_devicesPerCredit;
      CardView cvDevicesPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (cvDevicesPerCredit == null) {
        break missingId;
      }

      id = R.id.cv_devicesPerMoney;
      CardView cvDevicesPerMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvDevicesPerMoney == null) {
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

      id = R.id.iv_icon_perCredit;
      ImageView ivIconPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPerCredit == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as scrollSuccess, and a root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the remaining IDs are
      // checked.
      ConstraintLayout scrollSuccess = (ConstraintLayout) rootView;

      id = R.id.tv_devicePerCredit;
      TextView tvDevicePerCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePerCredit == null) {
        break missingId;
      }

      id = R.id.tv_devicePerCreditCredit;
      TextView tvDevicePerCreditCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePerCreditCredit == null) {
        break missingId;
      }

      id = R.id.tv_devicePerCreditMoney;
      TextView tvDevicePerCreditMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePerCreditMoney == null) {
        break missingId;
      }

      id = R.id.tv_devicePerCreditMoneyCurrency;
      TextView tvDevicePerCreditMoneyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePerCreditMoneyCurrency == null) {
        break missingId;
      }

      id = R.id.tv_devicePerMoney;
      TextView tvDevicePerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePerMoney == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_installCredit;
      TextView tvInstallCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallCredit == null) {
        break missingId;
      }

      id = R.id.tv_installPrice;
      TextView tvInstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPrice == null) {
        break missingId;
      }

      id = R.id.tv_installPriceCredit;
      TextView tvInstallPriceCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPriceCredit == null) {
        break missingId;
      }

      id = R.id.tv_installPriceCurrency;
      TextView tvInstallPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_installPriceCurrencyPerCredit;
      TextView tvInstallPriceCurrencyPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPriceCurrencyPerCredit == null) {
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

      // Reached only when all 24 lookups succeeded; the root is passed twice, once as rootView and
      // once as scrollSuccess.
      return new ActivityMultiRoomSuccessBinding((ConstraintLayout) rootView, btnSave,
          cvDevicesPerCredit, cvDevicesPerMoney, ivHome, ivIcon, ivIconPerCredit, ivSuccess, line,
          line2, ratingContainer, scrollSuccess, tvDevicePerCredit, tvDevicePerCreditCredit,
          tvDevicePerCreditMoney, tvDevicePerCreditMoneyCurrency, tvDevicePerMoney, tvInstall,
          tvInstallCredit, tvInstallPrice, tvInstallPriceCredit, tvInstallPriceCurrency,
          tvInstallPriceCurrencyPerCredit, tvRefrenceTitle, tvRefrenceValue, tvSuccess);
    }
    // Only reached through a break, with id holding the first ID that was not found; for example,
    // if both iv_home and tv_install are absent, iv_home is checked first and is the one named.
    // getResourceName turns the integer into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails on the first gap rather than returning a partial binding, so no public field is ever
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
