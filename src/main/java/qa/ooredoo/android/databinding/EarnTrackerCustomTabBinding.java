/*
 * Binds a custom tab layout, a LinearLayout root with an image and a bold text view, to typed
 * fields. inflate builds the tree and calls bind. bind looks up the image, then the text, and
 * throws on the first missing one, so a returned binding always holds both views.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class EarnTrackerCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView earnImg;

  @NonNull
  public final OoredooBoldFontTextView earnTrackerTxt;

  private EarnTrackerCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView earnImg, @NonNull OoredooBoldFontTextView earnTrackerTxt) {
    this.rootView = rootView;
    this.earnImg = earnImg;
    this.earnTrackerTxt = earnTrackerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnTrackerCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnTrackerCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if asked for, happens through
    // addView, so the tab's own root is what gets bound and returned.
    View root = inflater.inflate(R.layout.earn_tracker_custom_tab, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnTrackerCustomTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If both views were absent, id stops at R.id.earnImg and only that id is reported.
    missingId: {
      id = R.id.earnImg;
      AppCompatImageView earnImg = ViewBindings.findChildViewById(rootView, id);
      if (earnImg == null) {
        break missingId;
      }

      id = R.id.earnTrackerTxt;
      OoredooBoldFontTextView earnTrackerTxt = ViewBindings.findChildViewById(rootView, id);
      if (earnTrackerTxt == null) {
        break missingId;
      }

      // Needs the tab root to be a LinearLayout for the cast.
      return new EarnTrackerCustomTabBinding((LinearLayout) rootView, earnImg, earnTrackerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
