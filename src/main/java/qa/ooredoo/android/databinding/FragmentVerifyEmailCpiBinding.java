/*
 * Binds R.layout.fragment_verify_email_cpi the same way: inflation leads to bind, which resolves
 * six required views under a RelativeLayout root in declaration order. It returns a holder with
 * final references, or throws a NullPointerException naming the first ID it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Reachable only through bind, so any instance holds six non-null views.
 */
public final class FragmentVerifyEmailCpiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton btnGotoHome;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final OoredooBoldFontTextView tvEmailAddress;

  @NonNull
  public final OoredooBoldFontTextView tvEmailTitle;

  @NonNull
  public final OoredooBoldFontTextView tvResendEmail;

  @NonNull
  public final OoredooRegularFontTextView tvSubs;

  /**
   * Parameter order must match the call in bind; three parameters share OoredooBoldFontTextView,
   * so a swapped pair would compile and bind the wrong view.
   */
  private FragmentVerifyEmailCpiBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnGotoHome, @NonNull AppCompatImageView ivEmail,
      @NonNull OoredooBoldFontTextView tvEmailAddress, @NonNull OoredooBoldFontTextView tvEmailTitle,
      @NonNull OoredooBoldFontTextView tvResendEmail,
      @NonNull OoredooRegularFontTextView tvSubs) {
    this.rootView = rootView;
    this.btnGotoHome = btnGotoHome;
    this.ivEmail = ivEmail;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailTitle = tvEmailTitle;
    this.tvResendEmail = tvResendEmail;
    this.tvSubs = tvSubs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailCpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, and attaching happens before bind, so a missing
   * view throws after the root is already inside parent.
   */
  @NonNull
  public static FragmentVerifyEmailCpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_verify_email_cpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only tvEmailAddress is absent, the first two lookups pass, id becomes
   * R.id.tvEmailAddress, the break fires, and the message ends in id/tvEmailAddress.
   */
  @NonNull
  public static FragmentVerifyEmailCpiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnGotoHome;
      OoredooButton btnGotoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoHome == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      OoredooBoldFontTextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      // The only snake_case ID here, so failures name tv_email_title, not tvEmailTitle.
      id = R.id.tv_email_title;
      OoredooBoldFontTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvResendEmail;
      OoredooBoldFontTextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tvSubs;
      OoredooRegularFontTextView tvSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even after
      // all six lookups have passed.
      return new FragmentVerifyEmailCpiBinding((RelativeLayout) rootView, btnGotoHome, ivEmail,
          tvEmailAddress, tvEmailTitle, tvResendEmail, tvSubs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
