/*
 * Binds the ooredoo_number_circle_tile layout, which has a ConstraintLayout root and two
 * AppCompatImageView children. The children use the same ivCircle and ivInnerCircle id constants
 * as the plain circle binding; because R.id values are shared across layouts, the same ids resolve
 * here too. inflate builds the tree and passes it to bind. bind fails with a NullPointerException
 * naming the first id it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OoredooNumberCircleTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivInnerCircle;

  private OoredooNumberCircleTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCircle, @NonNull AppCompatImageView ivInnerCircle) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivInnerCircle = ivInnerCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OoredooNumberCircleTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooNumberCircleTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. With attachToParent true, the explicit addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ooredoo_number_circle_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooNumberCircleTileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so when both children are absent the error names ivCircle, not
      // ivInnerCircle.
      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivInnerCircle;
      AppCompatImageView ivInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerCircle == null) {
        break missingId;
      }

      // Built only after both images are found. The ConstraintLayout cast throws
      // ClassCastException if the tile layout's root is another type.
      return new OoredooNumberCircleTileBinding((ConstraintLayout) rootView, ivCircle,
          ivInnerCircle);
    }
    // id is still the id of the failed lookup, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
