/*
 * Binds the views of the sports_day_terms_conditions_dialog layout into one object of typed
 * fields; the root is a LinearLayout that holds a close button and a terms text view. Callers
 * either inflate the layout, which inflates and then binds, or pass an already inflated root to
 * bind. Both routes end in bind, which looks up each child by id and throws before any object is
 * built if one is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import qa.ooredoo.android.R;

public final class SportsDayTermsConditionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final TextView termsConditionsTv;

  private SportsDayTermsConditionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeBtn, @NonNull TextView termsConditionsTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.termsConditionsTv = termsConditionsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsDayTermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsDayTermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind gets the right view; the parent, when given, still supplies layout params. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sports_day_terms_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsDayTermsConditionsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.termsConditionsTv;
      TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTv == null) {
        break missingId;
      }

      return new SportsDayTermsConditionsDialogBinding((LinearLayout) rootView, closeBtn,
          termsConditionsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
