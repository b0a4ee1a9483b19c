/*
 * Gives typed access to the fragment_splash layout: a RelativeLayout root plus an icon view and
 * the RelativeLayout named rlContainer, both found below it by ID. inflate creates the tree and
 * bind checks both children before building the binding.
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

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplashIcon;

  /**
   * A separate field from rootView. Although both are RelativeLayout, this one is filled by an ID
   * lookup in bind and not taken from the root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private FragmentSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSplashIcon, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivSplashIcon = ivSplashIcon;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached, if asked, on the next
    // lines. That needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree from this layout whose root is a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The icon is searched first, so if both children are missing the error names ivSplashIcon.
      id = R.id.ivSplashIcon;
      AppCompatImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      return new FragmentSplashBinding((RelativeLayout) rootView, ivSplashIcon, rlContainer);
    }
    // The integer ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
