/*
 * Binds the half_card_icon_item layout: a square linear-layout root with a numbered circle image,
 * a description and a title. The two inflate overloads and bind form one chain that ends in the
 * private constructor. The lookup order in bind decides which missing view is reported.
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
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HalfCardIconItemBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final OoredooNumberCircleImageView circleIcon;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Only bind calls this, after confirming all three children exist.
   */
  private HalfCardIconItemBinding(@NonNull SquareLinearLayout rootView,
      @NonNull OoredooNumberCircleImageView circleIcon,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalfCardIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalfCardIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives correct layout params without attaching. Attaching, when
    // asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.half_card_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalfCardIconItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks circleIcon, then tvDescription, then tvTitle. Each step sets id before it searches,
    // so id always matches the view being checked.
    missingId: {
      id = R.id.circleIcon;
      OoredooNumberCircleImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // tvDescription and tvTitle are id names that other layouts also use. The search covers only
      // views under rootView, so a same-id view elsewhere is never picked up.
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not the square linear-layout type.
      return new HalfCardIconItemBinding((SquareLinearLayout) rootView, circleIcon, tvDescription,
          tvTitle);
    }
    // Converts the missing view's id to its resource name. The exception is not caught here and
    // reaches the caller of inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
