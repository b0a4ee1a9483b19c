/*
 * Drives the number reservation screen: a guest first gets the promoted numbers and then the
 * prefix list, while a logged-in user first gets their own reserved numbers and falls back to the
 * promoted numbers when none come back. Each async response stores its data in shared fields
 * (etrs, etrsPrefix, isReserved, hours and the two messages) and rebuilds the ETRAdapter from
 * them, so the list may be rebuilt twice per load. Adapter callbacks open the search results or
 * Find Us screen, or reload the reserved numbers after a reservation, and an "afterLogin"
 * broadcast received between onResume and onPause does the same. The hosting activity must
 * implement OnFragmentInteractionListener, or onAttach throws.
 */
package qa.ooredoo.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.ETRAdapter;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;

/**
 * A simple {@link BaseFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ETRFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ETRFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ETRFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    RecyclerView rvETR;
    ETRAdapter adapter;
    String[] etrsPrefix = null;
    /**
     * hours and both messages are assigned only from the promoted-numbers response, so on the
     * reserved-numbers path they stay 0 and null unless that response arrived earlier.
     */
    private int hours;
    private String reserveMessage, dueDateMessage;
    /**
     * Shared by both the promoted and reserved responses; whichever request finishes last decides
     * which numbers the next adapter gets.
     */
    ETR[] etrs;
    /**
     * Set true once the reserved-numbers request returned at least one number; passed to the
     * adapter and from there to the search screen.
     */
    boolean isReserved = false;

    private MyDialog myDialog;

    public ETRFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ETRFragment.
     */
    public static ETRFragment newInstance(String param1, String param2) {
        // Stores both strings under ARG_PARAM1 and ARG_PARAM2; onCreate reads them back into
        // mParam1 and mParam2.
        ETRFragment fragment = new ETRFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reserve_number, container, false);
        // Pan mode moves the window content up for the keyboard instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rvETR = (RecyclerView) view.findViewById(R.id.rvETR);

        /*********************** change title ***************/
        Intent intent = new Intent();
        // The same title broadcast is sent again in onActivityCreated and onResume. Returning from
        // Find Us re-sends it through a back stack listener.
        intent.setAction("changeTitle");
        intent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.reserve_number_title));
        getActivity().sendBroadcast(intent);

        Utils.setPadding(rvETR, getActivity());
        // set layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvETR.setLayoutManager(layoutManager);

        rvETR.setHasFixedSize(true);
        Utils.sendGoogleAnalytics(getActivity(), "ETR Step 1", "", "", "");
        //get pick of the week
        if(Utils.getUser()==null){
            // Without a user only the promoted numbers and then the prefixes are loaded.
            getPickOfTheWeek();
        }else {
            // Passing true keeps the loading dialog open when the reserved list comes back, so it
            // also covers a fallback to the promoted numbers or the prefix request that follows.
            getAlreadyReserved(true);
        }


        return view;
    }

    /**
     * Replaces the adapter on every call, using the values passed in rather than the fields, so an
     * early call passes null arrays or 0 hours for any response that has not arrived yet.
     */
    public void createAdapter(ETR[] etrs, String[] etrsPrefix, boolean isReserved, int hours, String reserveMessage, String dueDateMessage) {
        adapter = new ETRAdapter(getActivity(), etrs, etrsPrefix, isReserved, hours, reserveMessage, dueDateMessage, new ETRAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onLoginDialog() {
            }

            // Inside this callback isReserved, hours, reserveMessage and dueDateMessage resolve to
            // the createAdapter parameters and etrs to this method's own argument, so the search
            // screen receives the values captured when this adapter was built, not later field
            // values.
            @Override
            public void onSearchComplete(ETR[] etrs, String[] etrPrefix, boolean prefix, String reservationPrefix) {

                ETRSearchFragment fragment = new ETRSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.ETR_SEARCH_KEY, etrs);
                bundle.putBoolean(Constants.ETR_IS_RESERVED_KEY, isReserved);
                bundle.putStringArray(Constants.ETR_PREFIXES_KEY, etrPrefix);
                bundle.putBoolean(Constants.ETR_WITH_PREFIX_KEY, prefix);
                bundle.putString(Constants.ETR_PREFIX_KEY, reservationPrefix);
                bundle.putInt(Constants.HOURS_KEY, hours);
                bundle.putString(Constants.RESERVE_MESSAGE_KEY, reserveMessage);
                bundle.putString(Constants.DUE_DATE_KEY, dueDateMessage);
                fragment.setArguments(bundle);
                // Added over R.id.content with the back stack, so Back returns to this list with
                // this fragment still in place underneath.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).addToBackStack(null).commit();
            }

            @Override
            public void onReserveCompleted() {
                // Passing false makes the reload dismiss the loading dialog as soon as its
                // response arrives.
                getAlreadyReserved(false);
            }

            @Override
            public void onNearestClicked() {
                FindUsFragment findUsFragment = new FindUsFragment();
                /*********************** change title ***************/
                Intent intent = new Intent();
                intent.setAction("changeTitle");
                intent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.find_us_menu));
                getActivity().sendBroadcast(intent);

                // The reserve title is re-sent when Back returns here from Find Us.
                final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // The listener also fires when the Find Us transaction itself commits; the isAdded
                // check skips that call. Once Find Us is popped it removes itself, so later back
                // stack changes are ignored, and it re-sends the reserve title only if this
                // fragment is still attached.
                fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        if (findUsFragment.isAdded()) return;
                        fragmentManager.removeOnBackStackChangedListener(this);
                        if (!ETRFragment.this.isAdded()) return;
                        Intent titleIntent = new Intent();
                        titleIntent.setAction("changeTitle");
                        titleIntent.putExtra(Constants.TITLE_KEY, ETRFragment.this.getResources().getString(R.string.reserve_number_title));
                        ETRFragment.this.getActivity().sendBroadcast(titleIntent);
                    }
                });
                fragmentManager.beginTransaction().add(R.id.content, findUsFragment, "going to find us us screen").addToBackStack("going to find us us screen").commit();
            }
        });
        rvETR.setAdapter(adapter);
    }

    /**
     * Forwards to the host only while attached; mListener is null after onDetach.
     */
    public void onButtonPressed(boolean prefix) {
        if (mListener != null) {
            mListener.onFragmentInteraction(prefix);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here with a RuntimeException naming
        // the context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Reloads the reserved numbers when the "afterLogin" broadcast arrives; it is registered in
     * onResume and unregistered in onPause, so it only reacts while this screen is resumed.
     */
    BroadcastReceiver loginDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getAlreadyReserved(false);
        }
    };

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(boolean prefix);
    }

    /**
     * Loads the promoted numbers, showing the loading dialog only if none is up, since
     * getAlreadyReserved may have left its dialog open before falling back here.
     */
    public void getPickOfTheWeek() {
        new AsyncTask<Void, Void, ETRListResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (!Utils.isDialogShown())
                    Utils.showLoadingDialog(getActivity());

            }

            @Override
            protected ETRListResponse doInBackground(Void... voids) {
                ETRListResponse promReserved = null;
                try {
                    // Any exception is printed and becomes a null response, which onPostExecute
                    // treats as a service error.
                    promReserved = RestClient.getInstance().getApiSession().promotedReservedNumbers();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return promReserved;
            }

            @Override
            protected void onPostExecute(ETRListResponse etrListResponse) {
                super.onPostExecute(etrListResponse);
                try {

                    if (etrListResponse != null) {
                        if (etrListResponse.getResult()) {
                            // getPrefix is started before the fields below are assigned, but its
                            // onPostExecute runs later on the main thread, after this method
                            // returns, so its adapter rebuild sees the new numbers, hours and
                            // messages; the loading dialog stays up until getPrefix finishes.
                            getPrefix();
                            etrs = etrListResponse.getEtr();
                            // If the expiry hours string does not parse as an int, the catch below
                            // dismisses the dialog and shows the service error.
                            hours = Integer.parseInt(etrListResponse.getHoursExpiry());
                            reserveMessage = etrListResponse.getReserveMessage();
                            dueDateMessage = etrListResponse.getDueDateMessage();
                            //create adapter with result
                            createAdapter(etrs, etrsPrefix, isReserved, hours, reserveMessage, dueDateMessage);
                        } else {
                            // A failed result closes the dialog without an error message.
                            Utils.dismissLoadingDialog();
                        }

                    } else {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                }
            }
        }.execute();
    }

    /**
     * Fetches the reservation prefixes. The dialog is dismissed first whatever the outcome, and
     * only a successful result stores the prefixes and rebuilds the adapter, so a null or failed
     * response leaves the list as it was with no error dialog.
     */
    public void getPrefix() {
        new AsyncTask<Void, Void, ETRListResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected ETRListResponse doInBackground(Void... voids) {
                ETRListResponse prefixResponse = null;
                try {
                    prefixResponse = RestClient.getInstance().getApiSession().reserveNumberPrefixes();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return prefixResponse;
            }

            @Override
            protected void onPostExecute(ETRListResponse etrListResponse) {
                super.onPostExecute(etrListResponse);
                try {
                    Utils.dismissLoadingDialog();
                    if (etrListResponse != null) {
                        if (etrListResponse.getResult()) {
                            etrsPrefix = etrListResponse.getPrefixes();
                            //create adapter with result
                            createAdapter(etrs, etrsPrefix, isReserved, hours, reserveMessage, dueDateMessage);
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                }
            }
        }.execute();
    }

    /**
     * Loads the user's reserved numbers. isLoggedIn is true for the initial load, where the dialog
     * must stay up into a follow-up request, and false for reloads after a reservation or login,
     * where it is closed at once. A non-empty list sets isReserved, stores the response through
     * Utils.setETRResponse, rebuilds the adapter and fetches the prefixes. An empty list falls
     * back to the promoted numbers only on the initial load, and a failed result with an operation
     * code other than "1004", or a null response, also falls back.
     */
    public void getAlreadyReserved(final boolean isLoggedIn) {
        new AsyncTask<Void, Void, ETRListResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.showLoadingDialog(getActivity());
            }

            @Override
            protected ETRListResponse doInBackground(Void... voids) {
                ETRListResponse alreadyReserved = null;
                try {
                    alreadyReserved = RestClient.getInstance().getApiSession().reservedNumbers();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return alreadyReserved;
            }

            @Override
            protected void onPostExecute(ETRListResponse etrListResponse) {
                super.onPostExecute(etrListResponse);
                try {
                    if (!isLoggedIn)
                        Utils.dismissLoadingDialog();
                    if (etrListResponse != null) {
                        if (etrListResponse.getResult()) {
                            etrs = etrListResponse.getEtr();
                            if (etrs != null && etrs.length > 0) {
                                Utils.setETRResponse(etrListResponse);
                                isReserved = true;
                                createAdapter(etrs, etrsPrefix, isReserved, hours, reserveMessage, dueDateMessage);
                                // getPrefix dismisses the dialog left open by the initial load and
                                // rebuilds the adapter once more with the prefixes.
                                getPrefix();
                            } else {
                                // On a reload an empty list leaves the current adapter in place;
                                // the dialog was already dismissed above.
                                if (isLoggedIn) {
                                    isReserved = false;
                                    getPickOfTheWeek();
                                }
                            }

                        } else if (!etrListResponse.getOperationCode().equalsIgnoreCase("1004")) {
                            isReserved = false;
                            getPickOfTheWeek();
                        } else if (isLoggedIn) {
                            // Code "1004" on the initial load ends with just the dialog closed and
                            // no list built.
                            Utils.dismissLoadingDialog();
                        }

                    } else {
                        isReserved = false;
                        getPickOfTheWeek();
                    }
                } catch (Exception ex) {
                    // Exceptions here, including a null operation code, are only printed.
                    ex.printStackTrace();
                }
            }
        }.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each registration here is matched by the unregister in onPause, so the receiver is
        // registered at most once at a time.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("afterLogin");
        getActivity().registerReceiver(loginDialogReceiver, intentFilter);
        /*********************** change title ***************/
        Intent intent = new Intent();
        intent.setAction("changeTitle");
        intent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.reserve_number_title));
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*********************** change title ***************/
        Intent intent = new Intent();
        intent.setAction("changeTitle");
        intent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.reserve_number_title));
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause so the receiver registered in onResume is removed on
        // every pause; unregistering a receiver that is not registered would throw
        // IllegalArgumentException.
        getActivity().unregisterReceiver(loginDialogReceiver);
        super.onPause();
    }
}
