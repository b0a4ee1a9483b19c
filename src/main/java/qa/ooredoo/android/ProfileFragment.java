/*
 * Builds the profile settings screen and sends profile changes to the server. Name, primary
 * number, ID number and email come from Utils.getUser(), and the SMS and email checkboxes are set
 * from the stored notification flag. getCheckedBoxes turns the two boxes into one flag in
 * notificationFlag, and shownFlag keeps the value from when the screen opened so later edits can
 * be compared with it. Tapping done runs getChangeProfile, which validates the input and starts
 * EditProfileAsyncTask. That task reads the flag on the main thread, calls updateSubscriber in the
 * background, then handles the response's operation code on the main thread.
 */
package qa.ooredoo.android;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.ChangePasswordDialog;
import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooEditText;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "ProfileFragment";
    private OoredooTextView profileNameTV = null, primaryNumberValueTV = null, idNumberValueTV = null, emailValueTV = null;
    private OoredooEditText emailET = null;

    private OoredooButton changePasswordBtn = null;
    private OoredooButton bPreferredNumber;

    private ImageView editEmailIV = null, doneIV = null, closeIV = null;
    private CheckBox profileSMSChkBox = null, profileEmailChkBox = null;
    private OoredooLinearLayout emailLL = null, editEmailLL = null;

    /**
     * Written by EditProfileAsyncTask's background step and read afterwards by its onPostExecute
     * and by the result dialog's button listener.
     */
    SubscriberQueryResponse subscriberResponse;
    String checkBox;
    /**
     * Last value computed by getCheckedBoxes: "BOTH", "SMS", "EMAIL" or "NONE"; null until the
     * first call.
     */
    String notificationFlag;
    /**
     * The flag the boxes showed when the screen opened.
     */
    String shownFlag;
    Subscriber subs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        setReferces(view);
        // The preferred number button is made visible only when at least one service qualifies and
        // Utils.showPreferredNumber is on. For example, a user whose only service is postpaid and
        // not the shahry subscription gives an empty list, so the button keeps its layout
        // visibility.
        if(Utils.getUser().getAccounts() != null && Utils.getUser().getAccounts().length > 0) {
            ArrayList<String> numbers = new ArrayList<>();
            for (Account temp : Utils.getUser().getAccounts()) {
                if (temp.getServices() != null && temp.getServices().length > 0) {
                    for (Service serviceTemp : temp.getServices()) {
                        // A service whose ID matches the shahry subscription is counted whether or
                        // not it is prepaid; any other service counts only when getPrepaid is
                        // true.
                        if (serviceTemp.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))//shahry subscription
                            numbers.add(serviceTemp.getServiceNumber());
                        else {
                            if (serviceTemp.getPrepaid())// if Prepaid
                                numbers.add(serviceTemp.getServiceNumber());
                        }
                    }
                }
            }
            numbers.trimToSize();
            if (numbers.size() > 0 && Utils.showPreferredNumber) {
                bPreferredNumber.setVisibility(View.VISIBLE);
                // With no stored preferred number the label asks the user to set one; otherwise
                // the layout's text stays. The dismiss listener in onClick later switches it to
                // the change label.
                if (TextUtils.isEmpty(Utils.getPreferredNumber(getActivity()))) {
                    bPreferredNumber.setText(R.string.set_preferred_number);
                }

            }
        }

        // Any exception while filling the views is printed and dropped, so the view is still
        // returned, with whatever fields were set before the failure.
        try {
            Utils.sendGoogleAnalytics(getActivity(), "Settings Profile Screen", "", "", "");
            profileNameTV.setText(Utils.getUser().getFirstName() + " " + Utils.getUser().getLastName());
            primaryNumberValueTV.setText(Utils.getUser().getPrimaryNumber());
            idNumberValueTV.setText(Utils.getUser().getIdNumber());
            emailValueTV.setText(Utils.getUser().getEmail());
            emailET.setText(Utils.getUser().getEmail());

            // String.valueOf turns a null flag into "null", which matches none of the names, so
            // both boxes start unchecked. Matching ignores case, so a stored "sms" checks only the
            // SMS box.
            String flag = String.valueOf(Utils.getUser().getUserNotificationFlag());
            profileSMSChkBox.setChecked("BOTH".equalsIgnoreCase(flag) || "SMS".equalsIgnoreCase(flag));
            profileEmailChkBox.setChecked("BOTH".equalsIgnoreCase(flag) || "EMAIL".equalsIgnoreCase(flag));
            // shownFlag is taken from the boxes rather than from flag, so it is always one of the
            // four upper-case names; a stored "sms" becomes "SMS". setChecked above has already
            // fired the change listeners, which only recolor the text.
            getCheckedBoxes();
            shownFlag = notificationFlag;

        }catch (NullPointerException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Binds every view field and attaches the listeners; onCreateView calls it first because all
     * later steps use these fields.
     */
    private void setReferces(View view) {
        profileNameTV = view.findViewById(R.id.profileNameTV);
        primaryNumberValueTV = view.findViewById(R.id.primaryNumberValueTV);
        idNumberValueTV = view.findViewById(R.id.idNumberValueTV);
        emailValueTV = view.findViewById(R.id.emailValueTV);
        emailET = view.findViewById(R.id.emailET);
        changePasswordBtn = view.findViewById(R.id.changePasswordBtn);
        bPreferredNumber = view.findViewById(R.id.bPreferredNumber);

        editEmailIV = view.findViewById(R.id.editEmailIV);
        doneIV = view.findViewById(R.id.doneIV);
        closeIV = view.findViewById(R.id.closeIV);


        profileSMSChkBox = view.findViewById(R.id.profileSMSChkBox);
        profileEmailChkBox = view.findViewById(R.id.profileEmailChkBox);

        emailLL = view.findViewById(R.id.emailLL);
        editEmailLL = view.findViewById(R.id.editEmailLL);

        // Both change listeners only recolor the box label, primary color when checked and grey
        // otherwise. The flag itself is read from the boxes only when done is tapped.
        profileSMSChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (profileSMSChkBox.isChecked()) {
                    profileSMSChkBox.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                    profileSMSChkBox.setTextColor(getResources().getColor(R.color.grey_text_middle));
                }

                if ((profileEmailChkBox.isChecked() && profileSMSChkBox.isChecked())
                        || (profileEmailChkBox.isChecked())) {

                } else {
                    if (profileSMSChkBox.isChecked()) {
                    }
                }
            }
        });

        profileEmailChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (profileEmailChkBox.isChecked()) {
                    profileEmailChkBox.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                    profileEmailChkBox.setTextColor(getResources().getColor(R.color.grey_text_middle));
                }

                if ((profileEmailChkBox.isChecked() && profileSMSChkBox.isChecked())
                        || (profileEmailChkBox.isChecked())) {
                } else {
                    if (profileSMSChkBox.isChecked()) {
                    }
                }
            }
        });

        editEmailIV.setOnClickListener(this);
        doneIV.setOnClickListener(this);
        closeIV.setOnClickListener(this);

        changePasswordBtn.setOnClickListener(this);
        bPreferredNumber.setOnClickListener(this);

    }


    /**
     * Sends updateSubscriber in the background with the user's stored email and the given flag;
     * the response is discarded and failures are only printed.
     */
    private void updateFlag(final String flagBoth) {
        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... Args) {
                try {
                    RestClient.getInstance().getApiSession().updateSubscriber(Utils.getUser().getUserID()
                            , "", Utils.getUser().getEmail() , "", "", Args[0]);

                }catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.e(TAG, "onPostExecute: ");

            }
        }.execute(flagBoth);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Edit swaps the read-only email row for the editor; close swaps them back without
            // changing the typed text.
            case R.id.editEmailIV:

                editEmailLL.setVisibility(View.VISIBLE);
                emailLL.setVisibility(View.GONE);
                break;

            case R.id.doneIV:
                getChangeProfile();
                break;

            case R.id.closeIV:
                editEmailLL.setVisibility(View.GONE);
                emailLL.setVisibility(View.VISIBLE);
                final LayoutTransition transition = new LayoutTransition();
                editEmailLL.setLayoutTransition(transition);
                break;

            case R.id.changePasswordBtn:
                setChangePassword();
                break;

            case R.id.bPreferredNumber:
                // The chooser stores its result elsewhere, so on dismiss it is read back with
                // Utils.getPreferredNumber. When a number is now stored, the label changes, a
                // "preferredNumber" broadcast is sent and widgets are refreshed; with none stored,
                // nothing happens.
                PreferredNumberChooser dialog = new PreferredNumberChooser(getActivity(), R.style.DialogStyle, false);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if(!TextUtils.isEmpty(Utils.getPreferredNumber(getActivity()))) {
                            bPreferredNumber.setText(R.string.change_preferred_number);
                            Intent intent = new Intent();
                            intent.setAction("preferredNumber");
                            getActivity().sendBroadcast(intent);
                            Utils.updateWidgets(getActivity());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Shows the change password dialog.
     */
    private void setChangePassword() {
        new ChangePasswordDialog(getActivity()).show();
    }

    /**
     * Maps the boxes to a flag: both checked gives "BOTH", only SMS gives "SMS", only email gives
     * "EMAIL", neither gives "NONE". The result goes into notificationFlag rather than being
     * returned, so callers read the field after calling.
     */
    private void getCheckedBoxes() {
        String notification = "";
        if (profileEmailChkBox.isChecked() && profileSMSChkBox.isChecked()) {
            notification = "BOTH";
        } else {
            if (profileSMSChkBox.isChecked()) {
                notification = "SMS";
            } else {
                if (profileEmailChkBox.isChecked()) {
                    notification = "EMAIL";
                } else {
                    notification = "NONE";
                }
            }
        }
        notificationFlag = notification;
    }

    /**
     * Done handler. An update is sent only when the typed email differs from the stored one or the
     * notification choice differs from the one shown, the email passes Patterns.EMAIL_ADDRESS after
     * trimming, and the device is online. Offline, nothing happens and no message is shown.
     */
    private void getChangeProfile() {
        try {
            // Refreshes notificationFlag from the boxes so the comparison below uses what the user
            // now sees.
            getCheckedBoxes();
            if (emailET.getText().toString().equalsIgnoreCase(Utils.getUser().getEmail().toString())
                    && notificationFlag.equalsIgnoreCase(shownFlag)) {
                // The dialog has a single close button whose listener only dismisses it.
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(getActivity().getResources().getString(R.string.checkInputs), "",
                        getActivity().getResources().getString(R.string.close_label), null,
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        -1,
                        getActivity().getResources().getColor(R.color.white),
                        -1,
                        getActivity().getResources().getColor(R.color.white),
                        2);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
            } else if (Patterns.EMAIL_ADDRESS.matcher(emailET.getText().toString().trim()).matches()) {

                if (Utils.isConnectingToInternet(getActivity())) {
                    new EditProfileAsyncTask().execute();
                }


            } else {
                // Reached when something changed but the trimmed email fails the pattern; it shows
                // the same checkInputs dialog as the no-change case.
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(getActivity().getResources().getString(R.string.checkInputs), "",
                        getActivity().getResources().getString(R.string.close_label), null,
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        -1,
                        getActivity().getResources().getColor(R.color.white),
                        -1,
                        getActivity().getResources().getColor(R.color.white),
                        2);
                dialog.show();
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
            }
        }catch (NullPointerException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether the given string is a valid e-mail address.
     */
    private boolean validEmail(String emailMatch) {
        return Patterns.EMAIL_ADDRESS.matcher(emailMatch).matches();
    }

    /**
     * Runs one profile update: onPreExecute fixes the flag and shows the loading dialog,
     * doInBackground calls the server, and onPostExecute dismisses the loading dialog and reacts
     * to the operation code.
     */
    class EditProfileAsyncTask extends AsyncTask<Void, Void, Subscriber> {
        /**
         * Set on the main thread in onPreExecute and read in doInBackground.
         */
        private String flag;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getCheckedBoxes();
            // If the boxes still match shownFlag, the user's stored flag is sent as it is, keeping
            // its original case or null; otherwise the canonical name is sent. For example, stored
            // "sms" with unchanged boxes sends "sms", while adding email sends "BOTH".
            flag = notificationFlag.equals(shownFlag) ? Utils.getUser().getUserNotificationFlag() : notificationFlag;
            try {
                Utils.showLoadingDialog(getActivity());
            }catch (NullPointerException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Subscriber doInBackground(Void... voids) {
            // Cleared first so a failed call leaves it null, and onPostExecute then only dismisses
            // the loading dialog.
            subscriberResponse = null;
            try {
                String userId = Utils.getUser().getUserID();
                String email = emailET.getText().toString().trim();
                validEmail(emailET.getText().toString().trim());
                String city = Utils.getUser().getCity();
                String pobox = Utils.getUser().getPoBox();
                // The flag was read from the checkboxes on the main thread in onPreExecute. Boxes
                // left as shown send the stored flag unchanged.
                subscriberResponse = RestClient.getInstance().getApiSession().updateSubscriber(userId, "", email,
                        city, pobox, flag);

            }catch (NullPointerException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }
            // The returned Subscriber is not used by onPostExecute, which reads the
            // subscriberResponse field instead.
            return subscriberResponse == null ? null : subscriberResponse.getSubscriber();

        }

        @Override
        protected void onPostExecute(Subscriber subscriber) {
            super.onPostExecute(subscriber);

            if (subscriberResponse != null) {
                try {
                    // Codes "1000" to "1004" only dismiss the loading dialog, and "1004" also
                    // calls init on the Application. None of these paths update the cached user or
                    // the shown email.
                    if ("1000".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1001".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1002".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1003".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1004".equalsIgnoreCase(subscriberResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                        ((Application) getActivity().getApplication()).init();
                    } else {
                        // Any other code shows the server's alert message. The cached user and the
                        // displayed email change only when that dialog's button is pressed.
                        Utils.dismissLoadingDialog();
                        final MyDialog dialog = new MyDialog(getActivity());
                        dialog.init(subscriberResponse.getAlertMessage(), "",
                                getActivity().getResources().getString(R.string.close_label), null,
                                getActivity().getResources().getColor(R.color.grey_text_middle),
                                getActivity().getResources().getColor(R.color.grey_text_middle),
                                getActivity().getResources().getColor(R.color.colorPrimary),
                                -1,
                                getActivity().getResources().getColor(R.color.white),
                                -1,
                                getActivity().getResources().getColor(R.color.white),
                                0);
                        dialog.show();
                        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // setUser receives the response's subscriber even when it is null;
                                // the email text is updated only for a non-null subscriber.
                                Utils.setUser(subscriberResponse.getSubscriber());
                                if (subscriberResponse.getSubscriber() != null) {
                                    emailValueTV.setText(subscriberResponse.getSubscriber().getEmail());
                                }
                                dialog.dismiss();
                            }
                        });
                    }



                }catch (NullPointerException e) {
                    // A NullPointerException also dismisses the loading dialog; other exceptions
                    // are only printed.
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null response means the call failed or threw; the loading dialog is dismissed
                // and no message is shown.
                Utils.dismissLoadingDialog();
            }
        }
    }

}
