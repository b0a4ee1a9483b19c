/*
 * Shows the details of one directory entry picked from a result list, with its child entries
 * listed under it. The list and position come from the fragment arguments. The chosen entry is
 * wrapped in a one-item list and its children are copied into a second list, and both go to the
 * adapter. A call tap stores the number and asks for CALL_PHONE. When it is granted, a call-state
 * listener is registered and the number is dialled directly, and the listener is unregistered
 * again when the fragment detaches.
 */
package qa.ooredoo.android.directory;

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

import qa.ooredoo.android.BaseFragment;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.DirectoryResultsDetailsAdapter;
import qa.ooredoo.android.adapters.viewHolder.DirectoryResultsDetailsViewHolder;
import qa.ooredoo.selfcare.sdk.model.DirectoryEntity;

public class DirectoryResultsDetailsFragment extends BaseFragment {
    private RecyclerView directoryResultsDetailsRV = null;

    /**
     * directoryEntityArrayList holds only the chosen entry and directoryEntityBranchAL holds its
     * children in array order.
     */
    ArrayList<DirectoryEntity> directoryEntityAL, directoryEntityArrayList, directoryEntityBranchAL;
    private LinearLayoutManager layoutManager;
    DirectoryResultsDetailsAdapter directoryResultsAdapter = null;
    int pos = 0;
    /**
     * Holds the number from the last call tap, because the permission answer arrives in a separate
     * callback.
     */
    public String phoneNumber;
    private PhoneCallListener phoneListener = null;

    public DirectoryResultsDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory_results_details, container, false);

        setReferences(view);

        // With no arguments, no adapter is set and the list stays empty. With arguments, the list
        // must be under DIRECTORY_RESULT_LIST_KEY, and the index under POSITION_KEY defaults to 0
        // when absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            directoryEntityAL = (ArrayList<DirectoryEntity>) bundle.getSerializable(Constants.DIRECTORY_RESULT_LIST_KEY);
            pos = bundle.getInt(Constants.POSITION_KEY);

            directoryEntityArrayList = new ArrayList<DirectoryEntity>();
            directoryEntityArrayList.add(directoryEntityAL.get(pos));

            directoryEntityBranchAL = new ArrayList<DirectoryEntity>();
            // A null and an empty children array both give 0, so the second list stays empty; an
            // entry with three children gives a three-item list.
            int buttonChildrenlength = 0;
            if (directoryEntityAL.get(pos).getChildren() != null && directoryEntityAL.get(pos).getChildren().length > 0)
                buttonChildrenlength = directoryEntityAL.get(pos).getChildren().length;
            for (int buttonPos = 0; buttonPos < buttonChildrenlength; buttonPos++) {
                directoryEntityBranchAL.add(directoryEntityAL.get(pos).getChildren()[buttonPos]);
            }
            setAdapter();
        }

        return view;
    }


    private String getPresentationText(DirectoryEntity diDirectoryEntity) {


        String presentationText =
                diDirectoryEntity.getFirstNameEN().trim() + " "
                        + diDirectoryEntity.getSecondNameEN().trim() + " "
                        + diDirectoryEntity.getThirdNameEN().trim() + " "
                        + diDirectoryEntity.getFourthNameEN().trim() + " "
                        + diDirectoryEntity.getFamilyNameEN().trim() + " ";

        return presentationText.trim();
    }

    private void sendBroadcastHideFilterIcon() {
        Intent intent = new Intent();
        intent.setAction(Constants.SHOW_FILTER_KEY);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onDetach() {
        // Runs before super.onDetach, while getActivity() still returns the host, so the telephony
        // service can be fetched to stop listening. Clearing the field lets a later grant register
        // a new listener.
        if (phoneListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
        super.onDetach();
    }

    private void setReferences(View view) {
        directoryResultsDetailsRV = view.findViewById(R.id.directoryResultsDetailsRV);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);

        directoryResultsDetailsRV.setHasFixedSize(true);
        directoryResultsDetailsRV.setLayoutManager(layoutManager);
        Utils.setPadding(directoryResultsDetailsRV, getActivity());
    }


    private void setAdapter() {
        // The OnClick callback only records the number and asks for CALL_PHONE; dialling waits for
        // onRequestPermissionsResult.
        directoryResultsAdapter = new DirectoryResultsDetailsAdapter(getActivity().getSupportFragmentManager(), directoryEntityArrayList, directoryEntityBranchAL, R.layout.directory_search_result_details_list_item, getActivity(), new DirectoryResultsDetailsAdapter.OnClick() {
            @Override
            public void onCallClicked(String number) {
                phoneNumber=number;
                // Requested on the fragment, so the answer comes to this fragment's
                // onRequestPermissionsResult with request code 4. If the permission is already
                // held, the callback still arrives, reporting it as granted.
                DirectoryResultsDetailsFragment.this.requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 4);

            }
        }) {
            @Override
            public DirectoryResultsDetailsViewHolder createViewHolder(final View itemView, Activity activity, ArrayList<DirectoryEntity> arrayList, ArrayList<DirectoryEntity> arrayList2) {
                return new DirectoryResultsDetailsViewHolder(itemView, arrayList, arrayList2) {

                };
            }
        };


        directoryResultsDetailsRV.setAdapter(directoryResultsAdapter);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Only request code 4 is handled; a denial or an empty result array, as after a cancelled
        // prompt, places no call.
        if ( requestCode == 4) {
            if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                // One listener is registered on the first granted request and reused. It only logs call state
                // changes.
                if (phoneListener == null) {
                    phoneListener = new PhoneCallListener();
                    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
                // ACTION_CALL dials without the dialer's confirmation step, which is why
                // CALL_PHONE must be granted first.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + phoneNumber)));

            }
        }

    }

    /**
     * Logs ringing, off-hook and idle transitions under the class's simple name; the three checks
     * are independent, and each state matches exactly one of them.
     */
    private class PhoneCallListener extends PhoneStateListener {
        private boolean isPhoneCalling = false;

        private String TAG = PhoneCallListener.class.getSimpleName();

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (TelephonyManager.CALL_STATE_RINGING == state) {

                Log.d(TAG, "RINGING STATE");
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {

                Log.d(TAG, "OFFHOOK STATE");
                isPhoneCalling = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {

                Log.d(TAG, "IDLE");
            }
        }
    }
}
