/*
 * Holds the views of the benfits_item layout: a LinearLayout root with a number circle image and
 * five text views for title, value, sub value, description and an enroll-now label. inflate builds
 * the tree from the layout and passes it to bind, which resolves all six children in a fixed order
 * and returns them with the root. A caller reads the fields to fill one benefit entry. A missing
 * child stops bind with a NullPointerException naming it.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BenfitsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooNumberCircleImageView circleIcon;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvEnrollNow;

  @NonNull
  public final OoredooBoldFontTextView tvSubValue;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  private BenfitsItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooNumberCircleImageView circleIcon,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvEnrollNow, @NonNull OoredooBoldFontTextView tvSubValue,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.tvDescription = tvDescription;
    this.tvEnrollNow = tvEnrollNow;
    this.tvSubValue = tvSubValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenfitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenfitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that. inflate therefore returns the item
    // root and not the parent, and a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.benfits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenfitsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookup order is circleIcon, tvDescription, tvEnrollNow, tvSubValue, tvTitle, tvValue. If
    // tvEnrollNow and tvTitle are both missing, the block exits at the third lookup with id set to
    // R.id.tvEnrollNow.
    missingId: {
      id = R.id.circleIcon;
      OoredooNumberCircleImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnrollNow;
      OoredooBoldFontTextView tvEnrollNow = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollNow == null) {
        break missingId;
      }

      id = R.id.tvSubValue;
      OoredooBoldFontTextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BenfitsItemBinding((LinearLayout) rootView, circleIcon, tvDescription, tvEnrollNow,
          tvSubValue, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
