/*
 * Connects a BookAppointmentFragment to the views of its inflated layout and later disconnects
 * them. The constructor looks up each view by resource id inside the given source view and stores
 * it in the matching field of the target. unbind nulls each of those fields so the fragment holds
 * no view after its layout is gone. Seven lookups are optional and two are required, so the layout
 * may leave out the address inputs, drop-down buttons and time-band list, but it must have the
 * next button and the date text.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class BookAppointmentFragment_ViewBinding implements Unbinder {
  private BookAppointmentFragment target;

  @UiThread
  public BookAppointmentFragment_ViewBinding(BookAppointmentFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null when source has no view with this id, so
    // fragment code must null-check these seven fields. A view of the wrong class under the id
    // still throws.
    target.etMobileNumber = Utils.findOptionalViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", OoredooEditText.class);
    target.etBuildingNumber = Utils.findOptionalViewAsType(source, R.id.etBuildingNumber, "field 'etBuildingNumber'", OoredooEditText.class);
    target.etStreetNumber = Utils.findOptionalViewAsType(source, R.id.etStreetNumber, "field 'etStreetNumber'", AutoCompleteTextView.class);
    target.etZoneNumber = Utils.findOptionalViewAsType(source, R.id.etZoneNumber, "field 'etZoneNumber'", AutoCompleteTextView.class);
    target.ivZoneDropDown = Utils.findOptionalViewAsType(source, R.id.ivZoneDropDown, "field 'ivZoneDropDown'", ImageButton.class);
    target.ivStreetDropDown = Utils.findOptionalViewAsType(source, R.id.ivStreetDropDown, "field 'ivStreetDropDown'", ImageButton.class);
    target.rvChooseTimeBand = Utils.findOptionalViewAsType(source, R.id.rvChooseTimeBand, "field 'rvChooseTimeBand'", RecyclerView.class);
    // A missing required view makes the constructor throw IllegalStateException naming the field,
    // instead of leaving it null.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", OoredooButton.class);
    target.tvDateSelection = Utils.findRequiredViewAsType(source, R.id.tvDateSelection, "field 'tvDateSelection'", OoredooRegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above instead of
    // nulling the fields again.
    this.target = null;

    target.etMobileNumber = null;
    target.etBuildingNumber = null;
    target.etStreetNumber = null;
    target.etZoneNumber = null;
    target.ivZoneDropDown = null;
    target.ivStreetDropDown = null;
    target.rvChooseTimeBand = null;
    target.btnNext = null;
    target.tvDateSelection = null;
  }
}
