/*
 * Binds the book-appointment layout, whose root is a NestedScrollView, to typed final fields for
 * its button, text inputs, two autocomplete fields with their image buttons, a RecyclerView and a
 * date text view. Both inflate overloads lead to bind, the only caller of the private constructor,
 * which checks all nine children in a fixed order. A returned binding has every field set; a
 * missing child instead raises an exception whose message names the first absent id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentBookAppointmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnNext;

  @NonNull
  public final OoredooEditText etBuildingNumber;

  @NonNull
  public final OoredooEditText etMobileNumber;

  @NonNull
  public final AutoCompleteTextView etStreetNumber;

  @NonNull
  public final AutoCompleteTextView etZoneNumber;

  @NonNull
  public final ImageButton ivStreetDropDown;

  @NonNull
  public final ImageButton ivZoneDropDown;

  @NonNull
  public final RecyclerView rvChooseTimeBand;

  @NonNull
  public final OoredooRegularFontTextView tvDateSelection;

  /**
   * Private; instances exist only after bind has found every one of the nine child views.
   */
  private FragmentBookAppointmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnNext, @NonNull OoredooEditText etBuildingNumber,
      @NonNull OoredooEditText etMobileNumber, @NonNull AutoCompleteTextView etStreetNumber,
      @NonNull AutoCompleteTextView etZoneNumber, @NonNull ImageButton ivStreetDropDown,
      @NonNull ImageButton ivZoneDropDown, @NonNull RecyclerView rvChooseTimeBand,
      @NonNull OoredooRegularFontTextView tvDateSelection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBuildingNumber = etBuildingNumber;
    this.etMobileNumber = etMobileNumber;
    this.etStreetNumber = etStreetNumber;
    this.etZoneNumber = etZoneNumber;
    this.ivStreetDropDown = ivStreetDropDown;
    this.ivZoneDropDown = ivZoneDropDown;
    this.rvChooseTimeBand = rvChooseTimeBand;
    this.tvDateSelection = tvDateSelection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind working on the scroll view itself; with true, LayoutInflater would return
    // the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_book_appointment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookAppointmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnNext;
      OoredooButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etBuildingNumber;
      OoredooEditText etBuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingNumber == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      OoredooEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etStreetNumber;
      // The result must be an AutoCompleteTextView; a view of an unrelated type under this id
      // fails with ClassCastException at the assignment, not as a missing view.
      AutoCompleteTextView etStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumber == null) {
        break missingId;
      }

      id = R.id.etZoneNumber;
      AutoCompleteTextView etZoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etZoneNumber == null) {
        break missingId;
      }

      id = R.id.ivStreetDropDown;
      ImageButton ivStreetDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStreetDropDown == null) {
        break missingId;
      }

      id = R.id.ivZoneDropDown;
      ImageButton ivZoneDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneDropDown == null) {
        break missingId;
      }

      id = R.id.rvChooseTimeBand;
      RecyclerView rvChooseTimeBand = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseTimeBand == null) {
        break missingId;
      }

      id = R.id.tvDateSelection;
      OoredooRegularFontTextView tvDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelection == null) {
        break missingId;
      }

      // Also throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new FragmentBookAppointmentBinding((NestedScrollView) rootView, btnNext,
          etBuildingNumber, etMobileNumber, etStreetNumber, etZoneNumber, ivStreetDropDown,
          ivZoneDropDown, rvChooseTimeBand, tvDateSelection);
    }
    // id is the first missing one in lookup order; with btnNext and tvDateSelection both absent,
    // btnNext is named. getResourceName throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
