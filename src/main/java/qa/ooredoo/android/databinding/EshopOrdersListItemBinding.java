/*
 * Builds typed references to the views of one order row layout, by inflating it or by binding an
 * already inflated view. Both inflate overloads call bind, which finds each required child by
 * resource id in a fixed order and throws with the name of the first id it cannot find. The root
 * plays two roles: it is stored as the binding's root and, through a cast, as the orderLayout
 * field, so both refer to one view. Apart from these final view references the binding keeps no
 * state.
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

/**
 * A view binding class for the layout eshop_orders_list_item.xml.
 */
public final class EshopOrdersListItemBinding implements ViewBinding {
  /** The root view of this binding object. */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set by bind from the descendant whose id matches its name, and none is
   * null in a constructed binding.
   */
  @NonNull
  public final CardView numOfItemsInOrderCard;

  @NonNull
  public final AppCompatTextView numOfItemsInOrderTxt;

  @NonNull
  public final AppCompatTextView orderDateValue;

  @NonNull
  public final AppCompatTextView orderDateWord;

  @NonNull
  public final AppCompatImageView orderGoArrow;

  @NonNull
  public final AppCompatImageView orderIMG;

  @NonNull
  public final ConstraintLayout orderImageCard;

  /**
   * Holds the same object as the private root, since bind fills it from the root instead of a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final AppCompatTextView orderNumberValue;

  @NonNull
  public final AppCompatTextView orderNumberWord;

  @NonNull
  public final AppCompatTextView orderPriceValue;

  @NonNull
  public final AppCompatTextView orderQrLabel;

  @NonNull
  public final AppCompatTextView orderReferenceValue;

  @NonNull
  public final AppCompatTextView orderReferenceWord;

  /**
   * Declared only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View orderSeperator;

  @NonNull
  public final AppCompatTextView orderStateTxt;

  /**
   * Private so that the only way to obtain a binding is through bind, after all lookups have
   * succeeded.
   */
  private EshopOrdersListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView numOfItemsInOrderCard,
      @NonNull AppCompatTextView numOfItemsInOrderTxt, @NonNull AppCompatTextView orderDateValue,
      @NonNull AppCompatTextView orderDateWord, @NonNull AppCompatImageView orderGoArrow,
      @NonNull AppCompatImageView orderIMG, @NonNull ConstraintLayout orderImageCard,
      @NonNull ConstraintLayout orderLayout, @NonNull AppCompatTextView orderNumberValue,
      @NonNull AppCompatTextView orderNumberWord, @NonNull AppCompatTextView orderPriceValue,
      @NonNull AppCompatTextView orderQrLabel, @NonNull AppCompatTextView orderReferenceValue,
      @NonNull AppCompatTextView orderReferenceWord, @NonNull View orderSeperator,
      @NonNull AppCompatTextView orderStateTxt) {
    this.rootView = rootView;
    this.numOfItemsInOrderCard = numOfItemsInOrderCard;
    this.numOfItemsInOrderTxt = numOfItemsInOrderTxt;
    this.orderDateValue = orderDateValue;
    this.orderDateWord = orderDateWord;
    this.orderGoArrow = orderGoArrow;
    this.orderIMG = orderIMG;
    this.orderImageCard = orderImageCard;
    this.orderLayout = orderLayout;
    this.orderNumberValue = orderNumberValue;
    this.orderNumberWord = orderNumberWord;
    this.orderPriceValue = orderPriceValue;
    this.orderQrLabel = orderQrLabel;
    this.orderReferenceValue = orderReferenceValue;
    this.orderReferenceWord = orderReferenceWord;
    this.orderSeperator = orderSeperator;
    this.orderStateTxt = orderStateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopOrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and the caller
    // must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopOrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root;
    // attaching waits for the explicit check below.
    View root = inflater.inflate(R.layout.eshop_orders_list_item, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopOrdersListItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor; since id is assigned before each lookup,
    // it names the failing view when control reaches the throw.
    missingId: {
      id = R.id.numOfItemsInOrderCard;
      // The generic lookup result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      CardView numOfItemsInOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (numOfItemsInOrderCard == null) {
        break missingId;
      }

      id = R.id.numOfItemsInOrderTxt;
      AppCompatTextView numOfItemsInOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (numOfItemsInOrderTxt == null) {
        break missingId;
      }

      id = R.id.orderDateValue;
      AppCompatTextView orderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDateValue == null) {
        break missingId;
      }

      id = R.id.orderDateWord;
      AppCompatTextView orderDateWord = ViewBindings.findChildViewById(rootView, id);
      if (orderDateWord == null) {
        break missingId;
      }

      id = R.id.orderGoArrow;
      AppCompatImageView orderGoArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderGoArrow == null) {
        break missingId;
      }

      id = R.id.orderIMG;
      AppCompatImageView orderIMG = ViewBindings.findChildViewById(rootView, id);
      if (orderIMG == null) {
        break missingId;
      }

      id = R.id.orderImageCard;
      ConstraintLayout orderImageCard = ViewBindings.findChildViewById(rootView, id);
      if (orderImageCard == null) {
        break missingId;
      }

      // The root view itself is the order layout.
      ConstraintLayout orderLayout = (ConstraintLayout) rootView;

      // Because orderLayout needed no lookup, id was not reassigned for it and only changes again
      // here.
      id = R.id.orderNumberValue;
      AppCompatTextView orderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValue == null) {
        break missingId;
      }

      id = R.id.orderNumberWord;
      AppCompatTextView orderNumberWord = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberWord == null) {
        break missingId;
      }

      id = R.id.orderPriceValue;
      AppCompatTextView orderPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceValue == null) {
        break missingId;
      }

      id = R.id.orderQrLabel;
      AppCompatTextView orderQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderQrLabel == null) {
        break missingId;
      }

      id = R.id.orderReferenceValue;
      AppCompatTextView orderReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (orderReferenceValue == null) {
        break missingId;
      }

      id = R.id.orderReferenceWord;
      AppCompatTextView orderReferenceWord = ViewBindings.findChildViewById(rootView, id);
      if (orderReferenceWord == null) {
        break missingId;
      }

      id = R.id.orderSeperator;
      View orderSeperator = ViewBindings.findChildViewById(rootView, id);
      if (orderSeperator == null) {
        break missingId;
      }

      id = R.id.orderStateTxt;
      AppCompatTextView orderStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTxt == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; the same object then goes into
      // both the root and orderLayout parameters.
      return new EshopOrdersListItemBinding((ConstraintLayout) rootView, numOfItemsInOrderCard,
          numOfItemsInOrderTxt, orderDateValue, orderDateWord, orderGoArrow, orderIMG,
          orderImageCard, orderLayout, orderNumberValue, orderNumberWord, orderPriceValue,
          orderQrLabel, orderReferenceValue, orderReferenceWord, orderSeperator, orderStateTxt);
    }
    // Reports only the first missing id in lookup order, converted to its full resource name: if
    // everything through orderImageCard is found but orderNumberValue is not, the message names
    // orderNumberValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
