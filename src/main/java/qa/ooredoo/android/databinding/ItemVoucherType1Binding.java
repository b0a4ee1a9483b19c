/*
 * Binds the item_voucher_type1 layout, a voucher card whose nine children include two nested
 * ConstraintLayouts, a partner logo and six custom font text views. inflate builds the tree and
 * passes it to bind. bind looks up the children one by one and either builds the holder in a
 * single constructor call or throws for the first child it cannot find. The field and ID set
 * matches ItemVoucherType2Binding, but each class inflates its own layout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemVoucherType1Binding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. The nested containers below are distinct views
   * inside this root, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. Views can be added to it or constrained within it
   * separately from the root.
   */
  @NonNull
  public final ConstraintLayout constraintBottomContainer;

  @NonNull
  public final ConstraintLayout constraintVoucherBg;

  @NonNull
  public final ImageView imgPartnerLogo;

  @NonNull
  public final OoredooRegularFontTextView tvPartnerName;

  @NonNull
  public final OoredooRegularFontTextView tvPointsTitle;

  /**
   * Typed as the heavy font class, unlike the regular font titles. The layout must declare that
   * exact class, or the generic lookup fails on assignment with a ClassCastException.
   */
  @NonNull
  public final OoredooHeavyFontTextView tvPointsValue;

  @NonNull
  public final OoredooRegularFontTextView tvValidTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvValidValue;

  @NonNull
  public final OoredooRegularFontTextView tvVoucherStatus;

  private ItemVoucherType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottomContainer,
      @NonNull ConstraintLayout constraintVoucherBg, @NonNull ImageView imgPartnerLogo,
      @NonNull OoredooRegularFontTextView tvPartnerName,
      @NonNull OoredooRegularFontTextView tvPointsTitle,
      @NonNull OoredooHeavyFontTextView tvPointsValue,
      @NonNull OoredooRegularFontTextView tvValidTitle,
      @NonNull OoredooHeavyFontTextView tvValidValue,
      @NonNull OoredooRegularFontTextView tvVoucherStatus) {
    this.rootView = rootView;
    this.constraintBottomContainer = constraintBottomContainer;
    this.constraintVoucherBg = constraintVoucherBg;
    this.imgPartnerLogo = imgPartnerLogo;
    this.tvPartnerName = tvPartnerName;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPointsValue = tvPointsValue;
    this.tvValidTitle = tvValidTitle;
    this.tvValidValue = tvValidValue;
    this.tvVoucherStatus = tvVoucherStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still lets it
    // compute layout params for the root.
    View root = inflater.inflate(R.layout.item_voucher_type1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherType1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. With tvPointsValue and
      // tvVoucherStatus both absent, only tvPointsValue is named.
      id = R.id.constraintBottomContainer;
      ConstraintLayout constraintBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomContainer == null) {
        break missingId;
      }

      id = R.id.constraintVoucherBg;
      ConstraintLayout constraintVoucherBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintVoucherBg == null) {
        break missingId;
      }

      id = R.id.imgPartnerLogo;
      ImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      OoredooRegularFontTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      OoredooRegularFontTextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      OoredooHeavyFontTextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvValidTitle;
      OoredooRegularFontTextView tvValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTitle == null) {
        break missingId;
      }

      id = R.id.tvValidValue;
      OoredooHeavyFontTextView tvValidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValidValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherStatus;
      OoredooRegularFontTextView tvVoucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherStatus == null) {
        break missingId;
      }

      // All nine lookups passed, so no field is null. The cast rejects any root that is not a
      // ConstraintLayout with a ClassCastException.
      return new ItemVoucherType1Binding((ConstraintLayout) rootView, constraintBottomContainer,
          constraintVoucherBg, imgPartnerLogo, tvPartnerName, tvPointsTitle, tvPointsValue,
          tvValidTitle, tvValidValue, tvVoucherStatus);
    }
    // id holds the last ID assigned before the break, so the message names exactly the view that
    // failed, for example ending in id/tvValidValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
