/*
 * Binds the slide_date_picker_dialog layout: a linear-layout root holding three number pickers for
 * day, month and year. The two inflate overloads produce the root and call bind. bind fetches the
 * pickers in day, month, year order and builds the holder only when all three exist.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class SlideDatePickerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NumberPicker pickerDay;

    @NonNull
    public final NumberPicker pickerMonth;

    @NonNull
    public final NumberPicker pickerYear;

    private SlideDatePickerDialogBinding(@NonNull LinearLayout rootView,
            @NonNull NumberPicker pickerDay, @NonNull NumberPicker pickerMonth,
            @NonNull NumberPicker pickerYear) {
        this.rootView = rootView;
        this.pickerDay = pickerDay;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlideDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater derive layout params, while attaching is done
        // separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.slide_date_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideDatePickerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned just before its lookup, so a break carries the id of the first
        // absent picker to the error below; with day and month present and the year picker
        // missing, the message names picker_year.
        missingId: {
            id = R.id.picker_day;
            NumberPicker pickerDay = ViewBindings.findChildViewById(rootView, id);
            if (pickerDay == null) {
                break missingId;
            }

            id = R.id.picker_month;
            NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
            if (pickerMonth == null) {
                break missingId;
            }

            id = R.id.picker_year;
            NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
            if (pickerYear == null) {
                break missingId;
            }

            return new SlideDatePickerDialogBinding((LinearLayout) rootView, pickerDay,
                    pickerMonth, pickerYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
