/*
 * Binds the fragment_payment layout, whose root is a NestedScrollView, to the LinearLayout
 * llPaymentHistory and the RecyclerView rvPayment. inflate passes the root to bind, which looks up
 * both IDs in that order and either builds the binding or throws with the name of the first ID it
 * could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llPaymentHistory;

  @NonNull
  public final RecyclerView rvPayment;

  private FragmentPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llPaymentHistory, @NonNull RecyclerView rvPayment) {
    this.rootView = rootView;
    this.llPaymentHistory = llPaymentHistory;
    this.rvPayment = rvPayment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the NestedScrollView root itself, which
    // bind needs for its cast; if the inflater attached the view here, it would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llPaymentHistory is checked first, so when both views are missing, the exception names
      // llPaymentHistory, not rvPayment.
      id = R.id.llPaymentHistory;
      LinearLayout llPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentHistory == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root of
      // the view passed in is not a NestedScrollView.
      return new FragmentPaymentBinding((NestedScrollView) rootView, llPaymentHistory, rvPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
