/*
 * Wraps the benfit_home_revamp_item_prepaid layout, a RelativeLayout holding four text views:
 * sub_title, a heavy-font title, txt_days and txt_renew. Either inflate overload builds the tree
 * and passes it to bind, which resolves the four children in a fixed order and returns them
 * together with the root. The fields are final, so one holder stays tied to the single view tree
 * it was built from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BenfitHomeRevampItemPrepaidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView subTitle;

  @NonNull
  public final OoredooHeavyFontTextView title;

  @NonNull
  public final OoredooRegularFontTextView txtDays;

  @NonNull
  public final OoredooRegularFontTextView txtRenew;

  private BenfitHomeRevampItemPrepaidBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooRegularFontTextView subTitle, @NonNull OoredooHeavyFontTextView title,
      @NonNull OoredooRegularFontTextView txtDays, @NonNull OoredooRegularFontTextView txtRenew) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
    this.txtDays = txtDays;
    this.txtRenew = txtRenew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenfitHomeRevampItemPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenfitHomeRevampItemPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent. bind always receives the inflated item root, not the
    // parent.
    View root = inflater.inflate(R.layout.benfit_home_revamp_item_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenfitHomeRevampItemPrepaidBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The layout ID sub_title maps to the field subTitle. Lookups stop at the first missing
      // child, so if txt_days and txt_renew are both absent, id is R.id.txt_days when the block
      // exits.
      id = R.id.sub_title;
      OoredooRegularFontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      OoredooHeavyFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_days;
      OoredooRegularFontTextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_renew;
      OoredooRegularFontTextView txtRenew = ViewBindings.findChildViewById(rootView, id);
      if (txtRenew == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new BenfitHomeRevampItemPrepaidBinding((RelativeLayout) rootView, subTitle, title,
          txtDays, txtRenew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
