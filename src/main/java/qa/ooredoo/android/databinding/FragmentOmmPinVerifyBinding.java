/*
 * Binds a ConstraintLayout-rooted PIN verification layout: an edit text, an input layout, help and
 * proceed images, a progress bar, and back, description and title text views. Inflation goes
 * through bind, which finds the eight views by id one after another and constructs the binding
 * only if none is missing. The first null lookup ends the search and raises a NullPointerException
 * carrying that id's resource name. Fields are final and set once, so a binding always reflects
 * the tree it was first bound to.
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

public final class FragmentOmmPinVerifyBinding implements ViewBinding {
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
  public final TextView tvTitle2;

  /**
   * Private so that only bind, having verified all eight views, can create an instance.
   */
  private FragmentOmmPinVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etVerifyPIN, @NonNull ImageView imgHelp,
      @NonNull ImageView imgProceed, @NonNull TextInputLayout pinView,
      @NonNull ProgressBar rechargeProgress, @NonNull OoredooHeavyFontTextView tvBack,
      @NonNull OoredooHeavyFontTextView tvDesc, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etVerifyPIN = etVerifyPIN;
    this.imgHelp = imgHelp;
    this.imgProceed = imgProceed;
    this.pinView = pinView;
    this.rechargeProgress = rechargeProgress;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the root typed as ConstraintLayout, as cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmmPinVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmmPinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching is done
    // explicitly just after.
    View root = inflater.inflate(R.layout.fragment_omm_pin_verify, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmmPinVerifyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block; the block itself only exits normally by
    // returning.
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

      // Last check; once it passes, all eight views exist and construction can fail only on the
      // root cast.
      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new FragmentOmmPinVerifyBinding((ConstraintLayout) rootView, etVerifyPIN, imgHelp,
          imgProceed, pinView, rechargeProgress, tvBack, tvDesc, tvTitle2);
    }
    // getResourceName gives the package:id/entry form of the failed id, which becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
