/*
 * Binds the esim_swap_payment_new layout, which has the same views as the swap payment screen plus
 * a RecyclerView for payment options. inflate creates the tree and defers to bind. bind finds
 * twelve child views by ID, one after another, and fails on the first absent one with a
 * NullPointerException carrying that ID's resource name. Only a fully resolved set of views
 * reaches the private constructor, so no field of a returned instance is null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimSwapPaymentNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored as a LinearLayout and returned by getRoot with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Filled from the ID ivIcon_; the trailing underscore does not appear in the field name.
   */
  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final OoredooRelativeLayout llAddBill;

  @NonNull
  public final OoredooRelativeLayout llCreditCard;

  @NonNull
  public final LinearLayout llValue;

  /**
   * Filled from the ID llValue_, so the name here does not match the layout ID.
   */
  @NonNull
  public final LinearLayout llValue1;

  /**
   * Only located here. No adapter or layout manager is set, so the caller must supply both before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final OoredooRegularFontTextView serviceNo;

  @NonNull
  public final OoredooRegularFontTextView serviceNumberType;

  @NonNull
  public final OoredooRegularFontTextView swapPrice;

  @NonNull
  public final OoredooRegularFontTextView tvTerms;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * The constructor is private so that the only way in is bind, which passes views already checked
   * for presence. It stores references and does nothing else.
   */
  private EsimSwapPaymentNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIcon1,
      @NonNull OoredooRelativeLayout llAddBill, @NonNull OoredooRelativeLayout llCreditCard,
      @NonNull LinearLayout llValue, @NonNull LinearLayout llValue1,
      @NonNull RecyclerView rvPaymentOptions, @NonNull OoredooRegularFontTextView serviceNo,
      @NonNull OoredooRegularFontTextView serviceNumberType,
      @NonNull OoredooRegularFontTextView swapPrice,
      @NonNull OoredooRegularFontTextView tvTerms, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.llAddBill = llAddBill;
    this.llCreditCard = llCreditCard;
    this.llValue = llValue;
    this.llValue1 = llValue1;
    this.rvPaymentOptions = rvPaymentOptions;
    this.serviceNo = serviceNo;
    this.serviceNumberType = serviceNumberType;
    this.swapPrice = swapPrice;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is left detached, and its layout_ attributes have no
   * container to build params from.
   */
  @NonNull
  public static EsimSwapPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static EsimSwapPaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so parent only shapes the root's layout params.
    // Attaching is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.esim_swap_payment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all twelve IDs below it. Otherwise the
   * missing-view throw or a ClassCastException at the final cast ends the call.
   */
  @NonNull
  public static EsimSwapPaymentNewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, leaving through a break keeps the ID of the view that
    // was not found. If only rvPaymentOptions is missing, the break happens at that step and the
    // message names rvPaymentOptions.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon_;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.llAddBill;
      OoredooRelativeLayout llAddBill = ViewBindings.findChildViewById(rootView, id);
      if (llAddBill == null) {
        break missingId;
      }

      id = R.id.llCreditCard;
      OoredooRelativeLayout llCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCard == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.llValue_;
      LinearLayout llValue1 = ViewBindings.findChildViewById(rootView, id);
      if (llValue1 == null) {
        break missingId;
      }

      // This lookup sits between the layout and text lookups, so a missing list is reported before
      // any of the text views are checked.
      id = R.id.rvPaymentOptions;
      RecyclerView rvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.service_no;
      OoredooRegularFontTextView serviceNo = ViewBindings.findChildViewById(rootView, id);
      if (serviceNo == null) {
        break missingId;
      }

      id = R.id.service_number_type;
      OoredooRegularFontTextView serviceNumberType = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumberType == null) {
        break missingId;
      }

      id = R.id.swap_price;
      OoredooRegularFontTextView swapPrice = ViewBindings.findChildViewById(rootView, id);
      if (swapPrice == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      OoredooRegularFontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed.
      return new EsimSwapPaymentNewBinding((LinearLayout) rootView, ivIcon, ivIcon1, llAddBill,
          llCreditCard, llValue, llValue1, rvPaymentOptions, serviceNo, serviceNumberType,
          swapPrice, tvTerms, tvTitle);
    }
    // Runs only on a break and turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
