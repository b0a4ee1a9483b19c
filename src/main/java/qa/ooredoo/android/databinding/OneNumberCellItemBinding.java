/*
 * Binds the one_number_cell_item layout to a ConstraintLayout root plus a card, two images and two
 * text views of the app's custom text view types. inflate creates the view tree and hands it to
 * bind. bind finds each required child by id, in field order, before the private constructor runs.
 * Any missing child ends the process with an exception naming its id, so a returned binding always
 * holds all five children.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class OneNumberCellItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgPreferred;

  /**
   * Declared with the project's own text view subclasses, so the layout must use those exact types
   * or the generic lookup's cast fails.
   */
  @NonNull
  public final OoredooHeavyFontTextView preferredNumber;

  @NonNull
  public final OoredooRegularFontTextView preferredServiceType;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private OneNumberCellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgPreferred, @NonNull OoredooHeavyFontTextView preferredNumber,
      @NonNull OoredooRegularFontTextView preferredServiceType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAdd = imgAdd;
    this.imgPreferred = imgPreferred;
    this.preferredNumber = preferredNumber;
    this.preferredServiceType = preferredServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneNumberCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneNumberCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this binding serves list rows, passing the list as parent with attachToParent false
    // gives the row correct layout parameters and leaves adding it to the list.
    View root = inflater.inflate(R.layout.one_number_cell_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The manual add happens after inflation and before bind, so
      // the returned binding already sits in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneNumberCellItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and goes to the throw, with id left at the view that was not
    // found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgPreferred;
      AppCompatImageView imgPreferred = ViewBindings.findChildViewById(rootView, id);
      if (imgPreferred == null) {
        break missingId;
      }

      id = R.id.preferred_number;
      // The lookup's generic return type follows the variable, so a view of another class under
      // this id causes a ClassCastException rather than a missing-view error.
      OoredooHeavyFontTextView preferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (preferredNumber == null) {
        break missingId;
      }

      id = R.id.preferred_service_type;
      OoredooRegularFontTextView preferredServiceType = ViewBindings.findChildViewById(rootView, id);
      if (preferredServiceType == null) {
        break missingId;
      }

      // Built only after all five lookups succeed.
      return new OneNumberCellItemBinding((ConstraintLayout) rootView, cardView, imgAdd,
          imgPreferred, preferredNumber, preferredServiceType);
    }
    // For example, a layout lacking imgPreferred fails after cardView and imgAdd were found, and
    // the message ends in id/imgPreferred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
