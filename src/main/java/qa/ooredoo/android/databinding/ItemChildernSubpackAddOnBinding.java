/*
 * Binds item_childern_subpack_add_on, a ConstraintLayout root with the imgSelectedSubPack
 * ImageView and the tvSubPackTitle TextView. bind is the single place instances are built, whether
 * it is called directly on an existing view or through either inflate overload after inflation. It
 * checks both children by ID and throws, naming the missing one, instead of returning a binding
 * with null fields.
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

public final class ItemChildernSubpackAddOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectedSubPack;

  @NonNull
  public final TextView tvSubPackTitle;

  private ItemChildernSubpackAddOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectedSubPack, @NonNull TextView tvSubPackTitle) {
    this.rootView = rootView;
    this.imgSelectedSubPack = imgSelectedSubPack;
    this.tvSubPackTitle = tvSubPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildernSubpackAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildernSubpackAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_childern_subpack_add_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildernSubpackAddOnBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // For example, a missing tvSubPackTitle leaves id at R.id.tvSubPackTitle.
    missingId: {
      id = R.id.imgSelectedSubPack;
      ImageView imgSelectedSubPack = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedSubPack == null) {
        break missingId;
      }

      id = R.id.tvSubPackTitle;
      TextView tvSubPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPackTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemChildernSubpackAddOnBinding((ConstraintLayout) rootView, imgSelectedSubPack,
          tvSubPackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
