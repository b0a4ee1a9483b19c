/*
 * Wraps one inflated adapter_timeline_summary2 layout and keeps direct references to its five
 * named child views, so callers do not repeat findViewById lookups. Both inflate methods build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order and creates an
 * instance only when every lookup succeeds. Otherwise the first id with no matching view is turned
 * into its resource name and thrown as a NullPointerException. Every field is final and set once
 * by the private constructor, so an instance always points at the same views.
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
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;

public final class AdapterTimelineSummary2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout circleContainer;

  @NonNull
  public final ImageView imgCircleSelected;

  @NonNull
  public final OoredooLightFontTextView monthTV;

  @NonNull
  public final View separatorEnd;

  @NonNull
  public final View separatorStart;

  private AdapterTimelineSummary2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout circleContainer, @NonNull ImageView imgCircleSelected,
      @NonNull OoredooLightFontTextView monthTV, @NonNull View separatorEnd,
      @NonNull View separatorStart) {
    this.rootView = rootView;
    this.circleContainer = circleContainer;
    this.imgCircleSelected = imgCircleSelected;
    this.monthTV = monthTV;
    this.separatorEnd = separatorEnd;
    this.separatorStart = separatorStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimelineSummary2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from; the root's
    // layout_width and layout_height take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimelineSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; a non-null parent only supplies the matching LayoutParams type.
    View root = inflater.inflate(R.layout.adapter_timeline_summary2, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimelineSummary2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both circleContainer and monthTV were absent the error
      // would name circleContainer.
      id = R.id.circleContainer;
      ConstraintLayout circleContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleContainer == null) {
        break missingId;
      }

      id = R.id.imgCircle_selected;
      ImageView imgCircleSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleSelected == null) {
        break missingId;
      }

      id = R.id.monthTV;
      OoredooLightFontTextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.separator_end;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separator_start;
      View separatorStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorStart == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed and throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AdapterTimelineSummary2Binding((ConstraintLayout) rootView, circleContainer,
          imgCircleSelected, monthTV, separatorEnd, separatorStart);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // a string of the form package:id/separator_end and throws Resources.NotFoundException for an
    // id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
