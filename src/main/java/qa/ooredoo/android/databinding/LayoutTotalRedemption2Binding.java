/*
 * Binds the layout_total_redemption2 resource: a ConstraintLayout root holding a bold
 * redemption-points text and a regular-font title. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves when attachToParent is true, and pass it to
 * bind. bind looks up tvPointsRedemption and then tvPointsTitle. It returns a binding only when
 * both exist, and otherwise it throws with the first missing ID's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutTotalRedemption2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView tvPointsRedemption;

  @NonNull
  public final OoredooRegularFontTextView tvPointsTitle;

  /**
   * Private, and called from bind only once both views have passed their null checks.
   */
  private LayoutTotalRedemption2Binding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooBoldFontTextView tvPointsRedemption,
      @NonNull OoredooRegularFontTextView tvPointsTitle) {
    this.rootView = rootView;
    this.tvPointsRedemption = tvPointsRedemption;
    this.tvPointsTitle = tvPointsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalRedemption2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalRedemption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater its layout params. Attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_total_redemption2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalRedemption2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null result from either lookup breaks here and skips the return, with id naming the view
    // that failed.
    missingId: {
      id = R.id.tvPointsRedemption;
      OoredooBoldFontTextView tvPointsRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRedemption == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      OoredooRegularFontTextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown, even though both children were found.
      return new LayoutTotalRedemption2Binding((ConstraintLayout) rootView, tvPointsRedemption,
          tvPointsTitle);
    }
    // Resolves the failed ID to a readable name. For example, a missing tvPointsRedemption gives a
    // message ending in package:id/tvPointsRedemption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
