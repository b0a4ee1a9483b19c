/*
 * Holds typed references to the views of the bottom_sheet_allow_add_device layout, whose root is a
 * CardView. Either inflate overload builds the view tree and passes it to bind. bind finds each of
 * the five children by id and fails at once if any is absent, and it also accepts a tree inflated
 * elsewhere.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetAllowAddDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNoDevices;

  @NonNull
  public final TextView btnYesDevices;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetAllowAddDeviceBinding(@NonNull CardView rootView, @NonNull TextView btnNoDevices,
      @NonNull TextView btnYesDevices, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvDec, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNoDevices = btnNoDevices;
    this.btnYesDevices = btnYesDevices;
    this.ivClose = ivClose;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAllowAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params, and the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAllowAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time and is done by addView below when asked for; the
    // parent still lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.bottom_sheet_allow_add_device, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAllowAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. If
    // btn_noDevices is found but btn_yesDevices is not, the message names btn_yesDevices.
    missingId: {
      id = R.id.btn_noDevices;
      TextView btnNoDevices = ViewBindings.findChildViewById(rootView, R.id.btn_noDevices);
      if (btnNoDevices == null) {
        break missingId;
      }

      id = R.id.btn_yesDevices;
      TextView btnYesDevices = ViewBindings.findChildViewById(rootView, R.id.btn_yesDevices);
      if (btnYesDevices == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new BottomSheetAllowAddDeviceBinding((CardView) rootView, btnNoDevices, btnYesDevices,
          ivClose, tvDec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
