package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import qa.ooredoo.android.databinding.OmmDownloadBottomDialogBinding;

/**
 * Shown when the number has no Ooredoo Money wallet: Continue asks the caller to activate or download
 * the wallet app, Cancel or the close icon dismiss the sheet.
 */
public class OmmDownloadBottomSheet extends BottomSheetDialogFragment {

    /** Each screen answers the calls it needs; the others do nothing. */
    public interface CallBack {
        default void onActivateClick() {
        }

        default void onDownloadClicked() {
        }

        default void onProceed() {
        }

        default void onDialogCancel() {
        }

        default void onDismiss() {
        }
    }

    private CallBack callBack;

    public static OmmDownloadBottomSheet newInstance() {
        return new OmmDownloadBottomSheet();
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OmmDownloadBottomDialogBinding binding = OmmDownloadBottomDialogBinding.inflate(inflater, container, false);
        binding.btnContinue.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onActivateClick();
                callBack.onDownloadClicked();
                callBack.onProceed();
            }
        });
        View.OnClickListener cancel = v -> {
            if (callBack != null) {
                callBack.onDialogCancel();
                callBack.onDismiss();
            }
            dismiss();
        };
        binding.tvCancel.setOnClickListener(cancel);
        binding.ivClose.setOnClickListener(cancel);
        return binding.getRoot();
    }
}
