/*
 * Shows the signed-in user's profile (name, primary number, ID number, email) and lets the user
 * change the email and the SMS/email notification choice, open the password dialog and pick a
 * preferred number. onCreateView reads the user from Utils, fills the views, ticks the boxes from
 * the stored flag and records that state in shownFlag. The done icon runs getChangeProfile, which
 * checks that something changed and that the email is well formed. It then calls editProfile,
 * which sends an UpdateSubscriberRequest through AsyncReop and reacts to the returned operation
 * code. getCheckedBoxes writes notificationFlag, and both save methods compare it against
 * shownFlag.
 */
package qa.ooredoo.android.facelift.fragments.homemore;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.Customs.ChangePasswordDialog;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.PreferredNumberChooser;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homemain.HomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateSubscriberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the click listener for the five clickable views wired in setReferces, and
 * onClick tells them apart by view id.
 */
public class ProfileFragment extends RootFragment implements View.OnClickListener {

	private final static String TAG = "ProfileFragment";
	private OoredooTextView profileNameTV = null, primaryNumberValueTV = null, idNumberValueTV = null, emailValueTV = null;
	private OoredooEditText emailET = null;
	private OoredooButton changePasswordBtn = null;
	Subscriber subs;
	private ImageView editEmailIV = null,doneIV = null,closeIV = null;
	private CheckBox profileSMSChkBox = null, profileEmailChkBox = null;
	/**
	 * The last result of getCheckedBoxes: BOTH, SMS, EMAIL or NONE. It stays null until that
	 * method first runs.
	 */
	String notificationFlag;
	/**
	 * The flag the boxes showed when the screen opened.
	 */
	String shownFlag;
    /**
     * Holds the last update response, so the alert's close listener can still read the returned
     * subscriber after onResponse has finished.
     */
    SubscriberQueryResponse subscriberResponse;
	String checkBox;
	private OoredooButton bPreferredNumber;
    private OoredooLinearLayout emailLL = null, editEmailLL = null;
	/**
	 * One field is reused for every MyDialog. The close listener dismisses whichever dialog this
	 * field refers to at the moment of the click.
	 */
	private MyDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getGoogleAnalyticsScreenName() {
		return "Profile";
	}

	@Override
	protected void logFirebaseEvent() {
		FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams("My Profile"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_profile, container, false);

		setReferces(rootView);

		// Collects numbers only from services that are the shahry subscription or prepaid. The
		// list is used only to decide whether the preferred-number button may be shown.
		if ((Utils.getUser() != null) && (Utils.getUser().getAccounts() != null) && (Utils.getUser().getAccounts().length > 0)) {
			List<String> serviceNumberLiset = new ArrayList<>();
			Account[] accounts = Utils.getUser().getAccounts();
			for (Account account : accounts) {
				if ((account.getServices() != null) && (account.getServices().length > 0)) {
					for (Service service : account.getServices()) {
						if (service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
							serviceNumberLiset.add(service.getServiceNumber());
						} else if (service.getPrepaid()) {
							serviceNumberLiset.add(service.getServiceNumber());
						}
					}
				}
			}

			((ArrayList) serviceNumberLiset).trimToSize();

			if (serviceNumberLiset.size() > 0) {
				if (Utils.showPreferredNumber) {
					bPreferredNumber.setVisibility(View.VISIBLE);
					// When no preferred number is saved, the label becomes the "set" prompt.
					// Otherwise the layout's own text is kept.
					if(TextUtils.isEmpty(Utils.getPreferredNumber(getActivity()))){
						bPreferredNumber.setText(R.string.set_preferred_number);
					}
				}
			}
		}

		try{
			// A null user ends up in the catch below, leaving the fields blank and shownFlag null.
			// String concatenation turns a null name part into the text null.
			profileNameTV.setText(Utils.getUser().getFirstName() + " " + Utils.getUser().getLastName());
			primaryNumberValueTV.setText(Utils.getUser().getPrimaryNumber());
			idNumberValueTV.setText(Utils.getUser().getIdNumber());
			emailValueTV.setText(Utils.getUser().getEmail());
            emailET.setText(Utils.getUser().getEmail());
            // The flag is a String, so String.valueOf turns a stored null into "null". That
            // matches no case below, so both boxes stay unchecked.
            String flag = String.valueOf(Utils.getUser().getUserNotificationFlag());
            // The comparison ignores case. For example, a stored "Email" ticks only the email box,
            // and a stored "both" ticks both boxes.
            profileSMSChkBox.setChecked("BOTH".equalsIgnoreCase(flag) || "SMS".equalsIgnoreCase(flag));
            profileEmailChkBox.setChecked("BOTH".equalsIgnoreCase(flag) || "EMAIL".equalsIgnoreCase(flag));
            // The baseline is taken from the boxes, not the raw stored value. A stored "Email"
            // therefore gives a shownFlag of "EMAIL", in the same form that getCheckedBoxes
            // produces at save time.
            getCheckedBoxes();
            shownFlag = notificationFlag;
		}catch (NullPointerException np){
			np.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}

		bPreferredNumber.setVisibility(View.GONE);

		return(rootView);
	}

