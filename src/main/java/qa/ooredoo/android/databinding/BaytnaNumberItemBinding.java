/*
 * Binds the baytna_number_item layout, a ConstraintLayout root, to two text views, tvNumberName
 * and tvNumberValue. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the name first and then the value, and returns a holder only when both exist.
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

public final class BaytnaNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNumberName;

  @NonNull
  public final AppCompatTextView tvNumberValue;

  /**
   * Private, so every instance comes from bind with both fields already checked as non-null.
   */
  private BaytnaNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNumberName, @NonNull AppCompatTextView tvNumberValue) {
    this.rootView = rootView;
    this.tvNumberName = tvNumberName;
    this.tvNumberValue = tvNumberValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaytnaNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the inflater, so its layout_ attributes
    // wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaytnaNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below when requested, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.baytna_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaytnaNumberItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both views are missing, the first break leaves id as R.id.tvNumberName, and the message
      // names only that id.
      id = R.id.tvNumberName;
      AppCompatTextView tvNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberName == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      AppCompatTextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaytnaNumberItemBinding((ConstraintLayout) rootView, tvNumberName, tvNumberValue);
    }
    // The message carries the id's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
