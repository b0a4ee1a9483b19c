/*
 * Binds the revert-line bottom sheet to eight typed children under a CardView root. The inflate
 * overloads build the tree from R.layout.bottom_sheet_revert_line and hand its root to bind. bind
 * checks btnConfirm, contentContainer, imgClose, the two content texts, the current and upcoming
 * plan texts, and the service number text. It stops at the first one missing and reports that
 * view's id. The private constructor stores the results, so a binding always holds all eight
 * views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetRevertLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Bound as a LinearLayout; bind checks only that a view with this id exists, not which views sit
   * inside it.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvUpcomingPlan;

  /**
   * Private, so instances come only from bind after all eight lookups have returned views.
   */
  private BottomSheetRevertLineBinding(@NonNull CardView rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout contentContainer, @NonNull ImageView imgClose,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvCurrentPlan,
      @NonNull TextView tvServiceNumber, @NonNull TextView tvUpcomingPlan) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentContainer = contentContainer;
    this.imgClose = imgClose;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvServiceNumber = tvServiceNumber;
    this.tvUpcomingPlan = tvUpcomingPlan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRevertLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRevertLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView branch does it instead, so attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_revert_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRevertLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // For example, with tvContent1 missing, the first three lookups succeed, id is set to
      // R.id.tvContent1, and the break skips tvContent2 through tvUpcomingPlan.
      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      TextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvUpcomingPlan;
      TextView tvUpcomingPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingPlan == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; a root of any type other than CardView
      // makes this cast throw ClassCastException.
      return new BottomSheetRevertLineBinding((CardView) rootView, btnConfirm, contentContainer,
          imgClose, tvContent1, tvContent2, tvCurrentPlan, tvServiceNumber, tvUpcomingPlan);
    }
    // Converts the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates through inflate, so a layout missing any of the eight ids cannot
    // produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
