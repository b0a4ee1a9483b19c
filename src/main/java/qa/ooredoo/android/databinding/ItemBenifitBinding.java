/*
 * Wraps the item_benifit layout: a ConstraintLayout root, the ivBenefit ImageView and two text
 * views of a project font type from the facelift.custom package. bind checks all three children by
 * ID and passes them to the private constructor, while each inflate overload inflates the layout
 * and hands its root to bind. A missing child ends in a NullPointerException that names it, rather
 * than in a null field.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemBenifitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBenefit;

  @NonNull
  public final OoredooRegularFontTextView tvBenifitDesc;

  @NonNull
  public final OoredooRegularFontTextView tvBenifitName;

  private ItemBenifitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBenefit,
      @NonNull OoredooRegularFontTextView tvBenifitDesc,
      @NonNull OoredooRegularFontTextView tvBenifitName) {
    this.rootView = rootView;
    this.ivBenefit = ivBenefit;
    this.tvBenifitDesc = tvBenifitDesc;
    this.tvBenifitName = tvBenifitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenifitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenifitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benifit, parent, false);
    // Attaching here rather than through inflate keeps the returned root as the item view itself.
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenifitBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBenefit;
      ImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit == null) {
        break missingId;
      }

      id = R.id.tvBenifitDesc;
      // The generic lookup result is cast on assignment, so the view with this ID must be of this
      // font type or the line fails with ClassCastException.
      OoredooRegularFontTextView tvBenifitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenifitDesc == null) {
        break missingId;
      }

      id = R.id.tvBenifitName;
      OoredooRegularFontTextView tvBenifitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenifitName == null) {
        break missingId;
      }

      return new ItemBenifitBinding((ConstraintLayout) rootView, ivBenefit, tvBenifitDesc,
          tvBenifitName);
    }
    // This line is reached only through a break, so id holds the first ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
