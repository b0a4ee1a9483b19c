/*
 * Holds direct references to six required child views of the gamification_list layout, whose root
 * is a NestedScrollView. The inflate overloads turn the layout resource into a view tree and pass
 * its root to bind, which looks up each id and either builds the instance or throws naming the
 * first id not found. Fields are assigned once in the private constructor, so a binding is never
 * partly filled.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GamificationListLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvRewardsTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTermsAndConditions;

  /**
   * Private, so every instance comes from bind after all six lookups returned non-null views.
   */
  private GamificationListLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvContacts, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvRewardsTitle,
      @NonNull OoredooRegularFontTextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.rvContacts = rvContacts;
    this.tvDescription = tvDescription;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamificationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and handed to bind;
    // parent still lets the inflater build layout params. attachToParent true needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.gamification_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view: if
    // card_view is found but ivClose is not, the error names ivClose and the last four ids go
    // unchecked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRewardsTitle;
      OoredooBoldFontTextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      OoredooRegularFontTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView, even after every
      // child was found.
      return new GamificationListLayoutBinding((NestedScrollView) rootView, cardView, ivClose,
          rvContacts, tvDescription, tvRewardsTitle, tvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
