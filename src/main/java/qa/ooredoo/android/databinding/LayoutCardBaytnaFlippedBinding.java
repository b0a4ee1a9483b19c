/*
 * Exposes the views of the layout_card_baytna_flipped layout as typed fields. inflate builds that
 * tree and passes its root to bind. bind looks up six child ids in a fixed order and constructs
 * the binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. The card field is not found by id but is the root itself, so card and
 * getRoot() return the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class LayoutCardBaytnaFlippedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in bind from the root view, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView imgNFC;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvMemberID;

  @NonNull
  public final TextView tvMemberIDValue;

  private LayoutCardBaytnaFlippedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView imgNFC, @NonNull ImageView imgQrCode,
      @NonNull ImageView ivCardType, @NonNull TextView tvExpiryDate, @NonNull TextView tvMemberID,
      @NonNull TextView tvMemberIDValue) {
    this.rootView = rootView;
    this.card = card;
    this.imgNFC = imgNFC;
    this.imgQrCode = imgQrCode;
    this.ivCardType = ivCardType;
    this.tvExpiryDate = tvExpiryDate;
    this.tvMemberID = tvMemberID;
    this.tvMemberIDValue = tvMemberIDValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBaytnaFlippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBaytnaFlippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card root that bind expects; a given
    // parent only supplies layout params, and the attach step below requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_card_baytna_flipped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBaytnaFlippedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException even if
      // all six ids exist.
      ConstraintLayout card = (ConstraintLayout) rootView;

      // Each step stores its id before searching, so a break reports that id: if imgNFC is found
      // and imgQrCode is not, id holds R.id.imgQrCode and the four later lookups never run.
      id = R.id.imgNFC;
      ImageView imgNFC = ViewBindings.findChildViewById(rootView, id);
      if (imgNFC == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvMemberID;
      TextView tvMemberID = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberID == null) {
        break missingId;
      }

      id = R.id.tvMemberIDValue;
      TextView tvMemberIDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIDValue == null) {
        break missingId;
      }

      return new LayoutCardBaytnaFlippedBinding((ConstraintLayout) rootView, card, imgNFC, imgQrCode,
          ivCardType, tvExpiryDate, tvMemberID, tvMemberIDValue);
    }
    // Only reached by a break; the stored integer id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
