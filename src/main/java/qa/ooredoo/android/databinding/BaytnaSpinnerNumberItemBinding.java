/*
 * Binds the baytna_spinner_number_item layout, a ConstraintLayout root, to five child views. These
 * are an inner ConstraintLayout numberContainer, a CardView title, and three text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks each id in order and
 * constructs the holder only when all are found, so no field of a returned binding is null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class BaytnaSpinnerNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate ConstraintLayout below the root. It is not the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout numberContainer;

  /**
   * Despite its name, this field is typed as a CardView. The text views are tvNumber, tvTitle and
   * tvType.
   */
  @NonNull
  public final CardView title;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Only bind calls this, passing the views it found in the same order as the fields.
   */
  private BaytnaSpinnerNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout numberContainer, @NonNull CardView title,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.numberContainer = numberContainer;
    this.title = title;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaytnaSpinnerNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaytnaSpinnerNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.baytna_spinner_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaytnaSpinnerNumberItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is numberContainer, title, tvNumber, tv_title, tvType. If title and tvType are both
      // missing, id ends as R.id.title.
      id = R.id.numberContainer;
      ConstraintLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      // This id and this CardView are distinct from tv_title below, which binds to the tvTitle
      // field.
      id = R.id.title;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The underscored id tv_title maps to the camel-case field tvTitle. Renaming it in the
      // layout renames the field.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new BaytnaSpinnerNumberItemBinding((ConstraintLayout) rootView, numberContainer, title,
          tvNumber, tvTitle, tvType);
    }
    // getResourceName turns the failing id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
