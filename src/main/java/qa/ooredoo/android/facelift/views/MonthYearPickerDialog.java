package qa.ooredoo.android.facelift.views;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import qa.ooredoo.android.databinding.DatePickerDialogBinding;

/**
 * Picks a month and a year (no day) for a date range; the listener gets them with day 1, months
 * counted from 1.
 */
public class MonthYearPickerDialog extends DialogFragment {

    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialogBinding binding = DatePickerDialogBinding.inflate(requireActivity().getLayoutInflater());
        Calendar now = Calendar.getInstance();
        binding.pickerMonth.setMinValue(1);
        binding.pickerMonth.setMaxValue(12);
        binding.pickerMonth.setValue(now.get(Calendar.MONTH) + 1);
        int year = now.get(Calendar.YEAR);
        binding.pickerYear.setMinValue(year - 5);
        binding.pickerYear.setMaxValue(year);
        binding.pickerYear.setValue(year);
        return new AlertDialog.Builder(requireActivity())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null)
                        listener.onDateSet(null, binding.pickerYear.getValue(), binding.pickerMonth.getValue(), 1);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }
}
