/*
 * Wraps the one_add_wifi_dialog layout, whose root is a ScrollView. inflate builds the view tree
 * and hands the root to bind. bind looks up twelve required children by id, including a Spinner,
 * and passes them to the private constructor. Fields and getRoot then give callers direct typed
 * access to those views. A binding is only returned when every view was found; otherwise bind
 * throws with the name of the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OneAddWifiDialogBinding implements ViewBinding {
  /**
   * Private root, cast to ScrollView in bind after all child lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout deviceLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivMinus;

  /**
   * The lookup's result is cast to Spinner on assignment, so a view with id sp_period of another
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Spinner spPeriod;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInstall;

  @NonNull
  public final CardView viewDevices;

  /**
   * Reachable only through bind, so every field here is assigned exactly once with a view already
   * known to be non-null.
   */
  private OneAddWifiDialogBinding(@NonNull ScrollView rootView, @NonNull TextView btnContinue,
      @NonNull ConstraintLayout deviceLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivDot, @NonNull ImageView ivMinus, @NonNull Spinner spPeriod,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleInstall, @NonNull CardView viewDevices) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.deviceLayout = deviceLayout;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivDot = ivDot;
    this.ivMinus = ivMinus;
    this.spPeriod = spPeriod;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleInstall = tvTitleInstall;
    this.viewDevices = viewDevices;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes are dropped by the
   * inflater.
   */
  @NonNull
  public static OneAddWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneAddWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call so that root is the layout's own top view; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.one_add_wifi_dialog, parent, false);
    // parent is dereferenced only in this branch, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve ids among rootView's descendants in the constructor's parameter order,
   * stopping at the first one not found.
   */
  @NonNull
  public static OneAddWifiDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if sp_period is absent, six lookups
      // succeed, id remains R.id.sp_period, and the five after it are skipped.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      ConstraintLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.sp_period;
      Spinner spPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spPeriod == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleInstall;
      TextView tvTitleInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInstall == null) {
        break missingId;
      }

      id = R.id.view_devices;
      CardView viewDevices = ViewBindings.findChildViewById(rootView, id);
      if (viewDevices == null) {
        break missingId;
      }

      return new OneAddWifiDialogBinding((ScrollView) rootView, btnContinue, deviceLayout, ivAdd,
          ivClose, ivDot, ivMinus, spPeriod, tvDescription, tvPrice, tvTitle, tvTitleInstall,
          viewDevices);
    }
    // Resolves the stored id to its package:id/entry name. In the example the message ends in
    // id/sp_period, and the exception below replaces any binding result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
