/*
 * Exposes the views of a bottom-sheet layout with a LinearLayout root as typed fields: a close
 * image, two text views and the root itself. The inflate overloads create the tree and hand it to
 * bind. bind looks up the three children by id and throws if one is missing.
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

public final class BottomSheetAlmahaValetPassInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed under the root's own id. bind takes it from the
   * cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetAlmahaValetPassInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetRoot, @NonNull ImageView btnClose,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlmahaValetPassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlmahaValetPassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_almaha_valet_pass_info, parent, false);
    // Attaching is done here rather than by the inflater; a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlmahaValetPassInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this view, so it is never reported missing. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout bottomSheetRoot = (LinearLayout) rootView;

      // Setting id before each search lets the error name exactly the view that was not found. For
      // example, it names tvMessage when btnClose exists but tvMessage does not.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetAlmahaValetPassInfoBinding((LinearLayout) rootView, bottomSheetRoot,
          btnClose, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
