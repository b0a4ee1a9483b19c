package qa.ooredoo.android.facelift.transfercredit.topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.databinding.GifterSuccessSendDialogFragmentBinding;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Tells the sender the gift went through: "go to Gifter" opens the gifter boxes through the caller,
 * close only ends the flow.
 */
public class GifterSuccessSendDialogFragment extends DialogFragment {

    private static final String EXTRA_MESSAGE = "extraMessage";

    public interface Callback {
        void onGotGifterClick();

        void onCancelClick();
    }

    OoredooRegularFontTextView txtMessage;
    private Callback callback;

    public static GifterSuccessSendDialogFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        GifterSuccessSendDialogFragment fragment = new GifterSuccessSendDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GifterSuccessSendDialogFragmentBinding binding = GifterSuccessSendDialogFragmentBinding.inflate(inflater, container, false);
        txtMessage = binding.txtMessage;
        txtMessage.setText(requireArguments().getString(EXTRA_MESSAGE));
        binding.btnClose.setOnClickListener(this::onViewClicked);
        binding.btnGotoGiffter.setOnClickListener(this::onViewClicked);
        return binding.getRoot();
    }

    void onViewClicked(View view) {
        dismiss();
        if (callback == null) return;
        if (view.getId() == R.id.btnGotoGiffter) {
            callback.onGotGifterClick();
        } else {
            callback.onCancelClick();
        }
    }
}
