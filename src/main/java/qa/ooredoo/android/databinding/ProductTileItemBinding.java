/*
 * Builds the product tile view from its layout resource and holds direct references to its icon
 * and title views. inflate creates the view tree and hands it to bind, which finds both views by
 * id and stores them with the root in one object whose fields never change afterwards.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class ProductTileItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooFontTextView remainVoiceTitleTV;

  private ProductTileItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooFontTextView remainVoiceTitleTV) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching happens
    // only below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTileItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Reaching the end of this block only by a break leaves id holding the first id in lookup
    // order that found no view.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooFontTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // The root must itself be a SquareRelativeLayout, or this cast throws ClassCastException.
      return new ProductTileItemBinding((SquareRelativeLayout) rootView, ivIcon, remainVoiceTitleTV
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
