package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.events.UserInfoEvent;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.fragments.RootFragment;

/**
 * Guest details for an e-shop order when the buyer did not sign in. Proceed posts them as a
 * UserInfoEvent, which EshopProductDetailsFragment takes to add the item to the basket.
 */
public class EshopUserInfoFragment extends RootFragment {

    Spinner sIDs;
    OoredooLinearLayout sIDsLayout;
    OoredooEditText etQIDPassport;
    OoredooEditText edtEmailAddress;
    OoredooEditText etMobileNumber;
    OoredooButton btnProceed;
    OoredooEditText edtFirstName;
    OoredooEditText edtLastName;
    OoredooEditText edtTitle;

    public static EshopUserInfoFragment newInstance() {
        return new EshopUserInfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eshop_user_info_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayAdapter<String> idsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.IDs));
        idsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sIDs.setAdapter(idsAdapter);
        btnProceed.setOnClickListener(v -> onProceed());
    }

    private void onProceed() {
        boolean isQID = sIDs.getSelectedItemPosition() == 0;
        String idNumber = etQIDPassport.getText().toString();
        if (idNumber.isEmpty() || (isQID && idNumber.length() != 11)) {
            Utils.showErrorDialog(getActivity(), getString(R.string.please_enter) + (isQID ? getString(R.string.qid) : getString(R.string.passport)));
            return;
        }
        EventBus.getDefault().post(new UserInfoEvent(edtTitle.getText().toString(), edtFirstName.getText().toString(),
                edtLastName.getText().toString(), isQID ? "QID" : "Passport", etMobileNumber.getText().toString(),
                edtEmailAddress.getText().toString(), idNumber));
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }
}
