/*
 * Gives typed access to the offers layout: a text label, a check image and a background view under
 * a ConstraintLayout root. inflate hands the new root to bind. bind checks the three ids in order
 * and either returns the binding or throws with the name of the first one it cannot find, so a
 * binding instance always holds all three views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class LayoutOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView interestTxt;

  @NonNull
  public final ImageView ivCheckedInterest;

  @NonNull
  public final View viewInterestBack;

  private LayoutOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooBoldFontTextView interestTxt, @NonNull ImageView ivCheckedInterest,
      @NonNull View viewInterestBack) {
    this.rootView = rootView;
    this.interestTxt = interestTxt;
    this.ivCheckedInterest = ivCheckedInterest;
    this.viewInterestBack = viewInterestBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_offers, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.interest_txt;
      OoredooBoldFontTextView interestTxt = ViewBindings.findChildViewById(rootView, id);
      if (interestTxt == null) {
        break missingId;
      }

      id = R.id.ivCheckedInterest;
      ImageView ivCheckedInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedInterest == null) {
        break missingId;
      }

      id = R.id.viewInterestBack;
      View viewInterestBack = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException even when all three children exist.
      return new LayoutOffersBinding((ConstraintLayout) rootView, interestTxt, ivCheckedInterest,
          viewInterestBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
