/*
 * Gives typed access to the views of the payment-details layout, whose root is a LinearLayout.
 * Both inflate overloads build the tree from R.layout.fragment_payment_details_revamp and pass its
 * root to bind. bind looks up all twenty-one required children by id and only then calls the
 * private constructor. A binding therefore exists only when every one of those views was found;
 * otherwise bind throws before any object is made. All fields are final, so each keeps the view it
 * got at creation.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentPaymentDetailsRevampBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and read through getRoot. bind casts whatever view it receives
   * to LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownloadPDF;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGo;

  /**
   * The two separators are held as plain View, so bind accepts a view of any class under these
   * ids.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumber2;

  @NonNull
  public final TextView tvAccountNumber2Value;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvBillNumberValue;

  @NonNull
  public final TextView tvNoServices;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidAmountValue;

  @NonNull
  public final TextView tvPaidOn;

  @NonNull
  public final TextView tvPaidOnValue;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodValue;

  @NonNull
  public final TextView tvPreferenceNumber;

  @NonNull
  public final TextView tvPreferenceNumberValue;

  @NonNull
  public final OoredooBoldFontTextView tvTitle1;

  /**
   * Private, so bind is the only way to get an instance. It stores each view as given and checks
   * nothing, relying on bind to have rejected null lookups.
   */
  private FragmentPaymentDetailsRevampBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownloadPDF, @NonNull ImageView imgBack, @NonNull ImageView imgGo,
      @NonNull View separator, @NonNull View separator2, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumber2, @NonNull TextView tvAccountNumber2Value,
      @NonNull TextView tvAccountNumberTitle, @NonNull TextView tvBillNumber,
      @NonNull TextView tvBillNumberValue, @NonNull TextView tvNoServices,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvPaidAmountValue,
      @NonNull TextView tvPaidOn, @NonNull TextView tvPaidOnValue,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentMethodValue,
      @NonNull TextView tvPreferenceNumber, @NonNull TextView tvPreferenceNumberValue,
      @NonNull OoredooBoldFontTextView tvTitle1) {
    this.rootView = rootView;
    this.btnDownloadPDF = btnDownloadPDF;
    this.imgBack = imgBack;
    this.imgGo = imgGo;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumber2 = tvAccountNumber2;
    this.tvAccountNumber2Value = tvAccountNumber2Value;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvBillNumber = tvBillNumber;
    this.tvBillNumberValue = tvBillNumberValue;
    this.tvNoServices = tvNoServices;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidAmountValue = tvPaidAmountValue;
    this.tvPaidOn = tvPaidOn;
    this.tvPaidOnValue = tvPaidOnValue;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvPreferenceNumber = tvPreferenceNumber;
    this.tvPreferenceNumberValue = tvPreferenceNumberValue;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Returns the view passed to bind. After either inflate overload, this is the freshly inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not turn the
   * root's layout attributes into layout params, so the root gets them only when it is later added
   * to a container.
   */
  @NonNull
  public static FragmentPaymentDetailsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls LayoutInflater.inflate with attachToRoot false, so parent only supplies the
   * root's layout params; attaching is done by hand with addView when asked. When attachToParent
   * is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPaymentDetailsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_details_revamp, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing child, the inflated
    // tree stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, btnDownloadPDF first and tvTitle1 last, and builds the
   * binding only if each lookup returns a view. Example: with btnDownloadPDF and imgBack present
   * but imgGo absent, the third lookup returns null and id still equals R.id.imgGo at the break,
   * so the exception names imgGo. Views after it are never looked up, so only the first missing
   * one is reported.
   */
  @NonNull
  public static FragmentPaymentDetailsRevampBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out of it to the throw below, and the return at its
    // end is the only other way out.
    missingId: {
      id = R.id.btnDownloadPDF;
      // findChildViewById returns null when no view under rootView has this id. Its result takes
      // the type of the variable it is assigned to, so a view of an unrelated class raises a
      // ClassCastException here.
      TextView btnDownloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPDF == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber2;
      TextView tvAccountNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber2 == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber2Value;
      TextView tvAccountNumber2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber2Value == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberTitle;
      TextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvBillNumber;
      TextView tvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumber == null) {
        break missingId;
      }

      id = R.id.tvBillNumberValue;
      TextView tvBillNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumberValue == null) {
        break missingId;
      }

      id = R.id.tvNoServices;
      TextView tvNoServices = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServices == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tvPaidAmountValue;
      TextView tvPaidAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmountValue == null) {
        break missingId;
      }

      id = R.id.tvPaidOn;
      TextView tvPaidOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidOn == null) {
        break missingId;
      }

      id = R.id.tvPaidOnValue;
      TextView tvPaidOnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidOnValue == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodValue;
      TextView tvPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.tvPreferenceNumber;
      TextView tvPreferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvPreferenceNumberValue;
      TextView tvPreferenceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceNumberValue == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      OoredooBoldFontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The arguments follow the constructor's
      // order, so adding a view means changing both lists together.
      return new FragmentPaymentDetailsRevampBinding((LinearLayout) rootView, btnDownloadPDF,
          imgBack, imgGo, separator, separator2, tvAccountNumber, tvAccountNumber2,
          tvAccountNumber2Value, tvAccountNumberTitle, tvBillNumber, tvBillNumberValue, tvNoServices,
          tvPaidAmount, tvPaidAmountValue, tvPaidOn, tvPaidOnValue, tvPaymentMethod,
          tvPaymentMethodValue, tvPreferenceNumber, tvPreferenceNumberValue, tvTitle1);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
