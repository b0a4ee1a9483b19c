/*
 * Binds a LinearLayout-rooted layout with a button, an edit text, two image views and a text view.
 * inflate produces the root and hands it to bind, which looks up five children by ID in order. The
 * binding is returned only when all five are found; otherwise a NullPointerException names the
 * first missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterQidValidationBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout after the lookups, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bConfirm;

  @NonNull
  public final OoredooEditText edtQid;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooRegularFontTextView number;

  private GifterQidValidationBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bConfirm, @NonNull OoredooEditText edtQid,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooRegularFontTextView number) {
    this.rootView = rootView;
    this.bConfirm = bConfirm;
    this.edtQid = edtQid;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterQidValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterQidValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.gifter_qid_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterQidValidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of five lookups: a layout missing bConfirm fails here, with a message ending in
      // "id/bConfirm", without checking the rest.
      id = R.id.bConfirm;
      OoredooButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.edtQid;
      OoredooEditText edtQid = ViewBindings.findChildViewById(rootView, id);
      if (edtQid == null) {
        break missingId;
      }

      // The field is ivClose but the layout ID is iv_close, unlike the other bindings here that
      // look up R.id.ivClose. The XML must keep iv_close.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ivIcon and ivClose are both AppCompatImageView lookups. Swapping their IDs in the layout
      // would still bind without error but wire each field to the other view.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.number;
      OoredooRegularFontTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new GifterQidValidationBinding((LinearLayout) rootView, bConfirm, edtQid, ivClose,
          ivIcon, number);
    }
    // id here is whichever lookup broke out. For example, when only number is absent it still
    // holds R.id.number, and getResourceName turns that into a name ending in "id/number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
