/*
 * Shows the rewards of one Nojoom group as a list, with the user's available points and a title.
 * onCreateView reads the arguments to decide whether a RecycleViewMenuItem or a NojoomGroup was
 * passed, then starts getOoredooGroupRewards or getPartnerRewards. Both run the request on an
 * AsyncTask and choose the logged-in or non-logged-in endpoint. They then hand the rewards to
 * createAdapter or show an error dialog that goes back when dismissed. While the fragment is
 * resumed, an "afterNojoom" broadcast repeats the same load. Tapping a row opens
 * NojoomRewardDetailsActivity with that reward.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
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

import qa.ooredoo.android.Models.RecycleViewMenuItem;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.NojoomRewardDetailsActivity;
import qa.ooredoo.android.facelift.adapters.NojoomDetailsAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.NojoomGroup;
import qa.ooredoo.selfcare.sdk.model.NojoomReward;
import qa.ooredoo.selfcare.sdk.model.response.NojoomGroupRewardsResponse;

public class NojoomDetailFragment extends RootFragment {

    @BindView(R.id.tvPoints)
    OoredooBoldFontTextView tvPoints;
    @BindView(R.id.tvTitle)
    OoredooBoldFontTextView tvTitle;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.llPoints)
    LinearLayout llPoints;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Set from the arguments in onCreateView and set again by loginDialogReceiver before each
     * reload.
     */
    RecycleViewMenuItem ooredooGroup;
    NojoomDetailsAdapter adapter;
    /**
     * Value under NOJOOM_OOREDOO_GROUPS_KEY, -1 when that key is absent and 0 when there are no
     * arguments; 5 selects the NojoomGroup branch, and the value is forwarded to the details
     * activity.
     */
    private int type;
    /**
     * Taken from NOJOOM_COLOR with colorPrimary as fallback; passed to the adapter and to the
     * details activity.
     */
    private int color;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nojoom_detail, container, false);
        // Views must be bound before anything below touches tvTitle, tvPoints or llPoints.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getInt(Constants.NOJOOM_OOREDOO_GROUPS_KEY, -1);
        }
        // The object under NOJOOM_GROUPS_KEY is read as a RecycleViewMenuItem unless type is 5 or
        // the key is absent, in which case it is cast to NojoomGroup; the caller must put the
        // matching class, or the cast throws ClassCastException.
        if (getArguments() != null && getArguments().containsKey(Constants.NOJOOM_GROUPS_KEY)
                && type != 5) {
            ooredooGroup = (RecycleViewMenuItem) getArguments().getSerializable(Constants.NOJOOM_GROUPS_KEY);
            Utils.sendGoogleAnalytics(getActivity(), "Nojoom " + ooredooGroup.getTitle(), "", ooredooGroup.getTitle(), "");
            getOoredooGroupRewards(ooredooGroup);
        } else {
            // A null group still reaches getPartnerRewards, where reading its id throws inside
            // doInBackground; the catch there turns that into a null response and the generic
            // error dialog.
            NojoomGroup nojoomGroup = (NojoomGroup) getArguments().getSerializable(Constants.NOJOOM_GROUPS_KEY);
            if (nojoomGroup != null)
                Utils.sendGoogleAnalytics(getActivity(), "Nojoom " + nojoomGroup.getAwardSubgroupName(), "", nojoomGroup.getAwardSubgroupName(), "");
            getPartnerRewards(nojoomGroup);

        }
        if (getArguments() != null && getArguments().containsKey(Constants.PAGE_TITLE_KEY)) {
            setHeaderTitle(getArguments().getString(Constants.PAGE_TITLE_KEY));
        }
        // Any exception from missing arguments or views is only printed, so the inflated view is
        // still returned.
        try {
            tvTitle.setText(getArguments().getString(Constants.TITLE_KEY) != null ?
                    getArguments().getString(Constants.TITLE_KEY, getActivity().getString(R.string.nojoom_program)) :
                    getActivity().getString(R.string.nojoom_program));

            // Assigned after the load has started, but onPostExecute is posted to the main thread
            // and cannot run before onCreateView returns, so createAdapter always sees this color.
            color = getArguments().getInt(Constants.NOJOOM_COLOR, getColor(R.color.colorPrimary));
            if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().getNojoomInfo() != null) {
                // Points use US grouping, e.g. 12345 becomes "12,345"; without loaded Nojoom info
                // the whole points row is hidden.
                tvPoints.setText(NumberFormat.getNumberInstance(Locale.US).format(Utils.getNojoomInfoResponse().getNojoomInfo().getAwardPointsAvailable()));
            } else
                llPoints.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Loads rewards for a partner NojoomGroup; the group travels to doInBackground as the single
     * execute argument.
     */
    private void getPartnerRewards(NojoomGroup nojoomGroup) {
        new AsyncTask<NojoomGroup, Void, NojoomGroupRewardsResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected NojoomGroupRewardsResponse doInBackground(NojoomGroup... nojoomGroups) {
                try {
                    // The user-specific endpoint, taking group id and subgroup id, is used only
                    // when a user exists and Nojoom info is loaded; otherwise the non-logged-in
                    // endpoint is called with the group id alone.
                    if (Utils.getUser() != null) {
                        if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().getNojoomInfo() != null) {
                            return RestClient.getInstance().getApiSession().nojoomRewards(nojoomGroups[0].getAwardGroupID(), String.valueOf(nojoomGroups[0].getAwardSubgroupID()));

                        } else {
                            return RestClient.getInstance().getApiSession().nojoomRewardsNonLoggedIn(String.valueOf(nojoomGroups[0].getAwardGroupID()));
                        }
                    } else {
                        return RestClient.getInstance().getApiSession().nojoomRewardsNonLoggedIn(String.valueOf(nojoomGroups[0].getAwardGroupID()));
                    }
                } catch (Exception e) {
                    // Any failure falls through to return null, which onPostExecute shows as the
                    // generic service error.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(NojoomGroupRewardsResponse nojoomGroupRewardsResponse) {
                super.onPostExecute(nojoomGroupRewardsResponse);
                hideProgress();
                // hideProgress runs before this check, so the progress indicator stops even after
                // the fragment has left its activity; past this point nothing touches the UI.
                if (getActivity() == null) return;
                // Rewards present leads to createAdapter. A true result without rewards, or a
                // false result, shows the alert message when hasAlert is set and the text is
                // non-blank, else serviceError. A null response shows serviceError. Every error
                // dialog presses back on dismiss.
                if (nojoomGroupRewardsResponse != null) {
                    if (nojoomGroupRewardsResponse.getResult()) {
                        if (nojoomGroupRewardsResponse.getNojoomRewards() != null) {
                            createAdapter(nojoomGroupRewardsResponse.getNojoomRewards());
                        } else {
                            Utils.showErrorDialog(getActivity(), nojoomGroupRewardsResponse.getHasAlert() && nojoomGroupRewardsResponse.getAlertMessage().trim().length() > 0 ?
                                    nojoomGroupRewardsResponse.getAlertMessage() : getString(R.string.serviceError)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // The activity is checked again because the dialog can be
                                    // dismissed after the fragment has detached.
                                    if (getActivity() != null) getActivity().onBackPressed();
                                }
                            });
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), nojoomGroupRewardsResponse.getHasAlert() && nojoomGroupRewardsResponse.getAlertMessage().trim().length() > 0 ?
                                nojoomGroupRewardsResponse.getAlertMessage() : getString(R.string.serviceError)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (getActivity() != null) getActivity().onBackPressed();
                            }
                        });
                    }
                } else {
                    Utils.showErrorDialog(getActivity(), getString(R.string.serviceError)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (getActivity() != null) getActivity().onBackPressed();
                        }
                    });
                }
            }
        }.execute(nojoomGroup);
    }


    @Override
    public void onDetach() {
        // Restores the previous header title on detach, so the screen underneath shows its own
        // title again.
        Utils.callScrollViewScrollTo(getActivity());
        if (getArguments() != null && getArguments().containsKey(Constants.PREV_PAGE_TITLE_KEY)) {
            setHeaderTitle(getArguments().getString(Constants.PREV_PAGE_TITLE_KEY));
        }
        super.onDetach();
    }

    @Override
    protected void logFirebaseEvent() {

    }

    /**
     * Same flow as getPartnerRewards, but keyed by the menu item's id.
     */
    private void getOoredooGroupRewards(RecycleViewMenuItem ooredooGroup) {
        new AsyncTask<RecycleViewMenuItem, Void, NojoomGroupRewardsResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected NojoomGroupRewardsResponse doInBackground(RecycleViewMenuItem... nojoomGroups) {
                try {
                    if (Utils.getUser() != null) {
                        if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().getNojoomInfo() != null) {
                            // For a logged-in user with Nojoom info, id 3 sends subgroup "68" and
                            // every other id sends "0".
                            if (nojoomGroups[0].getId() == 3) {
                                return RestClient.getInstance().getApiSession().nojoomRewards(String.valueOf(nojoomGroups[0].getId()), "68");
                            } else
                                return RestClient.getInstance().getApiSession().nojoomRewards(String.valueOf(nojoomGroups[0].getId()), "0");

                        } else {
                            return RestClient.getInstance().getApiSession().nojoomRewardsNonLoggedIn(String.valueOf(nojoomGroups[0].getId()));
                        }
                    } else {
                        return RestClient.getInstance().getApiSession().nojoomRewardsNonLoggedIn(String.valueOf(nojoomGroups[0].getId()));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(NojoomGroupRewardsResponse nojoomGroupRewardsResponse) {
                super.onPostExecute(nojoomGroupRewardsResponse);
                hideProgress();
                if (getActivity() == null) return;
                if (nojoomGroupRewardsResponse != null) {
                    if (nojoomGroupRewardsResponse.getResult()) {
                        if (nojoomGroupRewardsResponse.getNojoomRewards() != null) {
                            createAdapter(nojoomGroupRewardsResponse.getNojoomRewards());
                        } else {
                            Utils.showErrorDialog(getActivity(), nojoomGroupRewardsResponse.getHasAlert() && nojoomGroupRewardsResponse.getAlertMessage().trim().length() > 0 ?
                                    nojoomGroupRewardsResponse.getAlertMessage() : getString(R.string.serviceError)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (getActivity() != null) getActivity().onBackPressed();
                                }
                            });
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), nojoomGroupRewardsResponse.getHasAlert() && nojoomGroupRewardsResponse.getAlertMessage().trim().length() > 0 ?
                                nojoomGroupRewardsResponse.getAlertMessage() : getString(R.string.serviceError)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (getActivity() != null) getActivity().onBackPressed();
                            }
                        });
                    }
                } else {
                    Utils.showErrorDialog(getActivity(), getActivity() == null ? "" :
                            getActivity().getString(R.string.serviceError)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (getActivity() != null) getActivity().onBackPressed();
                        }
                    });
                }
            }
        }.execute(ooredooGroup);
    }

    /**
     * Does nothing if the fragment is detached or the views are already unbound (rvItems null). A
     * new adapter is created on each call and replaces the old one.
     */
    private void createAdapter(final NojoomReward[] nojoomRewards) {
        if (getActivity() != null && rvItems != null) {
            adapter = new NojoomDetailsAdapter(getActivity(), getChildFragmentManager(), color, nojoomRewards, new NojoomDetailsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getActivity(), NojoomRewardDetailsActivity.class);
                    intent.putExtra(Constants.NOJOOM, nojoomRewards[position]);
                    intent.putExtra(Constants.NOJOOM_COLOR, color);
                    // The trimmed title currently shown is sent under NOJOOM_GROUPS_KEY, not the
                    // group object.
                    intent.putExtra(Constants.NOJOOM_GROUPS_KEY, tvTitle.getText().toString().trim());
                    intent.putExtra(Constants.NOJOOM_OOREDOO_GROUPS_KEY, type);
                    startActivity(intent);
                }
            });
            adapter.notifyDataSetChanged();
            rvItems.setAdapter(adapter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so broadcasts reach the fragment
        // only while it is resumed. These calls must stay paired, or unregisterReceiver throws
        // IllegalArgumentException.
        IntentFilter filter = new IntentFilter("afterNojoom");
        getActivity().registerReceiver(loginDialogReceiver, filter);
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(loginDialogReceiver);
        super.onPause();
    }

    /**
     * Repeats the argument-based branch of onCreateView to reload the rewards; unlike onCreateView
     * it sends no analytics and does not touch the title or points.
     */
    BroadcastReceiver loginDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getArguments() != null && getArguments().containsKey(Constants.NOJOOM_GROUPS_KEY)
                    && type != 5) {
                ooredooGroup = (RecycleViewMenuItem) getArguments().getSerializable(Constants.NOJOOM_GROUPS_KEY);
                getOoredooGroupRewards(ooredooGroup);
            } else {
                NojoomGroup nojoomGroup = (NojoomGroup) getArguments().getSerializable(Constants.NOJOOM_GROUPS_KEY);
                getPartnerRewards(nojoomGroup);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, rvItems is null, so a request that finishes while the fragment is still
        // attached skips createAdapter.
        unbinder.unbind();
    }


    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Fixed screen name used for analytics.
        return "Ooredoo Rewards";
    }
}
