/*
 * Binds the ooredoo_number_circle_value layout: a ConstraintLayout root, an AppCompatImageView, a
 * LinearLayout and two text views of the app's own OoredooRegularFontTextView and
 * OoredooBoldFontTextView types. inflate creates the tree and hands it to bind. bind resolves the
 * four children in order, throws a NullPointerException naming the first absent id, and otherwise
 * returns a holder whose fields stay fixed for its lifetime.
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

public final class OoredooNumberCircleValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInnerCircle;

  @NonNull
  public final LinearLayout llValues;

  /**
   * Declared as OoredooRegularFontTextView, so the XML must use that class under tvSubValue.
   */
  @NonNull
  public final OoredooRegularFontTextView tvSubValue;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  private OoredooNumberCircleValueBinding(@NonNull ConstraintLayout rootView,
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
  public static OoredooNumberCircleValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes from the XML. The
    // container the root is later added to decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OoredooNumberCircleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. A parent only contributes layout params here, and attachment
    // is done by the addView that follows.
    View root = inflater.inflate(R.layout.ooredoo_number_circle_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OoredooNumberCircleValueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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
      // The generic result is cast to OoredooRegularFontTextView on assignment. A view of another
      // class with this id throws ClassCastException here rather than the missing-view error.
      OoredooRegularFontTextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The cast needs a ConstraintLayout root.
      return new OoredooNumberCircleValueBinding((ConstraintLayout) rootView, ivInnerCircle,
          llValues, tvSubValue, tvValue);
    }
    // For example, a missing tvValue leaves id as R.id.tvValue, so the message ends with
    // id/tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
