/*
 * Binds one eshop_related_accessories_list_item row: name, description and price texts, an image,
 * the qrLabel text and the accessoriesCard layout. All of these sit under a ConstraintLayout root
 * that doubles as accessoriesLayout. inflate builds the row and passes its root to bind, which
 * looks up six children by ID in order and stops at the first missing one with an exception naming
 * it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Instances cannot be repointed once bound; to reach a different row, bind that row's root to get
 * a new instance.
 */
public final class EshopRelatedAccessoriesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accessoriesCard;

  @NonNull
  public final AppCompatTextView accessoriesDescription;

  @NonNull
  public final AppCompatImageView accessoriesImg;

  @NonNull
  public final ConstraintLayout accessoriesLayout;

  @NonNull
  public final AppCompatTextView accessoriesName;

  @NonNull
  public final AppCompatTextView accessoriesPrice;

  @NonNull
  public final AppCompatTextView qrLabel;

  /**
   * rootView and accessoriesLayout arrive as the same root object from bind, so either field
   * reaches the whole row.
   */
  private EshopRelatedAccessoriesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessoriesCard,
      @NonNull AppCompatTextView accessoriesDescription,
      @NonNull AppCompatImageView accessoriesImg,
      @NonNull ConstraintLayout accessoriesLayout, @NonNull AppCompatTextView accessoriesName,
      @NonNull AppCompatTextView accessoriesPrice, @NonNull AppCompatTextView qrLabel) {
    this.rootView = rootView;
    this.accessoriesCard = accessoriesCard;
    this.accessoriesDescription = accessoriesDescription;
    this.accessoriesImg = accessoriesImg;
    this.accessoriesLayout = accessoriesLayout;
    this.accessoriesName = accessoriesName;
    this.accessoriesPrice = accessoriesPrice;
    this.qrLabel = qrLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopRelatedAccessoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopRelatedAccessoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the row root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.eshop_related_accessories_list_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopRelatedAccessoriesListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.accessoriesCard;
      ConstraintLayout accessoriesCard = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesCard == null) {
        break missingId;
      }

      id = R.id.accessoriesDescription;
      AppCompatTextView accessoriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesDescription == null) {
        break missingId;
      }

      id = R.id.accessoriesImg;
      AppCompatImageView accessoriesImg = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesImg == null) {
        break missingId;
      }

      // The root is taken here, between the third and fourth lookups. A non-ConstraintLayout root
      // therefore fails with ClassCastException only after accessoriesCard, accessoriesDescription
      // and accessoriesImg were all found.
      ConstraintLayout accessoriesLayout = (ConstraintLayout) rootView;

      id = R.id.accessoriesName;
      AppCompatTextView accessoriesName = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesName == null) {
        break missingId;
      }

      id = R.id.accessoriesPrice;
      AppCompatTextView accessoriesPrice = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesPrice == null) {
        break missingId;
      }

      id = R.id.qrLabel;
      AppCompatTextView qrLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrLabel == null) {
        break missingId;
      }

      // accessoriesCard and accessoriesLayout are both ConstraintLayout, and four arguments are
      // AppCompatTextView. Their order must match the constructor's, or fields are silently
      // swapped.
      return new EshopRelatedAccessoriesListItemBinding((ConstraintLayout) rootView,
          accessoriesCard, accessoriesDescription, accessoriesImg, accessoriesLayout,
          accessoriesName, accessoriesPrice, qrLabel);
    }
    // With accessoriesPrice and qrLabel both absent, the break happens at accessoriesPrice. The
    // message then ends in a name like package:id/accessoriesPrice, and qrLabel is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
