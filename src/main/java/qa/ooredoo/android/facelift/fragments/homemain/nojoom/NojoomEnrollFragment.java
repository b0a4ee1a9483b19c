/*
 * Lets the user pick or type a number and either enroll it or, in force mode, submit it as the
 * registered number. newInstance stores the mode flag in the arguments. onCreate reads the flag
 * and creates a NojoomPresenter with this fragment as its view, and onViewCreated shapes the
 * screen for the mode and wires the controls. The button sends the field text to the presenter,
 * which answers through the NojoomContract.View callbacks: onEnrollNojoom opens the success screen
 * and onNojoomForceRegisteredNumber shows a success dialog.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.NojoomTermsActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.mvp.fetcher.NojoomInteractor;
import qa.ooredoo.android.mvp.presenter.NojoomPresenter;
import qa.ooredoo.android.mvp.view.NojoomContract;
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory;
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomUpdateProfileResponse;

public class NojoomEnrollFragment extends NojoomBaseFragment implements NojoomContract.View {
    /**
     * Key shared by the hosting activity's intent extra, newInstance and onCreate for the mode
     * flag.
     */
    public static final String EXTRA_FORCE_REGISTERED_NUMBER = "forceRegisteredNumber";

    Unbinder unbinder;
    @BindView(R.id.actv_enterChooseNumber)
    AutoCompleteTextView actvEnterChooseNumber;
    @BindView(R.id.enrollNojoomBtn)
    OoredooButton enrollNojoomBtn;
    @BindView(R.id.tv_select_number_msg)
    OoredooRegularFontTextView tv_select_number_msg;
    @BindView(R.id.spinnerView)
    OoredooRelativeLayout spinnerView;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.rl_terms)
    RelativeLayout rlTerms;
    @BindView(R.id.tvEnrollTerms)
    OoredooRegularFontTextView tvEnrollTerms;

    private NojoomPresenter presenter;
    private MyDialog myDialog;
    /**
     * False unless the arguments set it; it chooses between enroll mode and update-number mode.
     */
    private boolean isForceRegisteredNumber;

    public static NojoomEnrollFragment newInstance(boolean isForceRegisteredNumber) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FORCE_REGISTERED_NUMBER, isForceRegisteredNumber);
        NojoomEnrollFragment fragment = new NojoomEnrollFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onCreate runs before onViewCreated wires the button, so the click
        // handler finds a presenter.
        presenter = new NojoomPresenter(this, NojoomInteractor.newInstance());
        if (getArguments() != null) {
            isForceRegisteredNumber = getArguments().getBoolean(EXTRA_FORCE_REGISTERED_NUMBER);
        }
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nojoom_enrollment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enroll mode hides the close icon. Force mode shows it, relabels the button as update,
        // hides the terms row and shows its own message.
        if (!isForceRegisteredNumber) {
            tv_select_number_msg.setText(getActivity().getResources().getString(R.string.nojoom_enroll_msg));
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
            enrollNojoomBtn.setText(R.string.update);
            rlTerms.setVisibility(View.GONE);
            tv_select_number_msg.setText(getActivity().getResources().getString(R.string.nojoom_enroll_forcenumber_msg));
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        // Tapping the field's container opens the full list without any typing.
        spinnerView.setOnClickListener(view1 -> actvEnterChooseNumber.showDropDown());
        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));
        // Suggestions appear on their own only after nine characters are typed; the container and
        // the arrow open the list regardless.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
        // Each dropdown row is restyled with a bold font and a mid-grey colour, and the entries
        // are the strings returned by getNumbers().
        actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, getNumbers()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view).setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        event.getAction();
                        return false;
                    }
                });
                return view;
            }
        });

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so that it does not cover the list.
                Utils.hideSoftKeyboard(getActivity());
                actvEnterChooseNumber.showDropDown();
            }
        });
        enrollNojoomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever text is in the field, typed or chosen from the list, is what gets
                // submitted.
                if (isForceRegisteredNumber) {
                    presenter.loadNojoomForceRegisteredNumber(actvEnterChooseNumber.getText().toString(), getActivity());
                } else {
                    // Enrollment sends a language code chosen from the current locale, a fixed
                    // date string and the number.
                    if (Localization.isArabic()) {
                        presenter.enrollNojoom("AR", "1880-01-01", actvEnterChooseNumber.getText().toString(), getActivity());
                    } else {
                        presenter.enrollNojoom("EN", "1880-01-01", actvEnterChooseNumber.getText().toString(), getActivity());
                    }
                }
            }
        });
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Nojoom enroll";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.nojoomEarningEnroll.getValue()));
    }

    @Override
    public void onNojoomPacksLoaded(LmsRewardSubCategory[] resultPacks) {

    }

    @Override
    public void navigateToOtp(String message, String accountNumber, String type) {
    }

    @Override
    public void onNojoomPacksFailedLoad(String errorMessage) {

    }

    @Override
    public void onNojoomInfoLoaded() {

    }

    @Override
    public void onEnrollNojoom(NojoomEnrollResponse response) {
        // On enrollment success, opens NojoomEnrollSuccessActivity and finishes the host, so Back
        // does not return to the form.
        Intent intent = new Intent(getActivity(), NojoomEnrollSuccessActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onNojoomForceRegisteredNumber(NojoomUpdateProfileResponse response) {
        // The dialog button starts BaseScreenActivity with NEW_TASK and CLEAR_TOP, which clears
        // activities above an existing instance of it, and then finishes the host activity.
        myDialog = Utils.showSuccessDialog(getActivity(), response.getAlertMessage(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BaseScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onRedeemSuccess(String redeemNumber) {

    }

    @Override
    protected String getErrorType() {
        return "Nojoom Enrollment Failed";
    }

    /**
     * ButterKnife attaches this handler to tvEnrollTerms when bind runs in onCreateView; a tap
     * opens the terms screen.
     */
    @OnClick(R.id.tvEnrollTerms)
    public void onClick() {
        Intent intent = new Intent(getActivity(), NojoomTermsActivity.class);
        startActivity(intent);
    }
}
