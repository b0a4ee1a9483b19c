/*
 * Binds the item_voucher_type2 layout into typed references: a ConstraintLayout root, two nested
 * ConstraintLayouts, a partner logo and six custom font text views. inflate produces the tree and
 * forwards it to bind. bind looks up each child by ID in turn, and the first null aborts with an
 * exception naming that ID. The field and ID set is identical to ItemVoucherType1Binding, so
 * either class's bind accepts any tree that has these IDs and a ConstraintLayout root.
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

public final class ItemVoucherType2Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view to attach to a container or hand to a list
   * holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottomContainer;

  /**
   * Nested container, found by ID under the root rather than being the root.
   */
  @NonNull
  public final ConstraintLayout constraintVoucherBg;

  @NonNull
  public final ImageView imgPartnerLogo;

  @NonNull
  public final OoredooRegularFontTextView tvPartnerName;

  @NonNull
  public final OoredooRegularFontTextView tvPointsTitle;

  /**
   * Heavy font text view, so the layout must use that class for this ID. Regular font views are
   * used for the titles and the status.
   */
  @NonNull
  public final OoredooHeavyFontTextView tvPointsValue;

  @NonNull
  public final OoredooRegularFontTextView tvValidTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvValidValue;

  @NonNull
  public final OoredooRegularFontTextView tvVoucherStatus;

  private ItemVoucherType2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemVoucherType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: no layout params come from a parent, and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is fixed at false, and attaching is decided below.
    View root = inflater.inflate(R.layout.item_voucher_type2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent cannot work here, so callers that attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherType2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Searched first. If the bottom container and any later child are both missing, the message
      // names constraintBottomContainer.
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

      // Reached only after every lookup succeeded. The root must be a ConstraintLayout, or this
      // cast throws.
      return new ItemVoucherType2Binding((ConstraintLayout) rootView, constraintBottomContainer,
          constraintVoucherBg, imgPartnerLogo, tvPartnerName, tvPointsTitle, tvPointsValue,
          tvValidTitle, tvValidValue, tvVoucherStatus);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. A missing status view
    // therefore yields a message ending in id/tvVoucherStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
