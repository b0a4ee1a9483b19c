/*
 * Gives the recharge item info screen typed access to the views of its inflated layout, whose root
 * is a NestedScrollView. Either inflate overload inflates the layout and hands the root to bind.
 * bind resolves each required child by id in field order and calls the private constructor only
 * after all twenty-six are found, so an instance never carries a null field. A failed lookup ends
 * binding with a NullPointerException naming the first absent id. The binding holds references
 * only; text, images and click handling are set by whatever code uses it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRechargeItemInfoBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot as a NestedScrollView. bind casts its argument to that type
   * after all child lookups succeed, so binding a view of another type throws ClassCastException
   * at that point.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooHeavyButton btnRecharge;

  /**
   * Despite its name, this field is typed as ConstraintLayout, so callers get container methods on
   * it, not Button ones.
   */
  @NonNull
  public final ConstraintLayout btnSelectPayment;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRechargeRed;

  @NonNull
  public final ImageView imgTo;

  /**
   * Field types mix platform, AppCompat, circular-image and custom font classes. Each must match
   * the class used in the layout, because the generic findChildViewById result is cast on
   * assignment in bind, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final AppCompatImageView ivSecurePass;

  @NonNull
  public final RelativeLayout llOthers;

  @NonNull
  public final ConstraintLayout paymentRechargeContainer;

  @NonNull
  public final LinearLayout paymentSelectedContainer;

  @NonNull
  public final OoredooNumberCircleImageView profileImageContinar;

  @NonNull
  public final OoredooBoldFontTextView tvCenteredTitle;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvNote;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvRechargeValue;

  @NonNull
  public final OoredooHeavyFontTextView tvRechargeValueQR;

  @NonNull
  public final TextView tvSelectPaymentTitle;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvaccountNumber;

  /**
   * Only bind calls this, and it copies each already-checked view into its final field in
   * parameter order. Many parameters share a type (six TextView, four ImageView), so adding or
   * reordering one must be matched in the call inside bind; otherwise views land in the wrong
   * fields without any compile error.
   */
  private FragmentRechargeItemInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooHeavyButton btnRecharge, @NonNull ConstraintLayout btnSelectPayment,
      @NonNull ImageView imgAdd, @NonNull ImageView imgClose, @NonNull ImageView imgRechargeRed,
      @NonNull ImageView imgTo, @NonNull AppCompatImageView ivIcon,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull AppCompatImageView ivSecurePass,
      @NonNull RelativeLayout llOthers, @NonNull ConstraintLayout paymentRechargeContainer,
      @NonNull LinearLayout paymentSelectedContainer,
      @NonNull OoredooNumberCircleImageView profileImageContinar,
      @NonNull OoredooBoldFontTextView tvCenteredTitle,
      @NonNull OoredooRegularFontTextView tvDescription, @NonNull OoredooBoldFontTextView tvNote,
      @NonNull TextView tvNote1, @NonNull TextView tvNote2, @NonNull TextView tvRechargeTitle,
      @NonNull TextView tvRechargeValue, @NonNull OoredooHeavyFontTextView tvRechargeValueQR,
      @NonNull TextView tvSelectPaymentTitle, @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull TextView tvTerms, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooBoldFontTextView tvaccountNumber) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnSelectPayment = btnSelectPayment;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.imgRechargeRed = imgRechargeRed;
    this.imgTo = imgTo;
    this.ivIcon = ivIcon;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.ivSecurePass = ivSecurePass;
    this.llOthers = llOthers;
    this.paymentRechargeContainer = paymentRechargeContainer;
    this.paymentSelectedContainer = paymentSelectedContainer;
    this.profileImageContinar = profileImageContinar;
    this.tvCenteredTitle = tvCenteredTitle;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvRechargeValue = tvRechargeValue;
    this.tvRechargeValueQR = tvRechargeValueQR;
    this.tvSelectPaymentTitle = tvSelectPaymentTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvaccountNumber = tvaccountNumber;
  }

  /**
   * Same NestedScrollView that bind was given; this is the view a host displays.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root is created without container layout parameters and must be
   * added by the caller.
   */
  @NonNull
  public static FragmentRechargeItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching inside inflate would make it return the parent,
    // and bind would then search and cast the wrong view, so the root is added by hand below
    // instead.
    View root = inflater.inflate(R.layout.fragment_recharge_item_info, parent, false);
    // With attachToParent true, the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeItemInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return to the error code after the block. id is declared outside the
    // block so its last value survives the jump.
    missingId: {
      id = R.id.btnRecharge;
      OoredooHeavyButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnSelectPayment;
      ConstraintLayout btnSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPayment == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgRechargeRed;
      ImageView imgRechargeRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRechargeRed == null) {
        break missingId;
      }

      id = R.id.imgTo;
      ImageView imgTo = ViewBindings.findChildViewById(rootView, id);
      if (imgTo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.ivSecurePass;
      AppCompatImageView ivSecurePass = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurePass == null) {
        break missingId;
      }

      id = R.id.llOthers;
      RelativeLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.paymentRechargeContainer;
      ConstraintLayout paymentRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentRechargeContainer == null) {
        break missingId;
      }

      id = R.id.paymentSelectedContainer;
      LinearLayout paymentSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedContainer == null) {
        break missingId;
      }

      id = R.id.profileImageContinar;
      OoredooNumberCircleImageView profileImageContinar = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContinar == null) {
        break missingId;
      }

      id = R.id.tvCenteredTitle;
      OoredooBoldFontTextView tvCenteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenteredTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooBoldFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNote1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tvRechargeTitle;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvRechargeValue;
      TextView tvRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeValue == null) {
        break missingId;
      }

      id = R.id.tvRechargeValueQR;
      OoredooHeavyFontTextView tvRechargeValueQR = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeValueQR == null) {
        break missingId;
      }

      id = R.id.tvSelectPaymentTitle;
      TextView tvSelectPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id here is tvaccount_number while the field is tvaccountNumber, so a failure names
      // tvaccount_number in the message. Searching the layout for the field name will not find
      // this view.
      id = R.id.tvaccount_number;
      OoredooBoldFontTextView tvaccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvaccountNumber == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups return views. The cast to NestedScrollView is
      // the only check made on the root itself.
      return new FragmentRechargeItemInfoBinding((NestedScrollView) rootView, btnRecharge,
          btnSelectPayment, imgAdd, imgClose, imgRechargeRed, imgTo, ivIcon, ivNumberProfileImg,
          ivSecurePass, llOthers, paymentRechargeContainer, paymentSelectedContainer,
          profileImageContinar, tvCenteredTitle, tvDescription, tvNote, tvNote1, tvNote2,
          tvRechargeTitle, tvRechargeValue, tvRechargeValueQR, tvSelectPaymentTitle, tvSubTitle,
          tvTerms, tvTitle, tvaccountNumber);
    }
    // Turns the stored int id into a readable name, such as qa.ooredoo.android:id/imgClose when
    // imgClose is absent. Lookups stop at the first miss, so if tvTerms and tvTitle are both
    // missing, only tvTerms is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers of bind and both inflate overloads
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
