/*
 * Shows the senders blocked from sending SMS to one service number, lets the user filter them by
 * text and unblock one after confirming. onCreateView reads the service number from the arguments,
 * starts the blockedSMSList fetch when online, and installs the search watcher. A successful fetch
 * fills allData and builds an adapter over it. Tapping a row stores its text and index in
 * selectedText and position, then opens a confirmation dialog. OK calls removeFromBlockedSMSList,
 * and on success the entry is dropped locally and a success dialog is shown whose button fetches
 * the list again.
 */
package qa.ooredoo.android.facelift.fragments.homeservices.blocksms;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.BlockSMSAdapter;
import qa.ooredoo.android.adapters.viewHolder.BlockSMSViewHolder;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RemoveFromBlockedSMSListRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse;

import retrofit2.Call;
import retrofit2.Response;

public class BlockSMSListFragment extends RootFragment {

    private static final String TAG = "BlockSMSListFragment";

    private EditText searchET = null;
    private OoredooTextView blockSMSHeaderTV = null;
    private RecyclerView blockSMSRV = null;
    private LinearLayoutManager layoutManager;
    /**
     * Sender text of the last tapped row, taken from the list that row's holder was built with;
     * unLolckSMS checks it and unBlockSms sends it.
     */
    String selectedText = "";
    String finderName = "";
    String message = "";
    /**
     * Stays empty when the fragment has no arguments; it is sent in both the list and the unblock
     * requests.
     */
    String serviceNo = "";
    /**
     * Full sender list from the last successful fetch, as a resizable copy; it is null until then,
     * which the search watcher relies on catching.
     */
    ArrayList<String> allData;
    BlockSMSAdapter blockSMSAdapter = null;
    private MyDialog alertDialog;
    /**
     * Raw sender array from the last list response, before it is copied into allData.
     */
    String [] originator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public BlockSMSListFragment() {

    }

    /**
     * Adapter index of the last tapped row. After a successful unblock it is used to drop that
     * entry from the list the adapter was built with and from the adapter.
     */
    int position = 0;

