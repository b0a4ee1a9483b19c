/*
 * Wraps the views of the points_equivalent_info_item layout in one object with typed access to its
 * two text views. Callers either go through inflate, which builds the layout and hands the root to
 * bind, or call bind on a view that is already inflated. bind looks up each child by ID and either
 * builds the binding or throws, naming the first ID it could not find.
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
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class PointsEquivalentInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooFontTextView tvName;

  @NonNull
  public final OoredooFontTextView tvValue;

  private PointsEquivalentInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooFontTextView tvName, @NonNull OoredooFontTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsEquivalentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters and the root is attached by hand
   * afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PointsEquivalentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_equivalent_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsEquivalentInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // missing ID; for example, if tvName is found but tvValue is absent, the exception names
    // tvValue.
    missingId: {
      id = R.id.tvName;
      OoredooFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new PointsEquivalentInfoItemBinding((LinearLayout) rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
