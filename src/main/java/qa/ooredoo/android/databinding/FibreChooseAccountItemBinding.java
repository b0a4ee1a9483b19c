/*
 * Binds an account item rooted in an OoredooRelativeLayout. inflate creates the tree and always
 * passes it to bind, which finds three bold text views and keeps them in final fields. llContainer
 * is not looked up; it is the root under a second name, so it and getRoot() give the same view. If
 * any of the three text views is missing, bind throws a NullPointerException naming its id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FibreChooseAccountItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * Same object as rootView, filled in bind by cast, not by id.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNumber;

  @NonNull
  public final OoredooBoldFontTextView tvCreditLimit;

  @NonNull
  public final OoredooBoldFontTextView tvCreditLimitValue;

  private FibreChooseAccountItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer,
      @NonNull OoredooBoldFontTextView tvAccountNumber,
      @NonNull OoredooBoldFontTextView tvCreditLimit,
      @NonNull OoredooBoldFontTextView tvCreditLimitValue) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCreditLimitValue = tvCreditLimitValue;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FibreChooseAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FibreChooseAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fibre_choose_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FibreChooseAccountItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before id is ever assigned, but it cannot break out, so the failure path
      // always finds id set. A root of another type throws a ClassCastException here.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      id = R.id.tvAccountNumber;
      OoredooBoldFontTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCreditLimit;
      OoredooBoldFontTextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvCreditLimitValue;
      OoredooBoldFontTextView tvCreditLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimitValue == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llContainer.
      return new FibreChooseAccountItemBinding((OoredooRelativeLayout) rootView, llContainer,
          tvAccountNumber, tvCreditLimit, tvCreditLimitValue);
    }
    // If tvCreditLimit is the first absent view, id still equals R.id.tvCreditLimit and the
    // message names package:id/tvCreditLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
