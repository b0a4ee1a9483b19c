/*
 * Binds the custom_edit_text layout to three typed views under a ConstraintLayout root: a button,
 * a heavy-font text view and an EditText. inflate inflates the layout, optionally adds it to a
 * parent, then passes the root to bind. bind looks up the three ids in order and builds the
 * binding only when all exist. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

@SuppressWarnings("WeakerAccess")
public final class CustomEditTextBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddValue;

  @NonNull
  public final OoredooHeavyFontTextView tvCurrency;

  /**
   * Typed as EditText despite the tv prefix, so it accepts user input rather than only showing
   * text.
   */
  @NonNull
  public final EditText tvVoucherAmount;

  private CustomEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddValue,
      @NonNull OoredooHeavyFontTextView tvCurrency, @NonNull EditText tvVoucherAmount) {
    this.rootView = rootView;
    this.btnAddValue = btnAddValue;
    this.tvCurrency = tvCurrency;
    this.tvVoucherAmount = tvVoucherAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a non-null parent only supplies
    // LayoutParams, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddValue;
      Button btnAddValue = ViewBindings.findChildViewById(rootView, id);
      if (btnAddValue == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      OoredooHeavyFontTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvVoucherAmount;
      EditText tvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all three lookups succeed, so a root of another
      // type fails with ClassCastException only at this point.
      return new CustomEditTextBinding((ConstraintLayout) rootView, btnAddValue, tvCurrency,
          tvVoucherAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
