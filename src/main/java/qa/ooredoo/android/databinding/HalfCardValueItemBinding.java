/*
 * Binds the half_card_value_item layout: a square linear-layout root holding a numbered circle
 * value view, a regular-font description and a bold title. The view tree is either inflated here
 * or passed in. In both cases bind must find all three children by id before the binding exists,
 * and the first missing one aborts with its name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.SquareLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleValueImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HalfCardValueItemBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final OoredooNumberCircleValueImageView circleValue;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Reached only from bind, with every argument already found under the root.
   */
  private HalfCardValueItemBinding(@NonNull SquareLinearLayout rootView,
      @NonNull OoredooNumberCircleValueImageView circleValue,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.circleValue = circleValue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalfCardValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalfCardValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach. The next lines add the root
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.half_card_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalfCardValueItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Order: circleValue, tvDescription, tvTitle.
    missingId: {
      id = R.id.circleValue;
      // Example: if circleValue is missing, the later lookups never run, and the error names
      // circleValue even when tvTitle is missing too.
      OoredooNumberCircleValueImageView circleValue = ViewBindings.findChildViewById(rootView, id);
      if (circleValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be the square linear-layout type, or this cast throws ClassCastException.
      return new HalfCardValueItemBinding((SquareLinearLayout) rootView, circleValue, tvDescription,
          tvTitle);
    }
    // Builds the message from the resource name of the id left by the failed lookup, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
