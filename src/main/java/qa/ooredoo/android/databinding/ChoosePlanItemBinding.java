/*
 * Binds the choose_plan_item layout: seven children found by id plus the LinearLayout root, which
 * is also stored as llContainer. Both inflate overloads call bind, which performs the lookups in a
 * fixed order inside a labeled block and leaves the block on the first null. It then throws a
 * NullPointerException naming that id. Only when every lookup succeeds does bind call the private
 * constructor, so all eight public fields are non-null for the life of the instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ChoosePlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppleTV;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlAppletvEligibility;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvDiscount;

  @NonNull
  public final OoredooRegularFontTextView tvPackName;

  /**
   * Reached only from bind, once every view is in hand.
   */
  private ChoosePlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppleTV, @NonNull AppCompatImageView ivTick,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlAppletvEligibility,
      @NonNull RelativeLayout rlHeader, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvDiscount, @NonNull OoredooRegularFontTextView tvPackName) {
    this.rootView = rootView;
    this.ivAppleTV = ivAppleTV;
    this.ivTick = ivTick;
    this.llContainer = llContainer;
    this.rlAppletvEligibility = rlAppletvEligibility;
    this.rlHeader = rlHeader;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to build LayoutParams
    // from and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root rather than the parent, since bind needs
    // the root.
    View root = inflater.inflate(R.layout.choose_plan_item, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePlanItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.ivAppleTV;
      AppCompatImageView ivAppleTV = ViewBindings.findChildViewById(rootView, id);
      if (ivAppleTV == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // llContainer is the root itself, cast rather than looked up, so no null check follows. A
      // root that is not a LinearLayout throws ClassCastException here, while id still holds
      // ivTick.
      LinearLayout llContainer = (LinearLayout) rootView;

      // Lookups resume here. If both rlHeader and tvPackName are absent, rlHeader is reported
      // because it is checked first.
      id = R.id.rlAppletvEligibility;
      RelativeLayout rlAppletvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (rlAppletvEligibility == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      OoredooBoldFontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      OoredooRegularFontTextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // llContainer and the cast rootView are the same object, passed twice so that getRoot and
      // the field agree.
      return new ChoosePlanItemBinding((LinearLayout) rootView, ivAppleTV, ivTick, llContainer,
          rlAppletvEligibility, rlHeader, tvDescription, tvDiscount, tvPackName);
    }
    // id carries the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
