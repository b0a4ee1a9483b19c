/*
 * Shows a dialog with three controls: close and remind-later both just dismiss it, while
 * get-started opens ServiceConfirmationNumbersActivity and then dismisses. The view fields are
 * filled by bindView during onCreateView, which runs before onViewCreated attaches the click
 * listeners to them.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class ServiceListNumberDialogFragment extends DialogFragment {

    public OoredooButton btnGetStarted;
    public OoredooRegularFontTextView tvRemindLater;
    public AppCompatImageView ivClose;

    /**
     * Factory with an empty argument bundle; no arguments are read anywhere in this class.
     */
    public static ServiceListNumberDialogFragment newInstance() {
        Bundle args = new Bundle();
        ServiceListNumberDialogFragment fragment = new ServiceListNumberDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_list_dialog, container, false);
        bindView(view);
        // Gives the dialog window the servicelist_bg drawable as background; getDialog() returns a
        // dialog here only when the fragment is shown as a dialog.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.servicelist_bg);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the host activity before the dialog closes.
                Intent getStart = new Intent(getActivity(), ServiceConfirmationNumbersActivity.class);
                startActivity(getStart);
                dismiss();
            }
        });
        // Remind later does nothing beyond closing; no reminder state is stored here.
        tvRemindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void bindView(View view) {
        btnGetStarted = view.findViewById(R.id.btnGetStarted);
        tvRemindLater = view.findViewById(R.id.tvRemindLater);
        ivClose = view.findViewById(R.id.ivClose);
    }
}
