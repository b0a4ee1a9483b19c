/*
 * Wraps a LinearLayout item with one ImageView and two TextViews, fetched by id from
 * other_benefits_listing_item. inflate builds the tree and delegates to bind. bind checks imgIcon,
 * textDes and tvRegin in that order and throws a NullPointerException naming the first id not
 * found beneath the root.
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

/**
 * Created only via bind. All three fields are children of the LinearLayout root.
 */
public final class OtherBenefitsListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView tvRegin;

  private OtherBenefitsListingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView textDes, @NonNull TextView tvRegin) {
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

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static OtherBenefitsListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherBenefitsListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater still builds layout params from parent without adding the
    // view. The addView below does that on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.other_benefits_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherBenefitsListingItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report it.
    int id;
    // The first null lookup breaks out here, skipping every later lookup and the constructor.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new OtherBenefitsListingItemBinding((LinearLayout) rootView, imgIcon, textDes,
          tvRegin);
    }
    // If textDes was missing, id equals R.id.textDes here and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
