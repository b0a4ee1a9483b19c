/*
 * Turns the bill-history layout into one object that holds its root LinearLayout and twelve child
 * views found by id, so callers use typed fields instead of repeated lookups. Both inflate
 * overloads lead to bind, which looks up each view in a fixed order. bind calls the private
 * constructor only when every view is present. Otherwise it throws a NullPointerException naming
 * the first absent id, so a caller never gets a half-filled binding. The fields are set once and
 * never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentBillHistoryBinding implements ViewBinding {
  /**
   * This field is not looked up by id: it is the view bind received. bind casts it to
   * LinearLayout, so a layout whose top element has another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBillGo;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ConstraintLayout paymentsHistoryContainer;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvLast10Transactions;

  @NonNull
  public final TextView tvNoServices;

  @NonNull
  public final TextView tvPayOther;

  @NonNull
  public final TextView tvPayOtherDesc;

  @NonNull
  public final OoredooBoldFontTextView tvTitle1;

  private FragmentBillHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBillGo, @NonNull ImageView imgGo,
      @NonNull ConstraintLayout paymentsHistoryContainer, @NonNull RecyclerView rvBills,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumberTitle,
      @NonNull TextView tvLast10Transactions, @NonNull TextView tvNoServices,
      @NonNull TextView tvPayOther, @NonNull TextView tvPayOtherDesc,
      @NonNull OoredooBoldFontTextView tvTitle1) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBillGo = imgBillGo;
    this.imgGo = imgGo;
    this.paymentsHistoryContainer = paymentsHistoryContainer;
    this.rvBills = rvBills;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvLast10Transactions = tvLast10Transactions;
    this.tvNoServices = tvNoServices;
    this.tvPayOther = tvPayOther;
    this.tvPayOtherDesc = tvPayOtherDesc;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the inflater returns
    // the layout's own root rather than the parent, and bind can cast it. The parent still
    // supplies layout parameters, and a true attachToParent needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    // The labeled block lets a failed lookup jump past the return to the throw below. id is set
    // before every lookup, so after a break it still holds the view that was not found. For
    // example, if imgGo and rvBills are both absent, the break happens at imgGo and only imgGo is
    // reported.
    missingId: {
      id = R.id.imgBack;
      // findChildViewById searches the descendants of rootView and returns null when the id is not
      // there. Its generic result is assigned to ImageView, so a view of an unrelated class under
      // this id throws ClassCastException instead.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBillGo;
      ImageView imgBillGo = ViewBindings.findChildViewById(rootView, id);
      if (imgBillGo == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.paymentsHistoryContainer;
      ConstraintLayout paymentsHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsHistoryContainer == null) {
        break missingId;
      }

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberTitle;
      TextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvLast10Transactions;
      TextView tvLast10Transactions = ViewBindings.findChildViewById(rootView, id);
      if (tvLast10Transactions == null) {
        break missingId;
      }

      id = R.id.tvNoServices;
      TextView tvNoServices = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServices == null) {
        break missingId;
      }

      id = R.id.tvPayOther;
      TextView tvPayOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOther == null) {
        break missingId;
      }

      id = R.id.tvPayOtherDesc;
      TextView tvPayOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOtherDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      OoredooBoldFontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned a view.
      return new FragmentBillHistoryBinding((LinearLayout) rootView, imgBack, imgBillGo, imgGo,
          paymentsHistoryContainer, rvBills, tvAccountNumber, tvAccountNumberTitle,
          tvLast10Transactions, tvNoServices, tvPayOther, tvPayOtherDesc, tvTitle1);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/imgGo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
