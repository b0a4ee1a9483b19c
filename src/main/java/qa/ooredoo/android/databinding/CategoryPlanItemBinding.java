/*
 * Binds the category_plan_item layout, whose root is a RelativeLayout, to typed references for a
 * tick image, a nested RelativeLayout and two text views in regular and bold font types. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called directly
 * on a tree that already exists. bind resolves every child by ID and hands them to the private
 * constructor, so an instance exists only when all four views were found.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class CategoryPlanItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final OoredooRegularFontTextView tvSmartName;

  @NonNull
  public final OoredooBoldFontTextView tvSmartName2;

  private CategoryPlanItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivTick,
      @NonNull RelativeLayout llTitle, @NonNull OoredooRegularFontTextView tvSmartName,
      @NonNull OoredooBoldFontTextView tvSmartName2) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.llTitle = llTitle;
    this.tvSmartName = tvSmartName;
    this.tvSmartName2 = tvSmartName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so a given parent only supplies layout params.
    // Attaching happens below, so passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPlanItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, if ivTick is found but
    // llTitle is not, id is left at R.id.llTitle, control jumps past the return to the throw, and
    // the error names llTitle's ID.
    missingId: {
      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvSmartName;
      OoredooRegularFontTextView tvSmartName = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartName == null) {
        break missingId;
      }

      id = R.id.tvSmartName2;
      OoredooBoldFontTextView tvSmartName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartName2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CategoryPlanItemBinding((RelativeLayout) rootView, ivTick, llTitle, tvSmartName,
          tvSmartName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
