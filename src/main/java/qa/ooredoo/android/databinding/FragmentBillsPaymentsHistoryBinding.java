/*
 * Binds the payments-history layout: inflate or bind returns an object holding the
 * ConstraintLayout root and its single RecyclerView, or throws a NullPointerException naming that
 * view's id when the RecyclerView is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class FragmentBillsPaymentsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPayments;

  private FragmentBillsPaymentsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayments) {
    this.rootView = rootView;
    this.rvPayments = rvPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root so bind can cast it. When attaching
    // is requested, addView does it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bills_payments_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsPaymentsHistoryBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.rvPayments;
      // Only views below rootView are searched, so the root carrying this id itself would not
      // count as a match.
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the RecyclerView has
      // already been found.
      return new FragmentBillsPaymentsHistoryBinding((ConstraintLayout) rootView, rvPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
