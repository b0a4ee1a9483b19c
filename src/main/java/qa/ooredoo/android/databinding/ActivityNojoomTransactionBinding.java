/*
 * Binds the transaction layout, whose root is a LinearLayout, and exposes eight required children:
 * an auto-complete text field, an arrow image, a RecyclerView, a custom relative layout and four
 * bold text views. The inflate methods build the view tree and hand it to bind. bind looks the
 * children up one by one and constructs the instance only when all are present. A missing child
 * stops binding at once with an exception naming its ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class ActivityNojoomTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView nojoomDetailsRV;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooBoldFontTextView tvClosingBalance;

  @NonNull
  public final OoredooBoldFontTextView tvOpeningBalance;

  @NonNull
  public final OoredooBoldFontTextView tvPointsEarned;

  @NonNull
  public final OoredooBoldFontTextView tvPointsSpend;

  /**
   * Private, so instances come only from bind. The four text views share one type, so their
   * argument order must match the field order exactly; otherwise values would land in the wrong
   * fields without a compile error.
   */
  private ActivityNojoomTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull AppCompatImageView ivArrow,
      @NonNull RecyclerView nojoomDetailsRV, @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooBoldFontTextView tvClosingBalance,
      @NonNull OoredooBoldFontTextView tvOpeningBalance,
      @NonNull OoredooBoldFontTextView tvPointsEarned,
      @NonNull OoredooBoldFontTextView tvPointsSpend) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.ivArrow = ivArrow;
    this.nojoomDetailsRV = nojoomDetailsRV;
    this.spinnerView = spinnerView;
    this.tvClosingBalance = tvClosingBalance;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvPointsEarned = tvPointsEarned;
    this.tvPointsSpend = tvPointsSpend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNojoomTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNojoomTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here. attachToParent is honored by addView below, which throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.activity_nojoom_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNojoomTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break carries the failed ID out of the block.
    // For example, if actvEnterChooseNumber, ivArrow and nojoomDetailsRV are found but spinnerView
    // is not, id equals R.id.spinnerView and the four balance and points text views are never
    // looked up.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.nojoomDetailsRV;
      RecyclerView nojoomDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (nojoomDetailsRV == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvClosingBalance;
      OoredooBoldFontTextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tvOpeningBalance;
      OoredooBoldFontTextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalance == null) {
        break missingId;
      }

      id = R.id.tvPointsEarned;
      OoredooBoldFontTextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tvPointsSpend;
      OoredooBoldFontTextView tvPointsSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsSpend == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityNojoomTransactionBinding((LinearLayout) rootView, actvEnterChooseNumber,
          ivArrow, nojoomDetailsRV, spinnerView, tvClosingBalance, tvOpeningBalance, tvPointsEarned,
          tvPointsSpend);
    }
    // Converts the leftover id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
