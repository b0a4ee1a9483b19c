/*
 * Binds the two text views of the adapter_number_etopup layout to typed fields. inflate builds the
 * tree, with the parent only supplying layout parameters, optionally adds it to that parent, and
 * passes it to bind. bind requires tvNumber and then tvServiceType, reports the first one missing,
 * and needs a ConstraintLayout root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class AdapterNumberEtopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvServiceType;

  private AdapterNumberEtopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNumberEtopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNumberEtopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means a null parent fails only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_number_etopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNumberEtopupBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // If tvNumber is found but tvServiceType is not, id still holds R.id.tvServiceType when the
    // block is left, so the exception names that view.
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new AdapterNumberEtopupBinding((ConstraintLayout) rootView, tvNumber, tvServiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
