/*
 * Builds the help screen, where each contact channel opens another screen, app or web page when
 * tapped. onCreateView inflates the layout and bindView looks up the views. onViewCreated then
 * fills the timing and subtitle text from the in-memory live chat repository and attaches one
 * click listener per channel. Most listeners change screens through switchFragment, which sets the
 * header title and replaces the servicesContent container on the back stack. Between onStart and
 * onStop the fragment waits on the EventBus for one NeedFullThingsEvent, which sets the global
 * live chat flag. checkQueueingSystem reads a stored appointment from SecurePreferences, asks the
 * server about it, and picks how the queueing map opens, using getStoreInformationAfterBooking to
 * fetch store details.
 */
package qa.ooredoo.android.facelift.fragments.homehelp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;
import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.LiveChatHelper;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.WebBrowserActivity;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.events.NeedFullThingsEvent;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.bookavisit.QueueingMapFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.esims.EsimSwapContentFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.esims.EsimsContentFragment;
import qa.ooredoo.android.ContactUsFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.HmsStorelocatorFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.StoresLocatorFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EnquireAppointmentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.StoreInfoRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.GroupItem;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.model.response.EnquireAppointmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreInfoResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ChatWindowEventsListener so that startFullScreenChat can register this fragment on
 * the chat window it creates.
 */
public class HomeHelpFragment extends RootFragment implements ChatWindowView.ChatWindowEventsListener {

    private static final String TAG = "HomeHelpFragment";

    public RecyclerView rvHelp;

    /**
     * These view fields are set in bindView and are null until onCreateView runs, so onViewCreated
     * depends on that call having happened first.
     */
    public AppCompatImageView ivLiveChat, iv_visit_us, iv_call_us, ivRaiseTicket;
    public CardView cardViewTwitter, cardWhatsApp;
    public OoredooBoldFontTextView tv_timings;
    public OoredooRegularFontTextView tv_subTitle;
    ArrayList<GroupItem> items;
    boolean isEsim;

