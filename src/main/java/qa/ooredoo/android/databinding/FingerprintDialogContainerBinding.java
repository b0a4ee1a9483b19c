/*
 * Binds the fingerprint dialog button row layout to typed fields. The fields are a button panel,
 * cancel and use-password text views, and a spacer between them. Inflate builds the tree from
 * R.layout.fingerprint_dialog_container and passes the root to bind. Bind resolves the four
 * children by ID in order and either builds the binding or throws for the first one absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FingerprintDialogContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, the panel is a separate child found by ID, so the root LinearLayout and this
   * LinearLayout are different views.
   */
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final OoredooRegularFontTextView cancelButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final OoredooRegularFontTextView usePasswordButton;

  private FingerprintDialogContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull OoredooRegularFontTextView cancelButton,
      @NonNull Space spacer, @NonNull OoredooRegularFontTextView usePasswordButton) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.cancelButton = cancelButton;
    this.spacer = spacer;
    this.usePasswordButton = usePasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the view returned is always the layout root. The
    // optional manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fingerprint_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run panel, cancel button, spacer, then use-password button. If several are
      // missing, only the first in this order appears in the exception.
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      OoredooRegularFontTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      // The spacer has no content of its own, yet it is still required; a layout without it fails
      // binding just like one missing a button.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.use_password_button;
      OoredooRegularFontTextView usePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (usePasswordButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all four children are found, so a
      // missing child is reported before a wrong root type.
      return new FingerprintDialogContainerBinding((LinearLayout) rootView, buttonPanel,
          cancelButton, spacer, usePasswordButton);
    }
    // id still holds the failing lookup's ID, which is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
