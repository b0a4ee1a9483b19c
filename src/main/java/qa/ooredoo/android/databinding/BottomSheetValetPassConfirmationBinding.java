/*
 * Binds the bottom_sheet_valet_pass_confirmation layout, whose root is a LinearLayout, to typed
 * view references. inflate creates the tree and defers to bind. bind checks each of four child IDs
 * in turn and builds the instance only when all of them exist; otherwise it throws with the
 * resource name of the missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetValetPassConfirmationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetValetPassConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetRoot, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetValetPassConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetValetPassConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; attachToParent is
    // applied afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_valet_pass_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetValetPassConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This root cast happens first, so a root that is not a LinearLayout fails with
      // ClassCastException before any child ID is checked.
      LinearLayout bottomSheetRoot = (LinearLayout) rootView;

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetValetPassConfirmationBinding((LinearLayout) rootView, bottomSheetRoot,
          btnClose, btnConfirm, tvMessage, tvTitle);
    }
    // Reached only through a break, when id holds the first of btnClose, btnConfirm, tvMessage and
    // tvTitle that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