    /**
     * The list the current adapter was built with, either allData itself or a filtered copy;
     * unBlockSms compares it by reference to allData.
     */
    private ArrayList<String> shownList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.facelift_fragment_block_sms_list, container, false);

        setReferences(rootView);

        Bundle extras = getArguments();
        if (extras != null){
            serviceNo = extras.getString(Constants.SERVICE_NUMBER_KEY);
        }
        // With no connection nothing is fetched, so allData stays null and the list stays empty
        // until the screen is recreated.
        if(Utils.isConnectingToInternet(getActivity())){
            blockSms();
        }



        // The watcher is attached even when no fetch started; typing then hits a null allData and
        // the exception is caught inside the watcher.
        getBlockSMSFilter();

        blockSMSRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any change in scroll state hides the soft keyboard from the search field.
                Utils.getInstance(getActivity().getApplicationContext());
                Utils.showKeyboard(searchET, false);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        return rootView;
    }

    @Override
    protected String getErrorType() {
        return  "Block SMS List Failed";
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return  "Block SMS List";
    }

    private void setReferences(View view) {
        searchET = view.findViewById(R.id.searchET);
        blockSMSHeaderTV = view.findViewById(R.id.blockSMSHeaderTV);
        blockSMSRV = view.findViewById(R.id.blockSMSRV);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
    }

    private void getBlockSMSFilter(){
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Builds a fresh list on every keystroke with a case-insensitive substring
                    // match; for example "ab" keeps "MyABBank" because both sides are upper-cased.
                    ArrayList<String> serviceListItems = new ArrayList<String>();
                    for (String d : allData) {
                        String cs = searchET.getText().toString().toUpperCase();

                        if (d.toUpperCase().contains(cs)) {
                            serviceListItems.add(d);
                        }
                    }
                    // Whitespace-only text shows the whole list. For example, "  " would match
                    // only senders containing two spaces, but its trimmed length is 0, so allData
                    // itself is shown and shownList becomes the same object.
                    if (searchET.getText().toString().trim().length() == 0) {
                        setAdapter(allData);
                    } else
                        setAdapter(serviceListItems);
                }
                catch (NullPointerException  e)
                {
                    e.printStackTrace();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setAdapter (ArrayList<String> mobileNumbersList){
        // Kept so unBlockSms can tell whether the adapter shares allData or holds a filtered copy.
        shownList = mobileNumbersList;
        // A new adapter is built on every call, and its holders report taps through onClickItem
        // below.
        blockSMSAdapter = new BlockSMSAdapter(mobileNumbersList,R.layout.facelift_block_sms_list_item,getActivity()) {
            @Override
            public BlockSMSViewHolder createViewHolder(View view, Activity activity, ArrayList<String> list) {
                return new BlockSMSViewHolder(view,list) {
                    @Override
                    public void onClickItem(ArrayList<String> list, int viewPosition) {
                        Log.d(TAG, "onClickItem: ");
                        // The text and index come from the holder's list, so under a filter the
                        // index refers to the filtered list, not to allData.
                        selectedText = list.get(viewPosition);
                        position = viewPosition;
                        unLolckSMS();
                    }
                };
            }
        };


        // A new layout manager is attached each time the adapter is replaced.
        layoutManager = new LinearLayoutManager(getActivity());
        blockSMSRV.setLayoutManager(layoutManager);
        blockSMSAdapter.notifyDataSetChanged();
        blockSMSRV.setAdapter(blockSMSAdapter);

    }

    /**
     * Asks for confirmation before unblocking selectedText. The message is the unblock label, a
     * space, the sender and a question mark. An empty selection shows an error dialog instead. Any
     * exception is only printed, so a failure here leaves no dialog on screen.
     */
    private void unLolckSMS(){
        try {
            if(selectedText.isEmpty()){
                Utils.showErrorDialog(getActivity(), getResources().getString(R.string.blockSMSListTV));
            } else {
                message = getResources().getString(R.string.unblock_label) + " " + selectedText + getActivity().getString(R.string.ques_mark);
                try {
                    if(selectedText.isEmpty()) {
                        Utils.showErrorDialog(getActivity(), getResources().getString(R.string.blockSMSListTV));
                    } else {
                        message = getResources().getString(R.string.unblock_label) + " " + selectedText + getActivity().getString(R.string.ques_mark);
                        MyDialog myDialog = new MyDialog(getActivity())
                                .setMessage(message);

                        myDialog.setCancelText(getString(R.string.cancel))
                                .setCancelListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        myDialog.dismiss();
                                    }
                                });

                        myDialog.setActionText(getString(R.string.ok_label))
                                .setActionListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // With no connection OK does nothing and the dialog stays
                                        // open, so the user can retry.
                                        if (Utils.isConnectingToInternet(getActivity())) {
                                            myDialog.dismiss();
                                            if(Utils.isConnectingToInternet(getActivity())) {
                                                unBlockSms();
                                            }
                                        }
                                    }
                                });
                        myDialog.show();


                    }
                } catch (NullPointerException  e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException  e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Fetches the blocked-sender list for serviceNo and fills the screen from it. The loading
     * dialog is shown first, and the callback decides from the operation code and result what to
     * show. It runs on first load and again from the unblock success dialog.
     */
    private void blockSms() {
        try {
            Utils.showLoadingDialog(getActivity());
        } catch (NullPointerException  e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ServiceNumberRequest myReq = new ServiceNumberRequest(serviceNo);
        // Serialised only to attach the request to the error reports below.
        String requestBodyToString  = new Gson().toJson(myReq);

        AsyncReop.INSTANCE.blockedSMSList(myReq).enqueue(new retrofit2.Callback<BlockSMSResponse>() {
            @Override
            public void onResponse(Call<BlockSMSResponse> call, Response<BlockSMSResponse> response) {

                // An empty body shows an error dialog and stops; this path does not call
                // dismissLoadingDialog.
                if(response.body() == null){
                    Utils.showErrorDialog(requireActivity(), "", "BlockedSMSList", requestBodyToString,"","");
                    return;
                }
                BlockSMSResponse myDataFromResponse = response.body();

                if(myDataFromResponse != null) {
                    try {
                        Utils.dismissLoadingDialog();
                        // Codes 1000 to 1003 only close the loading dialog, and 1004 also calls
                        // init on the Application; none of them touches the list.
                        if ("1000".equalsIgnoreCase(myDataFromResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                        } else if ("1001".equalsIgnoreCase(myDataFromResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                        } else if ("1002".equalsIgnoreCase(myDataFromResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                        } else if ("1003".equalsIgnoreCase(myDataFromResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                        } else if ("1004".equalsIgnoreCase(myDataFromResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            ((Application)getActivity().getApplication()).init();
                        } else if (!"UnAuthorized-Android".equals(myDataFromResponse.operationCode)) {
                            Utils.dismissLoadingDialog();
                            originator = myDataFromResponse.getBlockedOriginators();
                            if (myDataFromResponse.getResult()) {
                                // The list is rebuilt only when the result is true, not everything
                                // is blocked, the array is non-empty and its first entry is
                                // non-empty; otherwise the header and any earlier list stay as
                                // they were.
                                if (!myDataFromResponse.getAllBlocked() && originator.length > 0) {
                                    for (int i = 0; i < originator.length; i++ ) {

                                    }

                                    if (!originator[0].equals("")) {
                                        blockSMSHeaderTV.setText(R.string.choose_sender_label);
                                        // Copied into an ArrayList because the fixed-size list
                                        // from Arrays.asList would throw on the remove calls in
                                        // unBlockSms.
                                        allData = new ArrayList<String>(Arrays.asList(originator));
                                        if(allData.size() < 1) {
                                            blockSMSHeaderTV.setText(R.string.sender_list_empty);
                                        }
                                        setAdapter(allData);
                                    }
                                }
                            } else {
                                // A false result shows the alert message in a dialog and reports
                                // an in-app error. The generic service error text is used as the
                                // message when the alert message is empty.
                                Utils.dismissLoadingDialog();
                                MyDialog errorDialog = new MyDialog(getActivity()).setMessage(myDataFromResponse == null ? getActivity().getString(R.string.serviceError) :
                                        myDataFromResponse.getAlertMessage());
                                errorDialog.show();


                                if (myDataFromResponse.getAlertMessage().isEmpty()) {
                                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "BlockedSMSList", requestBodyToString,
                                            myDataFromResponse.operationCode,myDataFromResponse.operationResult);
                                } else {
                                    Utils.triggerInAppError(myDataFromResponse.getAlertMessage(), myDataFromResponse.getAlertMessage(),
                                            "BlockedSMSList", requestBodyToString,
                                            myDataFromResponse.operationCode,myDataFromResponse.operationResult);
                                }
                            }
                        }
                    } catch (NullPointerException  e) {
                        e.printStackTrace();
                        Utils.dismissLoadingDialog();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<BlockSMSResponse> call, Throwable t) {
                // Network or parsing failures close the loading dialog and show the generic
                // service error.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
            }

        });

    }

    /**
     * Sends serviceNo and the selected sender to removeFromBlockedSMSList. On success the entry is
     * removed locally without waiting for a refetch. The later refetch runs only when the success
     * dialog's button is pressed while online.
     */
    private void unBlockSms() {
        try {
            Utils.showLoadingDialog(getActivity());
        } catch (NullPointerException  e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        finderName = selectedText;
        RemoveFromBlockedSMSListRequest myReq = new RemoveFromBlockedSMSListRequest(serviceNo, finderName);
        AsyncReop.INSTANCE.removeFromBlockedSMSList(myReq).enqueue(new retrofit2.Callback<BlockSMSResponse>() {
            @Override
            public void onResponse(Call<BlockSMSResponse> call, Response<BlockSMSResponse> response) {


                BlockSMSResponse myDataFromResponse = response.body();

                if (myDataFromResponse != null) {
                    try {
                        Utils.dismissLoadingDialog();

                        if (myDataFromResponse.getResult()) {
                                // The dialog's button fetches the list again and closes only when
                                // online; offline the dialog stays open.
                                alertDialog = Utils.showSuccessDialog(getActivity(), myDataFromResponse.getAlertMessage(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Utils.isConnectingToInternet(getActivity())) {
                                            blockSms();
                                            alertDialog.dismiss();
                                        }
                                    }
                                });
                                // The sender is removed from allData by value, and from the
                                // adapter's own list by the tapped index.
                                allData.remove(selectedText);
                                // When no filter is active, shownList is allData and the remove by
                                // value above already shortened it, so a second remove by index
                                // would drop another entry. Example with a filter: allData
                                // [A,B,C], filter "B", shownList [B], tap index 0; then allData
                                // becomes [A,C], shownList becomes [] and row 0 is removed.
                                if (shownList != allData) {
                                    shownList.remove(position);
                                }
                                // Only the tapped row is removed from the view instead of
                                // rebinding the whole list.
                                blockSMSAdapter.notifyItemRemoved(position);
                                // The header reflects allData, so it reads as empty only when no
                                // senders remain at all, even if a filter already hides every row.
                                if(allData.size() < 1) {
                                    blockSMSHeaderTV.setText(R.string.sender_list_empty);
                                }

                        } else {

                            // An "UnAuthorized-Android" code shows nothing; any other failed
                            // result shows the alert message.
                            if("UnAuthorized-Android".equals(myDataFromResponse.operationCode)) {

                            } else {
                                alertDialog = Utils.showErrorDialog(getActivity(), myDataFromResponse.getAlertMessage());
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                    }
                } else {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                }


            }


            @Override
            public void onFailure(Call<BlockSMSResponse> call, Throwable t) {
                // A failed call closes the loading dialog and shows the generic service error; the
                // list is left unchanged.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
            }
        });
    }
}
