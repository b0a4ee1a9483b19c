/*
 * Wraps the passport_card_item layout so callers reach its views through typed final fields rather
 * than repeated id lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id, stops at the first one absent and throws naming it, and
 * otherwise hands every view to the private constructor. That makes bind the only place instances
 * are created.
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

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PassportCardItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  @NonNull
  public final RelativeLayout bonusData;

  @NonNull
  public final OoredooRegularFontTextView bonusDataTitle;

  @NonNull
  public final OoredooRegularFontTextView dataTitle;

  /**
   * Refers to the same object as rootView. bind reuses the root here instead of searching, because
   * the child lookup starts below the root and could not find the root's own id.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView minsTitle;

  @NonNull
  public final OoredooRegularFontTextView tvAmount;

  @NonNull
  public final OoredooRegularFontTextView tvBonusAmount;

  @NonNull
  public final OoredooRegularFontTextView tvMinutes;

  @NonNull
  public final OoredooBoldFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvPrice;

  private PassportCardItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull RelativeLayout bonusData, @NonNull OoredooRegularFontTextView bonusDataTitle,
      @NonNull OoredooRegularFontTextView dataTitle, @NonNull OoredooRelativeLayout llContainer,
      @NonNull OoredooRegularFontTextView minsTitle, @NonNull OoredooRegularFontTextView tvAmount,
      @NonNull OoredooRegularFontTextView tvBonusAmount,
      @NonNull OoredooRegularFontTextView tvMinutes, @NonNull OoredooBoldFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvPrice) {
    this.rootView = rootView;
    this.bonusData = bonusData;
    this.bonusDataTitle = bonusDataTitle;
    this.dataTitle = dataTitle;
    this.llContainer = llContainer;
    this.minsTitle = minsTitle;
    this.tvAmount = tvAmount;
    this.tvBonusAmount = tvBonusAmount;
    this.tvMinutes = tvMinutes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the inflated root rather than parent. A
    // given parent still supplies LayoutParams for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.passport_card_item, parent, false);
    // Passing true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. If bonusData and bonusDataTitle are found but dataTitle is not,
   * id still holds R.id.dataTitle at the break and the message names that resource. Views after
   * it, such as tvPrice, are never looked up.
   */
  @NonNull
  public static PassportCardItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.bonusData;
      // findChildViewById returns null when no descendant has the id. A match of the wrong class
      // fails with ClassCastException at this assignment instead.
      RelativeLayout bonusData = ViewBindings.findChildViewById(rootView, id);
      if (bonusData == null) {
        break missingId;
      }

      id = R.id.bonusDataTitle;
      OoredooRegularFontTextView bonusDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusDataTitle == null) {
        break missingId;
      }

      id = R.id.dataTitle;
      OoredooRegularFontTextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      // This cast runs before the one in the return. A root of another type therefore fails here
      // with ClassCastException once the first three lookups pass.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      id = R.id.minsTitle;
      OoredooRegularFontTextView minsTitle = ViewBindings.findChildViewById(rootView, id);
      if (minsTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      OoredooRegularFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      OoredooRegularFontTextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      OoredooRegularFontTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooBoldFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooBoldFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new PassportCardItemBinding((OoredooRelativeLayout) rootView, bonusData,
          bonusDataTitle, dataTitle, llContainer, minsTitle, tvAmount, tvBonusAmount, tvMinutes,
          tvName, tvPrice);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/dataTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
