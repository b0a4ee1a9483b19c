/*
 * Wraps the views of the help_revamp_item_new layout, using the same ids and view types as
 * HelpRevampItemBinding but a different layout resource. inflate builds the tree and passes it to
 * bind, which resolves iv_type, tvSubTitle and tvTitle in that order, treats the LinearLayout root
 * as llMain and returns the holder. The first id it cannot find raises a NullPointerException
 * naming that id.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HelpRevampItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Holds the root LinearLayout itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private HelpRevampItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivType, @NonNull LinearLayout llMain,
      @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llMain = llMain;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpRevampItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and inflated without a parent, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpRevampItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.help_revamp_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpRevampItemNewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing required view.
    int id;
    missingId: {
      // Each lookup assigns id first, and that order matters. After a break, id holds the id that
      // just failed, so the error names the first absent view. Later ids are not checked.
      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root is cast here, after the iv_type check. A wrong root type therefore shows up only
      // once iv_type is present.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HelpRevampItemNewBinding((LinearLayout) rootView, ivType, llMain, tvSubTitle,
          tvTitle);
    }
    // The readable resource name, not the raw int, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
