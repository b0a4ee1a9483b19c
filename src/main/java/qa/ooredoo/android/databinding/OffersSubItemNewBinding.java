/*
 * Binds the new offers sub-item layout, a LinearLayout root with one image view, ivOffer. inflate
 * builds the tree and hands the root to bind, which throws a NullPointerException naming ivOffer
 * if that child is absent.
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

public final class OffersSubItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOffer;

  private OffersSubItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOffer) {
    this.rootView = rootView;
    this.ivOffer = ivOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersSubItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersSubItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; if attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.offers_sub_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersSubItemNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // There is only one lookup, so any failure here reports the resource name of ivOffer.
    missingId: {
      id = R.id.ivOffer;
      AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OffersSubItemNewBinding((LinearLayout) rootView, ivOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
