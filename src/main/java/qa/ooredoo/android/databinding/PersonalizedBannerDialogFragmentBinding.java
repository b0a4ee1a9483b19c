/*
 * Binds the personalized_banner_dialog_fragment layout: a RelativeLayout root holding a close icon
 * and a banner image. Callers get an instance from inflate, which builds the tree and calls bind,
 * or from bind directly on an existing view. bind returns an instance only when both image views
 * are found by id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class PersonalizedBannerDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivPersonalizedBanner;

  private PersonalizedBannerDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivPersonalizedBanner) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPersonalizedBanner = ivPersonalizedBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedBannerDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedBannerDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is attached only afterwards, through
    // addView, when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.personalized_banner_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedBannerDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor and falls through to the throw, with id holding the view
    // that failed. ivClose is checked before ivPersonalizedBanner, so if both are missing only
    // ivClose is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPersonalizedBanner;
      ImageView ivPersonalizedBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalizedBanner == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new PersonalizedBannerDialogFragmentBinding((RelativeLayout) rootView, ivClose,
          ivPersonalizedBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
