/*
 * Binds one inflated layout resource to typed references for its root and eleven named views, so
 * callers reach each view without repeated ID searches. Both inflate overloads create the view
 * hierarchy and then hand it to bind. bind can also take a root that was inflated elsewhere. bind
 * resolves the children by ID in a fixed order and passes them to the private constructor, and the
 * fields never change after that. If a required child is absent, bind throws rather than return a
 * partly filled binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopCategoryProductListviewListItemBinding implements ViewBinding {
  /**
   * Root of the layout; it is private and exposed only through getRoot, which returns it already
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelListColor;

  @NonNull
  public final CardView listNewLabel;

  @NonNull
  public final AppCompatTextView listNewWord;

  @NonNull
  public final AppCompatTextView listProductCapacityValue;

  @NonNull
  public final AppCompatTextView listProductCapacityWord;

  @NonNull
  public final AppCompatImageView listProductImg;

  /**
   * No ID lookup fills this field: bind stores the root view itself here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout listProductLayout;

  @NonNull
  public final AppCompatTextView listProductName;

  @NonNull
  public final AppCompatTextView listProductPrice;

  @NonNull
  public final AppCompatTextView listQrLabel;

  @NonNull
  public final ConstraintLayout productListCard;

  /**
   * Private so that every instance comes from bind, which has already checked each looked-up view
   * for null.
   */
  private EshopCategoryProductListviewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelListColor, @NonNull CardView listNewLabel,
      @NonNull AppCompatTextView listNewWord, @NonNull AppCompatTextView listProductCapacityValue,
      @NonNull AppCompatTextView listProductCapacityWord,
      @NonNull AppCompatImageView listProductImg, @NonNull ConstraintLayout listProductLayout,
      @NonNull AppCompatTextView listProductName, @NonNull AppCompatTextView listProductPrice,
      @NonNull AppCompatTextView listQrLabel, @NonNull ConstraintLayout productListCard) {
    this.rootView = rootView;
    this.labelListColor = labelListColor;
    this.listNewLabel = listNewLabel;
    this.listNewWord = listNewWord;
    this.listProductCapacityValue = listProductCapacityValue;
    this.listProductCapacityWord = listProductCapacityWord;
    this.listProductImg = listProductImg;
    this.listProductLayout = listProductLayout;
    this.listProductName = listProductName;
    this.listProductPrice = listProductPrice;
    this.listQrLabel = listQrLabel;
    this.productListCard = productListCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the view will sit inside a parent.
   */
  @NonNull
  public static EshopCategoryProductListviewListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopCategoryProductListviewListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attach stays
    // false because LayoutInflater would otherwise return the parent instead of the new view, and
    // bind needs the new view.
    View root = inflater.inflate(R.layout.eshop_category_product_listview_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException before any
   * binding is built.
   */
  @NonNull
  public static EshopCategoryProductListviewListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this labelled block skips the return and reaches the throw with id still
    // holding the ID that failed. For example, if labelListColor and listNewLabel resolve but
    // listNewWord does not, id equals R.id.listNewWord when the block exits.
    missingId: {
      id = R.id.labelListColor;
      ConstraintLayout labelListColor = ViewBindings.findChildViewById(rootView, id);
      if (labelListColor == null) {
        break missingId;
      }

      id = R.id.listNewLabel;
      CardView listNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (listNewLabel == null) {
        break missingId;
      }

      id = R.id.listNewWord;
      AppCompatTextView listNewWord = ViewBindings.findChildViewById(rootView, id);
      if (listNewWord == null) {
        break missingId;
      }

      id = R.id.listProductCapacityValue;
      AppCompatTextView listProductCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (listProductCapacityValue == null) {
        break missingId;
      }

      id = R.id.listProductCapacityWord;
      AppCompatTextView listProductCapacityWord = ViewBindings.findChildViewById(rootView, id);
      if (listProductCapacityWord == null) {
        break missingId;
      }

      id = R.id.listProductImg;
      AppCompatImageView listProductImg = ViewBindings.findChildViewById(rootView, id);
      if (listProductImg == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, and id is left as it was, so this step
      // can never raise the missing-view error.
      ConstraintLayout listProductLayout = (ConstraintLayout) rootView;

      id = R.id.listProductName;
      AppCompatTextView listProductName = ViewBindings.findChildViewById(rootView, id);
      if (listProductName == null) {
        break missingId;
      }

      id = R.id.listProductPrice;
      AppCompatTextView listProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (listProductPrice == null) {
        break missingId;
      }

      id = R.id.listQrLabel;
      AppCompatTextView listQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (listQrLabel == null) {
        break missingId;
      }

      id = R.id.productListCard;
      ConstraintLayout productListCard = ViewBindings.findChildViewById(rootView, id);
      if (productListCard == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the root goes in twice, as rootView
      // and as listProductLayout.
      return new EshopCategoryProductListviewListItemBinding((ConstraintLayout) rootView,
          labelListColor, listNewLabel, listNewWord, listProductCapacityValue,
          listProductCapacityWord, listProductImg, listProductLayout, listProductName,
          listProductPrice, listQrLabel, productListCard);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It can
    // itself throw Resources.NotFoundException if the ID is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException at bind time, so a caller never
    // receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
