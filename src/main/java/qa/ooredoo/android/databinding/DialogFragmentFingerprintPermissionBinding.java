/*
 * Binds the dialog_fragment_fingerprint_permission layout, holding its LinearLayout root, a Lottie
 * animation view and two custom buttons for enabling and disabling. inflate builds the layout and
 * calls bind, which looks up the three children by id and throws if any is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class DialogFragmentFingerprintPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final OoredooButton btnDisable;

  @NonNull
  public final OoredooButton btnEnable;

  private DialogFragmentFingerprintPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull OoredooButton btnDisable,
      @NonNull OoredooButton btnEnable) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFingerprintPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFingerprintPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params. Attachment happens afterwards with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_fingerprint_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFingerprintPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is animation_view, while the field is animationView. Renaming the id in
      // the layout without updating this lookup makes bind throw for that view.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnDisable;
      OoredooButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      OoredooButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // Only reached when the animation view and both buttons were found. The cast requires a
      // LinearLayout root.
      return new DialogFragmentFingerprintPermissionBinding((LinearLayout) rootView, animationView,
          btnDisable, btnEnable);
    }
    // id still holds the first id whose lookup returned null, so the message names exactly one
    // missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
