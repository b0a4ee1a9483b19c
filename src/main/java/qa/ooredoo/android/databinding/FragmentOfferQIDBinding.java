/*
 * Binds the PIN verification layout from R.layout.fragment_offer_q_i_d to ten typed child views.
 * Among them are a material text input and its layout, a proceed image, a progress bar, and
 * resend, timer and title text views. inflate creates the ConstraintLayout tree and attaches it to
 * a parent if asked; bind then resolves each child by ID in declaration order. Only a fully
 * resolved tree yields a binding. The first absent ID aborts binding with a NullPointerException
 * that carries the ID's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentOfferQIDBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etVerifyPIN;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgProceed;

  @NonNull
  public final TextInputLayout pinView;

  @NonNull
  public final ProgressBar rechargeProgress;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  @NonNull
  public final OoredooHeavyFontTextView tvDesc;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Takes eleven parameters: the root first, then the ten children in the same order bind looks
   * them up.
   */
  private FragmentOfferQIDBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etVerifyPIN, @NonNull ImageView imgHelp,
      @NonNull ImageView imgProceed, @NonNull TextInputLayout pinView,
      @NonNull ProgressBar rechargeProgress, @NonNull OoredooHeavyFontTextView tvBack,
      @NonNull OoredooHeavyFontTextView tvDesc, @NonNull TextView tvResend,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etVerifyPIN = etVerifyPIN;
    this.imgHelp = imgHelp;
    this.imgProceed = imgProceed;
    this.pinView = pinView;
    this.rechargeProgress = rechargeProgress;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach; the caller adds getRoot to a container itself
   * if needed.
   */
  @NonNull
  public static FragmentOfferQIDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferQIDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate always returns the layout's own root, which
    // bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_offer_q_i_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferQIDBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Ten checks in field order. If tvResend and tvTimer were both absent, the checks would stop
    // at tvResend, the eighth, and only that ID would be reported.
    missingId: {
      id = R.id.etVerifyPIN;
      TextInputEditText etVerifyPIN = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPIN == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgProceed;
      ImageView imgProceed = ViewBindings.findChildViewById(rootView, id);
      if (imgProceed == null) {
        break missingId;
      }

      id = R.id.pinView;
      TextInputLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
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

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException when the tree passed to bind
      // has a root of another type.
      return new FragmentOfferQIDBinding((ConstraintLayout) rootView, etVerifyPIN, imgHelp,
          imgProceed, pinView, rechargeProgress, tvBack, tvDesc, tvResend, tvTimer, tvTitle2);
    }
    // Resolves the int ID held at the break into its resource name. The message then reads
    // "Missing required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
