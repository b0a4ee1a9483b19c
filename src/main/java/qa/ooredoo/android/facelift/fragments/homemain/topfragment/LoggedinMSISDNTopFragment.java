/*
 * Shows the logged-in subscriber's preferred number at the top of a screen and opens its dashboard
 * when tapped. onViewCreated first fills the number, its Hala or Shahry label and its coloured
 * circle from Utils. It then builds a MyNumber from the first service of the first account
 * returned by Utils.getUserByMSISDN. That MyNumber is the state shared by loadContactPhoto,
 * refresh and onPreferredNumberClicked. When it exists, loadContactPhoto replaces the label and
 * circle with the contact name and photo that Utils finds for the number. refresh repeats that
 * lookup and also refreshes a MyNumbersFragment tagged myNumbers, if the activity holds one.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topfragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.dashboard.MyNumbersFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;

public class LoggedinMSISDNTopFragment extends TopFragmentBase {

    public OoredooBoldFontTextView tvPreferredNumber;
    public OoredooRegularFontTextView tvPreferredNumberType;
    public LinearLayout llPreferredNumber;
    public OoredooNumberCircleImageView ivPreferredCircle;
    public OoredooButton bLoginByAccount;
    public CircleImageView ivNumberProfileImg;
    public CircleView circleView;
    public static final String EXTRA_FROM_MY_ACCOUNT = "extraFromMyAccount";
    public LottieAnimationView animation_view;
    public AppCompatImageView favoriteCircle;
    public FrameLayout contactView;
    /**
     * These are the argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    private MyNumber number;
    public LoggedinMSISDNTopFragment() {
        // Required empty public constructor
    }

    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LoggedinMSISDNTopFragment.
     */
    public static LoggedinMSISDNTopFragment newInstance(String param1, String param2) {
        LoggedinMSISDNTopFragment fragment = new LoggedinMSISDNTopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refresh() {
        loadContactPhoto();
        // The fragment is found by tag in the activity's fragment manager, so this step does
        // nothing when no fragment tagged myNumbers is attached.
        MyNumbersFragment fragment = (MyNumbersFragment) getActivity().getSupportFragmentManager().findFragmentByTag("myNumbers");
        if (fragment != null) {
            fragment.refresh();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the constructor instead of
        // newInstance, and both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_loggedin_msisdn_top, container, false);
        bindView(view);
        return view;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animation_view.setVisibility(View.GONE);
        // These values come from the stored preferred number. They hold only until
        // loadContactPhoto below overwrites the text and circle for a built MyNumber.
        String currentMsisdn = Utils.getPreferredNumber(getActivity()); //Get the preffered number
        tvPreferredNumber.setText(currentMsisdn);
        tvPreferredNumberType.setText(getString(Utils.isPreferredNumberIsHala() ? R.string.hala : R.string.shahry_number));
        ivPreferredCircle.setOoredooCircleBackgroundImage(Utils.isPreferredNumberIsHala() ? R.drawable.hala_white : R.drawable.shahry_white);
        // The base-class getColor result for id 452 and the Hala flag is turned into the circle
        // colour by Utils.getColor.
        ivPreferredCircle.setOoredooCircleColor(Utils.getColor(getColor("452", Utils.isPreferredNumberIsHala())));
        AuthenticatedSubscriber subscriber = Utils.getUserByMSISDN();
        // Only the first service of the first account is used. getServices() is checked to be
        // non-null and non-empty here. number stays null when these checks fail or the service is null.
        if(subscriber != null && subscriber.getAccounts() != null && subscriber.getAccounts().length > 0
                && subscriber.getAccounts()[0].getServices() != null && subscriber.getAccounts()[0].getServices().length > 0){
            Service service =subscriber.getAccounts()[0].getServices()[0];
            if(service != null){
                number = new MyNumber();
                number.setNumber(service.getServiceNumber());
                number.setHala(service.getPrepaid());
                // A prepaid service gets an empty service id and a postpaid one gets 452. For
                // example, prepaid true gives getIcon("", true). The same id is stored by
                // setServiceID and later picks the icon and colour in loadContactPhoto.
                number.setIcon(getIcon(service.getPrepaid() ? "" : "452",  service.getPrepaid()));
                number.setEligibleForOffers(true);
                number.setServiceID(service.getPrepaid() ? "" : "452");
                number.setType(service.getServiceName());
                // Unlike the icon, the colour is looked up with the service's own id rather than
                // the empty or 452 value. loadContactPhoto uses it as a colour resource for the
                // stroke around the contact photo.
                number.setColor(getColor(service.getServiceId(), number.isHala()));
            }
        }

        // Only applies when number was built above. getAccounts() is null-checked in this
        // condition.
        AuthenticatedSubscriber subscriber1 = Utils.getUserByMSISDN();
        if (subscriber1 != null && subscriber1.getAccounts() != null && subscriber1.getAccounts().length > 0) {
            // For example, a first account whose getPrepaid is false copies its account number
            // onto the MyNumber and calls setAccount(false). A prepaid account leaves both unset.
            if (number != null && !subscriber1.getAccounts()[0].getPrepaid()){
                number.setAccountNumber(subscriber1.getAccounts()[0].getAccountNumber());
                number.setAccount(false);
            }
        }
        // Checks the first service of the first account again for a dynamic offer. The host must
        // be a BaseScreenActivity, or the cast throws ClassCastException.
        if (subscriber1 != null && subscriber1.getAccounts() != null && subscriber1.getAccounts().length > 0 && subscriber1.getAccounts()[0].getServices() != null && subscriber1.getAccounts()[0].getServices().length > 0 && subscriber1.getAccounts()[0].getServices()[0].getHasDynamicOffer()) {
            ((BaseScreenActivity) getActivity()).showTitleHideLogo(false);
        }
        // Runs after number is built, so the contact lookup can replace the preferred-number
        // values set above.
        loadContactPhoto();
        if (Utils.BOTTOM_NAVIGATION_SIZE_CHANGED_COMPLETE && subscriber1 != null && subscriber1.getAccounts() != null) {
            int accountCount = subscriber1.getAccounts().length;
        }
    }

    private void loadContactPhoto() {
        // Without a built MyNumber or its number string there is nothing to look up, so the values
        // set in onViewCreated stay on screen.
        if(number == null || number.getNumber() ==null) return;
        try {
            Bitmap contactPhoto = Utils.retrieveContactPhoto(getActivity(), number.getNumber());
            String contactName = Utils.getContactName(getActivity(), number.getNumber());
            // With no matching contact name, the label shows the service name stored by setType;
            // otherwise the contact name replaces it. The number text is set in both cases.
            if (contactName == null) {
                tvPreferredNumber.setText(number.getNumber());
                tvPreferredNumberType.setText(number.getType());
            } else{
                tvPreferredNumber.setText(number.getNumber());
                tvPreferredNumberType.setText(contactName);
            }
            // Only one of the circle icon and the contact photo frame is visible. With no photo,
            // the service icon is shown with the preferred marker inside; with a photo, the photo
            // is shown inside a stroke coloured from number.getColor().
            if (contactPhoto == null) {

                ivPreferredCircle.setVisibility(View.VISIBLE);
                contactView.setVisibility(View.GONE);
                ivPreferredCircle.setOoredooCircleBackgroundImage(this.getIcon(number.getServiceID(), number.isHala()));
                ivPreferredCircle.setOoredooCircleColor(Utils.getColor(getColor(number.getServiceID(), number.isHala())));
                ivPreferredCircle.setOoredooInnerCircleBackgroundImage(R.drawable.ic_preferred);
                ivPreferredCircle.setOoredooInnerCircleColor(getColor(R.color.white));
                ivPreferredCircle.setIvInnerCircleVisibility(true);

            } else {
                ivPreferredCircle.setVisibility(View.GONE);
                contactView.setVisibility(View.VISIBLE);
                circleView.setStrokeColor(ContextCompat.getColor(getActivity(), number.getColor()));
                ivNumberProfileImg.setBorderColor(ContextCompat.getColor(getActivity(), R.color.white));
                ivNumberProfileImg.setImageBitmap(contactPhoto);
            }
        } catch (Exception e) {
            // Any failure in the lookup or the view updates is rethrown unchecked, so it reaches
            // the caller, onViewCreated or refresh, instead of being dropped.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void logFirebaseEvent() {
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    public void onLoginByAccountClicked() {
    }

    public void onPreferredNumberClicked() {
        // With no subscriber or no accounts, an error dialog is shown instead of the dashboard.
        if (Utils.getUserByMSISDN() == null || Utils.getUserByMSISDN().getAccounts() == null || Utils.getUserByMSISDN().getAccounts().length == 0){
            Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
        } else {
            // Passes the MyNumber built in onViewCreated, which is null when the first account had
            // no usable first service.
            goToPreferredDashboard(number, false);
        }

    }
    private void bindView(View view) {
        ivPreferredCircle = (OoredooNumberCircleImageView) view.findViewById(R.id.ivCirclePreferred);
        animation_view = (LottieAnimationView) view.findViewById(R.id.animation_view);
        tvPreferredNumber = (OoredooBoldFontTextView) view.findViewById(R.id.tvPreferredNumber);
        tvPreferredNumberType = (OoredooRegularFontTextView) view.findViewById(R.id.tvPreferredNumberType);
        llPreferredNumber = (LinearLayout) view.findViewById(R.id.llPreferredNumber);
        bLoginByAccount = (OoredooButton) view.findViewById(R.id.bLoginByAccount);
        circleView = view.findViewById(R.id.circleView);
        ivNumberProfileImg = view.findViewById(R.id.ivNumberProfileImg);
        favoriteCircle = view.findViewById(R.id.favoriteCircle);
        contactView = view.findViewById(R.id.contactView);
        // Click handlers are attached here, so they exist as soon as the view is inflated, before
        // onViewCreated fills in the data.
        llPreferredNumber.setOnClickListener(view1 -> onPreferredNumberClicked());
        bLoginByAccount.setOnClickListener(view1 -> onLoginByAccountClicked());
    }

    @Override
    public void onNojoomError() {
    }

    @Override
    public void onNojoomLoading() {
    }

    @Override
    public void onNojoomLoaded(LmsMemberProfileResponse response) {
    }

    @Override
    public void onPersonalizedBannerFail() {
    }
}
