/*
 * Binds the current_bill_unbilled_item layout, whose root is the project's SquareRelativeLayout
 * and which holds an image, two ViewFlippers and four custom text views, two of them with the
 * AfterDot suffix. Callers inflate it or hand an existing view to bind, which checks the seven ids
 * in declaration order and passes the found views to the private constructor. A missing id ends
 * the checks, and the thrown NullPointerException names that id.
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

public final class CurrentBillUnbilledItemBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout rather than a plain layout, so getRoot hands callers that class
   * directly; the cast in bind makes this a requirement on the layout root.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final OoredooFontTextView tvCurrentBill;

  @NonNull
  public final OoredooFontTextView tvCurrentBillAfterDot;

  @NonNull
  public final OoredooFontTextView tvUnBillAfterDot;

  @NonNull
  public final OoredooFontTextView tvUnBilled;

  /**
   * Both ViewFlippers are only stored; nothing here sets their displayed child or starts flipping,
   * so they keep whatever state the layout gives them.
   */
  @NonNull
  public final ViewFlipper vfCurrentBill;

  @NonNull
  public final ViewFlipper vfUnBilled;

  private CurrentBillUnbilledItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull OoredooFontTextView tvCurrentBill,
      @NonNull OoredooFontTextView tvCurrentBillAfterDot,
      @NonNull OoredooFontTextView tvUnBillAfterDot, @NonNull OoredooFontTextView tvUnBilled,
      @NonNull ViewFlipper vfCurrentBill, @NonNull ViewFlipper vfUnBilled) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.tvCurrentBill = tvCurrentBill;
    this.tvCurrentBillAfterDot = tvCurrentBillAfterDot;
    this.tvUnBillAfterDot = tvUnBillAfterDot;
    this.tvUnBilled = tvUnBilled;
    this.vfCurrentBill = vfCurrentBill;
    this.vfUnBilled = vfUnBilled;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentBillUnbilledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent makes addView throw; when false, parent is used
   * only to build the root's layout params.
   */
  @NonNull
  public static CurrentBillUnbilledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.current_bill_unbilled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentBillUnbilledItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The seven lookups run in the same order as the fields, so with ivData present and
      // tvCurrentBill absent, id holds R.id.tvCurrentBill at the break and that name appears in
      // the message.
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.tvCurrentBill;
      OoredooFontTextView tvCurrentBill = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBill == null) {
        break missingId;
      }

      id = R.id.tvCurrentBillAfterDot;
      OoredooFontTextView tvCurrentBillAfterDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBillAfterDot == null) {
        break missingId;
      }

      id = R.id.tvUnBillAfterDot;
      OoredooFontTextView tvUnBillAfterDot = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBillAfterDot == null) {
        break missingId;
      }

      id = R.id.tvUnBilled;
      OoredooFontTextView tvUnBilled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBilled == null) {
        break missingId;
      }

      id = R.id.vfCurrentBill;
      ViewFlipper vfCurrentBill = ViewBindings.findChildViewById(rootView, id);
      if (vfCurrentBill == null) {
        break missingId;
      }

      id = R.id.vfUnBilled;
      ViewFlipper vfUnBilled = ViewBindings.findChildViewById(rootView, id);
      if (vfUnBilled == null) {
        break missingId;
      }

      // Every argument is non-null at this point; only the cast of the root to
      // SquareRelativeLayout can still fail, with a ClassCastException.
      return new CurrentBillUnbilledItemBinding((SquareRelativeLayout) rootView, ivData,
          tvCurrentBill, tvCurrentBillAfterDot, tvUnBillAfterDot, tvUnBilled, vfCurrentBill,
          vfUnBilled);
    }
    // Reached only after a break, so id always names a lookup that returned null, never one that
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