    /**
     * Attaches an empty argument bundle, so getArguments() returns a non-null bundle for instances
     * made here.
     */
    public static HomeHelpFragment newInstance() {
        HomeHelpFragment fragment = new HomeHelpFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is not attached to the container here (attachToRoot is false), because
        // the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home_help, container, false);
        // The fields must be bound before onViewCreated reads them to set text and click
        // listeners.
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registers only when not already registered, because EventBus throws if the same
        // subscriber is registered twice.
        if (EventBus.getDefault().isRegistered(this)) {
        } else {
            Log.d(TAG, "onStart: EventBus Reguster");
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The check is needed because onEvent may already have unregistered this fragment before
        // onStop runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * MAIN delivers the event on the UI thread. The handler unregisters first, so only the first
     * event after each onStart is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NeedFullThingsEvent event) {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Log.d(TAG, "onEvent: ");
        try {

            // If the response or its getter throws, the exception is swallowed and LIVE_CHAT_SHOW
            // keeps its previous value.
            Utils.LIVE_CHAT_SHOW = event.getNeedfulThingsResponse().getLiveChat();
            // isAdded keeps refresh from running when the event arrives after the fragment has
            // been detached from its activity.
            if (isAdded()) {
                refresh();
            }
        } catch (Exception e) {
        }
    }

    public void refresh() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
        // Both texts come from the in-memory repository and use the Arabic or English variant
        // according to the current language.
        tv_timings.setText(Localization.isArabic() ? RepositoriesInjector.inMemoryLiveChatRepository().getTimingAR() : RepositoriesInjector.inMemoryLiveChatRepository().getTimingEN());
        tv_subTitle.setText(Localization.isArabic() ? RepositoriesInjector.inMemoryLiveChatRepository().getSubtitleAR() : RepositoriesInjector.inMemoryLiveChatRepository().getSubtitleEN());

        ivLiveChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler is wrapped in Dynatrace's onClick_enter and onClick_exit. The
                // finally block makes sure the exit hook runs even if the handler throws.
                Callback.onClick_enter(view);
                try {
                    // When live chat is enabled, a chat token is requested through
                    // openLiveChatSdk. Otherwise a dialog shows the off-hours message in the
                    // current language.
                    if (RepositoriesInjector.inMemoryLiveChatRepository().isLiveChatEnabled()) {
                        openLiveChatSdk();
                    } else {
                        Utils.showSuccessDialog(getActivity(), Localization.isArabic() ? RepositoriesInjector.inMemoryLiveChatRepository().getOffMessageAR() : RepositoriesInjector.inMemoryLiveChatRepository().getOffMessageEN());

                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });


        cardViewTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    Intent intent;
                    try {
                        // getPackageInfo throws when the Twitter app is not installed. The catch
                        // then falls back to the profile's https URL, which any browser can open.
                        getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + "example_support"));
                        // Only the app deep link gets the NEW_TASK flag. The web fallback intent
                        // is started without it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (Exception e) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + "example_support"));
                    }
                    getActivity().startActivity(intent);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        cardWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    Intent intent;
                    try {

                        // Builds a view intent for the WhatsApp send link with a fixed phone
                        // number, handled by whatever app resolves that link.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=15555550100"));

                    } catch (Exception e) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=15555550100"));
                    }
                    getActivity().startActivity(intent);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        iv_visit_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    // With Google Play services available, StoresLocatorFragment opens; otherwise
                    // HmsStorelocatorFragment does. Both get the same title argument and the
                    // "findus" tag.
                    if (Utils.checkGooglePlayServicesAvailable(getActivity())) {
                        StoresLocatorFragment fragment = new StoresLocatorFragment();
                        Bundle args = new Bundle();
                        args.putInt(Constants.TITLE_KEY, R.string.find_us_menu);
                        fragment.setArguments(args);
                        switchFragment(fragment, R.string.find_us_menu, "findus");
                    } else {
                        HmsStorelocatorFragment fragment = new HmsStorelocatorFragment();
                        Bundle args = new Bundle();
                        args.putInt(Constants.TITLE_KEY, R.string.find_us_menu);
                        fragment.setArguments(args);
                        switchFragment(fragment, R.string.find_us_menu, "findus");
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        iv_call_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    // The compile-time type of ContactUsFragment decides which switchFragment
                    // overload, and so which fragment manager, handles this screen change.
                    switchFragment(new ContactUsFragment(), R.string.contact_menu, "contactus");
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        ivRaiseTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    // A screen_view event for "Online Support" is logged before either support
                    // page opens.
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams("Online Support"));
                    String url;

                    // The session key is kept out of the log
                    Log.e("==b2bURL===", "https://www.provider.example/b2b-complaint-management-app/?sessionId=" + "***" + "#!/complaintManagement/en");
                    // B2B users get the complaint management page, with the current API session
                    // key in the query string and the language in the hash route. For example, an
                    // Arabic B2B user gets ...?sessionId=<key>#!/complaintManagement/ar. All other
                    // users get the mobile support page in the matching language.
                    if (Utils.isB2BUser()) {
                        url = Localization.isArabic() ? "https://www.provider.example/b2b-complaint-management-app/?sessionId=" + RestClient.getInstance().getApiSession().getSessionKey() + "#!/complaintManagement/ar" : "https://www.provider.example/b2b-complaint-management-app/?sessionId=" + RestClient.getInstance().getApiSession().getSessionKey() + "#!/complaintManagement/en";

                        // Used as a fragment. Its arguments carry the URL under urlForAdBanner,
                        // the need_support title, and RemoveBar set to true.
                        WebBrowserActivity webBrowserActivity = new WebBrowserActivity();
                        Bundle extras = new Bundle();
                        extras.putString("urlForAdBanner", url);
                        extras.putString("titleBefore", getResources().getString(R.string.need_support));
                        extras.putBoolean("RemoveBar", true);
                        webBrowserActivity.setArguments(extras);
                        switchFragment(webBrowserActivity, R.string.help_me, "help");

                    } else {
                        url = Localization.isArabic() ? "https://www.provider.example/mobilesupport/#/ar" : "https://www.provider.example/mobilesupport/#/en";

                        WebBrowserActivity webBrowserActivity = new WebBrowserActivity();
                        Bundle extras = new Bundle();
                        extras.putString("urlForAdBanner", url);
                        extras.putString("titleBefore", getResources().getString(R.string.need_support));
                        extras.putBoolean("RemoveBar", true);
                        webBrowserActivity.setArguments(extras);
                        switchFragment(webBrowserActivity, R.string.help_me, "help");
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    @Override
    protected void logFirebaseEvent() {
    }


    public void openLiveChatSdk() {
        // Passes the stored access token ("" when none is saved), the language, the B2B flag and
        // the activity to LiveChatHelper. Both callbacks hide progress. A failure shows its
        // message only when throwException is false.
        LiveChatHelper.INSTANCE.getTokenForChat(new SecurePreferences(getContext()).getString(Constants.ACCESS_TOKEN, ""), Localization.isArabic(getContext()), Utils.isB2BUser(), getActivity(), new LiveChatHelper.ChatTokenCallback() {
            @Override
            public void onSuccess(String s) {

                hideProgress();
            }

            @Override
            public void onFailure(String failue, boolean throwException) {

                hideProgress();
                if (!throwException) {
                    showFailureMessage(failue);
                }
            }
        });
    }

    /**
     * Created on the first startFullScreenChat call and kept afterwards, so later calls only show
     * the existing window again.
     */
    private ChatWindowView fullScreenChatWindow;

    public void startFullScreenChat() {
        // The language group is "2" for Arabic and "1" otherwise. The visitor name is first name,
        // a space, then last name, and the email comes from the same user. Both are empty strings
        // when no user is loaded. The configuration is built on every call but is applied only
        // when the window is first created.
        ChatWindowConfiguration chatWindowConfiguration = new ChatWindowConfiguration("YOUR_LIVECHAT_LICENCE", (Localization.isArabic() ? "2" : "1"), (Utils.getUser() != null ? Utils.getUser().getFirstName().concat(" ").concat(Utils.getUser().getLastName()) : ""), (Utils.getUser() != null ? Utils.getUser().getEmail() : ""), null);

        if (fullScreenChatWindow == null) {
            // On first use the window is created and attached to the activity, then configured,
            // given this listener and initialized, in that order, before it is shown.
            fullScreenChatWindow = ChatWindowView
                    .createAndAttachChatWindowInstance(getActivity());
            fullScreenChatWindow.setUpWindow(chatWindowConfiguration);
            fullScreenChatWindow.setUpListener(this);
            fullScreenChatWindow.initialize();
        }

        fullScreenChatWindow.showChatWindow();

    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestCode) {

    }

    @Override
    public void onChatWindowVisibilityChanged(boolean isVisible) {

    }


    @Override
    public void onNewMessage(NewMessageModel newMessageModel, boolean isFullsreen) {

    }


    /**
     * Sets the header title before replacing servicesContent. addToBackStack(null) lets Back
     * return to this screen. commitAllowingStateLoss lets the change go through even after the
     * activity has saved its state, for example from a network callback; the cost is that this
     * change may be missing from the restored state.
     */
    private void switchFragment(Fragment fragment, int titleRes, String tag) {
        setHeaderTitle(getString(titleRes));
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.servicesContent, fragment, tag).addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Same steps as the overload above, but for platform android.app.Fragment screens, which go
     * through the activity's platform fragment manager.
     */
    private void switchFragment(android.app.Fragment fragment, int titleRes, String tag) {
        setHeaderTitle(getString(titleRes));
        getActivity().getFragmentManager().beginTransaction()
                .replace(R.id.servicesContent, fragment, tag).addToBackStack(null)
                .commitAllowingStateLoss();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Does nothing while offline. With a stored appointment time on the same calendar day, it asks
     * the server about the booking. With a stored time on another day, it deletes the booking and
     * opens the plain map. With no stored time, it opens the plain map and leaves preferences
     * unchanged.
     */
    private void checkQueueingSystem() {

        if (Utils.isConnectingToInternet(getActivity())) {
            if (new SecurePreferences(getActivity()).contains(Constants.APPOINTMENT_TIME)) {
                Calendar scheduledTime = Calendar.getInstance();
                Calendar currentTime = Calendar.getInstance();
                // The default of 0 only applies if the key disappears between the contains check
                // and this read.
                scheduledTime.setTimeInMillis(new SecurePreferences(getActivity()).getLong(Constants.APPOINTMENT_TIME, 0));
                // Compares year, month and day in the device's default time zone and ignores the
                // time of day. For example, a booking at 09:00 checked at 18:00 the same day
                // matches; one from yesterday does not.
                if (scheduledTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)
                        && scheduledTime.get(Calendar.MONTH) == currentTime.get(Calendar.MONTH)
                        && scheduledTime.get(Calendar.DAY_OF_MONTH) == currentTime.get(Calendar.DAY_OF_MONTH)) {
                    // A failure to show the loading dialog is printed and ignored, so the enquiry
                    // request is still sent.
                    try {
                        Utils.showLoadingDialog(getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The store id and appointment id come from preferences, falling back to ""
                    // when they are missing.
                    EnquireAppointmentRequest enquireAppointmentRequest = new EnquireAppointmentRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID, ""), new SecurePreferences(getActivity()).getString(Constants.APPOINTMENT_ID, ""));
                    AsyncReop.INSTANCE.enquireAppointment(enquireAppointmentRequest).enqueue(new retrofit2.Callback<EnquireAppointmentResponse>() {
                        @Override
                        public void onResponse(Call<EnquireAppointmentResponse> call, Response<EnquireAppointmentResponse> response) {

                            // A null body, as Retrofit returns for a non-success HTTP status,
                            // dismisses the loading dialog and shows the generic service error.
                            if (response.body() == null) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError));
                            } else {
                                EnquireAppointmentResponse enquireAppointmentResponse = response.body();
                                try {
                                    if (enquireAppointmentResponse != null) {
                                        // Operation code "1004" dismisses the dialog and calls
                                        // init() on the Application instead of opening any screen.
                                        if ("1004".equalsIgnoreCase(enquireAppointmentResponse.getOperationCode())) {
                                            Utils.dismissLoadingDialog();
                                            ((Application) getActivity().getApplication()).init();
                                        } else if (enquireAppointmentResponse.getResult()) {

                                            // STORE_INFORMATION defaults to "{}", so a missing
                                            // value parses to an empty object with length 0.
                                            // Stored text that is not valid JSON throws and is
                                            // handled by the JSONException catch below.
                                            JSONObject storeInformation = new JSONObject(new SecurePreferences(getActivity()).getString(Constants.STORE_INFORMATION, "{}"));
                                            // CREATED with stored store information fetches store
                                            // details with the dialog shown; with none, the plain
                                            // map opens.
                                            // EXPIRED fetches them with isExpired set. Any other
                                            // status opens the plain map but keeps the stored
                                            // booking.
                                            if (enquireAppointmentResponse.getAppointmentStatus().equalsIgnoreCase("CREATED")) {

                                                if (storeInformation.length() == 0) {
                                                    Utils.dismissLoadingDialog();
                                                    QueueingMapFragment fragment = new QueueingMapFragment();
                                                    Bundle args = new Bundle();
                                                    args.putBoolean("showDialog", false);
                                                    fragment.setArguments(args);
                                                    switchFragment(fragment, R.string.book_visit_title, "bookavisit");
                                                } else
                                                    getStoreInformationAfterBooking(storeInformation, true, false);
                                            } else if (enquireAppointmentResponse.getAppointmentStatus().equalsIgnoreCase("EXPIRED")) {
                                                // For EXPIRED, the stored information is passed
                                                // along even when it is empty.
                                                getStoreInformationAfterBooking(storeInformation, true, true);
                                            } else {
                                                Utils.dismissLoadingDialog();
                                                QueueingMapFragment fragment = new QueueingMapFragment();
                                                Bundle args = new Bundle();
                                                args.putBoolean("showDialog", false);
                                                fragment.setArguments(args);
                                                switchFragment(fragment, R.string.book_visit_title, "bookavisit");
                                            }
                                        } else {
                                            // With an unsuccessful result, the stored booking is
                                            // deleted and the plain map opens, unless the
                                            // operation code is "UnAuthorized-Android". In that
                                            // case this callback does nothing further.
                                            if (!"UnAuthorized-Android".equals(enquireAppointmentResponse.operationCode)) {
                                                Utils.dismissLoadingDialog();
                                                deleteBookingInfo();
                                                QueueingMapFragment fragment = new QueueingMapFragment();
                                                Bundle args = new Bundle();
                                                args.putBoolean("showDialog", false);
                                                fragment.setArguments(args);
                                                switchFragment(fragment, R.string.book_visit_title, "bookavisit");
                                            }
                                        }
                                    } else {
                                        Utils.dismissLoadingDialog();
                                        Utils.showErrorDialog(getActivity(), getResources().getString(R.string.serviceError));
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Utils.dismissLoadingDialog();
                                    Utils.showErrorDialog(getActivity(), getResources().getString(R.string.serviceError));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<EnquireAppointmentResponse> call, Throwable t) {
                            Utils.dismissLoadingDialog();
                            // requireActivity throws if the fragment is no longer attached when
                            // the network failure arrives.
                            Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError));
                        }
                    });
                } else {
                    deleteBookingInfo();
                    QueueingMapFragment fragment = new QueueingMapFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("showDialog", false);
                    fragment.setArguments(args);
                    switchFragment(fragment, R.string.book_visit_title, "bookavisit");
                }
            } else {
                QueueingMapFragment fragment = new QueueingMapFragment();
                Bundle args = new Bundle();
                args.putBoolean("showDialog", false);
                fragment.setArguments(args);
                switchFragment(fragment, R.string.book_visit_title, "bookavisit");
            }

        }

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Help screen";
    }

    /**
     * Fetches details for the stored STORE_ID and dismisses the loading dialog that
     * checkQueueingSystem opened. On a successful result, QueueingMapFragment receives showDialog,
     * isExpired, the stored store JSON as text, and the response as a Serializable. A false result
     * dismisses the dialog without opening any screen.
     */
    private void getStoreInformationAfterBooking(final JSONObject storeInformation, final boolean showDialog, final boolean isExpired) {
        final StoreInfoRequest storeInfoRequest = new StoreInfoRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID, ""));
        // The request is turned into JSON only so that it can be passed to the error dialog along
        // with the "StoreInfo" name.
        String requestBodyToString = new Gson().toJson(storeInfoRequest);
        AsyncReop.INSTANCE.storeInfo(storeInfoRequest).enqueue(new retrofit2.Callback<StoreInfoResponse>() {
            @Override
            public void onResponse(Call<StoreInfoResponse> call, Response<StoreInfoResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBodyToString, "", "");
                } else {
                    StoreInfoResponse storeInfoResponse = response.body();
                    Utils.dismissLoadingDialog();
                    if (storeInfoResponse != null && storeInfoResponse.getResult()) {
                        QueueingMapFragment fragment = new QueueingMapFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("showDialog", showDialog);
                        args.putBoolean("isExpired", isExpired);
                        args.putString("storeInformation", storeInformation.toString());
                        args.putSerializable("storeInfoResponse", storeInfoResponse);
                        fragment.setArguments(args);
                        switchFragment(fragment, R.string.book_visit_title, "bookavisit");
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreInfoResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBodyToString, "", "");
            }
        });
    }

    void deleteBookingInfo() {
        // Each removal is committed synchronously. Once APPOINTMENT_TIME is gone, the next
        // checkQueueingSystem call opens the plain map without contacting the server.
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_INFORMATION).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_TIME).commit();
    }

    /**
     * Only results carrying this request code are handled in onActivityResult.
     */
    private static final int LOGIN_REQUST_CODE = 8836;

    @Override
    public boolean handleUri(Uri uri) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Acts only on a successful result for the login request code. It returns early when
        // neither a user nor a user looked up by MSISDN is available.
        if (requestCode == LOGIN_REQUST_CODE && resultCode == Activity.RESULT_OK) {

            if (Utils.getUser() == null && Utils.getUserByMSISDN() == null)
                return;
            // Posts ESHOP_UPDATE_AFTER_LOGIN so that subscribers can react to the login before the
            // eSIM screen opens.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
            // When isEsim is true, EsimsContentFragment opens; otherwise EsimSwapContentFragment
            // does. Both use the "esims" tag and back stack name, and both use a plain commit.
            if (isEsim) {
                getFragmentManager().beginTransaction().replace(R.id.servicesContent, EsimsContentFragment.newInstance(), "esims").addToBackStack("esims").commit();
            } else {
                getFragmentManager().beginTransaction().replace(R.id.servicesContent, EsimSwapContentFragment.newInstance(), "esims").addToBackStack("esims").commit();
            }
        }
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    /**
     * Looks up each view by id in the inflated layout. An id missing from fragment_home_help
     * leaves its field null, and onViewCreated then fails when it sets a listener or text on that
     * field.
     */
    private void bindView(View view) {
        rvHelp = view.findViewById(R.id.rvHelp);
        ivLiveChat = view.findViewById(R.id.ivLiveChat);
        iv_visit_us = view.findViewById(R.id.iv_visit_us);
        iv_call_us = view.findViewById(R.id.iv_call_us);
        ivRaiseTicket = view.findViewById(R.id.ivRaiseTicket);
        tv_timings = view.findViewById(R.id.tv_timings);
        tv_subTitle = view.findViewById(R.id.tv_subTitle);
        cardViewTwitter = view.findViewById(R.id.cardViewTwitter);
        cardWhatsApp = view.findViewById(R.id.cardWhatsApp);


    }
}
