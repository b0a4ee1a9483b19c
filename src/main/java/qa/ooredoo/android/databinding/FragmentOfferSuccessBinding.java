/*
 * Wraps the fragment_offer_success layout, rooted in a NestedScrollView, in a holder of eleven
 * required child views. The one-argument inflate calls the three-argument inflate. That method
 * inflates the layout, attaches it if asked, and passes the root to bind. bind finds every child
 * by ID and then builds the holder through the private constructor, or it throws if a child is
 * absent. The fields are final, so a built instance keeps the same views and callers read them
 * straight from the public fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentOfferSuccessBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as the scroll view
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final FrameLayout llSummary;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReferenceDesc;

  @NonNull
  public final AppCompatTextView tvVoucherNumber;

  @NonNull
  public final ConstraintLayout voucherLayout;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentOfferSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull ImageView imgHome,
      @NonNull ImageView imgSuccess, @NonNull AppCompatImageView ivCopy,
      @NonNull FrameLayout llSummary, @NonNull FrameLayout ratingContainer,
      @NonNull TextView tvCompleted, @NonNull TextView tvMessage,
      @NonNull TextView tvReferenceDesc, @NonNull AppCompatTextView tvVoucherNumber,
      @NonNull ConstraintLayout voucherLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgHome = imgHome;
    this.imgSuccess = imgSuccess;
    this.ivCopy = ivCopy;
    this.llSummary = llSummary;
    this.ratingContainer = ratingContainer;
    this.tvCompleted = tvCompleted;
    this.tvMessage = tvMessage;
    this.tvReferenceDesc = tvReferenceDesc;
    this.tvVoucherNumber = tvVoucherNumber;
    this.voucherLayout = voucherLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree: no parent is passed, so the root gets no layout params from a parent
   * and is added nowhere.
   */
  @NonNull
  public static FragmentOfferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static FragmentOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from it without adding it. The returned view is then the layout's own top view, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_offer_success, parent, false);
    // Attaching here, after inflating, keeps bind working on the layout's root rather than on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes this call throw, so a layout without a required view fails as soon as
    // it is inflated.
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the ID that failed.
    missingId: {
      // Each step stores the ID before its lookup, so id is correct when a break happens. The
      // order of checks decides which ID is reported: if ivCopy and tvMessage are both absent,
      // ivCopy is named.
      id = R.id.btn_continue;
      // The lookup searches the views under rootView, and the result type is taken from the
      // variable it is assigned to.
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.llSummary;
      FrameLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReferenceDesc;
      TextView tvReferenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceDesc == null) {
        break missingId;
      }

      id = R.id.tvVoucherNumber;
      AppCompatTextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      ConstraintLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentOfferSuccessBinding((NestedScrollView) rootView, btnContinue, imgHome,
          imgSuccess, ivCopy, llSummary, ratingContainer, tvCompleted, tvMessage, tvReferenceDesc,
          tvVoucherNumber, voucherLayout);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line always throws, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
