/*
 * Binds the views of the full-screen pass code layout: a ConstraintLayout root holding a
 * container, a close image and two text views. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or they call bind directly on a
 * root inflated elsewhere. bind checks all four children in turn and either builds the binding or
 * throws naming the first id not found, so a returned instance has every field set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityValetPassCodeFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPassNumber;

  @NonNull
  public final TextView tvPassTitle;

  private ActivityValetPassCodeFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout codeContainer, @NonNull ImageView ivClose,
      @NonNull TextView tvPassNumber, @NonNull TextView tvPassTitle) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
    this.ivClose = ivClose;
    this.tvPassNumber = tvPassNumber;
    this.tvPassTitle = tvPassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValetPassCodeFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout params from a container, and false
    // keeps it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValetPassCodeFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_valet_pass_code_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValetPassCodeFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.code_container;
      ConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPassNumber;
      TextView tvPassNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassNumber == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityValetPassCodeFullScreenBinding((ConstraintLayout) rootView, codeContainer,
          ivClose, tvPassNumber, tvPassTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
