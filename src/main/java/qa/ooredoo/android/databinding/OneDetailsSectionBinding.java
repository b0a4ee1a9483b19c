/*
 * Wraps the one_details_section layout, exposing its ConstraintLayout root and two text views,
 * title and viewAll. inflate inflates the resource and delegates to bind, which resolves both
 * children and returns the binding only when both exist.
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

public final class OneDetailsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewAll;

  private OneDetailsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView viewAll) {
    this.rootView = rootView;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only supplies layout params, and any attach is done
    // through addView, so bind receives the layout root.
    View root = inflater.inflate(R.layout.one_details_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDetailsSectionBinding bind(@NonNull View rootView) {
    int id;
    // If title is absent, the break leaves id at R.id.title and the message names it. viewAll is
    // checked only after title is found.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAll;
      AppCompatTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new OneDetailsSectionBinding((ConstraintLayout) rootView, title, viewAll);
    }
    // Converts the failed ID into its resource name. Together with the NullPointerException that
    // follows, this means bind never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
