/*
 * Binds the purchases time layout, a CardView root holding a radio button and a time text view.
 * bind finds the radio button, then the text, and throws with the first missing id's resource
 * name; otherwise it returns a holder of the three views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class PurchasesTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvTime;

  private PurchasesTimeLayoutBinding(@NonNull CardView rootView, @NonNull RadioButton rbCheck,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rbCheck = rbCheck;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasesTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasesTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only shapes layout parameters. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.purchases_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasesTimeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The radio button is checked first, so when both ids are absent the message names rb_check.
      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This requires the layout root to be a CardView; otherwise the cast throws
      // ClassCastException.
      return new PurchasesTimeLayoutBinding((CardView) rootView, rbCheck, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
