/*
 * Wraps a card-rooted header layout so callers reach its details button, icon and linear container
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which also
 * accepts a root inflated elsewhere. bind resolves the three children in a fixed order and either
 * returns a complete instance or throws naming the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;

public final class RvNojoomHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooButton bDetails;

  @NonNull
  public final AppCompatImageView ivNojoomIcon;

  @NonNull
  public final OoredooLinearLayout llContainer;

  private RvNojoomHeaderBinding(@NonNull CardView rootView, @NonNull OoredooButton bDetails,
      @NonNull AppCompatImageView ivNojoomIcon, @NonNull OoredooLinearLayout llContainer) {
    this.rootView = rootView;
    this.bDetails = bDetails;
    this.ivNojoomIcon = ivNojoomIcon;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNojoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in XML are dropped, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNojoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout's own root, which bind needs;
    // attaching during inflation would return the parent instead. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.rv_nojoom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNojoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, so the error below
    // names that view.
    missingId: {
      id = R.id.bDetails;
      OoredooButton bDetails = ViewBindings.findChildViewById(rootView, id);
      if (bDetails == null) {
        break missingId;
      }

      id = R.id.ivNojoomIcon;
      AppCompatImageView ivNojoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNojoomIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      OoredooLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CardView fails here with a
      // ClassCastException.
      return new RvNojoomHeaderBinding((CardView) rootView, bDetails, ivNojoomIcon, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
