/*
 * Gives typed access to the views of the esim_swap_payment layout, so callers skip repeated ID
 * lookups. A caller either uses inflate, which builds the layout and passes its root to bind, or
 * calls bind on a view tree that is already inflated. bind looks up eleven child views by ID in a
 * fixed order. If one is absent it throws a NullPointerException naming the first missing ID;
 * otherwise it passes them all to the private constructor. Every field is final, so an instance
 * stays tied to one view tree for its whole life.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimSwapPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Filled from the resource ID ivIcon_, so the field name and the layout ID differ.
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
   * Filled from the resource ID llValue_, not llValue, which belongs to the field above.
   */
  @NonNull
  public final LinearLayout llValue1;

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
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. It only stores the references.
   */
  private EsimSwapPaymentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIcon1, @NonNull OoredooRelativeLayout llAddBill,
      @NonNull OoredooRelativeLayout llCreditCard, @NonNull LinearLayout llValue,
      @NonNull LinearLayout llValue1, @NonNull OoredooRegularFontTextView serviceNo,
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
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and the view is left detached. The caller must add it to a hierarchy.
   */
  @NonNull
  public static EsimSwapPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced below.
   */
  @NonNull
  public static EsimSwapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from parent without adding it yet. The explicit addView below then decides
    // attachment.
    View root = inflater.inflate(R.layout.esim_swap_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the view is already in the hierarchy when lookups happen.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that holds every listed ID among its descendants. A
   * missing ID reaches the throw at the end, and a different root type fails at the cast.
   */
  @NonNull
  public static EsimSwapPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id holding the first missing
    // view's ID. For example, if ivIcon through serviceNumberType are found but swap_price is
    // absent, the block exits at that step and the message names swap_price. Lookups after it
    // never run.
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

      // Reached only when every lookup returned a view. The root cast is checked only at runtime.
      return new EsimSwapPaymentBinding((LinearLayout) rootView, ivIcon, ivIcon1, llAddBill,
          llCreditCard, llValue, llValue1, serviceNo, serviceNumberType, swapPrice, tvTerms,
          tvTitle);
    }
    // Runs only after a break. It turns the numeric ID into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
