/*
 * Binds the fibre plan list item layout to typed view fields. Inflate builds the tree from
 * R.layout.fibre_home_plans_item and passes its root to bind. Bind casts the root and looks up the
 * name and price text views. It either returns a binding with every field set or throws naming the
 * first ID it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FibreHomePlansItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes both from one cast of the layout
   * root.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooBoldFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvPrice;

  private FibreHomePlansItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer, @NonNull OoredooBoldFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvPrice) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FibreHomePlansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FibreHomePlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params and the returned view
    // is the item root, not the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fibre_home_plans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FibreHomePlansItemBinding bind(@NonNull View rootView) {
    // The container is the root itself, so it is cast rather than searched for; a root of any
    // other type fails here with ClassCastException before any lookup.
    OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the missing view; with tvName
    // found but tvPrice absent, the message below names tvPrice.
    missingId: {
      id = R.id.tvName;
      OoredooBoldFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooBoldFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new FibreHomePlansItemBinding((OoredooRelativeLayout) rootView, llContainer, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
