/*
 * Shows one directory entry chosen from a results list, together with its branches, and places
 * phone calls from it. onCreateView reads the result list and position from the arguments. It
 * wraps the chosen entity in a one-element list, copies its children into a branch list and hands
 * both lists to the adapter. A call tap stores the number and requests CALL_PHONE; once granted,
 * onRequestPermissionsResult registers a call-state listener the first time and starts an
 * ACTION_CALL intent. onDetach unregisters that listener.
 */
package qa.ooredoo.android.facelift.fragments.homemain.directory;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.DirectoryResultsDetailsAdapter;
import qa.ooredoo.android.adapters.viewHolder.DirectoryResultsDetailsViewHolder;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.DirectoryEntity;

public class DirectoryResultsDetailsFragment extends RootFragment {

    private RecyclerView directoryResultsDetailsRV = null;

    /**
     * directoryEntityAL is the full list from the arguments. directoryEntityArrayList holds only
     * the selected entity, and directoryEntityBranchAL holds its children.
     */
    ArrayList<DirectoryEntity> directoryEntityAL, directoryEntityArrayList, directoryEntityBranchAL;

    DirectoryResultsDetailsAdapter directoryResultsAdapter = null;

    private LinearLayoutManager layoutManager;
    /**
     * Index of the selected entity in directoryEntityAL, read from POSITION_KEY; 0 until the
     * arguments are read.
     */
    int pos = 0;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    protected String getGoogleAnalyticsScreenName() {
        // The name is built from the selected entry. Any exception, such as a null list before
        // onCreateView has run or a null name part, makes the screen name null.
        try {
            return "Directory " + getPresentationText(directoryEntityAL.get(pos)) + " Details";
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.directoryResultDetails.getValue()));
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory_results_details, container, false);

        setReferences(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The unchecked cast needs the arguments to hold an ArrayList of DirectoryEntity, and
            // pos must be a valid index into it, or get(pos) throws.
            directoryEntityAL = (ArrayList<DirectoryEntity>) bundle.getSerializable(Constants.DIRECTORY_RESULT_LIST_KEY);
            pos = bundle.getInt(Constants.POSITION_KEY);
            directoryEntityArrayList = new ArrayList<>();
            directoryEntityArrayList.add(directoryEntityAL.get(pos));

            directoryEntityBranchAL = new ArrayList<>();
            // Null or empty children give a length of 0 and leave the branch list empty.
            int length = directoryEntityAL.get(pos).getChildren() != null && directoryEntityAL.get(pos).getChildren().length > 0 ? directoryEntityAL.get(pos).getChildren().length : 0;
            for (int i = 0; i < length; i++) {
                directoryEntityBranchAL.add(directoryEntityAL.get(pos).getChildren()[i]);
            }

            setAdapter();
        }

        return view;
    }

    private String getPresentationText(DirectoryEntity directoryEntity) {
        // Each part is trimmed and followed by one space, and then the whole string is trimmed.
        // Empty middle parts leave runs of spaces: first "X", family "Y" and the others empty give
        // "X", four spaces, then "Y". A null part throws.
        return (directoryEntity.getFirstNameEN().trim() + " "
                + directoryEntity.getSecondNameEN().trim() + " "
                + directoryEntity.getThirdNameEN().trim() + " "
                + directoryEntity.getFourthNameEN().trim() + " "
                + directoryEntity.getFamilyNameEN().trim() + " ").trim();
    }

    private void sendBroadcastHideFilterIcon() {
        // Sends a broadcast with action SHOW_FILTER_KEY to the hosting activity.
        Intent intent = new Intent();
        intent.setAction(Constants.SHOW_FILTER_KEY);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onDetach() {
        // The listener is unregistered with LISTEN_NONE and the reference dropped before
        // super.onDetach, while getActivity() still returns the activity.
        if (phoneListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
        super.onDetach();
    }

    private void setReferences(View view) {

        directoryResultsDetailsRV = (RecyclerView) view.findViewById(R.id.directoryResultsDetailsRV);

        // Vertical list with a smooth scrollbar and a fixed size, so item changes do not resize
        // the RecyclerView.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);

        directoryResultsDetailsRV.setHasFixedSize(true);
        directoryResultsDetailsRV.setLayoutManager(layoutManager);
        Utils.setPadding(directoryResultsDetailsRV,getActivity());
    }

    private void setAdapter() {

        // The same adapter is also kept in the directoryResultsAdapter field.
        DirectoryResultsDetailsAdapter directoryResultsDetailsAdapter
                = directoryResultsAdapter = new DirectoryResultsDetailsAdapter(getActivity().getSupportFragmentManager(), directoryEntityArrayList, directoryEntityBranchAL, R.layout.directory_search_result_details_list_item, getActivity(), new DirectoryResultsDetailsAdapter.OnClick() {
            @Override
            public void onCallClicked(String phoneNumber) {
                // The number is kept in a field because the permission answer arrives in a
                // separate callback. Request code 4 links this request to
                // onRequestPermissionsResult.
                DirectoryResultsDetailsFragment.this.phoneNumber = phoneNumber;
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 4);

            }
        }) {

            @Override
            public DirectoryResultsDetailsViewHolder createViewHolder(View itemView, Activity activity, final ArrayList<DirectoryEntity> entityArrayList, final ArrayList<DirectoryEntity> directoryEntityBranchAL) {

                return new DirectoryResultsDetailsViewHolder(itemView, entityArrayList, directoryEntityBranchAL) {
                };
            }
        };

        directoryResultsDetailsRV.setAdapter(directoryResultsDetailsAdapter);
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    /**
     * Number of the last tapped call button, read when the CALL_PHONE grant arrives.
     */
    public String phoneNumber;

    private PhoneCallListener phoneListener = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 4 is handled. A denial, or empty results from a cancelled request,
        // places no call.
        if (requestCode == 4) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // This listener logs call-state changes and sets isPhoneCalling once the call goes
                // off-hook. One is registered on the first call and released in onDetach.
                if (phoneListener == null) {
                    phoneListener = new PhoneCallListener();
                    TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
                // The URI is "tel:", a space, then the stored number.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + phoneNumber));
                startActivity(callIntent);
            }
        }
    }

    /**
     * Logs call-state changes for calls placed from this screen.
     */
    private class PhoneCallListener extends PhoneStateListener {

        private boolean isPhoneCalling = false;
        private String TAG = PhoneCallListener.class.getSimpleName();

        public void onCallStateChanged(int state, String incomingNumber) {

            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.d(TAG, "RINGING STATE");
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.d(TAG, "OFFHOOK STATE");
                // isPhoneCalling is only ever set to true here; the ringing and idle states only
                // log.
                isPhoneCalling = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // idle
                Log.d(TAG, "IDLE");
            }
        }
    }
}
