/*
 * Binds the plans_category_item layout: a LinearLayout root holding a RecyclerView and three text
 * views. inflate builds the tree and calls bind, which resolves the four children by id and either
 * returns a fully populated instance or throws. rvPlans is the RecyclerView exactly as found. bind
 * attaches no adapter or layout manager, so callers must set those before it shows items.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PlansCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final OoredooBoldFontTextView tvCategoryTitle;

  @NonNull
  public final OoredooRegularFontTextView tvCount;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  private PlansCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlans, @NonNull OoredooBoldFontTextView tvCategoryTitle,
      @NonNull OoredooRegularFontTextView tvCount,
      @NonNull OoredooRegularFontTextView tvDescription) {
    this.rootView = rootView;
    this.rvPlans = rvPlans;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlansCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies the parent's layout params without adding the
    // view, leaving placement to the caller. addView runs only when the flag is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.plans_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlansCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first null, so id ends at the missing
    // view.
    missingId: {
      id = R.id.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      OoredooBoldFontTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      OoredooRegularFontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast here, so a root of another class throws ClassCastException even though
      // every child was found.
      return new PlansCategoryItemBinding((LinearLayout) rootView, rvPlans, tvCategoryTitle,
          tvCount, tvDescription);
    }
    // The integer id becomes its resource name for the message. For a missing tvCount, the message
    // ends in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
