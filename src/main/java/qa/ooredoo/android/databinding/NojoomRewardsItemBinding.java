/*
 * Binds the nojoom_rewards_item layout: the custom linear-layout root, reused as llContainer, and
 * three text views found by ID under it. Both inflate overloads funnel into bind. bind either
 * returns a binding whose fields are all non-null or throws, naming the first missing text view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NojoomRewardsItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  /**
   * Holds the root itself, so llContainer and getRoot() return one and the same object.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  private NojoomRewardsItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooLinearLayout llContainer, @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NojoomRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NojoomRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching afterwards keeps the
    // returned view the item root, and requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nojoom_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NojoomRewardsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, never by lookup, so no ID check guards it. A root of any
      // other type throws ClassCastException before the text views are searched.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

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

      // tvValue is checked last, so it is reported only when both tvSubTitle and tvTitle were
      // found.
      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NojoomRewardsItemBinding((OoredooLinearLayout) rootView, llContainer, tvSubTitle,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
