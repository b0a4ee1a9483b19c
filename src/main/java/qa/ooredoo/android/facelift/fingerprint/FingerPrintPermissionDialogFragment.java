package qa.ooredoo.android.facelift.fingerprint;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.databinding.DialogFragmentFingerprintPermissionBinding;
import qa.ooredoo.android.injectors.RepositoriesInjector;

/**
 * Asks whether to sign in with the fingerprint from now on: Enable turns it on in the touch-id repository;
 * Disable turns it off and clears HAS_FINGERPRINT so the question is not asked again. Either closes and
 * hands over to the listener.
 */
public class FingerPrintPermissionDialogFragment extends DialogFragment {

    public interface FinishDialogListener {
        void onFinishDialog();
    }

    private FinishDialogListener finishDialogListener;

    public void setFinishDialogListener(FinishDialogListener finishDialogListener) {
        this.finishDialogListener = finishDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentFingerprintPermissionBinding binding =
                DialogFragmentFingerprintPermissionBinding.inflate(inflater, container, false);
        binding.btnEnable.setOnClickListener(v -> finish(true));
        binding.btnDisable.setOnClickListener(v -> finish(false));
        return binding.getRoot();
    }

    private void finish(boolean enabled) {
        RepositoriesInjector.inMemoryTouchIdRepository().enable(enabled);
        if (!enabled) {
            new SecurePreferences(getActivity()).edit().putBoolean(Constants.HAS_FINGERPRINT, false).commit();
        }
        dismissAllowingStateLoss();
        if (finishDialogListener != null) {
            finishDialogListener.onFinishDialog();
        }
    }
}
