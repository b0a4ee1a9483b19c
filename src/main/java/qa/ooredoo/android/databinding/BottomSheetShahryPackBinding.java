/*
 * Binds the monthly-pack bottom sheet, rooted in a CardView, to a continue button, a close image,
 * a renewal-options list and three text views. Both inflate overloads inflate
 * R.layout.bottom_sheet_shahry_pack and pass the root to bind. bind resolves the six children in a
 * fixed order and either builds the binding or throws naming the first id that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class BottomSheetShahryPackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the list view itself is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvRenwalOptions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTile;

  /**
   * Private, so the only caller is bind, once all six children have been found.
   */
  private BottomSheetShahryPackBinding(@NonNull CardView rootView,
      @NonNull OoredooButton btnContinue, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvRenwalOptions, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.rvRenwalOptions = rvRenwalOptions;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShahryPackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShahryPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; attaching happens only through addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_shahry_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShahryPackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // For example, if btnContinue and imgClose are found but rvRenwalOptions is not, id holds
      // R.id.rvRenwalOptions and tvName, tvPrice and tvTile are never looked up.
      id = R.id.rvRenwalOptions;
      RecyclerView rvRenwalOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvRenwalOptions == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // CardView.
      return new BottomSheetShahryPackBinding((CardView) rootView, btnContinue, imgClose,
          rvRenwalOptions, tvName, tvPrice, tvTile);
    }
    // id is the one whose lookup failed, so its resource name identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
