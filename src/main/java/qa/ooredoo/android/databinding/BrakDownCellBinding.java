/*
 * Binds a small layout with two text views and a plain view under a ConstraintLayout root, and
 * gives callers typed references to them. Instances come only through bind, reached directly or
 * through inflate. bind checks the three child ids in order and throws, naming the first one that
 * is absent. The root itself is cast, not looked up.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BrakDownCellBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a tree with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activityTitle;

  /**
   * Held as a bare View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final AppCompatTextView tvCredits;

  private BrakDownCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityTitle, @NonNull View circle,
      @NonNull AppCompatTextView tvCredits) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.circle = circle;
    this.tvCredits = tvCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrakDownCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, addView on parent does the attaching,
   * so parent must be non-null in that case.
   */
  @NonNull
  public static BrakDownCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brak_down_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrakDownCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null from any lookup leaves id at that view's id. For example, if activityTitle and circle
    // are found but tvCredits is missing, the exception reports tvCredits.
    missingId: {
      id = R.id.activityTitle;
      AppCompatTextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      AppCompatTextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      return new BrakDownCellBinding((ConstraintLayout) rootView, activityTitle, circle, tvCredits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
