/*
 * Binds the views of the rv_breakdown_haeder layout, whose root is a CardView, to typed fields: an
 * image, a values LinearLayout, an OoredooRelativeLayout and an OoredooTextView. Both inflate
 * overloads finish in bind. bind resolves each child by ID in order and throws a
 * NullPointerException naming the first one missing. llContainer is not looked up; it is the root
 * CardView itself, so llContainer and getRoot return the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvBreakdownHaederBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivUnlimited;

  @NonNull
  public final LinearLayout llBreakDownValues;

  /**
   * Holds the same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooRelativeLayout rlBreakdownSegmentedLayout;

  @NonNull
  public final OoredooTextView tvBreakdown;

  private RvBreakdownHaederBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivUnlimited, @NonNull LinearLayout llBreakDownValues,
      @NonNull CardView llContainer, @NonNull OoredooRelativeLayout rlBreakdownSegmentedLayout,
      @NonNull OoredooTextView tvBreakdown) {
    this.rootView = rootView;
    this.ivUnlimited = ivUnlimited;
    this.llBreakDownValues = llBreakDownValues;
    this.llContainer = llContainer;
    this.rlBreakdownSegmentedLayout = rlBreakdownSegmentedLayout;
    this.tvBreakdown = tvBreakdown;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBreakdownHaederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBreakdownHaederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params but
    // returns the root rather than the parent. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.rv_breakdown_haeder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBreakdownHaederBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID below.
    int id;
    // id is assigned before every lookup that can break, so the message below names the view that
    // failed. The llContainer step sets no id because nothing is searched for there.
    missingId: {
      id = R.id.ivUnlimited;
      AppCompatImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimited == null) {
        break missingId;
      }

      id = R.id.llBreakDownValues;
      LinearLayout llBreakDownValues = ViewBindings.findChildViewById(rootView, id);
      if (llBreakDownValues == null) {
        break missingId;
      }

      // No ID check is needed because the root itself is used. The cast throws a
      // ClassCastException if the layout root is not a CardView.
      CardView llContainer = (CardView) rootView;

      id = R.id.rlBreakdownSegmentedLayout;
      OoredooRelativeLayout rlBreakdownSegmentedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBreakdownSegmentedLayout == null) {
        break missingId;
      }

      id = R.id.tvBreakdown;
      OoredooTextView tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      return new RvBreakdownHaederBinding((CardView) rootView, ivUnlimited, llBreakDownValues,
          llContainer, rlBreakdownSegmentedLayout, tvBreakdown);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
