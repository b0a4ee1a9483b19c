/*
 * Binds the card sub-item layout, whose ivUnlimited, llValue, tvSubTitle, tvTitle and tvValue
 * fields share names and types with the card item binding. cardItemView is the root itself, cast
 * in bind before any lookup, so a root of the wrong type fails at once with ClassCastException
 * rather than a missing-id error. The five remaining children are found by id in field order. The
 * first absent one stops binding with a NullPointerException naming that id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class DashboardCardSubItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  /**
   * Aliases rootView; getRoot and this field return the same object.
   */
  @NonNull
  public final OoredooLinearLayout cardItemView;

  @NonNull
  public final AppCompatImageView ivUnlimited;

  @NonNull
  public final RelativeLayout llValue;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  private DashboardCardSubItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooLinearLayout cardItemView, @NonNull AppCompatImageView ivUnlimited,
      @NonNull RelativeLayout llValue, @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.cardItemView = cardItemView;
    this.ivUnlimited = ivUnlimited;
    this.llValue = llValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCardSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCardSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params until addView below attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_card_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCardSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no null check, unlike the children: the cast either succeeds on the root or throws,
      // and this happens before id is first assigned.
      OoredooLinearLayout cardItemView = (OoredooLinearLayout) rootView;

      // First id lookup, so if ivUnlimited is missing the message names R.id.ivUnlimited even when
      // later children are also absent.
      id = R.id.ivUnlimited;
      AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimited == null) {
        break missingId;
      }

      id = R.id.llValue;
      RelativeLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView goes in twice, once directly and once as cardItemView.
      return new DashboardCardSubItemBinding((OoredooLinearLayout) rootView, cardItemView,
          ivUnlimited, llValue, tvSubTitle, tvTitle, tvValue);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
