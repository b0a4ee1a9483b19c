/*
 * Binds the eshop_sorting_options_list_item layout: a ConstraintLayout root with an inner
 * optionCard layout and an optionName text. bind looks up those two children and reuses the root
 * as sortOptionsLayout, so that field and getRoot return the same view. The first child not found
 * ends binding with a NullPointerException naming its id.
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

public final class EshopSortingOptionsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child layout distinct from the root, found by its own id.
   */
  @NonNull
  public final ConstraintLayout optionCard;

  @NonNull
  public final AppCompatTextView optionName;

  /**
   * Same object as rootView; changes to it apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout sortOptionsLayout;

  private EshopSortingOptionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout optionCard, @NonNull AppCompatTextView optionName,
      @NonNull ConstraintLayout sortOptionsLayout) {
    this.rootView = rootView;
    this.optionCard = optionCard;
    this.optionName = optionName;
    this.sortOptionsLayout = sortOptionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopSortingOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopSortingOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.eshop_sorting_options_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * optionCard is checked before optionName, so if both are absent optionCard is reported.
   */
  @NonNull
  public static EshopSortingOptionsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.optionCard;
      ConstraintLayout optionCard = ViewBindings.findChildViewById(rootView, id);
      if (optionCard == null) {
        break missingId;
      }

      id = R.id.optionName;
      AppCompatTextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById does not match the root itself.
      ConstraintLayout sortOptionsLayout = (ConstraintLayout) rootView;

      return new EshopSortingOptionsListItemBinding((ConstraintLayout) rootView, optionCard,
          optionName, sortOptionsLayout);
    }
    // id holds optionCard or optionName, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
