/*
 * Holds typed references to the views of the prepaid bill history layout. Both inflate overloads
 * end in bind, and bind can also be called on an existing tree. bind fetches each required child
 * by id in a fixed order and returns a binding whose final fields keep those views, or throws
 * naming the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class FragmentPrepaidBillHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyTransactionsView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final TextView tvLast10Transactions;

  @NonNull
  public final TextView tvTitle1;

  private FragmentPrepaidBillHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyTransactionsView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvBills, @NonNull TextView tvLast10Transactions,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.emptyTransactionsView = emptyTransactionsView;
    this.imgBack = imgBack;
    this.rvBills = rvBills;
    this.tvLast10Transactions = tvLast10Transactions;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take parent's layout params, while attaching is done by hand
    // below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_prepaid_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepaidBillHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null and id still holds that lookup's
    // id; e.g. with emptyTransactionsView and imgBack found but rvBills absent, id equals
    // R.id.rvBills and the message carries its resource name.
    missingId: {
      id = R.id.emptyTransactionsView;
      LinearLayout emptyTransactionsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransactionsView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.tvLast10Transactions;
      TextView tvLast10Transactions = ViewBindings.findChildViewById(rootView, id);
      if (tvLast10Transactions == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all child lookups succeed, so a layout whose
      // top view is another type fails here with ClassCastException.
      return new FragmentPrepaidBillHistoryBinding((LinearLayout) rootView, emptyTransactionsView,
          imgBack, rvBills, tvLast10Transactions, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
