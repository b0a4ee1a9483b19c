/*
 * Gives typed access to item_collect_points: a ConstraintLayout root with the ivCardType ImageView
 * and three text views in light, bold and regular project font types. Each inflate overload
 * inflates the layout and passes the root to bind, which resolves the four children by ID in order
 * and hands them to the private constructor. If any is missing, no instance is made and bind
 * throws, naming the first absent ID.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemCollectPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final OoredooLightFontTextView tvPointsDescription;

  @NonNull
  public final OoredooBoldFontTextView tvValidDate;

  @NonNull
  public final OoredooRegularFontTextView validTill;

  /**
   * Private, so that only bind, after its null checks, can supply these views.
   */
  private ItemCollectPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardType, @NonNull OoredooLightFontTextView tvPointsDescription,
      @NonNull OoredooBoldFontTextView tvValidDate,
      @NonNull OoredooRegularFontTextView validTill) {
    this.rootView = rootView;
    this.ivCardType = ivCardType;
    this.tvPointsDescription = tvPointsDescription;
    this.tvValidDate = tvValidDate;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. The addView below
    // attaches when asked, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_collect_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPointsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Example: ivCardType and tvPointsDescription are found but tvValidDate is missing, so id is
    // R.id.tvValidDate when the break runs and validTill is never looked up.
    missingId: {
      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tvPointsDescription;
      OoredooLightFontTextView tvPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDescription == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      OoredooBoldFontTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.validTill;
      // Each field's declared type must match the view with its ID, or the assignment from the
      // generic lookup throws ClassCastException.
      OoredooRegularFontTextView validTill = ViewBindings.findChildViewById(rootView, id);
      if (validTill == null) {
        break missingId;
      }

      return new ItemCollectPointsBinding((ConstraintLayout) rootView, ivCardType,
          tvPointsDescription, tvValidDate, validTill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
