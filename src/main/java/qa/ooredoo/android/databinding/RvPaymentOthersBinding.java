/*
 * Binds the rv_payment_others layout, a LinearLayout holding two text inputs and a next button, to
 * typed fields. The inflate methods inflate the layout and call bind, which resolves the button
 * and both inputs by id and throws a NullPointerException naming the first one it cannot find. The
 * root doubles as llOthers, so that field and getRoot() return the same view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class RvPaymentOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bNext;

  @NonNull
  public final OoredooEditText etAccountNumber;

  @NonNull
  public final OoredooEditText etQID;

  @NonNull
  public final LinearLayout llOthers;

  private RvPaymentOthersBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bNext,
      @NonNull OoredooEditText etAccountNumber, @NonNull OoredooEditText etQID,
      @NonNull LinearLayout llOthers) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.etAccountNumber = etAccountNumber;
    this.etQID = etQID;
    this.llOthers = llOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPaymentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPaymentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the view is attached only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.rv_payment_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPaymentOthersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the two inputs, so if it is missing, the message names
      // bNext even when other views are absent too.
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

      // llOthers is the root itself, so it is cast rather than looked up, and it runs after the
      // three checks; a non-LinearLayout root therefore fails only once every child is found.
      LinearLayout llOthers = (LinearLayout) rootView;

      return new RvPaymentOthersBinding((LinearLayout) rootView, bNext, etAccountNumber, etQID,
          llOthers);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
