/*
 * Wraps a spinner row layout made of a selection image and a title text view inside a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up both
 * children by ID, in order, and returns an immutable holder of typed references, or throws naming
 * the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AdapterSpinnerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private AdapterSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSelected,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, LayoutInflater builds LayoutParams for it while the view stays unattached
    // until addView below. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      // If imgSelected is absent, id is still R.id.imgSelected at the break, so the error names it
      // and tvTitle is not checked.
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new AdapterSpinnerBinding((ConstraintLayout) rootView, imgSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the readable resource name, not a null return, is the only
    // failure path of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
