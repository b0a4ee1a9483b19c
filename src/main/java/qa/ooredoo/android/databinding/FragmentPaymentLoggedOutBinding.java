/*
 * Gives typed access to a payment form layout with a ScrollView root, holding two text fields
 * (etAccountNumber and etQID), a next button and a LinearLayout. bind finds each of the four
 * children by id before the private constructor runs, and throws naming the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentPaymentLoggedOutBinding implements ViewBinding {
  /**
   * Unlike the other payment bindings here, the root is a ScrollView. bind's cast fails with a
   * ClassCastException if the layout root is of any other type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton bNext;

  @NonNull
  public final OoredooEditText etAccountNumber;

  @NonNull
  public final OoredooEditText etQID;

  @NonNull
  public final LinearLayout llOthers;

  private FragmentPaymentLoggedOutBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bNext, @NonNull OoredooEditText etAccountNumber,
      @NonNull OoredooEditText etQID, @NonNull LinearLayout llOthers) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.etAccountNumber = etAccountNumber;
    this.etQID = etQID;
    this.llOthers = llOthers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_payment_logged_out without attaching, then adds the root to parent
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentPaymentLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_logged_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bNext, etAccountNumber, etQID and llOthers in that order. If etQID is absent, the first
   * two lookups succeed and the exception names etQID.
   */
  @NonNull
  public static FragmentPaymentLoggedOutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bNext;
      OoredooButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      OoredooEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etQID;
      OoredooEditText etQID = ViewBindings.findChildViewById(rootView, id);
      if (etQID == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new FragmentPaymentLoggedOutBinding((ScrollView) rootView, bNext, etAccountNumber,
          etQID, llOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
