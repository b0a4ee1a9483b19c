/*
 * Maps the layout_card_fliped layout onto typed fields. inflate builds that tree and hands its
 * root to bind. bind searches six child ids in a fixed order and constructs the binding only if
 * all are present; otherwise it throws a NullPointerException named after the first missing id.
 * The card field is taken from the root itself, so it and getRoot() are the same view.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutCardFlipedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind fills it with the root view.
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
  public final OoredooRegularFontTextView tvMemberID;

  @NonNull
  public final TextView tvMemberIDValue;

  private LayoutCardFlipedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView imgNFC, @NonNull ImageView imgQrCode,
      @NonNull ImageView ivCardType, @NonNull TextView tvExpiryDate,
      @NonNull OoredooRegularFontTextView tvMemberID, @NonNull TextView tvMemberIDValue) {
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
  public static LayoutCardFlipedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardFlipedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns the layout's own root for bind; a non-null parent
    // is used only for layout params, and the attach step below needs one.
    View root = inflater.inflate(R.layout.layout_card_fliped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardFlipedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the id search
      // starts.
      ConstraintLayout card = (ConstraintLayout) rootView;

      // Storing each id before its search lets a break report it: with imgNFC, imgQrCode and
      // ivCardType found but tvExpiryDate absent, the message names R.id.tvExpiryDate and the last
      // two lookups are skipped.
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
      // The result is cast to OoredooRegularFontTextView on assignment, so a view of another class
      // under this id ends in ClassCastException, not the missing-id message.
      OoredooRegularFontTextView tvMemberID = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberID == null) {
        break missingId;
      }

      id = R.id.tvMemberIDValue;
      TextView tvMemberIDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIDValue == null) {
        break missingId;
      }

      return new LayoutCardFlipedBinding((ConstraintLayout) rootView, card, imgNFC, imgQrCode,
          ivCardType, tvExpiryDate, tvMemberID, tvMemberIDValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
