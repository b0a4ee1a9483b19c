/*
 * Shows a contact screen where each row, icon or card leads to an outside action: dialing a
 * number, opening a bottom-sheet dialog to call, add or share a contact, composing an email,
 * showing a support web page, or opening a social profile. onCreateView inflates the layout, and
 * setReferences binds each view it looks up to this fragment's onClick. onClick switches on the
 * view id and passes fixed values to phoneDialog, getCallPhone or sendMail. getCallPhone registers
 * one shared PhoneCallListener with the telephony service before dialing, and onDestroy
 * unregisters it so call-state callbacks stop once the fragment goes away.
 */
package qa.ooredoo.android;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;

import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

/**
 * This fragment contains contact us info.
 */
public class ContactUsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each call and email entry has two views: the layout row and the ImageView icon. Both are
     * bound to onClick, but for call entries the row opens the options dialog while the icon dials
     * at once.
     */
    private OoredooLinearLayout callLL1 = null;
    private OoredooLinearLayout callLL2 = null;
    private OoredooLinearLayout callLL3 = null;
    private OoredooLinearLayout emailLL1 = null;
    private OoredooLinearLayout emailLL2 = null;
    private OoredooLinearLayout emailLL3 = null;
    private ImageView callIV1 = null;
    private ImageView callIV2 = null;
    private ImageView callIV3 = null;
    private ImageView emailIV1 = null;
    private ImageView emailIV2 = null;
    private ImageView emailIV3 = null;
    /**
     * Three cards with their own actions: cvTicket opens the support page inside the app, cvTw
     * opens a social profile, and cvCall dials the first call-centre number directly.
     */
    SquareRelativeLayout cvTicket,cvTw,cvCall;
    private String phoneNumber = "";
    private String phoneName = "";
    private String textBody = "";
    private String mail = "";
    /**
     * Created on the first dial by getCallPhone and reused by later dials. It is the only
     * registration that onDestroy removes.
     */
    private PhoneCallListener phoneCallListener = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Both checks are needed: the listener is still null if nothing was dialed, and
        // getActivity() returns null once the fragment is detached. LISTEN_NONE tells the
        // telephony service to stop sending call-state events to this listener.
        if (phoneCallListener != null && getActivity() != null) {
            TelephonyManager telephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            telephonyMgr.listen(phoneCallListener, PhoneStateListener.LISTEN_NONE);
            // Reset so that a dial after this point would build and register a new listener.
            phoneCallListener = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Runs before the view is returned, so every click target is bound before the user can tap
        // it.
        setReferences(view);
        return view;
    }

    /**
     * This function sets references
     *
     * @param view
     */
    private void setReferences(View view) {
        // No lookup is null-checked, so the layout must define all fifteen ids; a missing one
        // makes the matching setOnClickListener call throw NullPointerException.
        callLL1 = view.findViewById(R.id.callLL1);
        callLL2 = view.findViewById(R.id.callLL2);
        callLL3 = view.findViewById(R.id.callLL3);
        emailLL1 = view.findViewById(R.id.emailLL1);
        emailLL2 = view.findViewById(R.id.emailLL2);
        emailLL3 = view.findViewById(R.id.emailLL3);
        callIV1 = view.findViewById(R.id.callIV1);
        callIV2 = view.findViewById(R.id.callIV2);
        callIV3 = view.findViewById(R.id.callIV3);
        emailIV1 = view.findViewById(R.id.emailIV1);
        emailIV2 = view.findViewById(R.id.emailIV2);
        emailIV3 = view.findViewById(R.id.emailIV3);
        callLL1.setOnClickListener(this);
        callLL2.setOnClickListener(this);
        callLL3.setOnClickListener(this);
        emailLL1.setOnClickListener(this);
        emailLL2.setOnClickListener(this);
        emailLL3.setOnClickListener(this);
        callIV1.setOnClickListener(this);
        callIV2.setOnClickListener(this);
        callIV3.setOnClickListener(this);
        emailIV1.setOnClickListener(this);
        emailIV2.setOnClickListener(this);
        emailIV3.setOnClickListener(this);
        cvTicket =view.findViewById(R.id.cvTicket);
        cvTw =view.findViewById(R.id.cvTw);
        cvCall =view.findViewById(R.id.cvCall);
        cvTicket.setOnClickListener(this);
        cvTw.setOnClickListener(this);
        cvCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // onClick_enter and onClick_exit wrap the whole handler. The finally block makes sure exit
        // is reported even when a branch throws.
        Callback.onClick_enter(view);
        try {
            switch (view.getId()) {
                // For each number, the row case opens phoneDialog with the number and a label, and
                // the matching icon case below goes straight to getCallPhone.
                case R.id.callLL1:
                    phoneNumber = "111";
                    phoneName = "Call Centre";
                    phoneDialog("111", "Call Centre");
                    break;
                case R.id.callIV1:
                    phoneNumber = "111";
                    getCallPhone("111");
                    break;
                case R.id.callLL2:
                    phoneNumber = "+97400000001";
                    phoneName = "Overseas call centre";
                    phoneDialog("+97400000001", "Overseas call centre");
                    break;
                case R.id.callIV2:
                    phoneNumber = "+97400000001";
                    getCallPhone("+97400000001");
                    break;
                case R.id.callLL3:
                    phoneNumber = "+97400000002";
                    phoneName = "From other operators in Qatar";
                    phoneDialog("+97400000002", "From other operators in Qatar");
                    break;
                case R.id.callIV3:
                    phoneNumber = "+97400000002";
                    getCallPhone("+97400000002");
                    break;
                // For each address, the row and the icon do the same thing. The body is the label,
                // a newline, then the address, and the address alone becomes the recipient.
                case R.id.emailLL1:
                    textBody = "Customer service \n customer.service@telecom.example";
                    mail = "customer.service@telecom.example";
                    sendMail("Customer service \n customer.service@telecom.example", "customer.service@telecom.example");
                    break;
                case R.id.emailIV1:
                    textBody = "Customer service \n customer.service@telecom.example";
                    mail = "customer.service@telecom.example";
                    sendMail("Customer service \n customer.service@telecom.example", "customer.service@telecom.example");
                    break;
                case R.id.emailLL2:
                    textBody = "Telecom Business solutions \n business.solutions@telecom.example";
                    mail = "business.solutions@telecom.example";
                    sendMail("Telecom Business solutions \n business.solutions@telecom.example", "business.solutions@telecom.example");
                    break;
                case R.id.emailIV2:
                    textBody = "Telecom Business solutions \n business.solutions@telecom.example";
                    mail = "business.solutions@telecom.example";
                    sendMail("Telecom Business solutions \n business.solutions@telecom.example", "business.solutions@telecom.example");
                    break;
                case R.id.emailLL3:
                    textBody = "New start-up Business Customers \n newbusiness@telecom.example";
                    mail = "newbusiness@telecom.example";
                    sendMail("New start-up Business Customers \n newbusiness@telecom.example", "newbusiness@telecom.example");
                    break;
                case R.id.emailIV3:
                    textBody = "New start-up Business Customers \n newbusiness@telecom.example";
                    mail = "newbusiness@telecom.example";
                    sendMail("New start-up Business Customers \n newbusiness@telecom.example", "newbusiness@telecom.example");
                    break;
                case R.id.cvTicket:
                    // Broadcasts a changeTitle action with the help_me string under
                    // Constants.TITLE_KEY before the page is shown.
                    Intent local = new Intent();
                    local.setAction("changeTitle");
                    local.putExtra(Constants.TITLE_KEY,getResources().getString(R.string.help_me));
                    getActivity().sendBroadcast(local);
                    String url="";
                    // Localization.isArabic picks between the two language variants of the same
                    // support page.
                    if(Localization.isArabic()){
                        url="https://www.telecom.example/mobilesupport/#/ar";
                    }
                    else {
                        url="https://www.telecom.example/mobilesupport/#/en";
                    }
                    // Although its name says activity, WebBrowserActivity is used here as a
                    // fragment. It gets the URL under urlForAdBanner, the title under titleBefore
                    // and RemoveBar set to true.
                    WebBrowserActivity webBrowserActivity = new WebBrowserActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("urlForAdBanner", url);
                    bundle.putString("titleBefore", getResources().getString(R.string.help_me));
                    bundle.putBoolean("RemoveBar", true);
                    webBrowserActivity.setArguments(bundle);
                    // The fragment is added on top of R.id.content rather than replacing it, and
                    // it goes on the back stack so Back returns to this screen.
                    // commitAllowingStateLoss lets the commit go ahead even after state has been
                    // saved, at the risk of the transaction being lost on restore.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.content, webBrowserActivity, "going to community screen")
                            .addToBackStack("going to community screen")
                            .commitAllowingStateLoss();
                    break;
                case R.id.cvTw:
                    Intent intent;
                    try {
                        // getPackageInfo throws NameNotFoundException when that package is not
                        // installed. In that case the catch falls back to the web profile, which
                        // opens in whatever app handles the https link.
                        getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=telecomcare"));
                        // Only the in-app link gets FLAG_ACTIVITY_NEW_TASK; the fallback web
                        // intent is started without extra flags.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (Exception e) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/telecomcare"));
                    }
                    startActivity(intent);

                    break;
                case R.id.cvCall:
                    // Same number as the first call entry, but it dials directly with no dialog.
                    phoneNumber = "111";
                    getCallPhone("111");
                    break;
            }
        } finally {
            Callback.onClick_exit();
        }
    }

    /**
     * The parameters shadow the phoneNumber field of the same name. The final copies are what the
     * three click listeners below capture, so each dialog acts on the values it was opened with.
     */
    private void phoneDialog(final String phoneNumber, final String contactName) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.phone_dialog_bottom, null);
        TextView callTV = (TextView) view.findViewById(R.id.phoneCallTV);
        TextView addContactTV = (TextView) view.findViewById(R.id.phoneAddContactTV);
        TextView shareTV = (TextView) view.findViewById(R.id.phoneShareTV);

        // Density turns the dp sizes below into pixels. For example, at density 1.5 the icons
        // become 30, 33 and 38 px (20×1.5, 22×1.5, and 25×1.5 = 37.5 rounded up). At density 2.0
        // they become 40, 44 and 50 px.
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        Drawable call = getActivity().getResources().getDrawable(R.drawable.ic_phone_call_red);
        Drawable addContact = getActivity().getResources().getDrawable(R.drawable.ic_add_contact);
        Drawable share = getActivity().getResources().getDrawable(R.drawable.ic_share);

        int dpHeight = Math.round(20 * scale);
        // setCompoundDrawables uses each drawable's bounds exactly as they are, so the bounds must
        // be set first. Without them the icon would have zero size and not show.
        call.setBounds(0, 0, dpHeight, dpHeight);
        callTV.setCompoundDrawables(call, null, null, null);

        dpHeight = Math.round(22 * scale);
        addContact.setBounds(0, 0, dpHeight, dpHeight);
        addContactTV.setCompoundDrawables(addContact, null, null, null);

        dpHeight = Math.round(25 * scale);
        share.setBounds(0, 0, dpHeight, dpHeight);
        shareTV.setCompoundDrawables(share, null, null, null);

        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // like a sheet. Because it is cancelable, the Back key dismisses it.
        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        callTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    // Goes through getCallPhone, so the dialog's Call option gets the same
                    // permission handling and listener registration as the icon taps.
                    getCallPhone(phoneNumber);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        addContactTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    // Passes the arguments in (name, number) order, the reverse of phoneDialog's
                    // own parameters.
                    addContact(contactName, phoneNumber);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        shareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getResources().getString(R.string.share_label));
                    // The shared text is the contact label, a newline, then the number.
                    // createChooser makes the user pick the target app each time.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, contactName + "\n" + phoneNumber);
                    getActivity().startActivity(Intent.createChooser(sharingIntent, getActivity().getResources().getString(R.string.share_via_label)));
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * This function starts phone call
     */
    private void getCallPhone(final String phoneNumber) {
        try {
            // If Utils.checkCallPermission returns false, the call is placed right away. Otherwise
            // CALL_PHONE is requested, and the call is placed only in permissionGranted. On both
            // paths the listener is registered before the call intent starts.
            if (!Utils.checkCallPermission(getActivity())) {
                TelephonyManager TelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                // Calls placed this way reuse one PhoneCallListener registered with the telephony
                // service.
                if (phoneCallListener == null) phoneCallListener = new PhoneCallListener();
                TelephonyMgr.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
                // ACTION_CALL starts the call itself instead of opening the dialer, which is why
                // this method deals with the CALL_PHONE permission.
                Intent local = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + phoneNumber));
                getActivity().startActivity(local);
            } else {
                askPermissions(new String[]{Manifest.permission.CALL_PHONE}).setPermissionResult(new PermissionResult() {
                    @Override
                    public void permissionGranted() {
                        try {
                            // getActivity() is read again inside the callback because the callback
                            // can run after the request returns. Any exception here, such as a
                            // null activity, is printed rather than thrown.
                            TelephonyManager TelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                            if (phoneCallListener == null) phoneCallListener = new PhoneCallListener();
                            TelephonyMgr.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
                            Intent local = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + phoneNumber));
                            getActivity().startActivity(local);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionNotGranted() {

                    }
                }).requestPermission(62);
            }
        } catch (ActivityNotFoundException activityException) {
        }
    }


    private void addContact(String name, String number) {
        // Opens the platform's insert-contact screen with the name and phone filled in. The user
        // confirms the save there.
        Intent contactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
        contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        contactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        // The request goes through the activity, so any result with code 100 reaches the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(contactIntent, 100);
    }

    private void sendMail(String textBody, String mail) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email-style content.
        // EXTRA_EMAIL must be a String array, so the single address is wrapped in one.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getResources().getString(R.string.share_label));
        emailIntent.putExtra(Intent.EXTRA_TEXT, textBody);
        getActivity().startActivity(Intent.createChooser(emailIntent, getActivity().getResources().getString(R.string.send_mail_label)));
    }

    /**
     * Logs ringing, off-hook and idle call states for the calls placed by getCallPhone.
     * isPhoneCalling turns true on the first off-hook state and nothing here sets it back.
     */
    private class PhoneCallListener extends PhoneStateListener {
        private boolean isPhoneCalling = false;
        private String TAG = PhoneCallListener.class.getSimpleName();

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // The three checks are separate ifs, but the states are distinct constants, so at most
            // one branch runs per callback.
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.d(TAG, "RINGING STATE");
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                Log.d(TAG, "OFFHOOK STATE");

                // Set only here and never cleared. A later idle state leaves it true for the life
                // of this listener instance.
                isPhoneCalling = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                Log.d(TAG, "IDLE");

            }
        }
    }
}
