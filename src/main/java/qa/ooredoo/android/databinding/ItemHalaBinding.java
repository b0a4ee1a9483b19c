/*
 * Binds the item_hala layout to its ConstraintLayout root, one image view and one heavy-font
 * custom text view. inflate creates the tree and calls bind. bind finds both children by id and
 * returns them wrapped, or throws naming the one that is missing.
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

public final class ItemHalaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHala;

  @NonNull
  public final OoredooHeavyFontTextView tvHalaName;

  /**
   * Fields are final and set only here; bind is the only caller.
   */
  private ItemHalaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHala,
      @NonNull OoredooHeavyFontTextView tvHalaName) {
    this.rootView = rootView;
    this.ivHala = ivHala;
    this.tvHalaName = tvHalaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHalaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHalaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; attaching happens below only when asked, and then the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_hala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHalaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivHala is looked up first, so if both children are absent the exception names R.id.ivHala.
      id = R.id.ivHala;
      ImageView ivHala = ViewBindings.findChildViewById(rootView, id);
      if (ivHala == null) {
        break missingId;
      }

      id = R.id.tvHalaName;
      OoredooHeavyFontTextView tvHalaName = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after both lookups return non-null.
      return new ItemHalaBinding((ConstraintLayout) rootView, ivHala, tvHalaName);
    }
    // The numeric id is converted to its resource name before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
