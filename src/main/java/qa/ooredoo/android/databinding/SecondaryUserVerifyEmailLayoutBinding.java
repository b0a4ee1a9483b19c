/*
 * Binds the secondary_user_verify_email_layout layout to typed fields. inflate builds the view
 * tree and hands it to bind. bind finds the subtitle and title text views under the
 * ConstraintLayout root and keeps them next to the root. Every field is final and set once in the
 * constructor, so a binding always refers to the tree it was bound from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SecondaryUserVerifyEmailLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final OoredooRegularFontTextView tvSubtitle;

  public final OoredooHeavyFontTextView tvTitle;

  private SecondaryUserVerifyEmailLayoutBinding(ConstraintLayout rootView,
      OoredooRegularFontTextView tvSubtitle, OoredooHeavyFontTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is never attached.
   */
  public static SecondaryUserVerifyEmailLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SecondaryUserVerifyEmailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, and the attach is
    // done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.secondary_user_verify_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecondaryUserVerifyEmailLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tvSubtitle;
      OoredooRegularFontTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Lookups run in order, so the first absent view is the one reported: with tvSubtitle found
      // and tvTitle absent, id holds R.id.tvTitle when the break fires.
      id = R.id.tvTitle;
      OoredooHeavyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new SecondaryUserVerifyEmailLayoutBinding((ConstraintLayout) rootView, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
