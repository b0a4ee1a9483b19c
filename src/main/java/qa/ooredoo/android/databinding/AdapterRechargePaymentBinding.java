/*
 * Wraps the recharge payment card layout so callers reach its child views through typed fields
 * instead of repeated ID lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up twenty-five child views by ID in a fixed
 * order and passes them, with the root cast to CardView, to the private constructor. The resulting
 * object holds no state beyond these final references. If any lookup fails, it throws instead of
 * returning a partly filled binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AdapterRechargePaymentBinding implements ViewBinding {
  /**
   * Same view object that bind received, kept as CardView so getRoot can return the narrow type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and set once, by the constructor, from a lookup that already
   * succeeded, so none of them is null on a returned binding.
   */
  @NonNull
  public final OoredooButton bTopUp;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final LinearLayout llInsufficientBalance;

  @NonNull
  public final LinearLayout llInsufficientBalanceMsg;

  @NonNull
  public final LinearLayout llOmmInsufficientBalance;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llunavailable;

  /**
   * Only the RecyclerView reference is stored; nothing in this class gives it an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNumber;

  @NonNull
  public final OoredooRegularFontTextView tvBalance;

  @NonNull
  public final OoredooHeavyFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvDownload;

  @NonNull
  public final OoredooRegularFontTextView tvInsufficientBalance;

  @NonNull
  public final OoredooHeavyFontTextView tvInsufficientBalance2;

  @NonNull
  public final OoredooRegularFontTextView tvInsufficientBalanceMsg;

  @NonNull
  public final OoredooRegularFontTextView tvOmmInsufficientBalance;

  @NonNull
  public final OoredooHeavyFontTextView tvOmmInsufficientBalance2;

  @NonNull
  public final OoredooRegularFontTextView tvOmmInsufficientBalanceMsg;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView tvmsg1;

  @NonNull
  public final OoredooRegularFontTextView tvmsg2;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all
   * twenty-five lookups returned a view.
   */
  private AdapterRechargePaymentBinding(@NonNull CardView rootView, @NonNull OoredooButton bTopUp,
      @NonNull ImageView imgGo, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llBalance,
      @NonNull OoredooLinearLayout llContainer, @NonNull LinearLayout llInsufficientBalance,
      @NonNull LinearLayout llInsufficientBalanceMsg,
      @NonNull LinearLayout llOmmInsufficientBalance, @NonNull LinearLayout llOthers,
      @NonNull LinearLayout llunavailable, @NonNull RecyclerView rvNumbers,
      @NonNull OoredooBoldFontTextView tvAccountNumber,
      @NonNull OoredooRegularFontTextView tvBalance,
      @NonNull OoredooHeavyFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvDownload,
      @NonNull OoredooRegularFontTextView tvInsufficientBalance,
      @NonNull OoredooHeavyFontTextView tvInsufficientBalance2,
      @NonNull OoredooRegularFontTextView tvInsufficientBalanceMsg,
      @NonNull OoredooRegularFontTextView tvOmmInsufficientBalance,
      @NonNull OoredooHeavyFontTextView tvOmmInsufficientBalance2,
      @NonNull OoredooRegularFontTextView tvOmmInsufficientBalanceMsg,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooRegularFontTextView tvmsg1, @NonNull OoredooRegularFontTextView tvmsg2) {
    this.rootView = rootView;
    this.bTopUp = bTopUp;
    this.imgGo = imgGo;
    this.ivIcon = ivIcon;
    this.llBalance = llBalance;
    this.llContainer = llContainer;
    this.llInsufficientBalance = llInsufficientBalance;
    this.llInsufficientBalanceMsg = llInsufficientBalanceMsg;
    this.llOmmInsufficientBalance = llOmmInsufficientBalance;
    this.llOthers = llOthers;
    this.llunavailable = llunavailable;
    this.rvNumbers = rvNumbers;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBalance = tvBalance;
    this.tvDescription = tvDescription;
    this.tvDownload = tvDownload;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.tvInsufficientBalance2 = tvInsufficientBalance2;
    this.tvInsufficientBalanceMsg = tvInsufficientBalanceMsg;
    this.tvOmmInsufficientBalance = tvOmmInsufficientBalance;
    this.tvOmmInsufficientBalance2 = tvOmmInsufficientBalance2;
    this.tvOmmInsufficientBalanceMsg = tvOmmInsufficientBalanceMsg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvmsg1 = tvmsg1;
    this.tvmsg2 = tvmsg2;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater has nothing to build
   * LayoutParams from, so the layout's root size attributes are not applied until some parent
   * later gives it params.
   */
  @NonNull
  public static AdapterRechargePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater create LayoutParams suited to
    // that parent without attaching the view yet; attaching is done by hand below, so bind always
    // receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.adapter_recharge_payment, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, a CardView, since it is both searched and cast.
   */
  @NonNull
  public static AdapterRechargePaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bTopUp;
      // findChildViewById returns null when rootView has no descendant with this ID. Setting id
      // before each lookup is what makes the value left in id after a break name the view that
      // failed.
      OoredooButton bTopUp = ViewBindings.findChildViewById(rootView, id);
      if (bTopUp == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checks stop at the first failure. If llBalance and tvTitle are both absent, the break
      // happens here while id is R.id.llBalance, so the error names only llBalance and the views
      // after it are never looked up.
      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llContainer;
      OoredooLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llInsufficientBalance;
      LinearLayout llInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (llInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.llInsufficientBalanceMsg;
      LinearLayout llInsufficientBalanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (llInsufficientBalanceMsg == null) {
        break missingId;
      }

      id = R.id.llOmmInsufficientBalance;
      LinearLayout llOmmInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (llOmmInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.llunavailable;
      LinearLayout llunavailable = ViewBindings.findChildViewById(rootView, id);
      if (llunavailable == null) {
        break missingId;
      }

      // The lookups run in the same order as the field declarations and constructor parameters.
      // Keep all three in step when a view is added or removed.
      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      OoredooBoldFontTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      OoredooRegularFontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooHeavyFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      OoredooRegularFontTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The two groups named Insufficient and OmmInsufficient each take three separate text views
      // (plain, 2 and Msg). All six are required, so removing one from the layout makes every bind
      // fail.
      id = R.id.tvInsufficientBalance;
      OoredooRegularFontTextView tvInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.tvInsufficientBalance2;
      OoredooHeavyFontTextView tvInsufficientBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBalance2 == null) {
        break missingId;
      }

      id = R.id.tvInsufficientBalanceMsg;
      OoredooRegularFontTextView tvInsufficientBalanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBalanceMsg == null) {
        break missingId;
      }

      id = R.id.tvOmmInsufficientBalance;
      OoredooRegularFontTextView tvOmmInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOmmInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.tvOmmInsufficientBalance2;
      OoredooHeavyFontTextView tvOmmInsufficientBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmmInsufficientBalance2 == null) {
        break missingId;
      }

      id = R.id.tvOmmInsufficientBalanceMsg;
      OoredooRegularFontTextView tvOmmInsufficientBalanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOmmInsufficientBalanceMsg == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvmsg1;
      OoredooRegularFontTextView tvmsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg1 == null) {
        break missingId;
      }

      // Last required view. Reaching the return means all twenty-five lookups succeeded.
      id = R.id.tvmsg2;
      OoredooRegularFontTextView tvmsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg2 == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup has passed. If the root is some other
      // class, bind throws ClassCastException here instead of the missing-view error.
      return new AdapterRechargePaymentBinding((CardView) rootView, bTopUp, imgGo, ivIcon, llBalance,
          llContainer, llInsufficientBalance, llInsufficientBalanceMsg, llOmmInsufficientBalance,
          llOthers, llunavailable, rvNumbers, tvAccountNumber, tvBalance, tvDescription,
          tvDownload, tvInsufficientBalance, tvInsufficientBalance2, tvInsufficientBalanceMsg,
          tvOmmInsufficientBalance, tvOmmInsufficientBalance2, tvOmmInsufficientBalanceMsg,
          tvSubTitle, tvTitle, tvmsg1, tvmsg2);
    }
    // getResourceName turns the int ID into readable text in package:type/entry form, for example
    // ending in :id/tvmsg2, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
