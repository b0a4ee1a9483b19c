/*
 * Binds the views of the rv_etr_pick_week_item layout: a LinearLayout root, also exposed as
 * llContainer, two OoredooRegularFontTextViews and a plain View. Both inflate overloads end in
 * bind. bind resolves tvNumber, tvPrice and view by ID in that order and throws a
 * NullPointerException naming the first absent one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class RvEtrPickWeekItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final OoredooRegularFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvPrice;

  /**
   * Bound from R.id.view and typed only as View, so callers get no widget-specific methods through
   * it.
   */
  @NonNull
  public final View view;

  private RvEtrPickWeekItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull OoredooRegularFontTextView tvNumber,
      @NonNull OoredooRegularFontTextView tvPrice, @NonNull View view) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEtrPickWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEtrPickWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is what gets returned. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_etr_pick_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEtrPickWeekItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID below.
    int id;
    // id is set before each of the three lookups, so a break always leaves it holding the ID that
    // failed.
    missingId: {
      // Cast from the root before any id is assigned, which is allowed because no break can occur
      // before the first lookup. A non-LinearLayout root throws a ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvNumber;
      OoredooRegularFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooRegularFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RvEtrPickWeekItemBinding((LinearLayout) rootView, llContainer, tvNumber, tvPrice,
          view);
    }
    // Gives the failing ID as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
