/*
 * Fills the request-number and QID inputs and the submit button of a TrackExistingRequestFragment
 * from its layout, and clears them on unbind. All three lookups are required and typed.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class TrackExistingRequestFragment_ViewBinding implements Unbinder {
  private TrackExistingRequestFragment target;

  @UiThread
  public TrackExistingRequestFragment_ViewBinding(TrackExistingRequestFragment target, View source) {
    this.target = target;

    // Typed as EditText, so any EditText subclass in the layout is accepted. Another class under
    // this id throws IllegalStateException naming the field.
    target.etRequestNumber = Utils.findRequiredViewAsType(source, R.id.etRequestNumber, "field 'etRequestNumber'", EditText.class);
    target.etQID = Utils.findRequiredViewAsType(source, R.id.etQID, "field 'etQID'", EditText.class);
    // No click listener is attached here, so the fragment must wire btnSubmit itself.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackExistingRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.etRequestNumber = null;
    target.etQID = null;
    target.btnSubmit = null;
  }
}
