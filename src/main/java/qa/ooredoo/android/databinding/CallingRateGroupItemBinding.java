/*
 * Binds a LinearLayout-rooted layout with a group-name OoredooFontTextView and an
 * OoredooLinearLayout for rate rows. inflate builds the tree and passes the root to bind. bind
 * checks the two children in turn and stores them in final fields. Filling llRates with rows is
 * left to the caller.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class CallingRateGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the OoredooLinearLayout subclass, so callers can reach its own methods without a
   * cast.
   */
  @NonNull
  public final OoredooLinearLayout llRates;

  @NonNull
  public final OoredooFontTextView tvGroupName;

  private CallingRateGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooLinearLayout llRates, @NonNull OoredooFontTextView tvGroupName) {
    this.rootView = rootView;
    this.llRates = llRates;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingRateGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingRateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so root is this layout's root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.calling_rate_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingRateGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.llRates;
      OoredooLinearLayout llRates = ViewBindings.findChildViewById(rootView, id);
      if (llRates == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      OoredooFontTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CallingRateGroupItemBinding((LinearLayout) rootView, llRates, tvGroupName);
    }
    // If llRates is found but tvGroupName is not, id was last set to R.id.tvGroupName, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
