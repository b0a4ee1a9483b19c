/*
 * Binds the forgot-password form: a confirm button, QID or passport and username text fields, and
 * an ID-type Spinner. inflate loads the layout and passes its root to bind. bind finds the four
 * children by ID in field order and either returns the binding or throws naming the first missing
 * one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bConfirm;

  @NonNull
  public final OoredooEditText etQIDPassport;

  @NonNull
  public final OoredooEditText etUsername;

  /**
   * A plain android.widget.Spinner, unlike the custom Ooredoo button and text fields.
   */
  @NonNull
  public final Spinner sIDs;

  /**
   * etQIDPassport and etUsername share a type, so their positions here must match the call in bind
   * or the two fields get swapped without a compile error.
   */
  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bConfirm, @NonNull OoredooEditText etQIDPassport,
      @NonNull OoredooEditText etUsername, @NonNull Spinner sIDs) {
    this.rootView = rootView;
    this.bConfirm = bConfirm;
    this.etQIDPassport = etQIDPassport;
    this.etUsername = etUsername;
    this.sIDs = sIDs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent's layout params; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path knows which view was not found.
    missingId: {
      id = R.id.bConfirm;
      OoredooButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.etQIDPassport;
      OoredooEditText etQIDPassport = ViewBindings.findChildViewById(rootView, id);
      if (etQIDPassport == null) {
        break missingId;
      }

      id = R.id.etUsername;
      OoredooEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.sIDs;
      // If both a text field and the Spinner are absent, the earlier break wins and only the text
      // field's ID is reported.
      Spinner sIDs = ViewBindings.findChildViewById(rootView, id);
      if (sIDs == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type fails with ClassCastException.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, bConfirm, etQIDPassport,
          etUsername, sIDs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, e.g. one ending in id/sIDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
