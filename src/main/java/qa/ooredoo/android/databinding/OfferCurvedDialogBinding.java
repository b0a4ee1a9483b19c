/*
 * Binds the curved offer dialog layout, a LinearLayout root holding a button, an icon, a subtitle
 * and a title, to typed fields. inflate creates the view tree and passes its root to bind. bind
 * resolves the four children by id and, if one is absent, throws with that id's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OfferCurvedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private OfferCurvedDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dialogButton,
      @NonNull AppCompatImageView dialogIcon, @NonNull TextView dialogSubtitle,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogIcon = dialogIcon;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCurvedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCurvedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.offer_curved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferCurvedDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // Lookups run button, icon, subtitle, then title; the first that returns null leaves the block
    // with id still set to it.
    missingId: {
      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      AppCompatImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new OfferCurvedDialogBinding((LinearLayout) rootView, dialogButton, dialogIcon,
          dialogSubtitle, dialogTitle);
    }
    // The resource name of the failed id goes into the message so the missing view can be told
    // apart from the other three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
