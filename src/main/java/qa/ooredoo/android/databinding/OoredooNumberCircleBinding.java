/*
 * Binds the ooredoo_number_circle layout, which has a ConstraintLayout root and two
 * AppCompatImageView children, ivCircle and ivInnerCircle. Either inflate overload builds the tree
 * and then calls bind. bind fetches both images by id, throws a NullPointerException naming the
 * first missing one, and otherwise returns a holder whose fields never change.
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

public final class OoredooNumberCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivInnerCircle;

  private OoredooNumberCircleBinding(@NonNull ConstraintLayout rootView,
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
  public static OoredooNumberCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooNumberCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent, if any, only supplies layout params, and attaching
    // happens below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ooredoo_number_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooNumberCircleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // If ivCircle is found but ivInnerCircle is not, id still holds R.id.ivInnerCircle when the
      // break runs, so that name appears in the error.
      id = R.id.ivInnerCircle;
      AppCompatImageView ivInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerCircle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when both images exist, and it fails with
      // ClassCastException if the root is another type.
      return new OoredooNumberCircleBinding((ConstraintLayout) rootView, ivCircle, ivInnerCircle);
    }
    // getResourceName supplies the readable name for the message and throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
