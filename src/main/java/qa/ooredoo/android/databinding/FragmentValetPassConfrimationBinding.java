/*
 * Gives typed access to the camera-access views of the fragment_valet_pass_confrimation layout:
 * two buttons, a back image, a camera image and three texts, all inside a NestedScrollView root.
 * The inflate overloads build the tree and pass it to bind. bind finds each child by ID, fails on
 * the first one absent, and hands all of them to the private constructor. The fields are final and
 * reach the caller through this binding and getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentValetPassConfrimationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to NestedScrollView only after every child has been
   * found.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This OoredooButton is imported from the facelift.custom package. The layout's buttons must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OoredooButton btnEnableCamera;

  @NonNull
  public final OoredooButton btnEnterManually;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView tvCameraAccess;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentValetPassConfrimationBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnEnableCamera, @NonNull OoredooButton btnEnterManually,
      @NonNull ImageView ivBack, @NonNull ImageView ivCamera, @NonNull TextView tvCameraAccess,
      @NonNull TextView tvCameraDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnableCamera = btnEnableCamera;
    this.btnEnterManually = btnEnterManually;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.tvCameraAccess = tvCameraAccess;
    this.tvCameraDesc = tvCameraDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValetPassConfrimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, leaving the root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValetPassConfrimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView itself, so root is always the layout's own root. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_valet_pass_confrimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValetPassConfrimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it holds the ID that was not found.
    // Checks run in declaration order, so only the first absent view is named.
    missingId: {
      id = R.id.btnEnableCamera;
      OoredooButton btnEnableCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableCamera == null) {
        break missingId;
      }

      id = R.id.btnEnterManually;
      OoredooButton btnEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterManually == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraAccess;
      TextView tvCameraAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAccess == null) {
        break missingId;
      }

      id = R.id.tvCameraDesc;
      TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all seven
      // lookups have passed.
      return new FragmentValetPassConfrimationBinding((NestedScrollView) rootView, btnEnableCamera,
          btnEnterManually, ivBack, ivCamera, tvCameraAccess, tvCameraDesc, tvTitle);
    }
    // Converts the numeric ID into its full resource name, which becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
