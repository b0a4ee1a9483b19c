/*
 * Binds a square card layout that holds an image and a points text view. bind looks up ivData,
 * takes the root itself as rlCardContainer, then looks up tvPoints. If a lookup finds nothing, it
 * throws with the missing ID's resource name. Both inflate methods only load the layout and pass
 * it to bind.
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

public final class FlexHalaItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  /**
   * The same SquareRelativeLayout object as rootView.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooFontTextView tvPoints;

  private FlexHalaItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooFontTextView tvPoints) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.rlCardContainer = rlCardContainer;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexHalaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexHalaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below performs any requested attach and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flex_hala_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexHalaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing ivData is reported before a wrong root
      // type could raise ClassCastException.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvPoints;
      OoredooFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new FlexHalaItemBinding((SquareRelativeLayout) rootView, ivData, rlCardContainer,
          tvPoints);
    }
    // id is R.id.ivData or R.id.tvPoints, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
