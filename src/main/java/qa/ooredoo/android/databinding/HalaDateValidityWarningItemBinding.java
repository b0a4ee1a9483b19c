/*
 * Holds typed references to the views of the hala_date_validity_warning_item layout: two images,
 * four text labels and two ViewFlipper containers. Views are obtained through inflate, which
 * inflates the layout and passes the root to bind, or through bind on an existing view. bind
 * resolves all eight ids in a fixed order and stops at the first one that is absent. Only when all
 * are found does it call the private constructor, so an instance never holds a null field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HalaDateValidityWarningItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoution;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final OoredooFontTextView tvCreditValidity;

  @NonNull
  public final OoredooFontTextView tvDaysRemaining;

  @NonNull
  public final OoredooFontTextView tvHalaValidity;

  @NonNull
  public final OoredooFontTextView tvRemainingDays;

  @NonNull
  public final ViewFlipper vfDateValidity;

  @NonNull
  public final ViewFlipper vfDateValidityText;

  /**
   * Reached only from bind after all eight lookups succeed; the argument order must match the
   * order in which bind passes them.
   */
  private HalaDateValidityWarningItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivCoution, @NonNull AppCompatImageView ivData,
      @NonNull OoredooFontTextView tvCreditValidity,
      @NonNull OoredooFontTextView tvDaysRemaining,
      @NonNull OoredooFontTextView tvHalaValidity,
      @NonNull OoredooFontTextView tvRemainingDays, @NonNull ViewFlipper vfDateValidity,
      @NonNull ViewFlipper vfDateValidityText) {
    this.rootView = rootView;
    this.ivCoution = ivCoution;
    this.ivData = ivData;
    this.tvCreditValidity = tvCreditValidity;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvHalaValidity = tvHalaValidity;
    this.tvRemainingDays = tvRemainingDays;
    this.vfDateValidity = vfDateValidity;
    this.vfDateValidityText = vfDateValidityText;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaDateValidityWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaDateValidityWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.hala_date_validity_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaDateValidityWarningItemBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.ivCoution;
      AppCompatImageView ivCoution = ViewBindings.findChildViewById(rootView, id);
      if (ivCoution == null) {
        break missingId;
      }

      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.tvCreditValidity;
      OoredooFontTextView tvCreditValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValidity == null) {
        break missingId;
      }

      id = R.id.tvDaysRemaining;
      OoredooFontTextView tvDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemaining == null) {
        break missingId;
      }

      id = R.id.tvHalaValidity;
      OoredooFontTextView tvHalaValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaValidity == null) {
        break missingId;
      }

      id = R.id.tvRemainingDays;
      OoredooFontTextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      // The two ViewFlipper lookups come last; if either is absent, the image and text views
      // already found are discarded and the exception is thrown.
      id = R.id.vfDateValidity;
      ViewFlipper vfDateValidity = ViewBindings.findChildViewById(rootView, id);
      if (vfDateValidity == null) {
        break missingId;
      }

      id = R.id.vfDateValidityText;
      ViewFlipper vfDateValidityText = ViewBindings.findChildViewById(rootView, id);
      if (vfDateValidityText == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's root is a SquareRelativeLayout.
      return new HalaDateValidityWarningItemBinding((SquareRelativeLayout) rootView, ivCoution,
          ivData, tvCreditValidity, tvDaysRemaining, tvHalaValidity, tvRemainingDays,
          vfDateValidity, vfDateValidityText);
    }
    // Example: with every view present except vfDateValidityText, the block breaks at the last
    // check and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
