/*
 * Binds the chosen_grants_list_item layout, a LinearLayout root holding a single bold-font text
 * view. inflate inflates the layout unattached, optionally adds it to the parent, and passes the
 * root to bind. bind has one child to resolve, so the only failure it reports is a missing
 * tvChosenGrant, thrown as a NullPointerException carrying that ID's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class ChosenGrantsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView tvChosenGrant;

  private ChosenGrantsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView tvChosenGrant) {
    this.rootView = rootView;
    this.tvChosenGrant = tvChosenGrant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChosenGrantsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; this matters
    // if it is later added to one by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChosenGrantsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chosen_grants_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChosenGrantsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that could not be found.
    int id;
    missingId: {
      id = R.id.tvChosenGrant;
      OoredooBoldFontTextView tvChosenGrant = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenGrant == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ChosenGrantsListItemBinding((LinearLayout) rootView, tvChosenGrant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
