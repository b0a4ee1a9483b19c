/*
 * Lets a signed-in subscriber block SMS from a named sender on one of their own service numbers.
 * When the view is built, it finds its views and fills a spinner with eligible service numbers
 * from the cached user. It also hides the keyboard on outside taps and fetches server texts that
 * later shape the confirmation prompt. The block button confirms, then sends the selected number
 * and the trimmed sender name in an add-to-blocked-list call, and the list button opens the
 * blocked list for that number. Callbacks share state through fields: serviceNo comes from the
 * spinner, originator from the block action, and messageList and genericMessage from the messages
 * call.
 */
package qa.ooredoo.android.facelift.fragments.homeservices.blocksms;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBlockedSMSListRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AppMessage;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse;
import qa.ooredoo.selfcare.sdk.model.response.RetrieveMessagesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on both buttons itself, dispatching on view id in onClick.
 */
public class BlockSMSFragment extends RootFragment implements View.OnClickListener {

    private View llContainer;
    TextView tvBlockSMSInfo;
    private Spinner ServiceNumberSpinner = null;
    private OoredooButton blockSenderBtn = null;
    private OoredooButton BlockListBtn = null;
    private EditText senderNameET = null;
    /**
     * Selected service number, written only by the spinner's selection listener; it stays empty
     * until the spinner reports a selection, and that empty value would then be sent or passed on.
     */
    private String serviceNo = "";
    /**
     * Trimmed sender name captured in blockSMS; the request and the fallback prompt read this
     * field rather than the edit text, so a retry still uses it after the field is cleared.
     */
    private String originator = "";
    private MyDialog alertDialog;
    private String message = "";
    /**
     * Per-sender confirmation texts matched by code; null until a messages response arrives with
     * result true.
     */
    private AppMessage[] messageList;
    /**
     * Backing list the spinner adapter holds directly, so it is cleared and refilled in place
     * rather than replaced.
     */
    ArrayList<String> servieNoList = new ArrayList<>();
    private OoredooLinearLayout blockSMSLL = null;
    private String blockSMSMessage = "";
    /**
     * Server template for the confirmation prompt, in which "$$" stands for the sender name; empty
     * means the built-in string resources are used instead.
     */
    private String genericMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getErrorType() {
        return "Block SMS Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Block SMS Main";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.blockSms.getValue()));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // setReferences must run before setSpinnerData because the spinner field is null until it
        // is looked up; setReferences also starts the messages request.
        View view = inflater.inflate(R.layout.facelift_fragment_block_sms, container, false);
        setReferences(view);
        setSpinnerData();
        // Only the subtree under blockSMSLL gets the keyboard-hiding touch listeners.
        setupUI(blockSMSLL);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Puts the shared header title back to the services title when this screen leaves its
        // activity.
        setHeaderTitle(R.string.services);
    }

    /**
     * Builds the spinner entries from whichever user source exists, preferring getUser over
     * getUserByMSISDN; the second account list is read only when the first source is null.
     */
    private void setSpinnerData() {
        try {
            servieNoList.clear();

            Account[] accounts = null;
            AuthenticatedSubscriberAccount[] accountss = null;

            if (Utils.getUser() != null) {
                accounts = Utils.getUser().getAccounts();
            } else {
                if (Utils.getUserByMSISDN() != null) {
                    accountss = Utils.getUserByMSISDN().getAccounts();
                } else {
                    // With no user from either source, the screen backs out and returns before any
                    // adapter is set.
                    getActivity().onBackPressed();
                    return;
                }
            }


            if (accounts != null && accounts.length > 0) {
                for (Account a : accounts) {
                    Service[] services = a.getServices();
                    if (services != null)
                        for (Service service : services) {
                            // A number is added once for being prepaid and once more for each
                            // shahry product, so entries can repeat; a prepaid service with two
                            // shahry products is added three times.
                            if (service.getPrepaid()) {
                                servieNoList.add(service.getServiceNumber());
                            }

                            Product[] products = service.getProducts();
                            if (products != null)
                                for (Product product : products) {
                                    if (product.getShahry()) { // shahry number
                                        servieNoList.add(service.getServiceNumber());
                                    }
                                }
                        }

                }
            } else if (accountss != null && accountss.length > 0) {

                for (AuthenticatedSubscriberAccount account : accountss) {
                    Service[] services = account.getServices();
                    if (services != null)
                        for (Service service : services) {
                            if (service.getPrepaid()) {
                                servieNoList.add(service.getServiceNumber());
                            }

                            Product[] products = service.getProducts();
                            if (products != null)
                                for (Product product : products) {
                                    if (product.getShahry()) { // shahry number
                                        servieNoList.add(service.getServiceNumber());
                                    }
                                }
                        }
                }
            }

            // Styles the selected and dropdown views by language: non-Arabic text is left-aligned
            // with padding 10 left and 40 right, and Arabic text is right-aligned with that
            // padding mirrored.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item, servieNoList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    if (!Localization.isArabic()) {
                        ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        ((TextView) v).setGravity(Gravity.LEFT);
                        ((TextView) v).setPadding(10, 0, 40, 0);
                        ((TextView) v).setTextSize(16);
                        ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                        return v;
                    } else {
                        ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        ((TextView) v).setGravity(Gravity.RIGHT);
                        ((TextView) v).setPadding(40, 0, 10, 0);
                        ((TextView) v).setTextSize(16);
                        ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                        return v;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    if (!Localization.isArabic()) {
                        ((TextView) v).setTextSize(16);
                        ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                        return v;
                    } else {
                        ((TextView) v).setTextSize(16);
                        ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                        return v;
                    }
                }

            };
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            ServiceNumberSpinner.setAdapter(adapter);
            ServiceNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int position, long id) {
                    // Stores the displayed string itself, which is the service number text added
                    // above.
                    serviceNo = arg0.getItemAtPosition(position).toString();

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }

            });
        } catch (NullPointerException e) {
            // Any failure while building the list is only printed, so the spinner may be left
            // without an adapter and serviceNo stays empty.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the whole view tree depth-first, calling itself once for each child of every
     * ViewGroup.
     */
    public void setupUI(View view) {
        // Tapping outside an EditText hides the soft keyboard
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Returning false leaves the touch unconsumed, so buttons and the spinner
                    // still get their normal handling after the keyboard is hidden.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    private void setReferences(View view) {
        llContainer = view.findViewById(R.id.llContainer);
        ServiceNumberSpinner = (Spinner) view.findViewById(R.id.ServiceNumberSpinner);
        blockSenderBtn = (OoredooButton) view.findViewById(R.id.blockSenderBtn);
        BlockListBtn = (OoredooButton) view.findViewById(R.id.BlockListBtn);

        // The block button starts disabled and is enabled only while the sender field holds at
        // least one character.
        blockSenderBtn.setEnabled(false);
        senderNameET = (EditText) view.findViewById(R.id.senderNameET);
        senderNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace alone counts as input here; blockSMS trims the text and rejects it if
                // nothing is left.
                if (s.length() > 0) {
                    blockSenderBtn.setEnabled(true);
                    blockSenderBtn.setTextColor(Color.WHITE);
                } else {
                    // Only the enabled state is reset here; the white text colour set above is not
                    // reverted.
                    blockSenderBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        blockSMSLL = (OoredooLinearLayout) view.findViewById(R.id.blockSMSLL);
        tvBlockSMSInfo = (TextView) view.findViewById(R.id.tvBlockSMSInfo);
        if (Localization.isArabic()) {
            senderNameET.setTypeface(Localization.getGESSLight(getActivity()));
        } else {
            senderNameET.setTypeface(Localization.getFuturaMedium(getActivity()));
        }
        blockSenderBtn.setOnClickListener(this);
        BlockListBtn.setOnClickListener(this);

        // Starts the messages request while the view is still being built, so its callback may
        // arrive before or after the user types.
        getNeedfullThings();
    }

    @Override
    public void onClick(View view) {


        // Both registered buttons come through here, told apart by view id.
        if (view.getId() == R.id.blockSenderBtn) {
            blockSMS();
        } else if (view.getId() == R.id.BlockListBtn) {

            BlockSMSListFragment fragment = new BlockSMSListFragment();
            Bundle bundle = new Bundle();
            // Passes the current selection, which is empty if the spinner never reported one.
            bundle.putString(Constants.SERVICE_NUMBER_KEY, serviceNo);
            fragment.setArguments(bundle);
            // Replaces whatever container holds this fragment's view, found through the parent
            // view's id, and adds the change to the back stack so Back returns here;
            // commitAllowingStateLoss lets the commit run even after the activity state has been
            // saved.
            getActivity().getSupportFragmentManager().beginTransaction().replace(((ViewGroup) getView().getParent()).getId(), fragment).addToBackStack(null).commitAllowingStateLoss();
        }
    }

    /**
     * Validates the sender name, then asks for confirmation before anything is sent; only the
     * dialog's OK path reaches the network call.
     */
    private void blockSMS() {

        originator = senderNameET.getText().toString().trim();
        // A name that is blank after trimming shows an error dialog and ends the action without a
        // request.
        if (originator.equals("") || originator.equals(null)) {

            Utils.showErrorDialog(getActivity(), getResources().getString(R.string.OriginatorIsEmpty));
        } else {

            // The prompt depends on messageList and genericMessage, so it falls back to the
            // resource text if the messages call has not succeeded yet.
            message = getConfirmationMessage(originator);
            final MyDialog myDialog = new MyDialog(getActivity()).setMessage(message);
            myDialog.setCancelText(getString(R.string.cancel)).setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog.dismiss();
                }
            }).setActionText(getString(R.string.ok_label)).setActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When offline, OK does nothing and the dialog stays open, so the user can try
                    // again.
                    if (Utils.isConnectingToInternet(getActivity())) {
                        blockSms();
                        myDialog.dismiss();
                    }
                }
            });
            myDialog.show();
        }
    }

    /**
     * Sends the block request using the serviceNo and originator fields, and reports the outcome
     * in a dialog.
     */
    private void blockSms() {

        try {
            Utils.showLoadingDialog(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AddToBlockedSMSListRequest request = new AddToBlockedSMSListRequest(serviceNo, originator);
        // The serialized request is used only as context passed to the error dialogs below.
        String requestBodyToString = new Gson().toJson(request);
        Call<BlockSMSResponse> call = AsyncReop.INSTANCE.addToBlockedSMSList(request);
        call.enqueue(new Callback<BlockSMSResponse>() {
            BlockSMSResponse response;

            @Override
            public void onResponse(Call<BlockSMSResponse> call, Response<BlockSMSResponse> responseApi) {
                // A null body, for example from a non-success HTTP status, is handled as a
                // failure.
                if (responseApi.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "AddToBlockedSMSList", requestBodyToString, "", "");
                } else {
                    response = responseApi.body();
                    if (response != null) {
                        try {
                            // The loading dialog is dismissed first in the try block, so the catch
                            // branches below run after it has already been closed.
                            Utils.dismissLoadingDialog();
                            // On success the server's alert text is shown and the sender field is
                            // cleared, which also disables the block button through the text
                            // watcher.
                            if (response.getResult()) {
                                alertDialog = Utils.showSuccessDialog(getActivity(), response.getAlertMessage(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                                senderNameET.setText("");
                            } else {
                                // For this operation code nothing is shown and the field is kept;
                                // for any other failure, the server message is shown with an OK
                                // that resends the same request.
                                if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                    final MyDialog myDialog = new MyDialog(getActivity()).setMessage(response.getAlertMessage());
                                    myDialog.setActionText(getString(R.string.ok_label)).setActionListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isConnectingToInternet(getActivity())) {
                                                // Resending reuses the originator field, which still
                                                // holds the name even though the edit text is
                                                // cleared just after this.
                                                blockSms();
                                                myDialog.dismiss();
                                            }
                                        }
                                    });
                                    myDialog.show();
                                    senderNameET.setText("");
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(getActivity(), "", "AddToBlockedSMSList", requestBodyToString, "", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showErrorDialog(getActivity(), "", "AddToBlockedSMSList", requestBodyToString, "", "");
                        }
                    } else {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", "AddToBlockedSMSList", requestBodyToString, "", "");
                    }
                }
            }

            @Override
            public void onFailure(Call<BlockSMSResponse> call, Throwable t) {
                // Network-level failures close the loading dialog and show the generic error with
                // the request body.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "AddToBlockedSMSList", requestBodyToString, "", "");
            }
        });
    }

    /**
     * Loads the server texts that drive the info label and the confirmation prompt; it is public,
     * but is reached here from setReferences.
     */
    public void getNeedfullThings() {

        showProgress();

        Call<RetrieveMessagesResponse> call = AsyncReop.INSTANCE.retrieveMessages();
        call.enqueue(new Callback<RetrieveMessagesResponse>() {
            @Override
            public void onResponse(Call<RetrieveMessagesResponse> call, Response<RetrieveMessagesResponse> responseApi) {
                if (responseApi.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), "", "RetrieveMessages", "", "", "");
                    return;
                } else {
                    RetrieveMessagesResponse response = responseApi.body();

                    hideProgress();
                    if (response != null) {
                        // A response with result false leaves the earlier values in place, so the
                        // prompt falls back to the string resources.
                        if (response.getResult()) {
                            messageList = response.getMessageList();
                            blockSMSMessage = response.getBlockSmsText();
                            genericMessage = response.getGenericMessage();

                            tvBlockSMSInfo.setText(blockSMSMessage);
                        }
                    }
                }
                // Reached for any non-null body, including result false; the null-body branch
                // returns before this and onFailure does not touch the container.
                llContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<RetrieveMessagesResponse> call, Throwable t) {
                hideProgress();
                Utils.showErrorDialog(getActivity(), "", "RetrieveMessages", "", "", "");
            }
        });
    }

    /**
     * Finds a server text whose code equals the sender name, ignoring case and all spaces; for
     * example input " Ab C " becomes "AbC" and matches code "abc". It falls back to the default
     * prompt when nothing matches.
     */
    private String getConfirmationMessage(String originatorName) {
        if (messageList != null) {
            for (AppMessage message : messageList) {
                // Space removal covers only the plain space character; other whitespace inside the
                // name is kept and must match the code as is.
                String originator = originatorName.trim().replaceAll(" ", "");
                if (message != null && message.getCode().equalsIgnoreCase(originator.trim())) {
                    return message.getMessage();
                }
            }
        }
        return getDefaultMessage(originatorName);
    }

    /**
     * Chooses between the server template and a prompt built from resources; in Arabic the built
     * prompt ends with the Arabic question mark U+061F.
     */
    private String getDefaultMessage(String originatorName) {
        if (TextUtils.isEmpty(genericMessage)) {
            // This branch reads the originator field rather than the parameter; both hold the same
            // trimmed name when called from blockSMS.
            return getResources().getString(R.string.block_label) + " " + originator + " " +
                    getResources().getString(R.string.block_sms_question_label) +
                    (Localization.isArabic() ? "\u061f" : "");
        } else {
            // Replaces every "$$" in the template; for example "Block $$?" with sender "XYZ" gives
            // "Block XYZ?".
            return genericMessage.replace("$$", originatorName);
        }
    }

    /**
     * Detaching and reattaching in one transaction destroys and rebuilds the view, which runs
     * onCreateView again and so refills the spinner and refetches the messages.
     */
    public void reloadFragment()
    {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.detach(BlockSMSFragment.this);
        ft.attach(BlockSMSFragment.this);
        // commitNow applies the transaction at once instead of queueing it.
        ft.commitNow();
    }

    @Override
    public boolean onBackPressed() {
        // Sends Back to the activity first, then returns whatever the base class reports.
        getActivity().onBackPressed();
        return super.onBackPressed();
    }
}
