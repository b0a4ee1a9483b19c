package qa.ooredoo.android.facelift.fragments.homehelp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.databinding.DialogPukResultsBinding;
import qa.ooredoo.android.databinding.FragmentPukRequestBinding;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.presenter.PukPresenter;
import qa.ooredoo.android.mvp.view.PukContract;
import qa.ooredoo.selfcare.sdk.model.response.PUKRetrievalData;
import qa.ooredoo.selfcare.sdk.model.response.PUKRetrievalResponse;

/**
 * PUK code retrieval: a service number (typed, picked from the user's own numbers or from a
 * contact) and the owner's QID are sent to PUKRetrieval; the PUK1 and PUK2 codes come back in a
 * dialog that can copy each one.
 */
public class PukFragment extends RootFragment implements PukContract.View {
    private static final int CONTACTS_REQUEST_CODE = 2235;
    private FragmentPukRequestBinding binding;
    private PukPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = PukPresenter.newInstance(this);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "PUK Code Retrieval";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.helpPUK.getValue()));
    }

    @Override
    protected String getErrorType() {
        return "PUK Retrieval Failed";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPukRequestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderNormalTitle(getString(R.string.puk_retriveal_title));
        binding.progressBarLoading.setVisibility(View.GONE);

        List<String> numbers = getNumbers();
        binding.editServiceNumber.setThreshold(9);
        binding.editServiceNumber.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.ooredoo_simple_dropdown_item, R.id.ooreedoTextView, numbers));
        binding.btnDropDown.setVisibility(numbers.isEmpty() ? View.GONE : View.VISIBLE);
        binding.btnDropDown.setOnClickListener(v -> binding.editServiceNumber.showDropDown());

        binding.ivGetContact.setOnClickListener(v -> {
            if (checkContactsPermission()) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACTS_REQUEST_CODE);
            }
        });

        binding.btnRetrievePuk.setOnClickListener(v -> {
            if (validateInputs()) {
                presenter.loadPukCode(binding.editQidNumber.getText().toString(), binding.editServiceNumber.getText().toString());
            }
        });
    }

    /** Empty number, then number format (eight digits, not starting with 4, 0 or 8), then empty QID. */
    private boolean validateInputs() {
        String number = binding.editServiceNumber.getText().toString();
        if (number.isEmpty()) {
            Utils.showErrorDialog(getActivity(), getString(R.string.numberFieldEmpty));
            return false;
        }
        if (number.length() != 8 || number.startsWith("4") || number.startsWith("0") || number.startsWith("8")) {
            Utils.showErrorDialog(getActivity(), getString(R.string.validatePhoneNumber));
            return false;
        }
        if (binding.editQidNumber.getText().toString().isEmpty()) {
            Utils.showErrorDialog(getActivity(), getString(R.string.qidNumberFieldEmpty));
            return false;
        }
        return true;
    }

    @Override
    public void showProgress() {
        if (binding != null) binding.progressBarLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (binding != null) binding.progressBarLoading.setVisibility(View.GONE);
    }

    @Override
    public void onPukCodeRetrieved(PUKRetrievalResponse response) {
        PUKRetrievalData data = response.getPukRetrievalData();
        if (data == null || getActivity() == null) {
            showFailureMessage("");
            return;
        }
        Dialog dialog = new Dialog(getActivity());
        DialogPukResultsBinding result = DialogPukResultsBinding.inflate(getLayoutInflater());
        dialog.setContentView(result.getRoot());
        result.txtPuk1.setText(data.getPuk1());
        result.txtPuk2.setText(data.getPuk2());
        result.btnCopyPuk1.setOnClickListener(v -> copy("PUK1", data.getPuk1()));
        result.btnCopyPuk2.setOnClickListener(v -> copy("PUK2", data.getPuk2()));
        result.btnOkay.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void copy(String label, String code) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, code));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CONTACTS_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> mobileNumList = Utils.getMobileNumberFromUri(data.getData());
        if (mobileNumList.isEmpty()) {
            Utils.showErrorDialog(getActivity(), getString(R.string.valid_qatari_number));
        } else if (mobileNumList.size() == 1) {
            binding.editServiceNumber.setText(mobileNumList.get(0).replace("-", ""));
        } else {
            final CharSequence[] items = mobileNumList.toArray(new String[0]);
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.choose_number)
                    .setItems(items, (dialog, item) -> binding.editServiceNumber.setText(items[item].toString().replace("-", "")))
                    .show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
