/*
 * Binds the ID-validation layout loaded from R.layout.fragment_offer_o_i_d_validation. It exposes
 * the proceed button, the ID input field, a help image, a progress bar and three text views as
 * public final fields. inflate creates the ConstraintLayout root and attaches it if asked, then
 * bind resolves the seven children by ID. If any lookup returns null, the object is never created
 * and a NullPointerException names the missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentOfferOIDValidationBinding implements ViewBinding {
  /**
   * Stored with the ConstraintLayout type so that getRoot returns it without a cast at the call
   * site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooHeavyButton btnProceed;

  @NonNull
  public final EditText editQID;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ProgressBar rechargeProgress;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  @NonNull
  public final OoredooHeavyFontTextView tvDesc;

  @NonNull
  public final TextView tvTitleQID;

  /**
   * Reached only through bind, so every field set here is a view that was found under rootView.
   */
  private FragmentOfferOIDValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooHeavyButton btnProceed, @NonNull EditText editQID,
      @NonNull ImageView imgHelp, @NonNull ProgressBar rechargeProgress,
      @NonNull OoredooHeavyFontTextView tvBack, @NonNull OoredooHeavyFontTextView tvDesc,
      @NonNull TextView tvTitleQID) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.editQID = editQID;
    this.imgHelp = imgHelp;
    this.rechargeProgress = rechargeProgress;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvTitleQID = tvTitleQID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferOIDValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView fails with a
   * NullPointerException; with false, parent may be null.
   */
  @NonNull
  public static FragmentOfferOIDValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_o_i_d_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOfferOIDValidationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Checks run in order from btnProceed to tvTitleQID and stop at the first null, so at most one
    // missing ID is ever reported.
    missingId: {
      id = R.id.btnProceed;
      OoredooHeavyButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.editQID;
      EditText editQID = ViewBindings.findChildViewById(rootView, id);
      if (editQID == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.rechargeProgress;
      ProgressBar rechargeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProgress == null) {
        break missingId;
      }

      id = R.id.tvBack;
      OoredooHeavyFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      OoredooHeavyFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleQID;
      TextView tvTitleQID = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQID == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentOfferOIDValidationBinding((ConstraintLayout) rootView, btnProceed, editQID,
          imgHelp, rechargeProgress, tvBack, tvDesc, tvTitleQID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
