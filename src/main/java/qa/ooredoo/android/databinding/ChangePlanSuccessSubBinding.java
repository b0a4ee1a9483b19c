/*
 * Wraps the success layout, a LinearLayout root holding an image, a close button, a title and a
 * message text. inflate creates the views and calls bind. bind looks up all four children in order
 * and returns an immutable holder once each one is found. The first missing id ends the search and
 * is reported in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

@SuppressWarnings("NullableProblems")
public final class ChangePlanSuccessSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView benefitImg;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final OoredooRegularFontTextView title;

  @NonNull
  public final OoredooRegularFontTextView tvMessage;

  /**
   * Only bind calls this, after confirming that none of the four views is null.
   */
  private ChangePlanSuccessSubBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView benefitImg, @NonNull AppCompatImageView btnClose,
      @NonNull OoredooRegularFontTextView title, @NonNull OoredooRegularFontTextView tvMessage) {
    this.rootView = rootView;
    this.benefitImg = benefitImg;
    this.btnClose = btnClose;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePlanSuccessSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlanSuccessSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root to parent when asked, which requires parent to
    // be non-null in that case.
    View root = inflater.inflate(R.layout.change_plan_success_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlanSuccessSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: the first id that returns null is the one named in
      // the exception.
      id = R.id.benefitImg;
      AppCompatImageView benefitImg = ViewBindings.findChildViewById(rootView, id);
      if (benefitImg == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The generic lookup casts on assignment, so a view with this id of another class throws
      // ClassCastException rather than yielding null.
      id = R.id.title;
      OoredooRegularFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooRegularFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ChangePlanSuccessSubBinding((LinearLayout) rootView, benefitImg, btnClose, title,
          tvMessage);
    }
    // id still holds the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
