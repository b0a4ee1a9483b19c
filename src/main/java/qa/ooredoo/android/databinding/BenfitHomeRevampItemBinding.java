/*
 * Wraps the benfit_home_revamp_item layout, whose LinearLayout root holds a single image view,
 * imgBenefit. inflate creates the view tree and passes it to bind, which checks that the image
 * child exists and returns a holder with the root and the image for a caller to load into.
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

public final class BenfitHomeRevampItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBenefit;

  private BenfitHomeRevampItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBenefit) {
    this.rootView = rootView;
    this.imgBenefit = imgBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenfitHomeRevampItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenfitHomeRevampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and is added with addView only when attachToParent is
    // true, so the returned root is the item view rather than the parent.
    View root = inflater.inflate(R.layout.benfit_home_revamp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenfitHomeRevampItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    // With one required child, a failed lookup leaves id at R.id.imgBenefit, which the exception
    // below names.
    missingId: {
      id = R.id.imgBenefit;
      AppCompatImageView imgBenefit = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit == null) {
        break missingId;
      }

      return new BenfitHomeRevampItemBinding((LinearLayout) rootView, imgBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
