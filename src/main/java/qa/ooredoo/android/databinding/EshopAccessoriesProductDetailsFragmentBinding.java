/*
 * Binds the accessory detail screen: a button, an image, two cards, and six text views under a
 * ConstraintLayout root. Unlike the LinearLayout-rooted bindings, this one casts its root to
 * ConstraintLayout, and getRoot returns that type. Both inflate overloads end in bind. bind
 * resolves all ten children in a fixed order and builds the holder only if every one exists.
 * Otherwise it throws with the resource name of the first absent id. Each field is final and set
 * once, so a caller can keep the binding for the life of the view tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopAccessoriesProductDetailsFragmentBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts its argument to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton AccessoryDetailsAddToCardButton;

  @NonNull
  public final AppCompatImageView accessoriesDetailsImg;

  @NonNull
  public final CardView accessoriesDetailsMainCard;

  @NonNull
  public final AppCompatTextView accessoryDetailsColor;

  @NonNull
  public final AppCompatTextView accessoryDetailsDescription;

  @NonNull
  public final AppCompatTextView accessoryDetailsDescriptionWord;

  @NonNull
  public final CardView accessoryDetailsItemLeftCard;

  @NonNull
  public final AppCompatTextView accessoryDetailsLeftItemsNumber;

  @NonNull
  public final AppCompatTextView accessoryDetailsName;

  @NonNull
  public final AppCompatTextView accessoryDetailsPrice;

  /**
   * Private so the only way to get an instance is bind, after all ten children were found
   * non-null.
   */
  private EshopAccessoriesProductDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton AccessoryDetailsAddToCardButton,
      @NonNull AppCompatImageView accessoriesDetailsImg,
      @NonNull CardView accessoriesDetailsMainCard, @NonNull AppCompatTextView accessoryDetailsColor,
      @NonNull AppCompatTextView accessoryDetailsDescription,
      @NonNull AppCompatTextView accessoryDetailsDescriptionWord,
      @NonNull CardView accessoryDetailsItemLeftCard,
      @NonNull AppCompatTextView accessoryDetailsLeftItemsNumber,
      @NonNull AppCompatTextView accessoryDetailsName,
      @NonNull AppCompatTextView accessoryDetailsPrice) {
    this.rootView = rootView;
    this.AccessoryDetailsAddToCardButton = AccessoryDetailsAddToCardButton;
    this.accessoriesDetailsImg = accessoriesDetailsImg;
    this.accessoriesDetailsMainCard = accessoriesDetailsMainCard;
    this.accessoryDetailsColor = accessoryDetailsColor;
    this.accessoryDetailsDescription = accessoryDetailsDescription;
    this.accessoryDetailsDescriptionWord = accessoryDetailsDescriptionWord;
    this.accessoryDetailsItemLeftCard = accessoryDetailsItemLeftCard;
    this.accessoryDetailsLeftItemsNumber = accessoryDetailsLeftItemsNumber;
    this.accessoryDetailsName = accessoryDetailsName;
    this.accessoryDetailsPrice = accessoryDetailsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopAccessoriesProductDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopAccessoriesProductDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, so bind searches under it.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.eshop_accessories_product_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopAccessoriesProductDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The ten lookups run in field order, from AccessoryDetailsAddToCardButton to
    // accessoryDetailsPrice. For example, if the first six are found but
    // accessoryDetailsItemLeftCard is absent, the break leaves id at
    // R.id.accessoryDetailsItemLeftCard. The last three lookups are skipped, and only that id is
    // reported.
    missingId: {
      id = R.id.AccessoryDetailsAddToCardButton;
      AppCompatButton AccessoryDetailsAddToCardButton = ViewBindings.findChildViewById(rootView, id);
      if (AccessoryDetailsAddToCardButton == null) {
        break missingId;
      }

      id = R.id.accessoriesDetailsImg;
      AppCompatImageView accessoriesDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesDetailsImg == null) {
        break missingId;
      }

      id = R.id.accessoriesDetailsMainCard;
      CardView accessoriesDetailsMainCard = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesDetailsMainCard == null) {
        break missingId;
      }

      id = R.id.accessoryDetailsColor;
      AppCompatTextView accessoryDetailsColor = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDetailsColor == null) {
        break missingId;
      }

      id = R.id.accessoryDetailsDescription;
      AppCompatTextView accessoryDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDetailsDescription == null) {
        break missingId;
      }

      id = R.id.accessoryDetailsDescriptionWord;
      AppCompatTextView accessoryDetailsDescriptionWord = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDetailsDescriptionWord == null) {
        break missingId;
      }

      id = R.id.accessoryDetailsItemLeftCard;
      CardView accessoryDetailsItemLeftCard = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDetailsItemLeftCard == null) {
        break missingId;
      }

      id = R.id.accessoryDetailsLeftItemsNumber;
      AppCompatTextView accessoryDetailsLeftItemsNumber = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDetailsLeftItemsNumber == null) {
        break missingId;
      }

      id = R.id.accessoryDetailsName;
      AppCompatTextView accessoryDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDetailsName == null) {
        break missingId;
      }

      id = R.id.accessoryDetailsPrice;
      AppCompatTextView accessoryDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDetailsPrice == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, even with all children present.
      return new EshopAccessoriesProductDetailsFragmentBinding((ConstraintLayout) rootView,
          AccessoryDetailsAddToCardButton, accessoriesDetailsImg, accessoriesDetailsMainCard,
          accessoryDetailsColor, accessoryDetailsDescription, accessoryDetailsDescriptionWord,
          accessoryDetailsItemLeftCard, accessoryDetailsLeftItemsNumber, accessoryDetailsName,
          accessoryDetailsPrice);
    }
    // Converts the id left by the break into its package:type/entry name, for example
    // <package>:id/accessoryDetailsPrice, and wraps it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
