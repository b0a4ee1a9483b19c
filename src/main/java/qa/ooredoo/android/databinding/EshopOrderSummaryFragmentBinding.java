/*
 * Wraps an inflated order summary layout so callers get typed references to its button, text
 * views, arrow image, separators, nested layout and list without calling findViewById themselves.
 * Both inflate overloads end in bind, which looks up each required child by ID in a fixed order
 * and only then calls the private constructor, so any instance holds the root plus fifteen
 * non-null child views in final fields. If the layout lacks any listed ID, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopOrderSummaryFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the inflated root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatTextView discountQrLabel;

  @NonNull
  public final AppCompatTextView discountValue;

  @NonNull
  public final AppCompatTextView discountWord;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class the layout uses for this
   * ID; the same holds for secondSeperator.
   */
  @NonNull
  public final View firstSeperator;

  @NonNull
  public final AppCompatImageView minimizeArrow;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final AppCompatTextView orderSummaryQrLabel;

  @NonNull
  public final RecyclerView orderSummaryRV;

  @NonNull
  public final AppCompatTextView orderSummaryTotalPriceTxt;

  @NonNull
  public final AppCompatTextView orderSummaryWord;

  @NonNull
  public final View secondSeperator;

  @NonNull
  public final AppCompatTextView shippingChargeValue;

  @NonNull
  public final AppCompatTextView shippingChargeWord;

  @NonNull
  public final AppCompatTextView totalWord;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument
   * reaching here was already checked for null.
   */
  private EshopOrderSummaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatTextView discountQrLabel,
      @NonNull AppCompatTextView discountValue, @NonNull AppCompatTextView discountWord,
      @NonNull View firstSeperator, @NonNull AppCompatImageView minimizeArrow,
      @NonNull ConstraintLayout orderSummaryLayout, @NonNull AppCompatTextView orderSummaryQrLabel,
      @NonNull RecyclerView orderSummaryRV, @NonNull AppCompatTextView orderSummaryTotalPriceTxt,
      @NonNull AppCompatTextView orderSummaryWord, @NonNull View secondSeperator,
      @NonNull AppCompatTextView shippingChargeValue, @NonNull AppCompatTextView shippingChargeWord,
      @NonNull AppCompatTextView totalWord) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.discountQrLabel = discountQrLabel;
    this.discountValue = discountValue;
    this.discountWord = discountWord;
    this.firstSeperator = firstSeperator;
    this.minimizeArrow = minimizeArrow;
    this.orderSummaryLayout = orderSummaryLayout;
    this.orderSummaryQrLabel = orderSummaryQrLabel;
    this.orderSummaryRV = orderSummaryRV;
    this.orderSummaryTotalPriceTxt = orderSummaryTotalPriceTxt;
    this.orderSummaryWord = orderSummaryWord;
    this.secondSeperator = secondSeperator;
    this.shippingChargeValue = shippingChargeValue;
    this.shippingChargeWord = shippingChargeWord;
    this.totalWord = totalWord;
  }

  /**
   * Narrowing the ViewBinding return type to ConstraintLayout lets callers use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so LayoutInflater cannot build layout params for the
   * root and its layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static EshopOrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static EshopOrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; passing parent still lets the root's layout params be built
    // for that container.
    View root = inflater.inflate(R.layout.eshop_order_summary_fragment, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the inflated layout, which is
    // what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports failure by throwing rather than returning null; rootView must also be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static EshopOrderSummaryFragmentBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently looked up, so after a break it names exactly the view that
    // was not found.
    int id;
    // The labeled block gives a single error exit: any failed lookup breaks out to the code after
    // it, skipping the constructor call.
    missingId: {
      id = R.id.continueButton;
      // Lookups run in this order and stop at the first null, so only the earliest missing view is
      // reported even if several are absent; a view found with an incompatible class throws
      // ClassCastException on assignment instead.
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.discountQrLabel;
      AppCompatTextView discountQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountQrLabel == null) {
        break missingId;
      }

      id = R.id.discountValue;
      AppCompatTextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.discountWord;
      AppCompatTextView discountWord = ViewBindings.findChildViewById(rootView, id);
      if (discountWord == null) {
        break missingId;
      }

      id = R.id.firstSeperator;
      View firstSeperator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeperator == null) {
        break missingId;
      }

      id = R.id.minimizeArrow;
      AppCompatImageView minimizeArrow = ViewBindings.findChildViewById(rootView, id);
      if (minimizeArrow == null) {
        break missingId;
      }

      id = R.id.orderSummaryLayout;
      ConstraintLayout orderSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryLayout == null) {
        break missingId;
      }

      id = R.id.orderSummaryQrLabel;
      AppCompatTextView orderSummaryQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryQrLabel == null) {
        break missingId;
      }

      id = R.id.orderSummaryRV;
      RecyclerView orderSummaryRV = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryRV == null) {
        break missingId;
      }

      id = R.id.orderSummaryTotalPriceTxt;
      AppCompatTextView orderSummaryTotalPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotalPriceTxt == null) {
        break missingId;
      }

      id = R.id.orderSummaryWord;
      AppCompatTextView orderSummaryWord = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryWord == null) {
        break missingId;
      }

      id = R.id.secondSeperator;
      View secondSeperator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeperator == null) {
        break missingId;
      }

      id = R.id.shippingChargeValue;
      AppCompatTextView shippingChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargeValue == null) {
        break missingId;
      }

      id = R.id.shippingChargeWord;
      AppCompatTextView shippingChargeWord = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargeWord == null) {
        break missingId;
      }

      id = R.id.totalWord;
      AppCompatTextView totalWord = ViewBindings.findChildViewById(rootView, id);
      if (totalWord == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new EshopOrderSummaryFragmentBinding((ConstraintLayout) rootView, continueButton,
          discountQrLabel, discountValue, discountWord, firstSeperator, minimizeArrow,
          orderSummaryLayout, orderSummaryQrLabel, orderSummaryRV, orderSummaryTotalPriceTxt,
          orderSummaryWord, secondSeperator, shippingChargeValue, shippingChargeWord, totalWord);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, if
    // discountValue is absent while the three earlier lookups succeed, id equals
    // R.id.discountValue and the message ends with id/discountValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
