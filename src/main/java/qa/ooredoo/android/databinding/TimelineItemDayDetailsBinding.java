/*
 * Holds typed references to the views of the timeline day-details row layout, so callers can read
 * and set them without repeated lookups. The inflate methods build the view tree from that layout
 * and hand its root to bind. bind finds each required child by ID and either returns a fully
 * populated instance or throws if any child is absent. An instance never changes after
 * construction: every field is final and set once by the private constructor, which only bind
 * calls.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Every public view field is non-null once an instance exists, because bind constructs one only
 * after all fourteen child lookups succeed.
 */
public final class TimelineItemDayDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgMerchant;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final OoredooRegularFontTextView tvBonusType;

  @NonNull
  public final OoredooRegularFontTextView tvBonusValue;

  @NonNull
  public final OoredooRegularFontTextView tvExpiry;

  @NonNull
  public final OoredooRegularFontTextView tvExpiryDate;

  @NonNull
  public final OoredooRegularFontTextView tvInvoiceDate;

  @NonNull
  public final OoredooRegularFontTextView tvInvoiceDateLabel;

  @NonNull
  public final OoredooRegularFontTextView tvPoints;

  @NonNull
  public final OoredooRegularFontTextView tvPointsValue;

  @NonNull
  public final OoredooRegularFontTextView tvTierPointsTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTierPointsValue;

  @NonNull
  public final OoredooRegularFontTextView tvTrancationType;

  /**
   * Private, so bind is the only way to get an instance, and bind passes views it has already
   * checked for null.
   */
  private TimelineItemDayDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgData, @NonNull ImageView imgMerchant, @NonNull View separator,
      @NonNull OoredooRegularFontTextView tvBonusType,
      @NonNull OoredooRegularFontTextView tvBonusValue,
      @NonNull OoredooRegularFontTextView tvExpiry,
      @NonNull OoredooRegularFontTextView tvExpiryDate,
      @NonNull OoredooRegularFontTextView tvInvoiceDate,
      @NonNull OoredooRegularFontTextView tvInvoiceDateLabel,
      @NonNull OoredooRegularFontTextView tvPoints,
      @NonNull OoredooRegularFontTextView tvPointsValue,
      @NonNull OoredooRegularFontTextView tvTierPointsTitle,
      @NonNull OoredooRegularFontTextView tvTierPointsValue,
      @NonNull OoredooRegularFontTextView tvTrancationType) {
    this.rootView = rootView;
    this.imgData = imgData;
    this.imgMerchant = imgMerchant;
    this.separator = separator;
    this.tvBonusType = tvBonusType;
    this.tvBonusValue = tvBonusValue;
    this.tvExpiry = tvExpiry;
    this.tvExpiryDate = tvExpiryDate;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceDateLabel = tvInvoiceDateLabel;
    this.tvPoints = tvPoints;
    this.tvPointsValue = tvPointsValue;
    this.tvTierPointsTitle = tvTierPointsTitle;
    this.tvTierPointsValue = tvTierPointsValue;
    this.tvTrancationType = tvTrancationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container at inflation time.
   */
  @NonNull
  public static TimelineItemDayDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemDayDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root rather than the parent.
    // The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.timeline_item_day_details, parent, false);
    // Attaching is done by hand, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static TimelineItemDayDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that on failure the message names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so reaching the
    // code after the block means a required child is missing. Lookups stop at the first miss. For
    // example, if both tvExpiry and tvPoints are absent, only tvExpiry is reported because it is
    // checked first.
    missingId: {
      id = R.id.imgData;
      // Searches the descendants of rootView, not rootView itself, and returns null instead of
      // throwing when nothing matches.
      ImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.imgMerchant;
      ImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvBonusType;
      OoredooRegularFontTextView tvBonusType = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusType == null) {
        break missingId;
      }

      id = R.id.tvBonusValue;
      OoredooRegularFontTextView tvBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusValue == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      OoredooRegularFontTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      OoredooRegularFontTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      OoredooRegularFontTextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDateLabel;
      OoredooRegularFontTextView tvInvoiceDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDateLabel == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooRegularFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      OoredooRegularFontTextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvTierPointsTitle;
      OoredooRegularFontTextView tvTierPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvTierPointsValue;
      OoredooRegularFontTextView tvTierPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTierPointsValue == null) {
        break missingId;
      }

      id = R.id.tvTrancationType;
      OoredooRegularFontTextView tvTrancationType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrancationType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, after every lookup has passed.
      return new TimelineItemDayDetailsBinding((ConstraintLayout) rootView, imgData, imgMerchant,
          separator, tvBonusType, tvBonusValue, tvExpiry, tvExpiryDate, tvInvoiceDate,
          tvInvoiceDateLabel, tvPoints, tvPointsValue, tvTierPointsTitle, tvTierPointsValue,
          tvTrancationType);
    }
    // getResourceName turns the numeric ID held in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; callers get a NullPointerException whose message ends with
    // the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
