/*
 * Binds the registration success dialog layout, a RelativeLayout with a close image, a title and a
 * description, to typed fields. inflate makes the view tree and calls bind. bind confirms that all
 * three children exist before building the holder. The holder sets no text and no close behaviour;
 * callers fill the text views and handle the image's clicks.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRegisterSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds only the image reference; tapping it does nothing until a caller adds a listener.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  /**
   * The title and description use different text view classes, so each field's type must match its
   * view in the layout.
   */
  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private FragmentRegisterSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The usual form for dialog content, where the dialog attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the optional attach happens next, so bind always
    // receives the dialog layout's root.
    View root = inflater.inflate(R.layout.fragment_register_success_dialog, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run close, description, title; this order decides which id is reported when more
      // than one is missing.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new FragmentRegisterSuccessDialogBinding((RelativeLayout) rootView, ivClose,
          tvDescription, tvTitle);
    }
    // If, for example, tvDescription and tvTitle are both missing, the exception names only
    // tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
