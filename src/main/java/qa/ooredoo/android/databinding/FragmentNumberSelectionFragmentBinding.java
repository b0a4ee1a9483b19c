/*
 * Binds the number selection layout. inflate builds the tree from
 * R.layout.fragment_number_selection_fragment, and bind resolves four children by ID under a
 * LinearLayout root. The result gives typed access to the dropdown button, the proceed button, the
 * service-number input and the selection layout through public final fields. Binding is
 * all-or-nothing: the first ID not found under the root stops it with a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentNumberSelectionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDropDown;

  @NonNull
  public final OoredooButton btnProceed;

  @NonNull
  public final AutoCompleteTextView editServiceNumber;

  @NonNull
  public final OoredooRelativeLayout layoutNumberSelection;

  private FragmentNumberSelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDropDown, @NonNull OoredooButton btnProceed,
      @NonNull AutoCompleteTextView editServiceNumber,
      @NonNull OoredooRelativeLayout layoutNumberSelection) {
    this.rootView = rootView;
    this.btnDropDown = btnDropDown;
    this.btnProceed = btnProceed;
    this.editServiceNumber = editServiceNumber;
    this.layoutNumberSelection = layoutNumberSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent for its layout parameters and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentNumberSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView step rather than by the inflater, so the binding is
    // built the same way in both cases.
    View root = inflater.inflate(R.layout.fragment_number_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout and it holds
   * all four IDs.
   */
  @NonNull
  public static FragmentNumberSelectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnDropDown;
      ImageButton btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      OoredooButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.editServiceNumber;
      AutoCompleteTextView editServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (editServiceNumber == null) {
        break missingId;
      }

      id = R.id.layoutNumberSelection;
      OoredooRelativeLayout layoutNumberSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberSelection == null) {
        break missingId;
      }

      return new FragmentNumberSelectionFragmentBinding((LinearLayout) rootView, btnDropDown,
          btnProceed, editServiceNumber, layoutNumberSelection);
    }
    // getResourceName turns the int ID into a readable name in package:type/entry form, for
    // example one ending in id/btnProceed when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
