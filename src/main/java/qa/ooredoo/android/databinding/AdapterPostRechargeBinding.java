/*
 * Binds the adapter_post_recharge layout, a ConstraintLayout root with one text view, to a typed
 * field. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * returns the binding when tvPostRechargeItem exists and otherwise throws naming it.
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

public final class AdapterPostRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPostRechargeItem;

  private AdapterPostRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPostRechargeItem) {
    this.rootView = rootView;
    this.tvPostRechargeItem = tvPostRechargeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the control of attachToParent; the parent still sets the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_post_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostRechargeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // With a single lookup, the only error this block can report names tvPostRechargeItem.
    missingId: {
      id = R.id.tvPostRechargeItem;
      TextView tvPostRechargeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPostRechargeItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though the
      // text view was found.
      return new AdapterPostRechargeBinding((ConstraintLayout) rootView, tvPostRechargeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
