/*
 * Binds the layout_total_saving resource: a ConstraintLayout root holding a regular-font tvPoints
 * and a bold tvPointsSaving. Each inflate overload inflates detached, adds the root to the parent
 * itself if asked, and calls bind. bind looks up tvPoints and then tvPointsSaving, and either
 * returns a filled binding or throws with the resource name of the first missing ID.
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

public final class LayoutTotalSavingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView tvPoints;

  @NonNull
  public final OoredooBoldFontTextView tvPointsSaving;

  /**
   * Only bind calls this, after both lookups succeed, so neither public field can be null.
   */
  private LayoutTotalSavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooRegularFontTextView tvPoints,
      @NonNull OoredooBoldFontTextView tvPointsSaving) {
    this.rootView = rootView;
    this.tvPoints = tvPoints;
    this.tvPointsSaving = tvPointsSaving;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_total_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalSavingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Either lookup returning null breaks to the throw, with id still set to that lookup's ID.
    missingId: {
      id = R.id.tvPoints;
      OoredooRegularFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsSaving;
      OoredooBoldFontTextView tvPointsSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsSaving == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. A different root type throws ClassCastException
      // after both views are found.
      return new LayoutTotalSavingBinding((ConstraintLayout) rootView, tvPoints, tvPointsSaving);
    }
    // If tvPoints is missing, tvPointsSaving is never checked, and the message names only
    // package:id/tvPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
