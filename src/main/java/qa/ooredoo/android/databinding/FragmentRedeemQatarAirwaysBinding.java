/*
 * Gives typed access to the views of one inflated layout, so callers reach each view through a
 * field instead of repeating id lookups. Callers can use inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a view that is already inflated. bind resolves
 * eleven child ids in a fixed order and throws at the first one that is absent. Because the
 * constructor is private and only bind calls it, every instance that is created has all its fields
 * set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentRedeemQatarAirwaysBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts its argument to NestedScrollView, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnRedeem;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ImageView ivAddVoucher;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OoredooRegularFontTextView tvAvailablePoints;

  @NonNull
  public final OoredooTextView tvContentTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvMilesEquivalent;

  @NonNull
  public final OoredooFontTextView tvPointsTitle;

  @NonNull
  public final OoredooRegularFontTextView tvQmiles;

  @NonNull
  public final OoredooTextView tvTitle;

  /**
   * Only bind calls this, after it has checked each view for null. The references are stored
   * exactly as given.
   */
  private FragmentRedeemQatarAirwaysBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnRedeem, @NonNull EditText etPoints,
      @NonNull ConstraintLayout fragmentContainer, @NonNull ImageView ivAddVoucher,
      @NonNull ImageView ivBack, @NonNull OoredooRegularFontTextView tvAvailablePoints,
      @NonNull OoredooTextView tvContentTitle, @NonNull OoredooHeavyFontTextView tvMilesEquivalent,
      @NonNull OoredooFontTextView tvPointsTitle, @NonNull OoredooRegularFontTextView tvQmiles,
      @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.etPoints = etPoints;
    this.fragmentContainer = fragmentContainer;
    this.ivAddVoucher = ivAddVoucher;
    this.ivBack = ivBack;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvContentTitle = tvContentTitle;
    this.tvMilesEquivalent = tvMilesEquivalent;
    this.tvPointsTitle = tvPointsTitle;
    this.tvQmiles = tvQmiles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemQatarAirwaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemQatarAirwaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted. The parent is used only to
    // build layout params, and the root is added by hand below, so the value passed to bind is the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_redeem_qatar_airways, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemQatarAirwaysBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching. A failed lookup breaks out with id still holding that
    // view's id, and the lookups after it are skipped.
    missingId: {
      id = R.id.btnRedeem;
      // findChildViewById searches the views below rootView for the id and returns null if none
      // matches. The result is cast to the declared field type.
      OoredooButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivAddVoucher;
      ImageView ivAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVoucher == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAvailablePoints;
      OoredooRegularFontTextView tvAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      OoredooTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvMilesEquivalent;
      OoredooHeavyFontTextView tvMilesEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesEquivalent == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      OoredooFontTextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvQmiles;
      OoredooRegularFontTextView tvQmiles = ViewBindings.findChildViewById(rootView, id);
      if (tvQmiles == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentRedeemQatarAirwaysBinding((NestedScrollView) rootView, btnRedeem, etPoints,
          fragmentContainer, ivAddVoucher, ivBack, tvAvailablePoints, tvContentTitle,
          tvMilesEquivalent, tvPointsTitle, tvQmiles, tvTitle);
    }
    // Example: if the layout lacked etPoints, the second check breaks with id equal to
    // R.id.etPoints. getResourceName then yields a name of the form <package>:id/etPoints, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
