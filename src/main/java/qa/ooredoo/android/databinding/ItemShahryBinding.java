/*
 * Binds the item_shahry layout, a ConstraintLayout that holds one image view and one heavy-font
 * text view. The inflate methods create the view and route it through bind, which finds both
 * children by ID or throws. A binding that is returned always has both fields set.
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
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class ItemShahryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShahry;

  @NonNull
  public final OoredooHeavyFontTextView tvShahryName;

  private ItemShahryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShahry,
      @NonNull OoredooHeavyFontTextView tvShahryName) {
    this.rootView = rootView;
    this.ivShahry = ivShahry;
    this.tvShahryName = tvShahryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShahryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShahryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params only. The addView below does the
    // attaching when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shahry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShahryBinding bind(@NonNull View rootView) {
    int id;
    // ivShahry is checked before tvShahryName, so if both are absent the exception names ivShahry,
    // because id is set just before each lookup.
    missingId: {
      id = R.id.ivShahry;
      ImageView ivShahry = ViewBindings.findChildViewById(rootView, id);
      if (ivShahry == null) {
        break missingId;
      }

      id = R.id.tvShahryName;
      OoredooHeavyFontTextView tvShahryName = ViewBindings.findChildViewById(rootView, id);
      if (tvShahryName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException after
      // both lookups have passed.
      return new ItemShahryBinding((ConstraintLayout) rootView, ivShahry, tvShahryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
