/*
 * Holds typed references to the views of the fragment_bein_connect_email_verification layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view that is already inflated. bind looks up
 * eight child views by id and fails on the first one that is absent. The private constructor only
 * stores what bind found, so every field is set once and stays fixed.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentBeinConnectEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtEmailAddress;

  @NonNull
  public final TextInputEditText edtReEnterEmailAddress;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooRegularFontTextView tvBack;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooHeavyFontTextView tvSubDescription;

  private FragmentBeinConnectEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtEmailAddress, @NonNull TextInputEditText edtReEnterEmailAddress,
      @NonNull AppCompatImageView ivNext, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTop, @NonNull OoredooRegularFontTextView tvBack,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooHeavyFontTextView tvSubDescription) {
    this.rootView = rootView;
    this.edtEmailAddress = edtEmailAddress;
    this.edtReEnterEmailAddress = edtReEnterEmailAddress;
    this.ivNext = ivNext;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeinConnectEmailVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without any parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeinConnectEmailVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the inflater uses parent only
    // to build layout params and returns the layout root itself, not parent; the view is attached
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_bein_connect_email_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeinConnectEmailVerificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in field order, so the error names the first absent view: if both ivNext and
    // tvBack are missing, the message names ivNext.
    missingId: {
      id = R.id.edtEmailAddress;
      TextInputEditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edtReEnterEmailAddress;
      TextInputEditText edtReEnterEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtReEnterEmailAddress == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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
      OoredooRegularFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      OoredooHeavyFontTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentBeinConnectEmailVerificationBinding((LinearLayout) rootView,
          edtEmailAddress, edtReEnterEmailAddress, ivNext, progressBar, rlTop, tvBack, tvDescription,
          tvSubDescription);
    }
    // id still holds the last id tried, which is the one that came back null; getResourceName
    // expands it to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
