/*
 * Binds the ramadan_bottom_sheet layout, whose root is a CardView holding two image views and
 * fourteen text views for dates, prayer names and timings. inflate inflates the layout and hands
 * it to bind. bind then resolves all sixteen children by ID in one fixed sequence, and any gap
 * aborts with a NullPointerException that names the missing ID. Field names match their IDs except
 * for the two prayer-timings fields, whose pairing is crossed.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class RamadanBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final OoredooRegularFontTextView timingAsr;

  @NonNull
  public final OoredooRegularFontTextView timingDuhur;

  @NonNull
  public final OoredooRegularFontTextView timingFajr;

  @NonNull
  public final OoredooRegularFontTextView timingIsha;

  @NonNull
  public final OoredooRegularFontTextView timingMaghrb;

  @NonNull
  public final OoredooRegularFontTextView tvAsr;

  @NonNull
  public final OoredooHeavyFontTextView tvDate;

  @NonNull
  public final OoredooRegularFontTextView tvDuhur;

  @NonNull
  public final OoredooRegularFontTextView tvFajr;

  @NonNull
  public final OoredooHeavyFontTextView tvHijriDate;

  @NonNull
  public final OoredooRegularFontTextView tvIsha;

  @NonNull
  public final OoredooRegularFontTextView tvMaghrib;

  /**
   * A plain TextView bound to the ID tvPrayerTimings_, not to the ID that shares its name.
   */
  @NonNull
  public final TextView tvPrayerTimings;

  /**
   * Bound to R.id.tvPrayerTimings, despite the trailing 1 in the field name.
   */
  @NonNull
  public final OoredooHeavyFontTextView tvPrayerTimings1;

  private RamadanBottomSheetBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull OoredooRegularFontTextView timingAsr,
      @NonNull OoredooRegularFontTextView timingDuhur,
      @NonNull OoredooRegularFontTextView timingFajr,
      @NonNull OoredooRegularFontTextView timingIsha,
      @NonNull OoredooRegularFontTextView timingMaghrb, @NonNull OoredooRegularFontTextView tvAsr,
      @NonNull OoredooHeavyFontTextView tvDate, @NonNull OoredooRegularFontTextView tvDuhur,
      @NonNull OoredooRegularFontTextView tvFajr, @NonNull OoredooHeavyFontTextView tvHijriDate,
      @NonNull OoredooRegularFontTextView tvIsha, @NonNull OoredooRegularFontTextView tvMaghrib,
      @NonNull TextView tvPrayerTimings, @NonNull OoredooHeavyFontTextView tvPrayerTimings1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.timingAsr = timingAsr;
    this.timingDuhur = timingDuhur;
    this.timingFajr = timingFajr;
    this.timingIsha = timingIsha;
    this.timingMaghrb = timingMaghrb;
    this.tvAsr = tvAsr;
    this.tvDate = tvDate;
    this.tvDuhur = tvDuhur;
    this.tvFajr = tvFajr;
    this.tvHijriDate = tvHijriDate;
    this.tvIsha = tvIsha;
    this.tvMaghrib = tvMaghrib;
    this.tvPrayerTimings = tvPrayerTimings;
    this.tvPrayerTimings1 = tvPrayerTimings1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RamadanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RamadanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters and attached by hand
    // afterwards, so attachToParent true needs a non-null parent; inflate(inflater) passes null
    // and false, which leaves the card unattached.
    View root = inflater.inflate(R.layout.ramadan_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RamadanBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves id on the failing view; with
    // sixteen lookups in sequence, a layout missing both ivTop and tvIsha reports only ivTop,
    // because it is checked second.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.timingAsr;
      OoredooRegularFontTextView timingAsr = ViewBindings.findChildViewById(rootView, id);
      if (timingAsr == null) {
        break missingId;
      }

      id = R.id.timingDuhur;
      OoredooRegularFontTextView timingDuhur = ViewBindings.findChildViewById(rootView, id);
      if (timingDuhur == null) {
        break missingId;
      }

      id = R.id.timingFajr;
      OoredooRegularFontTextView timingFajr = ViewBindings.findChildViewById(rootView, id);
      if (timingFajr == null) {
        break missingId;
      }

      id = R.id.timingIsha;
      OoredooRegularFontTextView timingIsha = ViewBindings.findChildViewById(rootView, id);
      if (timingIsha == null) {
        break missingId;
      }

      id = R.id.timingMaghrb;
      OoredooRegularFontTextView timingMaghrb = ViewBindings.findChildViewById(rootView, id);
      if (timingMaghrb == null) {
        break missingId;
      }

      id = R.id.tvAsr;
      OoredooRegularFontTextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.tvDate;
      OoredooHeavyFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuhur;
      OoredooRegularFontTextView tvDuhur = ViewBindings.findChildViewById(rootView, id);
      if (tvDuhur == null) {
        break missingId;
      }

      id = R.id.tvFajr;
      OoredooRegularFontTextView tvFajr = ViewBindings.findChildViewById(rootView, id);
      if (tvFajr == null) {
        break missingId;
      }

      id = R.id.tvHijriDate;
      OoredooHeavyFontTextView tvHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHijriDate == null) {
        break missingId;
      }

      id = R.id.tvIsha;
      OoredooRegularFontTextView tvIsha = ViewBindings.findChildViewById(rootView, id);
      if (tvIsha == null) {
        break missingId;
      }

      id = R.id.tvMaghrib;
      OoredooRegularFontTextView tvMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghrib == null) {
        break missingId;
      }

      id = R.id.tvPrayerTimings_;
      TextView tvPrayerTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerTimings == null) {
        break missingId;
      }

      // The two prayer-timings lookups are independent; if R.id.tvPrayerTimings_ is found but
      // R.id.tvPrayerTimings is not, the exception names the latter.
      id = R.id.tvPrayerTimings;
      OoredooHeavyFontTextView tvPrayerTimings1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerTimings1 == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found; the CardView cast throws
      // ClassCastException for any other root type, and the arguments must follow the
      // constructor's parameter order, which keeps the two prayer-timings views in their crossed
      // fields.
      return new RamadanBottomSheetBinding((CardView) rootView, ivClose, ivTop, timingAsr,
          timingDuhur, timingFajr, timingIsha, timingMaghrb, tvAsr, tvDate, tvDuhur, tvFajr,
          tvHijriDate, tvIsha, tvMaghrib, tvPrayerTimings, tvPrayerTimings1);
    }
    // getResourceName returns the full name of the failing ID, so a missing timingMaghrb shows up
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
