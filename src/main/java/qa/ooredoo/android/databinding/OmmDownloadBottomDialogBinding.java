/*
 * Binds the download bottom dialog layout, a LinearLayout root with a continue button, close and
 * warning icons, a cancel text, a second description text and a title, to typed fields. inflate
 * builds the tree and passes its root to bind. bind resolves the six children in a fixed order and
 * builds the instance only when all are present; otherwise it throws with the first missing id's
 * resource name.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class OmmDownloadBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final OoredooRegularFontTextView tvCancel;

  @NonNull
  public final OoredooRegularFontTextView tvDescription2;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private OmmDownloadBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnContinue, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivWarning, @NonNull OoredooRegularFontTextView tvCancel,
      @NonNull OoredooRegularFontTextView tvDescription2,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.tvCancel = tvCancel;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmmDownloadBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmmDownloadBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.omm_download_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmmDownloadBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // Order matters for the report: if btnContinue and ivClose are found but ivWarning is not, the
    // block is left with id equal to R.id.ivWarning, and later views are never looked up.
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

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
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

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new OmmDownloadBottomDialogBinding((LinearLayout) rootView, btnContinue, ivClose,
          ivWarning, tvCancel, tvDescription2, tvTitle);
    }
    // getResourceName turns the failed id into a readable name, and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
