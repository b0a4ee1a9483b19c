/*
 * Shows a list of phone numbers the user can reserve, or the numbers they have already reserved,
 * and rebuilds that list as server replies arrive. Loading starts in onCreateView: with no
 * signed-in user it fetches promoted numbers; otherwise it fetches the user's reserved numbers and
 * falls back to promoted numbers when none come back. Either path then fetches number prefixes and
 * builds the adapter a second time with them, so the list can appear before prefixes load. The
 * fetched numbers, prefixes, expiry hours, messages and reserved flag live in fields shared by all
 * three callbacks. Adapter events open search or store-locator screens, refresh after a
 * reservation, or ask the user to log in.
 */
package qa.ooredoo.android.facelift.fragments.homeservices;

import qa.ooredoo.android.ETRSearchFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.ETRAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.react.CommonQuickAccessActivity;
import qa.ooredoo.android.ui.fragments.StoresLocatorFragment;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ETRFragment extends RootFragment {

    /**
     * Vertical list holding the numbers; its adapter is replaced on every createAdapter call.
     */
    RecyclerView rvETR;
    ETRAdapter adapter;
    /**
     * Last number list received, from either the promoted or the reserved request, whichever
     * answered last.
     */
    ETR[] etrs;
    /**
     * Stays null until a prefix request succeeds, so the first adapter built for promoted numbers
     * gets no prefixes.
     */
    String[] etrsPrefix = null;
    /**
     * Expiry hours and the two messages come only from the promoted-numbers reply; a reserved list
     * built before any promoted load uses 0 and null.
     */
    private int hours;
    private String reserveMessage;
    private String dueDateMessage;
    /**
     * True only after the reserved request returned a non-empty list; every fallback to promoted
     * numbers resets it to false.
     */
    boolean isReserved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode is switched back to pan in onDestroy, so the two must stay paired.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reserve_number, container, false);

        rvETR = (RecyclerView) rootView.findViewById(R.id.rvETR);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvETR.setLayoutManager(linearLayoutManager);
        // The list's own size does not depend on its contents, which lets the view skip a relayout
        // when items change.
        rvETR.setHasFixedSize(true);
        getData();
        return rootView;
    }

    /**
     * Utils.getUser() returning null is taken as not signed in; only signed-in users can have
     * reserved numbers to show.
     */
    public void getData() {
        if (Utils.getUser() == null) {

            getPickOfTheWeek();
        } else {
            getAlreadyReserved(true);
        }
    }

    /**
     * Builds a new adapter each time rather than updating the old one, so each call discards any
     * list state the previous adapter held.
     */
    public void createAdapter(ETR[] etrs, String[] etrsPrefix, final boolean isReserved, int hours, String reserveMessage, String dueDateMessage) {
        adapter = new ETRAdapter(getActivity(), etrs, etrsPrefix, isReserved, hours, reserveMessage, dueDateMessage, new ETRAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int operationCode) {
                    }

                    @Override
                    public void onSearchComplete(ETR[] etrs, String[] etrsPrefix, boolean withPrefix, String prefix) {
                        // The search results screen gets a full copy of the current state through
                        // its arguments, because it does not read these fields.
                        ETRSearchFragment etrSearchFragment = new ETRSearchFragment();
                        Bundle args = new Bundle();
                        args.putSerializable(Constants.ETR_SEARCH_KEY, etrs);
                        args.putBoolean(Constants.ETR_IS_RESERVED_KEY, isReserved);
                        args.putStringArray(Constants.ETR_PREFIXES_KEY, etrsPrefix);
                        args.putBoolean(Constants.ETR_WITH_PREFIX_KEY, withPrefix);
                        args.putString(Constants.ETR_PREFIX_KEY, prefix);
                        args.putInt(Constants.HOURS_KEY, hours);
                        args.putString(Constants.RESERVE_MESSAGE_KEY, reserveMessage);
                        args.putString(Constants.DUE_DATE_KEY, dueDateMessage);
                        etrSearchFragment.setArguments(args);

                        // Quick-access screens and the regular services screen use different
                        // containers; add, not replace, keeps this list underneath so the back
                        // stack returns to it.
                        if (CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                            // commitAllowingStateLoss lets the transaction run even after the
                            // activity saved its state, at the risk of losing it on restore.
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_quick_access, etrSearchFragment).addToBackStack(null).commitAllowingStateLoss();
                        } else {

                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.servicesContent, etrSearchFragment)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onReserveCompleted() {
                        // Reloads with fromOnCreate false, so an empty reply keeps the current
                        // list instead of falling back to promoted numbers.
                        getAlreadyReserved(false);
                    }

                    @Override
                    public void onNearestClicked() {
                        StoresLocatorFragment fragment = new StoresLocatorFragment();
                        Bundle args = new Bundle();
                        // Passes the string resource id, not the text, as the title.
                        args.putInt(Constants.TITLE_KEY, R.string.reserve_number_title);
                        fragment.setArguments(args);

                        if (CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.content_quick_access, fragment, "going to find us us screen")
                                    .addToBackStack("going to find us us screen")
                                    .commitAllowingStateLoss();

                        } else {

                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.servicesContent, fragment, "going to find us us screen")
                                    .addToBackStack("going to find us us screen")
                                    .commitAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onLoginDialog() {
                        // Raised by the adapter when an action needs a signed-in user.
                        showLoginDialog();
                    }
                }
        );

        rvETR.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Puts the header title back to the help menu text once this screen leaves its activity.
        setHeaderTitle(R.string.menu_help);

    }

    /**
     * Loads the promoted numbers and keeps the progress indicator up until the prefix request
     * settles or an error dialog is shown.
     */
    public void getPickOfTheWeek() {
        showProgress();
        Call<ETRListResponse> promotedReservedNumbers = AsyncReop.INSTANCE.promotedReservedNumbers();
        promotedReservedNumbers.enqueue(new Callback<ETRListResponse>() {
            @Override
            public void onResponse(Call<ETRListResponse> call, Response<ETRListResponse> response) {
                // A reply with no body, such as an HTTP error status, is reported like a network
                // failure.
                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), "", "PromotedReservedNumbers", "", "", "");
                    return;
                }
                ETRListResponse etrListResponse = response.body();
                try {
                    if (etrListResponse != null) {
                        if (etrListResponse.getResult()) {
                            // Enqueued before the fields below are set; its own callback later
                            // rebuilds the adapter with prefixes and hides the progress.
                            getPrefix();
                            etrs = etrListResponse.getEtr();
                            // The expiry comes as text, for example "48" becomes 48; a non-numeric
                            // value throws, which the catch reports while the prefix request still
                            // runs.
                            hours = Integer.parseInt(etrListResponse.getHoursExpiry());
                            reserveMessage = etrListResponse.getReserveMessage();
                            dueDateMessage = etrListResponse.getDueDateMessage();
                            // First build, with whatever prefixes are already stored (null on a
                            // first load).
                            createAdapter(etrs, etrsPrefix, isReserved, hours, reserveMessage, dueDateMessage);
                        } else {
                            // An unauthorized reply shows no error dialog and leaves the progress
                            // as it is.
                            if (!"UnAuthorized-Android".equals(etrListResponse.operationCode)) {
                                hideProgress();
                                Utils.showErrorDialog(getActivity(), "", "PromotedReservedNumbers", "", "", "");
                            }
                        }
                    } else {
                        hideProgress();
                        Utils.showErrorDialog(getActivity(), "", "PromotedReservedNumbers", "", "", "");

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), "", "PromotedReservedNumbers", "", "", "");
                }
            }

            @Override
            public void onFailure(Call<ETRListResponse> call, Throwable t) {
                hideProgress();
                Utils.showErrorDialog(getActivity(), "", "PromotedReservedNumbers", "", "", "");
            }
        });
    }

    /**
     * Fetches the number prefixes and rebuilds the adapter with them, reusing the numbers and
     * messages already stored in the fields.
     */
    public void getPrefix() {
        Call<ETRListResponse> reserveNumberPrefixes = AsyncReop.INSTANCE.reserveNumberPrefixes();
        reserveNumberPrefixes.enqueue(new Callback<ETRListResponse>() {
            @Override
            public void onResponse(Call<ETRListResponse> call, Response<ETRListResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "ReserveNumberPrefixes", "", "", "");
                    return;
                }
                ETRListResponse etrListResponse = response.body();
                try {
                    // Hidden as soon as any body arrives, which closes the progress opened by
                    // either loading path.
                    hideProgress();
                    if (etrListResponse != null) {
                        if (etrListResponse.getResult()) {
                            etrsPrefix = etrListResponse.getPrefixes();
                            // Second build; the stored isReserved flag decides whether the list
                            // shows reserved or promoted numbers.
                            createAdapter(etrs, etrsPrefix, isReserved, hours, reserveMessage, dueDateMessage);
                        } else {
                            if (!"UnAuthorized-Android".equals(etrListResponse.operationCode)) {
                                // Shows the server's alert text when it has any; a null alert
                                // message throws here and ends in the catch with the generic
                                // dialog.
                                if (etrListResponse.getAlertMessage().isEmpty()) {
                                    Utils.showErrorDialog(getActivity(), "", "ReserveNumberPrefixes", "", "", "");
                                } else {
                                    Utils.showErrorDialog(getActivity(), etrListResponse.getAlertMessage(), "ReserveNumberPrefixes", "", "", "");
                                }
                            }
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), "", "ReserveNumberPrefixes", "", "", "");

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.showErrorDialog(getActivity(), "", "ReserveNumberPrefixes", "", "", "");
                }
            }

            @Override
            public void onFailure(Call<ETRListResponse> call, Throwable t) {
                hideProgress();
                Utils.showErrorDialog(getActivity(), "", "ReserveNumberPrefixes", "", "", "");
            }
        });
    }

    /**
     * Loads the user's reserved numbers; fromOnCreate is true only for the first load from getData
     * and allows the fallback to promoted numbers when nothing is reserved.
     */
    public void getAlreadyReserved(boolean fromOnCreate) {
        // On the first load this progress stays up through the fallback or prefix request, which
        // hide it themselves.
        showProgress();
        Call<ETRListResponse> reservedNumbers = AsyncReop.INSTANCE.reservedNumbers();
        reservedNumbers.enqueue(new Callback<ETRListResponse>() {
            @Override
            public void onResponse(Call<ETRListResponse> call, Response<ETRListResponse> response) {
                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), "", "ReservedNumbers", "", "", "");
                    return;
                }
                ETRListResponse etrListResponse = response.body();
                try {
                    // Refreshes hide the progress at once because their outcome never needs a
                    // follow-up request that owns it.
                    if (!fromOnCreate)
                        hideProgress();
                    if (etrListResponse != null) {
                        if (etrListResponse.getResult()) {
                            etrs = etrListResponse.getEtr();
                            if (etrs != null && etrs.length > 0) {
                                // Stores the whole reply in Utils so other code can read the
                                // reserved numbers.
                                Utils.setETRResponse(etrListResponse);
                                isReserved = true;
                                createAdapter(etrs, etrsPrefix, isReserved, hours, reserveMessage, dueDateMessage);
                                // Prefixes are loaded after the first build, so the reserved list
                                // shows briefly without them.
                                getPrefix();
                            } else {
                                // An empty reserved list on a refresh leaves the list already
                                // shown untouched.
                                if (fromOnCreate) {
                                    isReserved = false;
                                    getPickOfTheWeek();
                                }
                            }

                        } else {
                            // Operation code "1004" and the unauthorized code skip the fallback to
                            // promoted numbers, and the progress kept for it is hidden.
                            if (!etrListResponse.getOperationCode().equalsIgnoreCase("1004") && !"UnAuthorized-Android".equals(etrListResponse.operationCode)) {
                                isReserved = false;
                                getPickOfTheWeek();
                            } else if (fromOnCreate) {
                                hideProgress();
                            }

                        }
                    } else {

                        // Reached when the body is non-null but the check sees null; it takes the
                        // same promoted-numbers fallback.
                        isReserved = false;
                        getPickOfTheWeek();

                    }
                } catch (Exception ex) {
                    // Any exception in the handling above, such as a null operation code, ends
                    // here with the progress hidden.
                    ex.printStackTrace();
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), "", "ReservedNumbers", "", "", "");
                }
            }

            @Override
            public void onFailure(Call<ETRListResponse> call, Throwable t) {
                hideProgress();
                Utils.showErrorDialog(getActivity(), "", "ReservedNumbers", "", "", "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is undone in onPause, so the receiver only listens while the screen is
        // in front.
        IntentFilter ifx = new IntentFilter("afterLogin");
        getActivity().registerReceiver(loginDialogReceiver, ifx);
        Intent intent = new Intent();
        intent.setAction("changeTitle");
        intent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.reserve_number_title));
        // Tells the host activity, by broadcast, to show this screen's title again, for example
        // after returning from a screen added on top.
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = new Intent();
        intent.setAction("changeTitle");
        intent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.reserve_number_title));
        // Sends the same title broadcast once when the screen is first attached, before onResume
        // runs.
        getActivity().sendBroadcast(intent);
    }

    /**
     * Reloads the reserved numbers after a login made through the login dialog, without the
     * promoted fallback.
     */
    BroadcastReceiver loginDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getAlreadyReserved(false);
        }
    };

    @Override
    public void onPause() {
        // Must match the register in onResume; unregistering a receiver that is not registered
        // throws.
        getActivity().unregisterReceiver(loginDialogReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Clears the flag that onStart raised, ending this screen's request for pan handling.
        Utils.adjustPan = false;
        super.onDestroy();
    }

    @Override
    protected String getErrorType() {
        // Error category passed to the base fragment for failures on this screen.
        return "ETRs Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Screen name the base fragment reports to analytics.
        return "Reserve a Number";
    }

    @Override
    protected void logFirebaseEvent() {
        // Records a screen view under the reserve-number screen id.
        FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.reserveNumber.getValue())
        );
    }

    @Override
    public void onStart() {
        // Raised before super.onStart so the flag is already set when the base class starts.
        Utils.adjustPan = true;
        super.onStart();

    }


    /**
     * Builds a two-part message with the second part styled smaller, red and tappable; tapping it
     * closes the dialog, while the action button closes it and finishes the activity.
     */
    private void showLoginDialog() {
        String textWarning = getString(R.string.textReserveMustLogin) + "\n\n" + getString(R.string.textReserveMustLogin2);
        final MyDialog dialog = new MyDialog(getActivity());

        SpannableString spannableString = new SpannableString(textWarning);
        // Start of the second part; for example, a first part of 10 characters puts it at 12,
        // after the two newlines.
        int dont = textWarning.indexOf(getString(R.string.textReserveMustLogin2));
        // The size span is applied outside the try, so the text is still scaled down even if the
        // color parse below throws.
        spannableString.setSpan(new RelativeSizeSpan(0.80f), dont, textWarning.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        try {
            ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.parseColor("#ED1C24"));
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    dialog.dismiss();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Turns off the underline a ClickableSpan would otherwise draw over the
                    // tappable text.
                    ds.setUnderlineText(false);
                }
            };

            spannableString.setSpan(new UnderlineSpan(), dont, textWarning.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(clickSpan, dont, textWarning.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(fcsRed, dont, textWarning.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        dialog.setTitle(getString(R.string.textPleaseLogin))
                .setMessage(spannableString).setActionText(getString(R.string.login)).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dynatrace user-action hooks wrap the click; the finally makes sure the exit hook
                // runs even if dismissing or finishing throws.
                com.dynatrace.android.callback.Callback.onClick_enter(v);
                try {
                    dialog.dismiss();
                    finishActivity(getActivity());
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_exit();
                }
            }
        });

        dialog.show();
    }
}
