/*
 * Binds the fragment_pay_other_accounts layout, whose root is a LinearLayout, to five child views:
 * a MaterialButton, two TextInputLayout fields, an ImageView and a title text view. Both inflate
 * overloads inflate the layout and pass the root to bind, which checks each ID in order and either
 * builds the binding or throws, naming the first ID not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentPayOtherAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * A TextInputLayout wraps its input field, so the typed text is reached through getEditText(),
   * which returns null if the layout holds no EditText; the same applies to editNumber.
   */
  @NonNull
  public final TextInputLayout editAccountID;

  @NonNull
  public final TextInputLayout editNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final OoredooBoldFontTextView tvTitle1;

  private FragmentPayOtherAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputLayout editAccountID,
      @NonNull TextInputLayout editNumber, @NonNull ImageView imgBack,
      @NonNull OoredooBoldFontTextView tvTitle1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editAccountID = editAccountID;
    this.editNumber = editNumber;
    this.imgBack = imgBack;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayOtherAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOtherAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but without attaching, so the returned view is the
    // layout root that bind expects; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_other_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayOtherAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the ID that failed; lookups run in order, so
    // with both editNumber and imgBack missing, editNumber is reported.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editAccountID;
      TextInputLayout editAccountID = ViewBindings.findChildViewById(rootView, id);
      if (editAccountID == null) {
        break missingId;
      }

      id = R.id.editNumber;
      TextInputLayout editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      OoredooBoldFontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the root of the view passed in to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentPayOtherAccountsBinding((LinearLayout) rootView, btnNext, editAccountID,
          editNumber, imgBack, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
