/*
 * Binds the item_baytna_line layout, a ConstraintLayout root with the imgDelete ImageView and four
 * TextViews, to public final fields. Instances come only from bind, reached directly or through
 * the inflate overloads, and bind returns one only after all five children are found by ID.
 * Lookups run in a fixed order, and the first one missing decides the exception message.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ItemBaytnaLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvLineNumber;

  @NonNull
  public final TextView tvQID;

  @NonNull
  public final TextView tvQIDValue;

  @NonNull
  public final TextView tvUpcomingPlan;

  /**
   * Private, so bind is the only caller and every field arriving here has passed a null check.
   */
  private ItemBaytnaLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDelete,
      @NonNull TextView tvLineNumber, @NonNull TextView tvQID, @NonNull TextView tvQIDValue,
      @NonNull TextView tvUpcomingPlan) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvLineNumber = tvLineNumber;
    this.tvQID = tvQID;
    this.tvQIDValue = tvQIDValue;
    this.tvUpcomingPlan = tvUpcomingPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaytnaLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaytnaLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baytna_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaytnaLineBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookup order matters only for the error. If both tvQID and tvUpcomingPlan are absent, the
    // block exits at tvQID and that is the ID reported.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvLineNumber;
      TextView tvLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNumber == null) {
        break missingId;
      }

      id = R.id.tvQID;
      TextView tvQID = ViewBindings.findChildViewById(rootView, id);
      if (tvQID == null) {
        break missingId;
      }

      id = R.id.tvQIDValue;
      TextView tvQIDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQIDValue == null) {
        break missingId;
      }

      id = R.id.tvUpcomingPlan;
      TextView tvUpcomingPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingPlan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new ItemBaytnaLineBinding((ConstraintLayout) rootView, imgDelete, tvLineNumber, tvQID,
          tvQIDValue, tvUpcomingPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
