/*
 * Holds typed references to the views of the eshop_get_cart_fragment layout, so callers can reach
 * them without doing their own lookups. A caller gets an instance in one of two ways: from
 * inflate, which builds R.layout.eshop_get_cart_fragment and then calls bind, or from bind
 * directly on a view that is already inflated. bind looks up sixteen child views by id in a fixed
 * order. It passes them, with the root cast to LinearLayout, to the private constructor, so each
 * public field is final and set to a non-null view. If any id is absent, bind throws instead of
 * returning a partial object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class EshopGetCartFragmentBinding implements ViewBinding {
  /**
   * This is the view the layout was inflated into. It is private and exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cartHeader;

  @NonNull
  public final RecyclerView cartItemsRV;

  @NonNull
  public final AppCompatTextView cartQrLabel;

  @NonNull
  public final AppCompatTextView cartQrLabel2;

  @NonNull
  public final AppCompatTextView cartWord;

  @NonNull
  public final AppCompatButton checkOutButton;

  @NonNull
  public final ConstraintLayout curvedCart;

  @NonNull
  public final AppCompatTextView deliveryFees;

  @NonNull
  public final AppCompatTextView deliveryWord;

  @NonNull
  public final AppCompatTextView itemsWord;

  @NonNull
  public final AppCompatTextView itemsWordTxt;

  @NonNull
  public final AppCompatTextView numOfItems;

  /**
   * Declared as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final AppCompatTextView totalPriceTxt;

  @NonNull
  public final AppCompatTextView totalPriceTxt2;

  @NonNull
  public final AppCompatTextView totalPriceWord;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup result;
   * the constructor itself only stores the references.
   */
  private EshopGetCartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cartHeader, @NonNull RecyclerView cartItemsRV,
      @NonNull AppCompatTextView cartQrLabel, @NonNull AppCompatTextView cartQrLabel2,
      @NonNull AppCompatTextView cartWord, @NonNull AppCompatButton checkOutButton,
      @NonNull ConstraintLayout curvedCart, @NonNull AppCompatTextView deliveryFees,
      @NonNull AppCompatTextView deliveryWord, @NonNull AppCompatTextView itemsWord,
      @NonNull AppCompatTextView itemsWordTxt, @NonNull AppCompatTextView numOfItems,
      @NonNull View seperator, @NonNull AppCompatTextView totalPriceTxt,
      @NonNull AppCompatTextView totalPriceTxt2, @NonNull AppCompatTextView totalPriceWord) {
    this.rootView = rootView;
    this.cartHeader = cartHeader;
    this.cartItemsRV = cartItemsRV;
    this.cartQrLabel = cartQrLabel;
    this.cartQrLabel2 = cartQrLabel2;
    this.cartWord = cartWord;
    this.checkOutButton = checkOutButton;
    this.curvedCart = curvedCart;
    this.deliveryFees = deliveryFees;
    this.deliveryWord = deliveryWord;
    this.itemsWord = itemsWord;
    this.itemsWordTxt = itemsWordTxt;
    this.numOfItems = numOfItems;
    this.seperator = seperator;
    this.totalPriceTxt = totalPriceTxt;
    this.totalPriceTxt2 = totalPriceTxt2;
    this.totalPriceWord = totalPriceWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no container from which to build the root's layout params, so the root's layout attributes
   * from the XML are not applied at this point.
   */
  @NonNull
  public static EshopGetCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopGetCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand just below; parent
    // is still passed so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.eshop_get_cart_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same id checks apply either
    // way.
    return bind(root);
  }

  /**
   * Lookups follow the order in which the fields are declared, so when several views are absent
   * the exception names the earliest one. For example, a root lacking both cartWord and
   * deliveryFees reports cartWord.
   */
  @NonNull
  public static EshopGetCartFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cartHeader;
      // findChildViewById searches the children of rootView and their descendants, so each view
      // must sit below the root rather than be the root itself.
      ConstraintLayout cartHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartHeader == null) {
        break missingId;
      }

      id = R.id.cartItemsRV;
      RecyclerView cartItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRV == null) {
        break missingId;
      }

      id = R.id.cartQrLabel;
      AppCompatTextView cartQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartQrLabel == null) {
        break missingId;
      }

      id = R.id.cartQrLabel2;
      AppCompatTextView cartQrLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (cartQrLabel2 == null) {
        break missingId;
      }

      id = R.id.cartWord;
      AppCompatTextView cartWord = ViewBindings.findChildViewById(rootView, id);
      if (cartWord == null) {
        break missingId;
      }

      id = R.id.checkOutButton;
      AppCompatButton checkOutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutButton == null) {
        break missingId;
      }

      id = R.id.curvedCart;
      ConstraintLayout curvedCart = ViewBindings.findChildViewById(rootView, id);
      if (curvedCart == null) {
        break missingId;
      }

      id = R.id.deliveryFees;
      AppCompatTextView deliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFees == null) {
        break missingId;
      }

      id = R.id.deliveryWord;
      AppCompatTextView deliveryWord = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWord == null) {
        break missingId;
      }

      id = R.id.itemsWord;
      AppCompatTextView itemsWord = ViewBindings.findChildViewById(rootView, id);
      if (itemsWord == null) {
        break missingId;
      }

      id = R.id.itemsWordTxt;
      AppCompatTextView itemsWordTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemsWordTxt == null) {
        break missingId;
      }

      id = R.id.numOfItems;
      AppCompatTextView numOfItems = ViewBindings.findChildViewById(rootView, id);
      if (numOfItems == null) {
        break missingId;
      }

      id = R.id.seperator;
      // Typed as View, so any widget that carries this id passes the lookup.
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.totalPriceTxt;
      AppCompatTextView totalPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTxt == null) {
        break missingId;
      }

      id = R.id.totalPriceTxt2;
      AppCompatTextView totalPriceTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTxt2 == null) {
        break missingId;
      }

      id = R.id.totalPriceWord;
      AppCompatTextView totalPriceWord = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceWord == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type makes this line
      // throw ClassCastException even when every child was found.
      return new EshopGetCartFragmentBinding((LinearLayout) rootView, cartHeader, cartItemsRV,
          cartQrLabel, cartQrLabel2, cartWord, checkOutButton, curvedCart, deliveryFees,
          deliveryWord, itemsWord, itemsWordTxt, numOfItems, seperator, totalPriceTxt,
          totalPriceTxt2, totalPriceWord);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