	private void setReferces(View rootView) {
		profileNameTV = (OoredooTextView) rootView.findViewById(R.id.profileNameTV);
		primaryNumberValueTV = (OoredooTextView) rootView.findViewById(R.id.primaryNumberValueTV);
		idNumberValueTV = (OoredooTextView) rootView.findViewById(R.id.idNumberValueTV);
		emailValueTV = (OoredooTextView) rootView.findViewById(R.id.emailValueTV);
		emailET = (OoredooEditText) rootView.findViewById(R.id.emailET);
 	changePasswordBtn = (OoredooButton) rootView.findViewById(R.id.changePasswordBtn);
		bPreferredNumber = (OoredooButton) rootView.findViewById(R.id.bPreferredNumber);
		editEmailIV=(ImageView)rootView.findViewById(R.id.editEmailIV);
		doneIV=(ImageView)rootView.findViewById(R.id.doneIV);
		closeIV=(ImageView)rootView.findViewById(R.id.closeIV);
		profileSMSChkBox=(CheckBox)rootView.findViewById(R.id.profileSMSChkBox);
		profileEmailChkBox=(CheckBox)rootView.findViewById(R.id.profileEmailChkBox);
        emailLL = (OoredooLinearLayout) rootView.findViewById(R.id.emailLL);
        editEmailLL = (OoredooLinearLayout) rootView.findViewById(R.id.editEmailLL);
        // Recolors the label: primary color when checked, grey when not. It is registered before
        // onCreateView sets the boxes, so ticking them there also colors the labels.
        profileSMSChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

				if (profileSMSChkBox.isChecked()){
					profileSMSChkBox.setTextColor(getResources().getColor(R.color.colorPrimary));
				}
				else {profileSMSChkBox.setTextColor(getResources().getColor(R.color.grey_text_middle));
				}
				if (profileEmailChkBox.isChecked() && profileSMSChkBox.isChecked()) {
					// Both.
				} else if (profileEmailChkBox.isChecked()) {
					// Only Email.
				} else if (profileSMSChkBox.isChecked()) {
					// Only SMS.
				} else
				{
					// None.
				}
			}
		});
		profileEmailChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

				if (profileEmailChkBox.isChecked()){
					profileEmailChkBox.setTextColor(getResources().getColor(R.color.colorPrimary));
				}
				else { profileEmailChkBox.setTextColor(getResources().getColor(R.color.grey_text_middle));}
				if (profileEmailChkBox.isChecked() && profileSMSChkBox.isChecked()) {
					// Both.
				}
				else if (profileEmailChkBox.isChecked()) {
					// Only Email.
				} else if (profileSMSChkBox.isChecked()) {
					// Only SMS.
				} else {
					// None.
				}
			}
		});


		editEmailIV.setOnClickListener(this);
		doneIV.setOnClickListener(this);
		closeIV.setOnClickListener(this);
		changePasswordBtn.setOnClickListener(this);
		bPreferredNumber.setOnClickListener(this);
	}
