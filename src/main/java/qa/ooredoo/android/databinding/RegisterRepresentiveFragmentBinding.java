/*
 * Binds the representative registration form to typed fields. inflate creates the view tree from
 * its layout and passes the root to bind. bind looks up a container, four text inputs and the
 * proceed button by ID, then builds the binding with the root cast to NestedScrollView. If any of
 * the six lookups returns null, bind throws with that view's resource name, so a returned binding
 * has every field set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class RegisterRepresentiveFragmentBinding implements ViewBinding {
  /**
   * NestedScrollView because bind casts the root to that type when it builds the binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText edtEndDate;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtQID;

  @NonNull
  public final EditText edtStartDate;

  @NonNull
  public final OoredooButton proceedBTn;

  /**
   * Private: only bind creates instances, and only after all six children were found under the
   * same root.
   */
  private RegisterRepresentiveFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout container, @NonNull EditText edtEndDate,
      @NonNull EditText edtMobileNumber, @NonNull EditText edtQID, @NonNull EditText edtStartDate,
      @NonNull OoredooButton proceedBTn) {
    this.rootView = rootView;
    this.container = container;
    this.edtEndDate = edtEndDate;
    this.edtMobileNumber = edtMobileNumber;
    this.edtQID = edtQID;
    this.edtStartDate = edtStartDate;
    this.proceedBTn = proceedBTn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterRepresentiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterRepresentiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; the explicit addView then
    // attaches when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.register_representive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterRepresentiveFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    // The lookups run container, edtEndDate, edtMobileNumber, edtQID, edtStartDate, then
    // proceedBTn; if container and edtEndDate exist but edtMobileNumber does not, id is
    // R.id.edtMobileNumber at the break, and that name goes into the message.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.edtEndDate;
      EditText edtEndDate = ViewBindings.findChildViewById(rootView, R.id.edtEndDate);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, R.id.edtMobileNumber);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtQID;
      EditText edtQID = ViewBindings.findChildViewById(rootView, R.id.edtQID);
      if (edtQID == null) {
        break missingId;
      }

      id = R.id.edtStartDate;
      EditText edtStartDate = ViewBindings.findChildViewById(rootView, R.id.edtStartDate);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.proceedBTn;
      OoredooButton proceedBTn = ViewBindings.findChildViewById(rootView, R.id.proceedBTn);
      if (proceedBTn == null) {
        break missingId;
      }

      // The cast of the root happens only here, after every lookup has passed.
      return new RegisterRepresentiveFragmentBinding((NestedScrollView) rootView, container,
          edtEndDate, edtMobileNumber, edtQID, edtStartDate, proceedBTn);
    }
    // Converts the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
