/*
 * Binds the hala_unit_item layout: a square relative-layout root that holds one image and four
 * text views. Callers either inflate a fresh tree or pass an existing root to bind. Both paths
 * check that all five children exist before a binding is created, so every public field is
 * non-null once construction succeeds.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HalaUnitItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  @NonNull
  public final OoredooFontTextView tvRemainingDataUnit;

  @NonNull
  public final OoredooFontTextView tvRemainingUnits;

  @NonNull
  public final OoredooFontTextView tvUnlimited;

  /**
   * Private, and called only from bind, after each argument has been found.
   */
  private HalaUnitItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull OoredooFontTextView tvDataPlan,
      @NonNull OoredooFontTextView tvRemainingDataUnit,
      @NonNull OoredooFontTextView tvRemainingUnits, @NonNull OoredooFontTextView tvUnlimited) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.tvDataPlan = tvDataPlan;
    this.tvRemainingDataUnit = tvRemainingDataUnit;
    this.tvRemainingUnits = tvRemainingUnits;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without adding to it, so a null parent works
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.hala_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaUnitItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: ivData, tvDataPlan, tvRemainingDataUnit, tvRemainingUnits,
    // tvUnlimited. The first null stops the chain. For example, if tvRemainingUnits and
    // tvUnlimited are both absent, only tvRemainingUnits is named in the exception.
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.tvDataPlan;
      OoredooFontTextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlan == null) {
        break missingId;
      }

      id = R.id.tvRemainingDataUnit;
      OoredooFontTextView tvRemainingDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDataUnit == null) {
        break missingId;
      }

      id = R.id.tvRemainingUnits;
      OoredooFontTextView tvRemainingUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingUnits == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      OoredooFontTextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // The root must be the square relative-layout type, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new HalaUnitItemBinding((SquareRelativeLayout) rootView, ivData, tvDataPlan,
          tvRemainingDataUnit, tvRemainingUnits, tvUnlimited);
    }
    // id here is always the one whose lookup returned null, since every break follows the
    // assignment of id for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
