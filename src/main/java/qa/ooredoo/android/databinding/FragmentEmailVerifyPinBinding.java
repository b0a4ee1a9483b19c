/*
 * Binds the fragment_email_verify_pin layout, whose root is a RelativeLayout, to typed fields for
 * nine required child views. The flow is the same: inflate creates the tree without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind searches for each child by ID
 * in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dpizarro.pinview.library.PinView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentEmailVerifyPinBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type requires the layout's top element to be a RelativeLayout, since
   * bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  @NonNull
  public final OoredooHeavyFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvResendCode;

  @NonNull
  public final OoredooRegularFontTextView tvTimer;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private FragmentEmailVerifyPinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull PinView pinView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTop,
      @NonNull OoredooHeavyFontTextView tvBack, @NonNull OoredooHeavyFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvResendCode,
      @NonNull OoredooRegularFontTextView tvTimer, @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here. Inflating with true would return the
    // parent rather than the layout root, and bind needs the RelativeLayout root.
    View root = inflater.inflate(R.layout.fragment_email_verify_pin, parent, false);
    // Requires a non-null parent when true; with the one-argument inflate this branch is never
    // taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerifyPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so at any break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBack;
      OoredooHeavyFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooHeavyFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      OoredooRegularFontTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      OoredooRegularFontTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      // Example: if only tvTimer is missing, the first seven lookups succeed, the break leaves id
      // equal to R.id.tvTimer, and tvTitle is never searched.
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout fails here with a ClassCastException, even when all
      // nine children were found.
      return new FragmentEmailVerifyPinBinding((RelativeLayout) rootView, ivNext, pinView,
          progressBar, rlTop, tvBack, tvDescription, tvResendCode, tvTimer, tvTitle);
    }
    // Runs only after a break. The resource name replaces the bare integer, so the message shows
    // which entry in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
