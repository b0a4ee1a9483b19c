/*
 * Holds the views of a layout that takes an ID number in a text field, with a proceed button, a
 * help image, a back label and a progress bar. inflate inflates the layout and, if asked, adds it
 * to a parent before handing it to bind. bind checks the seven required children in field order
 * and builds the binding only when all are present; otherwise it throws, naming the first id that
 * is absent. Each field is final, so one binding stays tied to one view tree.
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
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentTopupQidValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooHeavyButton btnProceed;

  /**
   * Typed as a plain EditText, so reading or validating its text is left to the caller.
   */
  @NonNull
  public final EditText editQID;

  @NonNull
  public final ImageView imgHelp;

  /**
   * Only located here. Its visibility or progress is never changed in this class.
   */
  @NonNull
  public final ProgressBar rechargeProgress;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  @NonNull
  public final OoredooHeavyFontTextView tvDesc;

  @NonNull
  public final TextView tvTitleQID;

  /**
   * Called only from bind, after each of the seven lookups succeeded.
   */
  private FragmentTopupQidValidationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTopupQidValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupQidValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. Attaching, when requested, is done with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_topup_qid_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupQidValidationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was missing. For
    // example, if btnProceed and editQID exist but imgHelp does not, id stays at R.id.imgHelp and
    // the lookups after it are skipped.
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentTopupQidValidationBinding((ConstraintLayout) rootView, btnProceed, editQID,
          imgHelp, rechargeProgress, tvBack, tvDesc, tvTitleQID);
    }
    // Converts the id to its package:type/entry resource name, so the message names a layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