private void updateFlag(String nflag)
{

	// Sends the given flag together with the user's ID and stored email, with the other fields
	// empty. Both callbacks are empty, so neither the result nor a failure is reported.
	AsyncReop.INSTANCE.updateSubscriber(new UpdateSubscriberRequest(Utils.getUser().getUserID(),
			"", Utils.getUser().getEmail(), "", "", nflag)).enqueue(new Callback<SubscriberQueryResponse>() {
		@Override
		public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {

		}

		@Override
		public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {

		}
	});

}

	@Override
	public void onClick(View v) {
		final int id = v.getId();

            switch (id) {

                case R.id.bPreferredNumber:

                    // The chooser is built from the eSIM data held in DataHolder. Its dismiss
                    // listener is attached after show(), which still works because dismissal
                    // happens later.
                    final PreferredNumberChooser preferredNumberChooser = new PreferredNumberChooser(getActivity(), DataHolder.getInstance().geteSimData(), R.style.DialogStyle, false, false);
                    preferredNumberChooser.show();

                    preferredNumberChooser.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The home screen is refreshed only when a preferred number exists
                            // after the chooser closes. It is looked up by the tag "homeScreen"
                            // and skipped when that fragment is absent.
                            if (!TextUtils.isEmpty(Utils.getPreferredNumber(getActivity()))) {
                                bPreferredNumber.setText(R.string.change_preferred_number);
                                HomeScreenFragment homeScreenFragment = (HomeScreenFragment) getActivity().getSupportFragmentManager().findFragmentByTag("homeScreen");
                                if (homeScreenFragment != null) {
                                    homeScreenFragment.changePreferredNumber();
                                    homeScreenFragment.reloadTop();
                                }
                            }
                        }

                    });

                    break;

				case R.id.changePasswordBtn:

					setChangePassword();

					break;

				case R.id.closeIV:
					// Closing only swaps the rows back and does not reset emailET, so reopening
					// the editor shows any text typed earlier.
					editEmailLL.setVisibility(View.GONE);
					emailLL.setVisibility(View.VISIBLE);
					// The transition is attached to the edit row after the swap. It therefore
					// affects only later layout changes among that row's children.
					LayoutTransition animatorCLHS = new LayoutTransition();
					editEmailLL.setLayoutTransition(animatorCLHS);

					break;

				case R.id.doneIV:
					getChangeProfile();
					break;

				case R.id.editEmailIV:
					editEmailLL.setVisibility(View.VISIBLE);
					emailLL.setVisibility(View.GONE);

					break;

				default:

					break;

			}
	}

	private void setChangePassword() {

		ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(getActivity());
		changePasswordDialog.show();
	}

	private void getCheckedBoxes(){
		// Maps the two boxes to one value, with BOTH taking precedence. For example, SMS ticked
		// and email unticked gives "SMS", and neither ticked gives "NONE".
		if(profileEmailChkBox.isChecked() && profileSMSChkBox.isChecked()){

			notificationFlag = "BOTH";
		}else if(profileSMSChkBox.isChecked()){
			notificationFlag = "SMS";
		}else if(profileEmailChkBox.isChecked()){
			notificationFlag = "EMAIL";
		}else{
			notificationFlag = "NONE";

		}
	}
	/**
	 * A request is sent only when the email differs from the stored one or the notification choice
	 * from the one shown, the email matches the email pattern, and the device is online. A null
	 * stored email throws here and is caught, so no dialog appears.
	 */
	private void getChangeProfile(){


		try{
			getCheckedBoxes();

				if(emailET.getText().toString().equalsIgnoreCase(Utils.getUser().getEmail().toString())
						&& notificationFlag.equalsIgnoreCase(shownFlag)){
					dialog = new MyDialog(getActivity());
					dialog.setMessage(getString(R.string.checkInputs))
							.setCancelText(getString(R.string.close_label));
					dialog.show();
				}
					else {
					// The pattern check runs on the trimmed text, so surrounding spaces never
					// cause a rejection.
					if (!Patterns.EMAIL_ADDRESS.matcher(emailET.getText().toString().trim()).matches())
					{
						dialog = new MyDialog(getActivity());
						dialog.setMessage(getString(R.string.checkInputs))
								.setCancelText(getString(R.string.close_label));
						dialog.show();

					} else if (Utils.isConnectingToInternet(getActivity())) {
					editProfile();
				}
					}
			}catch (NullPointerException np){
			np.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * This method will validate the given email.
	 */
	private boolean validEmail(String emailStr)
	{
		// matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, not just a part of
		// it.
		Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(emailStr);
		return matcher.matches();
	}
	private void editProfile(){

		try {
			// A failure to show the loader is only logged, and the request is still sent.
			Utils.showLoadingDialog(getActivity());
		}catch (NullPointerException np){
			np.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}

		final String subscriberID = Utils.getUser().getUserID();
		String emailID = emailET.getText().toString().trim();
		validEmail(emailET.getText().toString().trim());
		String city = Utils.getUser().getCity();
		String poBox = Utils.getUser().getPoBox();
		// The flag is recomputed here, so it reflects the checkbox state at the moment of saving.
		// Boxes left as shown send the stored flag unchanged.
		getCheckedBoxes();
		// For example, if the stored flag is "sms" and the SMS box alone is still ticked, "sms" is
		// sent as is rather than "SMS".
		String flag = notificationFlag.equals(shownFlag) ? Utils.getUser().getUserNotificationFlag() : notificationFlag;

		final String finalEmailID = emailID;
		final String finalPoBox = poBox;
		final String finalCity = city;

		final UpdateSubscriberRequest subscriberRequest = new UpdateSubscriberRequest(
				subscriberID, "", finalEmailID, finalCity, finalPoBox, flag
		);


		// The request is serialized once here so that both error paths can show the exact body
		// that was sent.
		final String requestBodyToString = new Gson().toJson(subscriberRequest);

		AsyncReop.INSTANCE.updateSubscriber(subscriberRequest).enqueue(new Callback<SubscriberQueryResponse>() {
			@Override
			public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {
				// Retrofit returns a null body for non-2xx responses, so these responses show the
				// error dialog with the request JSON.
				if (response.body() == null) {
					Utils.dismissLoadingDialog();
					Utils.showErrorDialog(getActivity(), "", "UpdateSubscriber", requestBodyToString, "", "");

				} else {

					subscriberResponse = response.body();

					if (subscriberResponse != null) {
						try {
							// Codes 1000 to 1003 only dismiss the loader, and the user held by
							// Utils is not replaced on these paths.
							if ("1000".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
								Utils.dismissLoadingDialog();
							} else if ("1001".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
								Utils.dismissLoadingDialog();
							} else if ("1002".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
								Utils.dismissLoadingDialog();
							} else if ("1003".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
								Utils.dismissLoadingDialog();
							} else if ("1004".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
								// Code 1004 also calls init() on the Application after dismissing
								// the loader.
								Utils.dismissLoadingDialog();
								((Application) getActivity().getApplication()).init();
							} else if (!"UnAuthorized-Android".equals(subscriberResponse.operationCode)) {
								Utils.dismissLoadingDialog();
								dialog = new MyDialog(getActivity());
								dialog.setMessage(subscriberResponse.getAlertMessage())
										.setCancelText(getString(R.string.close_label))
										.setCancelListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// The stored user is replaced with the returned
												// subscriber only when the close button of this
												// alert is tapped.
												Utils.setUser(subscriberResponse.getSubscriber());
												dialog.dismiss();
											}
										});
								dialog.show();
							} else {
								Utils.dismissLoadingDialog();
							}
						} catch (NullPointerException np) {
							np.printStackTrace();
							Utils.dismissLoadingDialog();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
			}

			@Override
			public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {
				// On a network or conversion failure, the loader is dismissed and the same error
				// dialog as for a null body is shown.
				Utils.dismissLoadingDialog();
				Utils.showErrorDialog(getActivity(), "", "UpdateSubscriber", requestBodyToString, "", "");
			}
		});

	}



	@Override
	public void onDetach() {
		super.onDetach();
		// Leaving the fragment resets the shared header title to the "more" string.
		setHeaderTitle(R.string.more);
	}

	@Override
	protected String getErrorType() {
		// No error type is given for this screen.
		return null;
	}

}
