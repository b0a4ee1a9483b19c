/*
 * Wraps an inflated add_free_number_item layout whose root is an OoredooRelativeLayout and gives
 * typed access to its two text views. inflate creates and optionally attaches the tree, then calls
 * bind. bind takes llContainer from the root itself and looks up the two children by id, throwing
 * a NullPointerException with the resource name of whichever is missing first. llContainer and
 * getRoot therefore return the same object.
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

public final class AddFreeNumberItemBinding implements ViewBinding {
  /**
   * Same object as llContainer; private and returned by getRoot.
   */
  @NonNull
  private final OoredooRelativeLayout rootView;

  /**
   * The root layout itself, assigned by cast in bind rather than by lookup.
   */
  @NonNull
  public final OoredooRelativeLayout llContainer;

  @NonNull
  public final OoredooBoldFontTextView tvNumberCount;

  @NonNull
  public final OoredooBoldFontTextView tvPrice;

  private AddFreeNumberItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull OoredooRelativeLayout llContainer, @NonNull OoredooBoldFontTextView tvNumberCount,
      @NonNull OoredooBoldFontTextView tvPrice) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvNumberCount = tvNumberCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFreeNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent-derived layout params are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFreeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root; parent only sets its
    // LayoutParams type.
    View root = inflater.inflate(R.layout.add_free_number_item, parent, false);
    // Attaching is manual; attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFreeNumberItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is cast directly; a different
      // root type throws ClassCastException before any lookup.
      OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

      // tvNumberCount is checked before tvPrice, so if both are missing the error names
      // tvNumberCount.
      id = R.id.tvNumberCount;
      OoredooBoldFontTextView tvNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooBoldFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is passed twice and stored as both rootView and llContainer.
      return new AddFreeNumberItemBinding((OoredooRelativeLayout) rootView, llContainer,
          tvNumberCount, tvPrice);
    }
    // Only reached by a break, with id set to the failed lookup; getResourceName gives text such
    // as package:id/tvPrice for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
