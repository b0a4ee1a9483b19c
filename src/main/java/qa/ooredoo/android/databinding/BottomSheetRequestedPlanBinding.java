/*
 * Binds the requested-plan bottom sheet, rooted in a CardView, to a continue button, a close image
 * and two text views. The inflate overloads inflate R.layout.bottom_sheet_requested_plan and
 * delegate to bind. bind resolves each child by id in declaration order and either builds the
 * binding or throws with the name of the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class BottomSheetRequestedPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTile;

  /**
   * Private, so the only caller is bind, which invokes it after every child has been found.
   */
  private BottomSheetRequestedPlanBinding(@NonNull CardView rootView,
      @NonNull OoredooButton btnContinue, @NonNull ImageView imgClose, @NonNull TextView tvDesc,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.tvDesc = tvDesc;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRequestedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRequestedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; when attachToParent is true, addView
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_requested_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequestedPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // For example, if btnContinue exists but imgClose does not, id becomes R.id.imgClose and the
      // break skips the tvDesc and tvTile lookups.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // Only reached when all four views are present; the cast requires the layout root to be a
      // CardView.
      return new BottomSheetRequestedPlanBinding((CardView) rootView, btnContinue, imgClose, tvDesc,
          tvTile);
    }
    // Builds the message from the resource name of the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
