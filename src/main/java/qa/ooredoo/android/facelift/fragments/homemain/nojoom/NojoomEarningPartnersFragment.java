/*
 * Lists partners in a RecyclerView and opens a details screen for the one tapped. The partner
 * array arrives in the arguments under Constants.NOJOOM_GROUPS_KEY and is handed to
 * NojoomEarningPartnerAdapter in onCreateView. The adapter's click callback adds
 * NojoomEarningPartnerDetailsFragment on top, in the same container. The header title is set while
 * the view exists and restored as the fragment goes away, and a broadcast receiver is registered
 * only between onResume and onPause.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.NojoomEarningPartnerAdapter;
import qa.ooredoo.selfcare.sdk.model.NojoomPartner;

public class NojoomEarningPartnersFragment extends NojoomBaseFragment {
    @BindView(R.id.rvItems)
    RecyclerView rvItems;


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nojoom_earning_partners, container, false);

       unbinder =  ButterKnife.bind(this, view);

        // Without this key no adapter is set and the list stays empty.
        if (getArguments() != null && getArguments().containsKey(Constants.NOJOOM_GROUPS_KEY)) {
            NojoomPartner[] listings = (NojoomPartner[]) getArguments().getSerializable(Constants.NOJOOM_GROUPS_KEY);
            createAdapter(listings, "");
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderTitle(getString(R.string.earning_partners));
    }

    private void createAdapter(NojoomPartner[] listings, String from) {
        // Reports an analytics hit whose label is a fixed prefix followed by the from argument.
        Utils.sendGoogleAnalytics(getActivity(), "Nojoom" + from, "", "", "");
        NojoomEarningPartnerAdapter nojoomEarningPartnerAdapter = new NojoomEarningPartnerAdapter(getActivity(), getChildFragmentManager(), listings, new NojoomEarningPartnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NojoomPartner nojoomPartner) {
                // Uses add rather than replace on the parent container of this fragment's view, so
                // the list stays underneath. addToBackStack(null) lets Back remove the details
                // screen. commitAllowingStateLoss does not throw after state is saved, but such a
                // commit can be lost on restore.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(((ViewGroup) getView().getParent()).getId(), NojoomEarningPartnerDetailsFragment.newInstance(nojoomPartner))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        });
        rvItems.setAdapter(nojoomEarningPartnerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter loginFilter = new IntentFilter("afterLogin");
        // Paired with the unregister in onPause so that each registration is matched;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        getActivity().registerReceiver(loginDialogReceiver, loginFilter);
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(loginDialogReceiver);
        super.onPause();
    }

    BroadcastReceiver loginDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the parent screen's title as this view is torn down.
        setHeaderTitle(getString(R.string.nojoom_title));
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        // onDetach runs after onDestroyView, so a previous title passed in the arguments overrides
        // the title set there.
        if (getArguments() != null && getArguments().containsKey(Constants.PREV_PAGE_TITLE_KEY)) {
            setHeaderTitle(getArguments().getString(Constants.PREV_PAGE_TITLE_KEY));
        }
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.nojoomEarningPartners.getValue()));
    }

    @Override
    protected String getErrorType() {
        return "Nojoom Earning Partners Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return " Nojoom Earning Partners";
    }
}
