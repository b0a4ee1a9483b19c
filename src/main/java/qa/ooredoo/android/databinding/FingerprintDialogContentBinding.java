/*
 * Binds the fingerprint dialog content layout to typed fields. The fields are the root container,
 * a description text, an icon and a status text. Inflate builds the tree from
 * R.layout.fingerprint_dialog_content and passes the root to bind. Bind casts the root first, then
 * finds the three children by ID. It either returns a binding whose fields are all non-null or
 * throws naming the first child not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FingerprintDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView; the layout's root is the fingerprint container, so both fields hold one
   * object.
   */
  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final OoredooRegularFontTextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final OoredooRegularFontTextView fingerprintStatus;

  private FingerprintDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fingerprintContainer,
      @NonNull OoredooRegularFontTextView fingerprintDescription, @NonNull ImageView fingerprintIcon,
      @NonNull OoredooRegularFontTextView fingerprintStatus) {
    this.rootView = rootView;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintStatus = fingerprintStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the content root instead of the
    // parent. The following addView is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fingerprint_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogContentBinding bind(@NonNull View rootView) {
    // Cast before any lookup: a root that is not a RelativeLayout throws ClassCastException here
    // even when every child exists. Child lookups search only below the root, which is why the
    // container is not looked up.
    RelativeLayout fingerprintContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id is overwritten before every lookup so it always names the current search; a break after
      // a failed icon lookup leaves id equal to R.id.fingerprint_icon.
      id = R.id.fingerprint_description;
      OoredooRegularFontTextView fingerprintDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.fingerprint_status;
      OoredooRegularFontTextView fingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStatus == null) {
        break missingId;
      }

      return new FingerprintDialogContentBinding((RelativeLayout) rootView, fingerprintContainer,
          fingerprintDescription, fingerprintIcon, fingerprintStatus);
    }
    // Reached only through a break, so the resource name always describes the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
