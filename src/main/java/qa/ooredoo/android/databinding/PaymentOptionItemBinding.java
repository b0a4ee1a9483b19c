/*
 * Binds the payment_option_item layout: a custom linear-layout root containing a button, two image
 * views, two plain LinearLayout sections and three text views. inflate produces the view tree, and
 * bind resolves each child by id in field order. bind returns an instance only when all eight
 * lookups succeed; otherwise it throws with the first missing id's resource name. llContainer is
 * not looked up but is the root view cast, so it and getRoot return the same object.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PaymentOptionItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final OoredooButton bTopUp;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSecurePass;

  @NonNull
  public final OoredooLinearLayout llContainer;

  /**
   * Non-null after bind. bind never changes the visibility of this or any other view, so what is
   * shown is left to the layout and the callers.
   */
  @NonNull
  public final LinearLayout llInsufficientBalance;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private PaymentOptionItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooButton bTopUp, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivSecurePass, @NonNull OoredooLinearLayout llContainer,
      @NonNull LinearLayout llInsufficientBalance, @NonNull LinearLayout llOthers,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.bTopUp = bTopUp;
    this.ivIcon = ivIcon;
    this.ivSecurePass = ivSecurePass;
    this.llContainer = llContainer;
    this.llInsufficientBalance = llInsufficientBalance;
    this.llOthers = llOthers;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. Attaching, when requested, happens through addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.payment_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup so the throw after the block can report exactly the
      // view that was absent. If both ivIcon and tvTitle were missing, only ivIcon is named,
      // because the block exits at the first failure.
      id = R.id.bTopUp;
      OoredooButton bTopUp = ViewBindings.findChildViewById(rootView, id);
      if (bTopUp == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSecurePass;
      AppCompatImageView ivSecurePass = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurePass == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, so this step cannot break out of the
      // block. A root of another class throws ClassCastException.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      id = R.id.llInsufficientBalance;
      LinearLayout llInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (llInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new PaymentOptionItemBinding((OoredooLinearLayout) rootView, bTopUp, ivIcon,
          ivSecurePass, llContainer, llInsufficientBalance, llOthers, tvDescription, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the integer id into a package:type/entry name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
