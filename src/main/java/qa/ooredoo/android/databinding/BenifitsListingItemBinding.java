/*
 * Wraps the benifits_listing_item layout, a LinearLayout with an icon image and two text views,
 * textDes and tvRegin. The inflate methods build the tree and pass it to bind, which finds the
 * three children in order and returns a holder exposing them as final public fields for a caller
 * to fill.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BenifitsListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView tvRegin;

  private BenifitsListingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView textDes, @NonNull TextView tvRegin) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textDes = textDes;
    this.tvRegin = tvRegin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenifitsListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenifitsListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters come from it. addView then attaches only on
    // request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.benifits_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenifitsListingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run imgIcon, textDes, tvRegin. If textDes is missing, id is R.id.textDes when
    // control leaves the block.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.tvRegin;
      TextView tvRegin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BenifitsListingItemBinding((LinearLayout) rootView, imgIcon, textDes, tvRegin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
