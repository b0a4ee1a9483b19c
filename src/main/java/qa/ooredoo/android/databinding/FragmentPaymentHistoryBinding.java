/*
 * Gives typed access to the ten required views of a payment-history layout with a LinearLayout
 * root. Among them are a search field and button, a RecyclerView of payments, and from and to date
 * texts. Inflating goes through R.layout.fragment_payment_history into bind, which finds every
 * child by id before the private constructor runs. An instance therefore exists only when all ten
 * views are present.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView EmailPayment;

  @NonNull
  public final OoredooButton btnSearch;

  @NonNull
  public final OoredooEditText edtSearch;

  /**
   * fromBtn and toBtn are LinearLayouts, not Button views. bind only checks that views with these
   * ids exist and casts them to LinearLayout.
   */
  @NonNull
  public final LinearLayout fromBtn;

  @NonNull
  public final RecyclerView listPayments;

  @NonNull
  public final LinearLayout myTransactionsView;

  @NonNull
  public final OoredooRegularFontTextView seeAll;

  @NonNull
  public final LinearLayout toBtn;

  @NonNull
  public final OoredooRegularFontTextView txtFromDate;

  @NonNull
  public final OoredooRegularFontTextView txtToDate;

  /**
   * Private; instances come only from bind, which has already rejected null lookups.
   */
  private FragmentPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView EmailPayment, @NonNull OoredooButton btnSearch,
      @NonNull OoredooEditText edtSearch, @NonNull LinearLayout fromBtn,
      @NonNull RecyclerView listPayments, @NonNull LinearLayout myTransactionsView,
      @NonNull OoredooRegularFontTextView seeAll, @NonNull LinearLayout toBtn,
      @NonNull OoredooRegularFontTextView txtFromDate,
      @NonNull OoredooRegularFontTextView txtToDate) {
    this.rootView = rootView;
    this.EmailPayment = EmailPayment;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.fromBtn = fromBtn;
    this.listPayments = listPayments;
    this.myTransactionsView = myTransactionsView;
    this.seeAll = seeAll;
    this.toBtn = toBtn;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, using parent only for layout params, then adds the root by hand if
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in field order, from EmailPayment through txtToDate, stopping at the
   * first null. If only txtToDate is missing, nine lookups succeed and the message names
   * txtToDate. If several are missing, only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still set to the
    // id of the failed lookup.
    missingId: {
      id = R.id.EmailPayment;
      OoredooRegularFontTextView EmailPayment = ViewBindings.findChildViewById(rootView, id);
      if (EmailPayment == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      OoredooButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      OoredooEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fromBtn;
      LinearLayout fromBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromBtn == null) {
        break missingId;
      }

      id = R.id.listPayments;
      RecyclerView listPayments = ViewBindings.findChildViewById(rootView, id);
      if (listPayments == null) {
        break missingId;
      }

      id = R.id.myTransactionsView;
      LinearLayout myTransactionsView = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionsView == null) {
        break missingId;
      }

      id = R.id.seeAll;
      OoredooRegularFontTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.toBtn;
      LinearLayout toBtn = ViewBindings.findChildViewById(rootView, id);
      if (toBtn == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      OoredooRegularFontTextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      OoredooRegularFontTextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new FragmentPaymentHistoryBinding((LinearLayout) rootView, EmailPayment, btnSearch,
          edtSearch, fromBtn, listPayments, myTransactionsView, seeAll, toBtn, txtFromDate,
          txtToDate);
    }
    // getResourceName turns the failed id into a readable resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
