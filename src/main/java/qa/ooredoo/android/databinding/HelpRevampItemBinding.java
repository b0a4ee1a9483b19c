/*
 * Wraps the views of the help_revamp_item layout so callers reach its icon, two text views and
 * root without repeated lookups. Both inflate overloads build the view tree and hand it to bind,
 * which finds each required child by id, casts the root to LinearLayout and builds the instance.
 * bind can also be called on a tree inflated elsewhere, as long as its root is a LinearLayout
 * holding all three ids.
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

public final class HelpRevampItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Not a child lookup: llMain is the root view itself, so llMain and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private HelpRevampItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivType,
      @NonNull LinearLayout llMain, @NonNull OoredooRegularFontTextView tvSubTitle,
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
  public static HelpRevampItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpRevampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and addView
    // does the attaching. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.help_revamp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpRevampItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing required view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the failed view. If
      // iv_type is found but tvSubTitle is not, the message names tvSubTitle and tvTitle is never
      // checked.
      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // This cast runs only after iv_type was found, so a non-LinearLayout root that lacks iv_type
      // reports the missing id instead of a ClassCastException.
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

      return new HelpRevampItemBinding((LinearLayout) rootView, ivType, llMain, tvSubTitle,
          tvTitle);
    }
    // getResourceName returns the full package:type/entry form, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
