/*
 * Binds the selected_number_item layout, a ConstraintLayout with region, selected-number and
 * subtitle text views. inflate builds the tree and hands it to bind. bind resolves the three
 * TextViews by id in order and keeps them with the root. A layout missing any of them makes bind
 * throw instead of returning a partial binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class SelectedNumberItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvRegion;

  public final TextView tvSelectedNumber;

  public final TextView tvSubtitle;

  private SelectedNumberItemBinding(ConstraintLayout rootView, TextView tvRegion,
      TextView tvSelectedNumber, TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvRegion = tvRegion;
    this.tvSelectedNumber = tvSelectedNumber;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach.
   */
  public static SelectedNumberItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectedNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and addView does it explicitly, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectedNumberItemBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order sets which id is reported: with tvRegion and tvSelectedNumber found and
      // tvSubtitle absent, the message names tvSubtitle.
      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSelectedNumber;
      TextView tvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new SelectedNumberItemBinding((ConstraintLayout) rootView, tvRegion, tvSelectedNumber,
          tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
