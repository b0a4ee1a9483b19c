/*
 * Binds the layout_unlook_nojom resource: a ConstraintLayout root holding three text views in
 * bold, regular and heavy fonts. Both inflate overloads inflate without attaching, add the root to
 * the parent by hand when asked, and pass it to bind. bind looks up tvBuyOoredooPlan, tvLinkGSM
 * and tvTitleUnlockLayout in that order, and it throws naming the first one it cannot find.
 * Otherwise it returns a binding with all three set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutUnlookNojomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView tvBuyOoredooPlan;

  @NonNull
  public final OoredooRegularFontTextView tvLinkGSM;

  @NonNull
  public final OoredooHeavyFontTextView tvTitleUnlockLayout;

  /**
   * Private, and called from bind only after all three lookups pass, so each public field is
   * non-null for the life of the instance.
   */
  private LayoutUnlookNojomBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooBoldFontTextView tvBuyOoredooPlan,
      @NonNull OoredooRegularFontTextView tvLinkGSM,
      @NonNull OoredooHeavyFontTextView tvTitleUnlockLayout) {
    this.rootView = rootView;
    this.tvBuyOoredooPlan = tvBuyOoredooPlan;
    this.tvLinkGSM = tvLinkGSM;
    this.tvTitleUnlockLayout = tvTitleUnlockLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlookNojomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlookNojomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the addView below.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_unlook_nojom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlookNojomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.tvBuyOoredooPlan;
      OoredooBoldFontTextView tvBuyOoredooPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOoredooPlan == null) {
        break missingId;
      }

      // Checked only if tvBuyOoredooPlan was found. For example, when this view is missing,
      // tvTitleUnlockLayout is never looked up, and the message names package:id/tvLinkGSM.
      id = R.id.tvLinkGSM;
      OoredooRegularFontTextView tvLinkGSM = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkGSM == null) {
        break missingId;
      }

      id = R.id.tvTitleUnlockLayout;
      OoredooHeavyFontTextView tvTitleUnlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnlockLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here after all three lookups succeed.
      return new LayoutUnlookNojomBinding((ConstraintLayout) rootView, tvBuyOoredooPlan, tvLinkGSM,
          tvTitleUnlockLayout);
    }
    // Every break comes after an assignment to id, so this always resolves the view that was
    // actually missing into its readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
