/*
 * Binds a fragment layout with a RelativeLayout root holding two image views, iv_close and
 * iv_congrats, and two bold-font text views. inflate inflates it and delegates to bind. bind finds
 * all four children by id in a fixed order and throws, naming the first one it cannot find. The
 * four fields are final and set once in the private constructor.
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

public final class IaafClaimRewardSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCongrats;

  @NonNull
  public final OoredooBoldFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvDescription2;

  private IaafClaimRewardSuccessFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCongrats,
      @NonNull OoredooBoldFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvDescription2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCongrats = ivCongrats;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafClaimRewardSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafClaimRewardSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only shapes the root's layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.iaaf_claim_reward_success_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafClaimRewardSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id left at that view's id. The order is iv_close,
    // iv_congrats, tvDescription1, tvDescription2, so if both text views are absent only
    // tvDescription1 is reported.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_congrats;
      AppCompatImageView ivCongrats = ViewBindings.findChildViewById(rootView, id);
      if (ivCongrats == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      // The target type is inferred from the variable, so a view with this id that is not a
      // bold-font text view fails with ClassCastException, not the missing-view error.
      OoredooBoldFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      OoredooBoldFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new IaafClaimRewardSuccessFragmentBinding((RelativeLayout) rootView, ivClose,
          ivCongrats, tvDescription1, tvDescription2);
    }
    // id holds the first missing view's id here. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
