/*
 * Inflates the one_liability_message_dialog layout, or wraps a root that is already inflated, and
 * exposes its five required child views as final fields beside the ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each child by id and only then calls the private
 * constructor. An instance therefore exists only when all five views were found; otherwise binding
 * stops with an exception that names the first missing id.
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

public final class OneLiabilityMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnNoThanks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private OneLiabilityMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnNoThanks, @NonNull ImageView ivClose,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNoThanks = btnNoThanks;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLiabilityMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLiabilityMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters. When attachToParent is
    // true the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.one_liability_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLiabilityMessageDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and landing on
    // the throw with id still set to the missing view. The lookups run in field order, so only the
    // first gap is reported.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_noThanks;
      TextView btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OneLiabilityMessageDialogBinding((ConstraintLayout) rootView, btnAgree,
          btnNoThanks, ivClose, tvMessage, tvTitle);
    }
    // getResourceName returns the full package:type/entry name. For example, a layout without
    // iv_close yields a message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
