/*
 * Wraps a ConstraintLayout item with an icon and two text views, one for a title and one for a
 * value. inflate builds the tree from other_benefits_detail_item and calls bind. bind looks up the
 * three ids in order and returns a binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Created only by bind. Its three view fields are descendants of the root.
 */
public final class OtherBenefitsDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitleOtherBenefit;

  @NonNull
  public final TextView tvValueOtherBenefit;

  /**
   * Stores references already checked for null by bind.
   */
  private OtherBenefitsDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvTitleOtherBenefit,
      @NonNull TextView tvValueOtherBenefit) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitleOtherBenefit = tvTitleOtherBenefit;
    this.tvValueOtherBenefit = tvValueOtherBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static OtherBenefitsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherBenefitsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching is done separately and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.other_benefits_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherBenefitsDetailItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After the labelled block exits early, it is the id that could
    // not be found.
    int id;
    // A break here skips the constructor and goes straight to the throw.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvTitleOtherBenefit;
      TextView tvTitleOtherBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtherBenefit == null) {
        break missingId;
      }

      id = R.id.tvValueOtherBenefit;
      TextView tvValueOtherBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOtherBenefit == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new OtherBenefitsDetailItemBinding((ConstraintLayout) rootView, imgIcon,
          tvTitleOtherBenefit, tvValueOtherBenefit);
    }
    // Builds the message from the failing id's resource name, for example the tvValueOtherBenefit
    // entry if only that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
