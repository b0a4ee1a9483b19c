/*
 * Maps the views of the bottom_sheet_ask_permission layout, rooted at a ScrollView, to typed
 * fields: two text buttons, a close image and two text views. Callers get an instance from an
 * inflate overload, which inflates the layout and calls bind, or from bind on an existing tree.
 * bind requires all five children and throws, naming the first one it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetAskPermissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView ivAskPermissionClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetAskPermissionBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnYes,
      @NonNull ImageView ivAskPermissionClose, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.ivAskPermissionClose = ivAskPermissionClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAskPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, so bind always
    // receives the ScrollView; attaching is then done by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_ask_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAskPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The last id assigned before a break is the one reported. With btn_cancel and btn_yes present
    // but iv_askPermissionClose absent, the exception names iv_askPermissionClose.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_askPermissionClose;
      ImageView ivAskPermissionClose = ViewBindings.findChildViewById(rootView, R.id.iv_askPermissionClose);
      if (ivAskPermissionClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; the root must itself be a ScrollView
      // or the cast throws.
      return new BottomSheetAskPermissionBinding((ScrollView) rootView, btnCancel, btnYes,
          ivAskPermissionClose, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
