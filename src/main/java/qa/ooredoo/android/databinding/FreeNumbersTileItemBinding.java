/*
 * Binds the free_numbers_tile_item layout, whose root is a SquareRelativeLayout, to two
 * AppCompatImageViews and one OoredooFontTextView. The inflate overloads build the tree and call
 * bind. bind finds ivData, ivIcon and tvDataPlan in that order and either returns the binding or
 * throws, naming the first missing id.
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

public final class FreeNumbersTileItemBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout, so getRoot gives that type directly.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  private FreeNumbersTileItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooFontTextView tvDataPlan) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.ivIcon = ivIcon;
    this.tvDataPlan = tvDataPlan;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeNumbersTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeNumbersTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual; attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.free_numbers_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeNumbersTileItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // For example, if ivIcon and tvDataPlan are both missing, only ivIcon is reported.
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDataPlan;
      OoredooFontTextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SquareRelativeLayout, after all three
      // lookups succeed.
      return new FreeNumbersTileItemBinding((SquareRelativeLayout) rootView, ivData, ivIcon,
          tvDataPlan);
    }
    // For example, a missing tvDataPlan gives "Missing required view with ID:
    // <package>:id/tvDataPlan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
