/*
 * Binds the tvDay and tvTime text views of the store working hours layout, whose top view is a
 * LinearLayout. inflate creates the layout and defers to bind, which looks up tvDay and then
 * tvTime and throws a NullPointerException naming the first id it cannot find.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class StoreWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView tvDay;

  @NonNull
  public final OoredooBoldFontTextView tvTime;

  /**
   * Private; bind passes it only views it has already found, so both text fields are non-null.
   */
  private StoreWorkingHoursBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView tvDay, @NonNull OoredooBoldFontTextView tvTime) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's top view and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.store_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreWorkingHoursBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tvDay is missing, id stays R.id.tvDay and tvTime is never looked up.
    missingId: {
      id = R.id.tvDay;
      OoredooRegularFontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      OoredooBoldFontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new StoreWorkingHoursBinding((LinearLayout) rootView, tvDay, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
