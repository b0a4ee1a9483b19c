/*
 * Binds the 5G activation screen layout to typed fields. The scrolling root holds an enable
 * button, close and logo images, a container and the title and description texts. Inflate builds
 * the tree from R.layout.fiveg_activation_fragment and hands the root to bind. Bind resolves six
 * children by ID in a fixed order. It either constructs the binding with all of them or throws for
 * the first missing one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FivegActivationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; no public field refers to the scroll view itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnEnable;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * A child found by ID, not the root, so it sits somewhere inside the scroll view's tree.
   */
  @NonNull
  public final RelativeLayout rtlContainer;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private FivegActivationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnEnable, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLogo, @NonNull RelativeLayout rtlContainer,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.rtlContainer = rtlContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FivegActivationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FivegActivationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, so the root's own layout width and height
    // are honoured. The returned view is the root, not the parent, and the manual attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fiveg_activation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FivegActivationFragmentBinding bind(@NonNull View rootView) {
    // The label turns every failed lookup into a jump past the return; the final value of id tells
    // which of the six was missing.
    int id;
    missingId: {
      // Order of lookups decides the message when several are absent, e.g. with both iv_logo and
      // tvTitle missing, the exception names iv_logo.
      id = R.id.btnEnable;
      OoredooButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rtl_container;
      RelativeLayout rtlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtlContainer == null) {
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

      // The NestedScrollView cast happens last, only after all children are found, so a mismatched
      // root type surfaces only for an otherwise complete layout.
      return new FivegActivationFragmentBinding((NestedScrollView) rootView, btnEnable, ivClose,
          ivLogo, rtlContainer, tvDescription, tvTitle);
    }
    // Converts the numeric ID into its package:type/entry resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
