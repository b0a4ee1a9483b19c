/*
 * Binds the bottom dialog layout with a continue button, a close image, a cancel text, and a
 * description text under a LinearLayout root. inflate creates the view tree and hands its root to
 * bind. bind resolves the four children in order, then casts the root and builds the holder. A
 * missing child stops binding with an exception that names it, so a layout edit that drops or
 * renames an id fails at bind time.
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
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EgamingBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView tvCancel;

  @NonNull
  public final OoredooRegularFontTextView tvDescription2;

  private EgamingBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnContinue, @NonNull AppCompatImageView ivClose,
      @NonNull OoredooRegularFontTextView tvCancel,
      @NonNull OoredooRegularFontTextView tvDescription2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgamingBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgamingBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it. With
    // the flag false, the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.egaming_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgamingBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Order is btnContinue, ivClose, tvCancel, tvDescription2. For example, if tvCancel is absent,
    // id holds R.id.tvCancel at the break. tvDescription2 is never looked up in that case.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      OoredooRegularFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      OoredooRegularFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is changed to anything other than
      // a LinearLayout, even when all four children exist.
      return new EgamingBottomDialogBinding((LinearLayout) rootView, btnContinue, ivClose, tvCancel,
          tvDescription2);
    }
    // Resolves the last assigned id to its resource name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
