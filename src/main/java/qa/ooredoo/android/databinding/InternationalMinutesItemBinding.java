/*
 * Binds an item layout: a ConstraintLayout root with an inner ConstraintLayout, three ImageViews
 * and one TextView. inflate builds the tree and hands it to bind. bind looks up the five children
 * in field order and creates the binding only if all of them are found; otherwise it throws,
 * naming the first missing id.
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

public final class InternationalMinutesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root, so it is a different view from the one getRoot
   * returns even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvPackTitle;

  private InternationalMinutesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView imgIcon,
      @NonNull ImageView imgInfo, @NonNull ImageView imgSelected, @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imgIcon = imgIcon;
    this.imgInfo = imgInfo;
    this.imgSelected = imgSelected;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalMinutesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalMinutesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it. The view
    // is added before bind runs, so it stays attached even if bind throws.
    View root = inflater.inflate(R.layout.international_minutes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalMinutesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks stop at the first gap. For example, if imgInfo and tvPackTitle are both absent,
    // the break at imgInfo leaves id there, so tvPackTitle is never looked up or reported.
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvPackTitle;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child lookup has passed.
      return new InternationalMinutesItemBinding((ConstraintLayout) rootView, contentContainer,
          imgIcon, imgInfo, imgSelected, tvPackTitle);
    }
    // getResourceName gives the full resource name, made up of package, type and entry, and it is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
