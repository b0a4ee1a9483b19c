/*
 * Binds the layout for one row of a bottom sheet: a LinearLayout root holding a bold-font action
 * label, a divider, an icon and a RelativeLayout, each kept in a final field for direct access.
 * The inflate methods create the row and hand it to bind. Bind resolves the four children in a
 * fixed order and either returns a complete holder or throws.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class SubscriptionBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView actionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rlActionOne;

  private SubscriptionBottomSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView actionText, @NonNull View dividerView,
      @NonNull AppCompatImageView ivIcon, @NonNull RelativeLayout rlActionOne) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.dividerView = dividerView;
    this.ivIcon = ivIcon;
    this.rlActionOne = rlActionOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attachment happens in the next step,
    // so asking for it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.subscription_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBottomSheetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block is an early exit: a failed lookup breaks out with id still holding the ID
    // that failed. For example, if actionText is found but dividerView is not, id is
    // R.id.dividerView and the message names that resource.
    missingId: {
      id = R.id.actionText;
      OoredooBoldFontTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlActionOne;
      RelativeLayout rlActionOne = ViewBindings.findChildViewById(rootView, id);
      if (rlActionOne == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new SubscriptionBottomSheetItemBinding((LinearLayout) rootView, actionText,
          dividerView, ivIcon, rlActionOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
