/*
 * Binds the eleven views of the fragment_voucher_list layout to public final fields: a
 * RecyclerView, a Spinner, two FrameLayouts, and an empty-state container with its image and text,
 * among others. Either inflate overload builds the view tree and passes its root to bind, which
 * searches for each view by ID in a fixed order. Only when all eleven are found does bind call the
 * private constructor, so every field of a returned binding is non-null. Otherwise bind throws a
 * NullPointerException naming the first ID that was not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentVoucherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyVouchersContainer;

  @NonNull
  public final FrameLayout frameCancel;

  @NonNull
  public final FrameLayout frameVoucher;

  @NonNull
  public final ImageView imgAddVoucher;

  /**
   * Typed as ConstraintLayout even though other image views here are ImageView; the layout element
   * with this ID must match that type.
   */
  @NonNull
  public final ConstraintLayout imgBack;

  @NonNull
  public final ImageView imgEmptyVouchers;

  @NonNull
  public final RecyclerView recyclerVouchers;

  @NonNull
  public final Spinner sIDs;

  @NonNull
  public final OoredooRegularFontTextView tvEmptyVouchers;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  @NonNull
  public final TextView tvViewLocations;

  private FragmentVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyVouchersContainer, @NonNull FrameLayout frameCancel,
      @NonNull FrameLayout frameVoucher, @NonNull ImageView imgAddVoucher,
      @NonNull ConstraintLayout imgBack, @NonNull ImageView imgEmptyVouchers,
      @NonNull RecyclerView recyclerVouchers, @NonNull Spinner sIDs,
      @NonNull OoredooRegularFontTextView tvEmptyVouchers,
      @NonNull OoredooRegularFontTextView tvTitle, @NonNull TextView tvViewLocations) {
    this.rootView = rootView;
    this.emptyVouchersContainer = emptyVouchersContainer;
    this.frameCancel = frameCancel;
    this.frameVoucher = frameVoucher;
    this.imgAddVoucher = imgAddVoucher;
    this.imgBack = imgBack;
    this.imgEmptyVouchers = imgEmptyVouchers;
    this.recyclerVouchers = recyclerVouchers;
    this.sIDs = sIDs;
    this.tvEmptyVouchers = tvEmptyVouchers;
    this.tvTitle = tvTitle;
    this.tvViewLocations = tvViewLocations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true so that inflate returns the inflated root,
    // not the parent; the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in field order and each sets id first; the first null breaks out with id still
    // holding that view's ID, and later views are not searched.
    missingId: {
      id = R.id.emptyVouchersContainer;
      ConstraintLayout emptyVouchersContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyVouchersContainer == null) {
        break missingId;
      }

      id = R.id.frameCancel;
      FrameLayout frameCancel = ViewBindings.findChildViewById(rootView, id);
      if (frameCancel == null) {
        break missingId;
      }

      id = R.id.frameVoucher;
      FrameLayout frameVoucher = ViewBindings.findChildViewById(rootView, id);
      if (frameVoucher == null) {
        break missingId;
      }

      id = R.id.imgAddVoucher;
      ImageView imgAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgAddVoucher == null) {
        break missingId;
      }

      id = R.id.imgBack;
      // The generic lookup returns whatever view carries this ID; if that view is not a
      // ConstraintLayout, this assignment throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEmptyVouchers;
      ImageView imgEmptyVouchers = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyVouchers == null) {
        break missingId;
      }

      id = R.id.recyclerVouchers;
      RecyclerView recyclerVouchers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVouchers == null) {
        break missingId;
      }

      id = R.id.sIDs;
      Spinner sIDs = ViewBindings.findChildViewById(rootView, id);
      if (sIDs == null) {
        break missingId;
      }

      id = R.id.tvEmptyVouchers;
      OoredooRegularFontTextView tvEmptyVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVouchers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewLocations;
      TextView tvViewLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLocations == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root itself
      // to be a ConstraintLayout.
      return new FragmentVoucherListBinding((ConstraintLayout) rootView, emptyVouchersContainer,
          frameCancel, frameVoucher, imgAddVoucher, imgBack, imgEmptyVouchers, recyclerVouchers,
          sIDs, tvEmptyVouchers, tvTitle, tvViewLocations);
    }
    // Example: if recyclerVouchers is missing, the first six lookups pass, id is
    // R.id.recyclerVouchers, and the message becomes the fixed prefix followed by a resource name
    // of the form package:id/recyclerVouchers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
