package qa.ooredoo.android.facelift.fragments.personalizedbanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

/**
 * Bottom sheet that asks which of the user's numbers a personalised banner or service link is
 * for. The chosen number goes to the listener when Proceed is pressed, then the sheet closes.
 */
public class PersonalisedNumberSelectionFragment extends BottomSheetDialogFragment {

    private static final String NUMBERS = "numbers";

    AutoCompleteTextView editServiceNumber;
    ImageButton btnDropDown;
    OoredooButton btnProceed;

    private DialogCloseListener callbackListener;

    public interface DialogCloseListener {
        void onViewClose(String selectedNumber);
    }

    public static PersonalisedNumberSelectionFragment newInstance(ArrayList<String> numbers) {
        PersonalisedNumberSelectionFragment fragment = new PersonalisedNumberSelectionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(NUMBERS, numbers);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallbackListener(DialogCloseListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_number_selection_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<String> numbers = getArguments() != null ? getArguments().getStringArrayList(NUMBERS) : null;
        if (numbers == null) numbers = new ArrayList<>();
        editServiceNumber.setThreshold(1);
        editServiceNumber.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.ooredoo_simple_dropdown_item, R.id.ooreedoTextView, numbers));
        btnDropDown.setOnClickListener(v -> editServiceNumber.showDropDown());
        btnProceed.setOnClickListener(v -> {
            if (callbackListener != null) callbackListener.onViewClose(editServiceNumber.getText().toString());
            dismiss();
        });
    }
}
