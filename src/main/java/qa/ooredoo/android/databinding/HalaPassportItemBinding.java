/*
 * Gives typed access to the hala_passport_item layout, whose SquareRelativeLayout root holds seven
 * font text views and a ViewFlipper. inflate builds the tree from the layout resource and hands it
 * to bind. bind finds the eight children by id in a fixed order and builds the instance only when
 * all of them are present. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HalaPassportItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooFontTextView tvPassportData;

  @NonNull
  public final OoredooFontTextView tvPassportDataUnit;

  @NonNull
  public final OoredooFontTextView tvPassportGCCData;

  @NonNull
  public final OoredooFontTextView tvPassportGCCDataUnit;

  @NonNull
  public final OoredooFontTextView tvPassportMinutes;

  @NonNull
  public final OoredooFontTextView tvPassportMinutesUnit;

  @NonNull
  public final OoredooFontTextView tvtitle;

  /**
   * Typed as ViewFlipper, so the view with this id must be a ViewFlipper or a subclass, or bind
   * fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ViewFlipper vfPassport;

  private HalaPassportItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooFontTextView tvPassportData,
      @NonNull OoredooFontTextView tvPassportDataUnit,
      @NonNull OoredooFontTextView tvPassportGCCData,
      @NonNull OoredooFontTextView tvPassportGCCDataUnit,
      @NonNull OoredooFontTextView tvPassportMinutes,
      @NonNull OoredooFontTextView tvPassportMinutesUnit,
      @NonNull OoredooFontTextView tvtitle, @NonNull ViewFlipper vfPassport) {
    this.rootView = rootView;
    this.tvPassportData = tvPassportData;
    this.tvPassportDataUnit = tvPassportDataUnit;
    this.tvPassportGCCData = tvPassportGCCData;
    this.tvPassportGCCDataUnit = tvPassportGCCDataUnit;
    this.tvPassportMinutes = tvPassportMinutes;
    this.tvPassportMinutesUnit = tvPassportMinutesUnit;
    this.tvtitle = tvtitle;
    this.vfPassport = vfPassport;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaPassportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree because no parent is given; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaPassportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the lines below; passing parent still lets the inflater size the
    // root from it. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.hala_passport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaPassportItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups search below rootView only and run in field order. With tvPassportData and
      // tvPassportDataUnit present but tvPassportGCCData absent, the break leaves id at
      // R.id.tvPassportGCCData, and the remaining five views are never looked up.
      id = R.id.tvPassportData;
      OoredooFontTextView tvPassportData = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportData == null) {
        break missingId;
      }

      id = R.id.tvPassportDataUnit;
      OoredooFontTextView tvPassportDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportDataUnit == null) {
        break missingId;
      }

      id = R.id.tvPassportGCCData;
      OoredooFontTextView tvPassportGCCData = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportGCCData == null) {
        break missingId;
      }

      id = R.id.tvPassportGCCDataUnit;
      OoredooFontTextView tvPassportGCCDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportGCCDataUnit == null) {
        break missingId;
      }

      id = R.id.tvPassportMinutes;
      OoredooFontTextView tvPassportMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportMinutes == null) {
        break missingId;
      }

      id = R.id.tvPassportMinutesUnit;
      OoredooFontTextView tvPassportMinutesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportMinutesUnit == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      OoredooFontTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.vfPassport;
      ViewFlipper vfPassport = ViewBindings.findChildViewById(rootView, id);
      if (vfPassport == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A tree that has every child
      // but a root that is not a SquareRelativeLayout therefore fails with ClassCastException
      // instead of the missing-view error.
      return new HalaPassportItemBinding((SquareRelativeLayout) rootView, tvPassportData,
          tvPassportDataUnit, tvPassportGCCData, tvPassportGCCDataUnit, tvPassportMinutes,
          tvPassportMinutesUnit, tvtitle, vfPassport);
    }
    // The resource name of the stored id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
