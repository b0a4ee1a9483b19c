/*
 * Binds the imgGroup and ivTick image views of the sub-category plan item layout, whose top view
 * is a RelativeLayout. inflate creates the layout and hands it to bind. bind looks up imgGroup, a
 * CircleImageView, and then ivTick, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;

public final class SubCategoryPlanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgGroup;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * Private; bind calls it only once both views are found, so the fields are never null.
   */
  private SubCategoryPlanItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgGroup, @NonNull AppCompatImageView ivTick) {
    this.rootView = rootView;
    this.imgGroup = imgGroup;
    this.ivTick = ivTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the RelativeLayout; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sub_category_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryPlanItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing imgGroup exits with id equal to R.id.imgGroup before ivTick is searched for.
    missingId: {
      id = R.id.imgGroup;
      CircleImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SubCategoryPlanItemBinding((RelativeLayout) rootView, imgGroup, ivTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
