/*
 * Binds the new-account item layout, rooted in an OoredooRelativeLayout, with the same field set
 * as the account item binding beside it. inflate creates the tree and always ends in bind. bind
 * takes the root as llContainer and then looks up three bold text views, stopping at the first
 * that is absent. That failure becomes a NullPointerException carrying the missing view's resource
 * name.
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

public final class FibreChooseNewAccountItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * Not a separate child: bind stores the root itself here, so it is identical to getRoot().
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNumber;

  @NonNull
  public final OoredooBoldFontTextView tvCreditLimit;

  @NonNull
  public final OoredooBoldFontTextView tvCreditLimitValue;

  private FibreChooseNewAccountItemBinding(@NonNull OoredooRelativeLayout rootView,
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
  public static FibreChooseNewAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FibreChooseNewAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent. The add below runs after inflation and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fibre_choose_new_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FibreChooseNewAccountItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Assigned by cast before any lookup, so this step never breaks out and id is always set by
      // the time a break can happen. A non-matching root type throws a ClassCastException instead.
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

      // Every lookup succeeded; the same root view fills both the root and llContainer.
      return new FibreChooseNewAccountItemBinding((OoredooRelativeLayout) rootView, llContainer,
          tvAccountNumber, tvCreditLimit, tvCreditLimitValue);
    }
    // With tvAccountNumber absent, for example, the break leaves id at R.id.tvAccountNumber, and
    // the message ends in package:id/tvAccountNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
