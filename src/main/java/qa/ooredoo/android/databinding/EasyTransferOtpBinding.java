/*
 * Binds the one-time-code entry layout: a confirm button, a code input, two images, and three text
 * views under a LinearLayout root. The no-parent inflate overload passes a null parent and false
 * to the three-argument overload. That overload inflates the layout and then calls bind. bind
 * looks up all seven children in a fixed order and builds the holder only when every one is
 * present. Otherwise it throws with the resource name of the first absent id. A caller that
 * already has the inflated view can call bind directly and skip inflation.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EasyTransferOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bConfirm;

  @NonNull
  public final OoredooEditText etOTP;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooBoldFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvResendOTP;

  @NonNull
  public final OoredooRegularFontTextView tvSentTo;

  private EasyTransferOtpBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bConfirm,
      @NonNull OoredooEditText etOTP, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooBoldFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvResendOTP,
      @NonNull OoredooRegularFontTextView tvSentTo) {
    this.rootView = rootView;
    this.bConfirm = bConfirm;
    this.etOTP = etOTP;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvResendOTP = tvResendOTP;
    this.tvSentTo = tvSentTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyTransferOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build layout params from,
    // so the returned tree stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyTransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView below, so bind
    // always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.easy_transfer_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyTransferOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in field order: bConfirm, etOTP, imageView2, iv_close, tvDescription,
    // tvResendOTP, tvSentTo. For example, if bConfirm and etOTP exist but imageView2 is absent,
    // the break leaves id at R.id.imageView2. The lookups for iv_close and later ids never run, so
    // only that first gap is reported even when several views are absent.
    missingId: {
      id = R.id.bConfirm;
      OoredooButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.etOTP;
      OoredooEditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooBoldFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      OoredooRegularFontTextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.tvSentTo;
      OoredooRegularFontTextView tvSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTo == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what lets every field
      // carry a NonNull annotation.
      return new EasyTransferOtpBinding((LinearLayout) rootView, bConfirm, etOTP, imageView2,
          ivClose, tvDescription, tvResendOTP, tvSentTo);
    }
    // The entry part of the name matches the layout id, for example etOTP for a missing code
    // input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
