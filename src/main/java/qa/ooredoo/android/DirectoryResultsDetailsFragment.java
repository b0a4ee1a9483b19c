/*
 * Shows one directory search result in detail, with its branches listed beneath it, and lets the
 * user call a listed number. onCreateView reads the full result list and the chosen position from
 * the arguments, splits the chosen entry into a one-item parent list and a list of its children,
 * and hands both to the adapter. A call tap in the adapter stores the number and asks for
 * CALL_PHONE; once granted, a call-state listener is registered once and the call is started, and
 * onDetach releases that listener.
 */
package qa.ooredoo.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.DirectoryResultsDetailsAdapter;
import qa.ooredoo.android.adapters.viewHolder.DirectoryResultsDetailsViewHolder;
import qa.ooredoo.selfcare.sdk.model.DirectoryEntity;

public class DirectoryResultsDetailsFragment extends BaseFragment {

    /**
     * The whole result list from the arguments; only the entry at pos is displayed.
     */
    ArrayList<DirectoryEntity> directoryEntityAL;
    /**
     * Holds just the selected entry, giving the adapter a one-item parent list.
     */
    ArrayList<DirectoryEntity> directoryEntityArrayList;
    /**
     * The selected entry's children, shown as its branches.
     */
    ArrayList<DirectoryEntity> directoryEntityBranchAL;
    private RecyclerView directoryResultsDetailsRV = null;
    DirectoryResultsDetailsAdapter directoryResultsAdapter = null;
    private LinearLayoutManager layoutManager;
    /**
     * Index into directoryEntityAL read from the arguments; it defaults to 0 when the key is
     * absent.
     */
    int pos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_directory_results_details, container,
                false);

        setReferences(rootView);

        Bundle args = getArguments();
        // Without arguments the lists stay null and no adapter is set, so the list is empty; the
        // analytics call below then throws on the null list and the exception is only logged.
        if (args != null) {
            directoryEntityAL = (ArrayList<DirectoryEntity>) args.getSerializable(Constants.DIRECTORY_RESULT_LIST_KEY);
            pos = args.getInt(Constants.POSITION_KEY);
            directoryEntityArrayList = new ArrayList<>();
            directoryEntityArrayList.add(directoryEntityAL.get(pos));

            directoryEntityBranchAL = new ArrayList<>();
            // len stays 0 when the entry has no children array, so a null or empty array leaves
            // the branch list empty; for example an entry with three children yields three branch
            // rows.
            int len = 0;
            if (directoryEntityAL.get(pos).getChildren() != null && directoryEntityAL.get(pos).getChildren().length > 0) {
                len = directoryEntityAL.get(pos).getChildren().length;
            }
            for (int i = 0; i < len; i++) {
                directoryEntityBranchAL.add(directoryEntityAL.get(pos).getChildren()[i]);
            }
            setAdapter();
        }

        try {
            // Logged as a screen named after the entry, for example "Directory Ali Hassan
            // Details"; any failure, including a null name part, is caught so it cannot stop the
            // view from being returned.
            Utils.sendGoogleAnalytics(getActivity(), "Directory " + getPresentationText(directoryEntityAL.get(pos)) + " Details", "", "","");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Joins the five English name parts with single spaces after trimming each, then trims the
     * result. Empty middle parts still add their spaces, so first name "Ali", three empty parts
     * and family name "Hassan" give "Ali", four spaces, "Hassan". A null part throws, which the
     * caller catches.
     */
    private String getPresentationText(DirectoryEntity directoryEntity) {

        String presentationText = "";
        presentationText = directoryEntity.getFirstNameEN().trim() + " " + directoryEntity.getSecondNameEN().trim() + " " +
        directoryEntity.getThirdNameEN().trim() + " " + directoryEntity.getFourthNameEN().trim() + " " +
        directoryEntity.getFamilyNameEN().trim();
        presentationText = presentationText.trim();

        return presentationText;
    }

    private void sendBroadcastHideFilterIcon(){
        Intent intent = new Intent();
        intent.setAction(Constants.SHOW_FILTER_KEY);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onDetach() {
        // Stops call-state updates for the listener registered when a call was placed and drops
        // it, so a fresh listener is created if another call is made after reattaching.
        if (phoneCallListener != null) {
            TelephonyManager tManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            tManager.listen(phoneCallListener, PhoneStateListener.LISTEN_NONE);
            phoneCallListener = null;
        }
        super.onDetach();
    }

    private void setReferences(View view) {
        directoryResultsDetailsRV = (RecyclerView) view.findViewById(R.id.directoryResultsDetailsRV);
        // A vertical linear list; setHasFixedSize tells the RecyclerView that item changes do not
        // alter its own size.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        directoryResultsDetailsRV.setHasFixedSize(true);
        directoryResultsDetailsRV.setLayoutManager(layoutManager);

        Utils.setPadding(directoryResultsDetailsRV,getActivity());
    }

    private void setAdapter() {
        // The click callback receives the number to call, stores it in phoneNumber and asks for
        // CALL_PHONE with request code 4, which onRequestPermissionsResult matches before dialling
        // that stored number.
        directoryResultsAdapter = new DirectoryResultsDetailsAdapter(getActivity().getSupportFragmentManager(), directoryEntityArrayList, directoryEntityBranchAL,
                R.layout.directory_search_result_details_list_item, getActivity(), new DirectoryResultsDetailsAdapter.OnClick() {
            @Override
            public void onCallClicked(String number) {
                phoneNumber = number;
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 4);
            }
        }) {
            @Override
            public DirectoryResultsDetailsViewHolder createViewHolder(View view, Activity context, ArrayList<DirectoryEntity> directoryParentData, ArrayList<DirectoryEntity> directoryChildData) {
                // An anonymous subclass adds no behaviour; it only gives the adapter a view holder
                // built from the parent and child lists.
                return new DirectoryResultsDetailsViewHolder(view, directoryParentData, directoryChildData) {
                };
            }
        };
        directoryResultsDetailsRV.setAdapter(directoryResultsAdapter);
    }

    /**
     * Set by the adapter's call callback just before the permission request and read when the
     * result arrives.
     */
    public String phoneNumber;

    private PhoneCallListener phoneCallListener;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        switch (requestCode) {
            case 4:
                // The call starts only if the first result is a grant; a denial, or an empty
                // result when the request is interrupted, does nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager tManager = (TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    // One listener is registered before the first call starts, so it sees the
                    // state changes the calls cause, and is released in onDetach.
                    if (phoneCallListener == null) {
                        phoneCallListener = new PhoneCallListener();
                        tManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
                    }
                    // ACTION_CALL dials immediately without showing the dialer, which is why the
                    // CALL_PHONE grant is checked first.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + phoneNumber)));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Logs each call-state change and marks isPhoneCalling once the phone goes off-hook; it stays
     * registered from the first permitted call until onDetach.
     */
    private class PhoneCallListener extends PhoneStateListener {

        private boolean isPhoneCalling = false;

        private String LOG_TAG = PhoneCallListener.class.getSimpleName();

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.d(LOG_TAG, "RINGING STATE");
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                Log.d(LOG_TAG, "OFFHOOK STATE");
                isPhoneCalling = true;

            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                Log.d(LOG_TAG, "IDLE");
            }
        }

    }
}
