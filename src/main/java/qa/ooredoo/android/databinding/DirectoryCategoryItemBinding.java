/*
 * Binds the directory_category_item layout: an image and a text view inside a LinearLayout root
 * that also serves as the card container. bind looks up the two children and reuses the root for
 * rlCardContainer without a lookup. If a child is absent, it throws naming the first missing ID.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class DirectoryCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooRegularFontTextView remainVoiceTitleTV;

  /**
   * Points to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout rlCardContainer;

  private DirectoryCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooRegularFontTextView remainVoiceTitleTV,
      @NonNull LinearLayout rlCardContainer) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlCardContainer = rlCardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.directory_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself. That is why
    // rlCardContainer is not fetched through it and can never cause a missing-ID error.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooRegularFontTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // The card container is the root layout itself.
      LinearLayout rlCardContainer = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails at the earlier cast for rlCardContainer, before
      // this constructor runs.
      return new DirectoryCategoryItemBinding((LinearLayout) rootView, ivIcon, remainVoiceTitleTV,
          rlCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
