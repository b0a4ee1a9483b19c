/*
 * Binds the ooredoo_number_circle_value_tile layout, with a ConstraintLayout root, an
 * AppCompatImageView, a LinearLayout and two text views of the custom regular- and bold-font
 * types. The children use the same id constants as the non-tile value layout, so the lookups in
 * bind match those of that class. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming the first absent id and otherwise returns a holder with fixed
 * fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class OoredooNumberCircleValueTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInnerCircle;

  @NonNull
  public final LinearLayout llValues;

  @NonNull
  public final OoredooRegularFontTextView tvSubValue;

  /**
   * Declared as OoredooBoldFontTextView, so the XML must use that class under tvValue.
   */
  @NonNull
  public final OoredooBoldFontTextView tvValue;

  private OoredooNumberCircleValueTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInnerCircle, @NonNull LinearLayout llValues,
      @NonNull OoredooRegularFontTextView tvSubValue, @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.ivInnerCircle = ivInnerCircle;
    this.llValues = llValues;
    this.tvSubValue = tvSubValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OoredooNumberCircleValueTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooNumberCircleValueTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true, the explicit addView
    // attaches it, and a null parent then fails there.
    View root = inflater.inflate(R.layout.ooredoo_number_circle_value_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooNumberCircleValueTileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // ivInnerCircle is checked first, so it is the one reported when several children are
      // missing at once.
      id = R.id.ivInnerCircle;
      AppCompatImageView ivInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerCircle == null) {
        break missingId;
      }

      id = R.id.llValues;
      LinearLayout llValues = ViewBindings.findChildViewById(rootView, id);
      if (llValues == null) {
        break missingId;
      }

      id = R.id.tvSubValue;
      OoredooRegularFontTextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      // The assignment casts the generic result to OoredooBoldFontTextView. Another view class
      // under tvValue throws ClassCastException here.
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Runs only after all four children are found. The cast requires a ConstraintLayout root, or
      // ClassCastException is thrown.
      return new OoredooNumberCircleValueTileBinding((ConstraintLayout) rootView, ivInnerCircle,
          llValues, tvSubValue, tvValue);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message. It
    // throws Resources.NotFoundException if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
