/*
 * Gives typed access to the views of the bills payment-history layout, whose root is a
 * LinearLayout holding a tab strip, a pager and account and pay-other texts. The inflate overloads
 * build the tree from R.layout.fragment_payment_history_bills_revamp and pass it to bind. bind
 * resolves all fourteen required children before calling the private constructor. If any child is
 * absent, bind throws instead of returning a binding, so every field of an instance refers to a
 * found view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.android.R;

public final class FragmentPaymentHistoryBillsRevampBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind casts its argument to LinearLayout, so a different
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout billsHistoryContainer;

  @NonNull
  public final CardView cardTabs;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBillGo;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final TabLayout paymentTabs;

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
  public final TextView tvTitle1;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Only bind calls this, after all lookups have succeeded; it stores the views without further
   * checks.
   */
  private FragmentPaymentHistoryBillsRevampBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout billsHistoryContainer, @NonNull CardView cardTabs,
      @NonNull ImageView imgBack, @NonNull ImageView imgBillGo, @NonNull ImageView imgGo,
      @NonNull TabLayout paymentTabs, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberTitle, @NonNull TextView tvLast10Transactions,
      @NonNull TextView tvNoServices, @NonNull TextView tvPayOther,
      @NonNull TextView tvPayOtherDesc, @NonNull TextView tvTitle1,
      @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.billsHistoryContainer = billsHistoryContainer;
    this.cardTabs = cardTabs;
    this.imgBack = imgBack;
    this.imgBillGo = imgBillGo;
    this.imgGo = imgGo;
    this.paymentTabs = paymentTabs;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvLast10Transactions = tvLast10Transactions;
    this.tvNoServices = tvNoServices;
    this.tvPayOther = tvPayOther;
    this.tvPayOtherDesc = tvPayOtherDesc;
    this.tvTitle1 = tvTitle1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBillsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate is always told not to attach, so parent only shapes the root's layout
   * params. Passing attachToParent true with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPaymentHistoryBillsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_history_bills_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children one at a time in field order. The first null result stops the lookups
   * and leaves its id in id for the error message. If billsHistoryContainer is absent, for
   * instance, the very first lookup fails and none of the other thirteen views are searched for.
   */
  @NonNull
  public static FragmentPaymentHistoryBillsRevampBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.billsHistoryContainer;
      ConstraintLayout billsHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (billsHistoryContainer == null) {
        break missingId;
      }

      id = R.id.cardTabs;
      CardView cardTabs = ViewBindings.findChildViewById(rootView, id);
      if (cardTabs == null) {
        break missingId;
      }

      id = R.id.imgBack;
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

      // The layout id is written payment_tabs, while the field takes the camel-case form
      // paymentTabs.
      id = R.id.payment_tabs;
      TabLayout paymentTabs = ViewBindings.findChildViewById(rootView, id);
      if (paymentTabs == null) {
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
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reachable once every lookup has returned a view. The root cast here must agree with
      // the LinearLayout type of the root field.
      return new FragmentPaymentHistoryBillsRevampBinding((LinearLayout) rootView,
          billsHistoryContainer, cardTabs, imgBack, imgBillGo, imgGo, paymentTabs, tvAccountNumber,
          tvAccountNumberTitle, tvLast10Transactions, tvNoServices, tvPayOther, tvPayOtherDesc,
          tvTitle1, viewpager);
    }
    // Only reachable through a break. getResourceName maps the id of the first missing view to a
    // readable name, and the NullPointerException carries it, so no partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
