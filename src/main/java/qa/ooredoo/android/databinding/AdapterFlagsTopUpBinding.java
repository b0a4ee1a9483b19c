/*
 * Holds the flag image and two text views of one top-up row, taken from its layout by ID. inflate
 * produces the view tree and bind fills the fields. bind throws on the first view it cannot find,
 * so any instance it returns has all three fields set.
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

public final class AdapterFlagsTopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvMinute;

  /**
   * Reached only from bind, after all three views were found.
   */
  private AdapterFlagsTopUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFlag,
      @NonNull TextView tvCountry, @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.tvCountry = tvCountry;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlagsTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row without a parent, so any layout params derived from a container are applied
    // only when the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlagsTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the row root, which bind needs.
    View root = inflater.inflate(R.layout.adapter_flags_top_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlagsTopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then named in the exception.
    int id;
    // Lookups go imgFlag, tvCountry, tvMinute; if tvCountry were absent, id would hold
    // R.id.tvCountry and tvMinute would not be searched.
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterFlagsTopUpBinding((ConstraintLayout) rootView, imgFlag, tvCountry,
          tvMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
