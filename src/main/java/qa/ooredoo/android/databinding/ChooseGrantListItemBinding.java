/*
 * Binds the choose_grant_list_item layout: two children found by id plus the RelativeLayout root,
 * which is exposed both through getRoot and as rlselectType. bind is the single entry to the
 * private constructor. It throws a NullPointerException naming the first absent id, so callers can
 * use every field without null checks.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ChooseGrantListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbselectGrant;

  @NonNull
  public final OoredooRegularFontTextView grantTypeTitle;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlselectType;

  private ChooseGrantListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbselectGrant, @NonNull OoredooRegularFontTextView grantTypeTitle,
      @NonNull RelativeLayout rlselectType) {
    this.rootView = rootView;
    this.cbselectGrant = cbselectGrant;
    this.grantTypeTitle = grantTypeTitle;
    this.rlselectType = rlselectType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGrantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGrantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.choose_grant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGrantListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.cbselectGrant;
      AppCompatCheckBox cbselectGrant = ViewBindings.findChildViewById(rootView, id);
      if (cbselectGrant == null) {
        break missingId;
      }

      id = R.id.grantTypeTitle;
      OoredooRegularFontTextView grantTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (grantTypeTitle == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of by id, so it needs no null check; a root of
      // another type throws ClassCastException.
      RelativeLayout rlselectType = (RelativeLayout) rootView;

      return new ChooseGrantListItemBinding((RelativeLayout) rootView, cbselectGrant, grantTypeTitle, rlselectType);
    }
    // id holds whichever of the two lookups failed, e.g. grantTypeTitle when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
