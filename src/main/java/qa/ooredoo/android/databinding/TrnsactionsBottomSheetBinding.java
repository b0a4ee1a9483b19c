/*
 * Binds the four child views of the trnsactions_bottom_sheet layout, whose root must be a
 * LinearLayout, to final fields. inflate builds the tree and defers to bind, which resolves
 * actionText, dividerView, iv_icon and rlActionOne in that order. bind throws a
 * NullPointerException naming the first one that is absent, so a returned binding has every field
 * non-null.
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

public final class TrnsactionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView actionText;

  /**
   * Typed as plain View, so any view class under dividerView passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View dividerView;

  /**
   * The field is named ivIcon, while the id it is looked up under is iv_icon.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rlActionOne;

  private TrnsactionsBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static TrnsactionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrnsactionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching is done below by addView, so bind
    // receives the inflated root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.trnsactions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrnsactionsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // Runs only when all four lookups succeeded. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TrnsactionsBottomSheetBinding((LinearLayout) rootView, actionText, dividerView,
          ivIcon, rlActionOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
