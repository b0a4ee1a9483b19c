/*
 * Wraps the one_add_multi_room_one_dialog layout, whose root is a ConstraintLayout. inflate
 * creates the tree and passes its root to bind. bind requires sixteen child views, checks them one
 * by one and builds the binding through the private constructor only when all are present. Callers
 * then use getRoot for the top view and the public final fields for the children. Several ids here
 * (tv_description, tv_title, iv_oneAddDeviceClose, view_deviceperMoney, view_devicesPerCredit) are
 * the same R.id constants that OneAddDeviceDialogBinding uses. Each lookup is confined to the root
 * passed to bind, so each binding finds only its own layout's views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OneAddMultiRoomOneDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to this type. A layout whose top element
   * is anything else fails with ClassCastException once all children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMultiRoomContinue;

  @NonNull
  public final ImageView ivAddPerCredit;

  @NonNull
  public final ImageView ivAddPerQr;

  @NonNull
  public final ImageView ivMinusPerCredit;

  @NonNull
  public final ImageView ivMinusPerQr;

  @NonNull
  public final ImageView ivOneAddDeviceClose;

  @NonNull
  public final ImageView ivPerCredit;

  @NonNull
  public final ImageView ivPerQr;

  /**
   * Shares the PerCredit wording with viewDevicesPerCredit, but the types differ: this field is
   * looked up as a ConstraintLayout and that one as a CardView. Swapping the ids in the layout
   * would fail at the lookup's cast.
   */
  @NonNull
  public final ConstraintLayout layoutDevicesPerCredit;

  @NonNull
  public final ConstraintLayout layoutPerQr;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPerCredit;

  @NonNull
  public final TextView tvPerQr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView viewDeviceperMoney;

  @NonNull
  public final CardView viewDevicesPerCredit;

  /**
   * Private, so a binding exists only through bind, which passes every view only after checking it
   * is non-null.
   */
  private OneAddMultiRoomOneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMultiRoomContinue, @NonNull ImageView ivAddPerCredit,
      @NonNull ImageView ivAddPerQr, @NonNull ImageView ivMinusPerCredit,
      @NonNull ImageView ivMinusPerQr, @NonNull ImageView ivOneAddDeviceClose,
      @NonNull ImageView ivPerCredit, @NonNull ImageView ivPerQr,
      @NonNull ConstraintLayout layoutDevicesPerCredit, @NonNull ConstraintLayout layoutPerQr,
      @NonNull TextView tvDescription, @NonNull TextView tvPerCredit, @NonNull TextView tvPerQr,
      @NonNull TextView tvTitle, @NonNull CardView viewDeviceperMoney,
      @NonNull CardView viewDevicesPerCredit) {
    this.rootView = rootView;
    this.btnMultiRoomContinue = btnMultiRoomContinue;
    this.ivAddPerCredit = ivAddPerCredit;
    this.ivAddPerQr = ivAddPerQr;
    this.ivMinusPerCredit = ivMinusPerCredit;
    this.ivMinusPerQr = ivMinusPerQr;
    this.ivOneAddDeviceClose = ivOneAddDeviceClose;
    this.ivPerCredit = ivPerCredit;
    this.ivPerQr = ivPerQr;
    this.layoutDevicesPerCredit = layoutDevicesPerCredit;
    this.layoutPerQr = layoutPerQr;
    this.tvDescription = tvDescription;
    this.tvPerCredit = tvPerCredit;
    this.tvPerQr = tvPerQr;
    this.tvTitle = tvTitle;
    this.viewDeviceperMoney = viewDeviceperMoney;
    this.viewDevicesPerCredit = viewDevicesPerCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent. The root's layout_ attributes from the XML are not
   * applied in this case.
   */
  @NonNull
  public static OneAddMultiRoomOneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneAddMultiRoomOneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off yields the layout's root itself, with layout
    // params generated for that parent.
    View root = inflater.inflate(R.layout.one_add_multi_room_one_dialog, parent, false);
    // When attachToParent is true, a null parent throws a NullPointerException at addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen ids in a fixed order and stops at the first absent one. Lookups cover
   * rootView's descendants only, and the first match in child order wins if an id repeats.
   */
  @NonNull
  public static OneAddMultiRoomOneDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores its id before the lookup, which lets the label block report the right
      // view. For example, if tv_perQr is absent, twelve lookups succeed, id keeps R.id.tv_perQr,
      // and tv_title and the two CardView lookups are never run.
      id = R.id.btn_multiRoomContinue;
      TextView btnMultiRoomContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiRoomContinue == null) {
        break missingId;
      }

      id = R.id.iv_addPerCredit;
      ImageView ivAddPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPerCredit == null) {
        break missingId;
      }

      id = R.id.iv_addPerQr;
      ImageView ivAddPerQr = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPerQr == null) {
        break missingId;
      }

      id = R.id.iv_minusPerCredit;
      ImageView ivMinusPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusPerCredit == null) {
        break missingId;
      }

      id = R.id.iv_minusPerQr;
      ImageView ivMinusPerQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusPerQr == null) {
        break missingId;
      }

      id = R.id.iv_oneAddDeviceClose;
      ImageView ivOneAddDeviceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOneAddDeviceClose == null) {
        break missingId;
      }

      id = R.id.iv_perCredit;
      ImageView ivPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivPerCredit == null) {
        break missingId;
      }

      id = R.id.iv_perQr;
      ImageView ivPerQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPerQr == null) {
        break missingId;
      }

      id = R.id.layout_devicesPerCredit;
      ConstraintLayout layoutDevicesPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevicesPerCredit == null) {
        break missingId;
      }

      id = R.id.layout_perQr;
      ConstraintLayout layoutPerQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerQr == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_perCredit;
      TextView tvPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPerCredit == null) {
        break missingId;
      }

      id = R.id.tv_perQr;
      TextView tvPerQr = ViewBindings.findChildViewById(rootView, id);
      if (tvPerQr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_deviceperMoney;
      CardView viewDeviceperMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceperMoney == null) {
        break missingId;
      }

      id = R.id.view_devicesPerCredit;
      CardView viewDevicesPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewDevicesPerCredit == null) {
        break missingId;
      }

      // Only reached when no break fired. Every local passed here is therefore non-null, matching
      // the constructor's @NonNull parameters.
      return new OneAddMultiRoomOneDialogBinding((ConstraintLayout) rootView, btnMultiRoomContinue,
          ivAddPerCredit, ivAddPerQr, ivMinusPerCredit, ivMinusPerQr, ivOneAddDeviceClose,
          ivPerCredit, ivPerQr, layoutDevicesPerCredit, layoutPerQr, tvDescription, tvPerCredit,
          tvPerQr, tvTitle, viewDeviceperMoney, viewDevicesPerCredit);
    }
    // getResourceName gives a name like package:id/tv_perQr for the example above. That name is
    // used in the exception text so the missing entry can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
