/*
 * Binds the item_interest layout: a ConstraintLayout root that holds an interest label, a
 * check-mark image, an interest image and a plain backing View. Both inflate overloads hand the
 * new root to bind. bind resolves the four children in declaration order and stops at the first
 * one that is absent, so IDs after a failed one are never looked up.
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

public final class ItemInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView interestTxt;

  @NonNull
  public final ImageView ivCheckedInterest;

  @NonNull
  public final ImageView ivInterests;

  /**
   * Typed only as View, so callers need a cast before using any subclass-specific methods.
   */
  @NonNull
  public final View viewInterestBack;

  private ItemInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooBoldFontTextView interestTxt, @NonNull ImageView ivCheckedInterest,
      @NonNull ImageView ivInterests, @NonNull View viewInterestBack) {
    this.rootView = rootView;
    this.interestTxt = interestTxt;
    this.ivCheckedInterest = ivCheckedInterest;
    this.ivInterests = ivInterests;
    this.viewInterestBack = viewInterestBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens through addView, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      // Example: if interest_txt is found but ivCheckedInterest is not, id ends as
      // ivCheckedInterest. The message then names that resource, and ivInterests and
      // viewInterestBack are never searched.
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

      id = R.id.ivInterests;
      ImageView ivInterests = ViewBindings.findChildViewById(rootView, id);
      if (ivInterests == null) {
        break missingId;
      }

      id = R.id.viewInterestBack;
      View viewInterestBack = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestBack == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field handed to the constructor is non-null.
      return new ItemInterestBinding((ConstraintLayout) rootView, interestTxt, ivCheckedInterest,
          ivInterests, viewInterestBack);
    }
    // Converts the last looked-up ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
