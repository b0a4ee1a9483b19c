/*
 * Binds the error message text, close icon and title text of the
 * gifter_not_eligible_numbers_activity layout, rooted in a RelativeLayout. The inflate overloads
 * produce the tree and delegate to bind. bind resolves errorMessage, ivClose and titleTxt in that
 * order and builds the instance through the private constructor only when all three are present.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterNotEligibleNumbersActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView errorMessage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooBoldFontTextView titleTxt;

  private GifterNotEligibleNumbersActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooRegularFontTextView errorMessage, @NonNull AppCompatImageView ivClose,
      @NonNull OoredooBoldFontTextView titleTxt) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.ivClose = ivClose;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterNotEligibleNumbersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterNotEligibleNumbersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.gifter_not_eligible_numbers_activity, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterNotEligibleNumbersActivityBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the failure message below can name it.
    int id;
    // For example, if errorMessage is found and ivClose is null, the block is left with id equal
    // to R.id.ivClose, and titleTxt is never looked up.
    missingId: {
      id = R.id.errorMessage;
      OoredooRegularFontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      OoredooBoldFontTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new GifterNotEligibleNumbersActivityBinding((RelativeLayout) rootView, errorMessage,
          ivClose, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
