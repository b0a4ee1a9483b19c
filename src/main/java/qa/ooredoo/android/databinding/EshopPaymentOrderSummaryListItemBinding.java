/*
 * Holds typed references to the ten views of the eshop_payment_order_summary_list_item layout. The
 * inflate overloads build that tree and pass it to bind. bind is also called directly by
 * EshopPaymentMethodFragmentBinding.bind for the copy of this layout included in that screen. bind
 * looks each id up under the root and throws a NullPointerException naming the first one missing,
 * so a returned binding always has every field set.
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

public final class EshopPaymentOrderSummaryListItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a tree with any other root type fails with
   * ClassCastException, and only after all ten lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, unlike the separator in EshopPaymentMethodFragmentBinding,
   * which is a plain View.
   */
  @NonNull
  public final AppCompatTextView PaymentSeperator;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatTextView paymentOrderSummaryProductCapacity;

  @NonNull
  public final AppCompatTextView paymentOrderSummaryProductColor;

  @NonNull
  public final AppCompatTextView paymentOrderSummaryProductName;

  @NonNull
  public final AppCompatTextView paymentOrderSummaryProductPrice;

  @NonNull
  public final AppCompatTextView paymentOrderSummaryProductQuantity;

  @NonNull
  public final AppCompatTextView paymentOrderSummaryProductQuantityValue;

  @NonNull
  public final AppCompatTextView paymentOrderSummaryQrLabel;

  @NonNull
  public final AppCompatImageView paymentProductSummaryProductImg;

  /**
   * Only bind calls this, after every lookup has returned non-null. The fields are final, so a
   * binding's views cannot be swapped later.
   */
  private EshopPaymentOrderSummaryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView PaymentSeperator, @NonNull CardView imageCard,
      @NonNull AppCompatTextView paymentOrderSummaryProductCapacity,
      @NonNull AppCompatTextView paymentOrderSummaryProductColor,
      @NonNull AppCompatTextView paymentOrderSummaryProductName,
      @NonNull AppCompatTextView paymentOrderSummaryProductPrice,
      @NonNull AppCompatTextView paymentOrderSummaryProductQuantity,
      @NonNull AppCompatTextView paymentOrderSummaryProductQuantityValue,
      @NonNull AppCompatTextView paymentOrderSummaryQrLabel,
      @NonNull AppCompatImageView paymentProductSummaryProductImg) {
    this.rootView = rootView;
    this.PaymentSeperator = PaymentSeperator;
    this.imageCard = imageCard;
    this.paymentOrderSummaryProductCapacity = paymentOrderSummaryProductCapacity;
    this.paymentOrderSummaryProductColor = paymentOrderSummaryProductColor;
    this.paymentOrderSummaryProductName = paymentOrderSummaryProductName;
    this.paymentOrderSummaryProductPrice = paymentOrderSummaryProductPrice;
    this.paymentOrderSummaryProductQuantity = paymentOrderSummaryProductQuantity;
    this.paymentOrderSummaryProductQuantityValue = paymentOrderSummaryProductQuantityValue;
    this.paymentOrderSummaryQrLabel = paymentOrderSummaryQrLabel;
    this.paymentProductSummaryProductImg = paymentProductSummaryProductImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When bound from EshopPaymentMethodFragmentBinding, this is the included view found there
    // under the PaymentOrderSummaryLayout id.
    return rootView;
  }

  @NonNull
  public static EshopPaymentOrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopPaymentOrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eshop_payment_order_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the written order, starting with PaymentSeperator; when several ids are absent,
   * only the first is named.
   */
  @NonNull
  public static EshopPaymentOrderSummaryListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, with id left at the lookup that failed.
    missingId: {
      id = R.id.PaymentSeperator;
      AppCompatTextView PaymentSeperator = ViewBindings.findChildViewById(rootView, id);
      if (PaymentSeperator == null) {
        break missingId;
      }

      id = R.id.imageCard;
      // The result is cast to CardView on assignment, so a view with this id but another class
      // gives ClassCastException instead of the missing-view message.
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.paymentOrderSummaryProductCapacity;
      AppCompatTextView paymentOrderSummaryProductCapacity = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSummaryProductCapacity == null) {
        break missingId;
      }

      id = R.id.paymentOrderSummaryProductColor;
      AppCompatTextView paymentOrderSummaryProductColor = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSummaryProductColor == null) {
        break missingId;
      }

      id = R.id.paymentOrderSummaryProductName;
      AppCompatTextView paymentOrderSummaryProductName = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSummaryProductName == null) {
        break missingId;
      }

      id = R.id.paymentOrderSummaryProductPrice;
      AppCompatTextView paymentOrderSummaryProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSummaryProductPrice == null) {
        break missingId;
      }

      id = R.id.paymentOrderSummaryProductQuantity;
      AppCompatTextView paymentOrderSummaryProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSummaryProductQuantity == null) {
        break missingId;
      }

      id = R.id.paymentOrderSummaryProductQuantityValue;
      AppCompatTextView paymentOrderSummaryProductQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSummaryProductQuantityValue == null) {
        break missingId;
      }

      id = R.id.paymentOrderSummaryQrLabel;
      AppCompatTextView paymentOrderSummaryQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSummaryQrLabel == null) {
        break missingId;
      }

      id = R.id.paymentProductSummaryProductImg;
      AppCompatImageView paymentProductSummaryProductImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentProductSummaryProductImg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new EshopPaymentOrderSummaryListItemBinding((ConstraintLayout) rootView,
          PaymentSeperator, imageCard, paymentOrderSummaryProductCapacity,
          paymentOrderSummaryProductColor, paymentOrderSummaryProductName,
          paymentOrderSummaryProductPrice, paymentOrderSummaryProductQuantity,
          paymentOrderSummaryProductQuantityValue, paymentOrderSummaryQrLabel,
          paymentProductSummaryProductImg);
    }
    // Example: if paymentOrderSummaryQrLabel is absent, the eight earlier lookups succeed and id
    // holds R.id.paymentOrderSummaryQrLabel. The image lookup after it never runs, and the message
    // ends with package:id/paymentOrderSummaryQrLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
