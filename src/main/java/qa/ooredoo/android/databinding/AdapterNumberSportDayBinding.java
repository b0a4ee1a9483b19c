/*
 * Binds the adapter_number_sport_day layout, a ConstraintLayout root with two text views, to typed
 * final fields. The inflate overloads build the tree and delegate to bind, which looks up tvNumber
 * and then tvServiceType. bind builds the binding only when both exist and otherwise throws with
 * the missing view's resource name.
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

public final class AdapterNumberSportDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Private, so each instance comes from bind and already holds both views.
   */
  private AdapterNumberSportDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvServiceType) {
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
  public static AdapterNumberSportDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNumberSportDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching waits for the check below;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_number_sport_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNumberSportDayBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // The order of lookups decides which view is reported: with both children absent, the message
    // names tvNumber, because the block is left before tvServiceType is searched.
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

      // Reached only when both lookups succeeded. A root of another layout type fails here with
      // ClassCastException instead of the missing-view error.
      return new AdapterNumberSportDayBinding((ConstraintLayout) rootView, tvNumber, tvServiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
