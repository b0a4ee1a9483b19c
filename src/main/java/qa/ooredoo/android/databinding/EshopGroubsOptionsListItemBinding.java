/*
 * Wraps the eshop_groubs_options_list_item layout and gives typed access to its root
 * ConstraintLayout and its optionValue text view. inflate builds the layout and hands it to bind;
 * bind looks up optionValue and throws with that id's resource name if it is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class EshopGroubsOptionsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optionValue;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout optionsLayout;

  private EshopGroubsOptionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView optionValue, @NonNull ConstraintLayout optionsLayout) {
    this.rootView = rootView;
    this.optionValue = optionValue;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopGroubsOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopGroubsOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.eshop_groubs_options_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopGroubsOptionsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.optionValue;
      AppCompatTextView optionValue = ViewBindings.findChildViewById(rootView, id);
      if (optionValue == null) {
        break missingId;
      }

      // No lookup happens here, since the root itself serves as the options layout. This cast,
      // like the one below, throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout optionsLayout = (ConstraintLayout) rootView;

      return new EshopGroubsOptionsListItemBinding((ConstraintLayout) rootView, optionValue,
          optionsLayout);
    }
    // Only optionValue can be reported here, as it is the sole view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
