/*
 * Lists partner groups taken from the fragment arguments in a RecyclerView and opens a detail
 * fragment when one is tapped. onCreateView binds the views, builds the adapter from
 * NOJOOM_GROUPS_KEY and TITLE_KEY, sets the header and title, and shows available points from the
 * cached Nojoom info when it exists. The header set from PAGE_TITLE_KEY on creation is swapped for
 * PREV_PAGE_TITLE_KEY on detach, restoring the caller's header. A receiver for the "afterLogin"
 * action is registered in onResume and unregistered in onPause.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.text.NumberFormat;
import java.util.Locale;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.NojoomPartnerAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.selfcare.sdk.model.NojoomGroup;

public class NojoomPartnersFragment extends NojoomBaseFragment {
    @BindView(R.id.rvItems)
    RecyclerView rvItems;

    @BindView(R.id.tvTitle)
    OoredooBoldFontTextView tvTitle;

    @BindView(R.id.tvPoints)
    OoredooBoldFontTextView tvPoints;

    @BindView(R.id.llPoints)
    LinearLayout llPoints;

    NojoomGroup[] nGroup;

    Unbinder unbinder;
    BroadcastReceiver loginDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_nojoom_partners, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The adapter is only built when the groups argument is present; otherwise the list is
        // left without an adapter.
        if(getArguments() != null && getArguments().containsKey(Constants.NOJOOM_GROUPS_KEY)) {
            createAdapter((NojoomGroup[]) getArguments().getSerializable(Constants.NOJOOM_GROUPS_KEY), getArguments().getString(Constants.TITLE_KEY));
        }

        if(getArguments() != null && getArguments().containsKey(Constants.PAGE_TITLE_KEY)) {
            setHeaderTitle(getArguments().getString(Constants.PAGE_TITLE_KEY));
        }

        // Falls back to the feature_partners string when TITLE_KEY is absent or empty.
        tvTitle.setText(TextUtils.isEmpty(getArguments().getString(Constants.TITLE_KEY)) ? getActivity().getString(R.string.feature_partners) : getArguments().getString(Constants.TITLE_KEY));

        if(Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().getNojoomInfo() != null) {
            // The US locale fixes the grouping style whatever the app language, e.g. 12345 becomes
            // "12,345".
            tvPoints.setText(NumberFormat.getNumberInstance(Locale.US).format(Utils.getNojoomInfoResponse().getNojoomInfo().getAwardPointsAvailable()));
            llPoints.setVisibility(View.VISIBLE);
        } else
            llPoints.setVisibility(View.GONE);

        return view;
    }

    private void createAdapter(NojoomGroup[] nGroups, String title) {
        // The analytics name is "Nojoom" joined to the title with no separator, e.g. a title of
        // "Dining" gives "NojoomDining".
        Utils.sendGoogleAnalytics(getActivity(), "Nojoom" + title,
                "", "", "");

        NojoomPartnerAdapter nojoomPartnerAdapter = new NojoomPartnerAdapter(getActivity(), getChildFragmentManager(), title, nGroups, new NojoomPartnerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                NojoomDetailFragment nojoomDetailFragment = new NojoomDetailFragment();

                final Bundle bundle = new Bundle();
                // The tapped group is passed along with a fixed 5 under NOJOOM_OOREDOO_GROUPS_KEY,
                // a color derived from the group's tag by getPartnerColor, and its subgroup name
                // as the title.
                bundle.putSerializable(Constants.NOJOOM_GROUPS_KEY, nGroups[position]);
                bundle.putInt(Constants.NOJOOM_OOREDOO_GROUPS_KEY, 5);
                bundle.putInt(Constants.NOJOOM_COLOR, getPartnerColor(nGroups[position].getTag()));
                bundle.putString(Constants.TITLE_KEY, nGroups[position].getAwardSubgroupName());
                if(getArguments() != null && getArguments().containsKey(Constants.PAGE_TITLE_KEY)) {
                    bundle.putString(Constants.PAGE_TITLE_KEY, getArguments().getString(Constants.PAGE_TITLE_KEY));
                }

                // Stored under PREV_PAGE_TITLE_KEY, the same key this class's onDetach reads to
                // put the header back.
                bundle.putString(Constants.PREV_PAGE_TITLE_KEY, getString(R.string.featured_partners));
                nojoomDetailFragment.setArguments(bundle);

                // The detail is added on top, into the container holding this fragment's view, and
                // pushed on the back stack so Back removes it; commitAllowingStateLoss lets the
                // commit go through even after state is saved, at the cost of it being dropped on
                // restore.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(((ViewGroup)getView().getParent()).getId(), nojoomDetailFragment).addToBackStack(null).commitAllowingStateLoss();
            }
        });

        rvItems.setAdapter(nojoomPartnerAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered each time the fragment resumes and unregistered in onPause, so the pair stays
        // balanced; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        IntentFilter filter = new IntentFilter("afterLogin");
        getActivity().registerReceiver(loginDialogReceiver, filter);
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(loginDialogReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        // On detach the header goes back to the previous page's title, when one was passed in.
        if(getArguments() != null && getArguments().containsKey(Constants.PREV_PAGE_TITLE_KEY)) {
            setHeaderTitle(getArguments().getString(Constants.PREV_PAGE_TITLE_KEY));
        }
        super.onDetach();
    }

    @Override
    protected void logFirebaseEvent() {
        // Logs a screen view under the nojoomPartners screen id.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.nojoomPartners.getValue()));
    }

    @Override
    protected String getErrorType() {
        return "Nojoom Partners Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Nojoom Redeem partners";
    }


}
