/*
 * Shows a list of promo events and a list of quizzes, both loaded through presenters once the view
 * exists, and routes each tap by the promo's id to an activity, an in-app web view, or a further
 * presenter request whose callback finishes the routing. Four presenters report back into this one
 * fragment, and many of their callbacks are left empty because this screen needs only a few of
 * them. The field eidEvent is shared state: it is set by the tap handler and read later by
 * onNojoomLoaded and onEligibleNumbersAvailable, so those callbacks depend on a matching tap
 * having happened first. Several web entries get a query built from the user's service number,
 * AES/CBC-encrypted and Base64-encoded, plus an AR or EN language code. Taps and screen views are
 * also logged to Firebase and CleverTap.
 */
package qa.ooredoo.android.facelift.ooredooevents;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.thefinestartist.finestwebview.FinestWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.PreferredNumberChooser;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homemain.HomeScreenFragment;
import qa.ooredoo.android.facelift.gamification.activities.GamificationTabsActivity;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizLandingActivity;
import qa.ooredoo.android.facelift.ooredooevents.stepper.StepperLandingActivity;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.EligibleNumbersFetcher;
import qa.ooredoo.android.mvp.fetcher.HomeScreenInteractor;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.IAAFInteractor;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.OoredooEventsInteractor;
import qa.ooredoo.android.mvp.presenter.EligibleNumbersPresenter;
import qa.ooredoo.android.mvp.presenter.HomeScreenPresenter;
import qa.ooredoo.android.mvp.presenter.ooredooevents.OoredooEventsPresenter;
import qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf.IaafQuizPresenter;
import qa.ooredoo.android.mvp.view.EligibleNumbersContract;
import qa.ooredoo.android.mvp.view.HomeScreenContract;
import qa.ooredoo.android.mvp.view.ooredooevents.OoredooEventsContract;
import qa.ooredoo.android.mvp.view.ooredooevents.iaaf.IaafQuizContract;
import qa.ooredoo.selfcare.sdk.model.PromoEvent;
import qa.ooredoo.selfcare.sdk.model.response.EligibleNumbersResponse;
import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

/**
 * Implements four view contracts so the events, quiz, home-screen and eligible-numbers presenters
 * can all call back into this fragment.
 */
public class OoredooEventsFragment extends RootFragment implements OoredooEventsContract.View, IaafQuizContract.View,
        HomeScreenContract.View, EligibleNumbersContract.View {

    HomeScreenPresenter homeScreenPresenter;
    private Quiz quizObj = null;
    public FrameLayout rlMain;
    public RecyclerView rvEvents;
    public RecyclerView rvQuizs;
    public RecyclerView rvVCStatus;
    public OoredooBoldFontTextView ooredooEventsTitle;
    /**
     * Bound in bindView and reset in onPause, so onPause relies on onCreateView having run first.
     */
    KonfettiView konfettiView;
    private OoredooEventsAdapter ooredooEventsAdapter;
    private OoredooQuizzesAdapter ooredooQuizzesAdapter;
    private OoredooEventsPresenter ooredooEventsPresenter;
    private IaafQuizPresenter iaafQuizPresenter;
    private EligibleNumbersPresenter eligibleNumbersPresenter;
    /**
     * The last promo tapped with id 12, 25, 26 or 27. It stays null until such a tap, and the
     * asynchronous callbacks that read it use whatever promo was tapped most recently.
     */
    private PromoEvent eidEvent;

    /**
     * Holds the most recent background URL passed to displayBackgroundImg; it is only assigned and
     * then loaded there.
     */
    private String backgroundImageUrl;
    /**
     * Trimmed web URL of the last id 14 promo, passed to callRamadan.
     */
    private String ramadanWebUrl;
    /**
     * Trimmed web URL of the last id 11 or 15 promo opened through loadIaafWeb.
     */
    private String iaafWebUrl;
    /**
     * Kept in a field so the dialog's own button listener can dismiss it; the listener reads the
     * field when clicked, so a newer dialog replaces the reference.
     */
    private MyDialog myDialog;
    private View mIvClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters and adapters are built in onCreate, before any view exists, so they outlive a
        // recreated view; each presenter gets this fragment as its view.
        homeScreenPresenter = new HomeScreenPresenter(this, HomeScreenInteractor.newInstance());
        iaafQuizPresenter = new IaafQuizPresenter(this, IAAFInteractor.newInstance());
        eligibleNumbersPresenter = new EligibleNumbersPresenter(this, EligibleNumbersFetcher.newInstance());
        this.ooredooEventsPresenter = new OoredooEventsPresenter(this, OoredooEventsInteractor.newInstance());
        // The adapter starts empty and is filled later by displayOoredooEvents.
        this.ooredooEventsAdapter = new OoredooEventsAdapter(new ArrayList<>(), new OoredooEventsAdapter.PromoCallback() {
            @Override
            public void onPromoClick(PromoEvent promoItem) {
                // Logs the tap before routing, e.g. a promo named Quiz logs clicked_item as
                // box_of_joy::Quiz, and then sends the same name to CleverTap.
                Bundle schoolBuddyEvent = new Bundle();
                schoolBuddyEvent.putString("clicked_item", "box_of_joy::" + promoItem.getName());
                schoolBuddyEvent.putString("environment", Utils.getEnvironment());
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, schoolBuddyEvent);
                goodiesCleverTapClickEvent(promoItem.getName());
                // Ids are compared as strings, ignoring case. An id that matches no branch gets
                // only the analytics above.
                if (promoItem.getId().equalsIgnoreCase("2")) {
                    DataHolder.getInstance().setRamdanBannerLogin(true);
                    Intent intent = new Intent(getActivity(), StepperLandingActivity.class);
                    intent.putExtra("promo", promoItem);
                    startActivity(intent);

                } else if (promoItem.getId().equalsIgnoreCase("14")) {
                    // For id 14, B2B users get an error dialog whose button also closes the host
                    // activity; all other users go through callRamadan.
                    if (Utils.isB2BUser()) {
                        myDialog = Utils.showGoodiesErrorDialog(getActivity(),
                                getActivity().getResources().getString(R.string.not_eligible_message), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myDialog.dismiss();
                                        finishActivity(getActivity());
                                    }
                                });
                    } else {
                        // Trimming removes surrounding whitespace before callRamadan appends the
                        // query string.
                        ramadanWebUrl = promoItem.getWebURL().trim();
                        callRamadan(ramadanWebUrl);
                    }
                } else if (promoItem.getId().equalsIgnoreCase("1")) {
                    DataHolder.getInstance().setRamdanBannerLogin(true);
                    boolean isgifter = false;
                    // Any exception while reading the gifter flag leaves isgifter false, so the
                    // service-off screen is shown.
                    try {
                        isgifter = RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getGifterEnabled();
                    } catch (Exception e) {

                    }
                    if (!isgifter) {
                        // Both texts come from Localization, falling back to the local sorry and
                        // gifter-off strings.
                        startActivity(OoopsOoredooEventsOffActivity.newIntent(getActivity(), Localization.getString(Constants.OOOPS, getString(R.string.sorry)
                        ), Localization.getString(Constants.SERVICE_ERROR, getString(R.string.gifter_off_message))));
                    } else {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.boxOfJoyGoodies.getValue()));
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.goodiesTreats.getValue()));

                        Intent intent = new Intent(getActivity(), GamificationTabsActivity.class);
                        startActivity(intent);
                    }
                } else if (promoItem.getId().equalsIgnoreCase("10")) {
                    // For id 10 the quiz info arrives later in onNojoomQuizInfoLoaded, which opens
                    // the quiz only when the result is true.
                    iaafQuizPresenter.getNojoomQuizInfo(requireContext());
                } else if (promoItem.getId().equalsIgnoreCase("11")) {
                    // Ids 11 and 15 open the same web view with the plain URL and isHayada set to
                    // false.
                    iaafWebUrl = promoItem.getWebURL().trim();
                    loadIaafWeb(iaafWebUrl,false);
                } else if (promoItem.getId().equalsIgnoreCase("15")) {
                    iaafWebUrl = promoItem.getWebURL().trim();
                    loadIaafWeb(iaafWebUrl,false);
                } else if (promoItem.getId().equalsIgnoreCase("12")) {
                    // Stores the promo before the profile request, because onNojoomLoaded reads
                    // eidEvent to decide where to go.
                    eidEvent = promoItem;
                    homeScreenPresenter.getNojoom(requireContext());
                } else if (promoItem.getId().equalsIgnoreCase("26")) {
                    eidEvent = promoItem;
                    // For ids 26 and 27 the profile is requested only when either kind of user is
                    // present; with neither, the tap does nothing beyond analytics.
                    if (Utils.getUser() != null) {
                        homeScreenPresenter.getNojoom(requireContext());
                    } else if (Utils.getUserByMSISDN() != null) {
                        homeScreenPresenter.getNojoom(requireContext());

                    }
                } else if (promoItem.getId().equalsIgnoreCase("27")) {
                    eidEvent = promoItem;
                    if (Utils.getUser() != null) {
                        homeScreenPresenter.getNojoom(requireContext());
                    } else if (Utils.getUserByMSISDN() != null) {
                        homeScreenPresenter.getNojoom(requireContext());

                    }
                } else if (promoItem.getId().equalsIgnoreCase("13")) {
                    // Id 13 opens the web page in FinestWebView's own activity, unlike
                    // loadIaafWeb, which passes a custom activity class.
                    new FinestWebView.Builder(getActivity()).theme(R.style.RedTheme)
                            .webViewBuiltInZoomControls(false)
                            .webViewDisplayZoomControls(false)
                            .showMenuCopyLink(false)
                            .showMenuOpenWith(false)
                            .showMenuShareVia(false)
                            .showSwipeRefreshLayout(false)
                            .disableIconForward(true)
                            .showIconForward(false)
                            .urlSize(0)
                            .swipeRefreshColorRes(R.color.colorPrimary)
                            .progressBarColorRes(R.color.colorPrimary)
                            .dividerHeight(0)
                            .gradientDivider(false)
                            .webViewJavaScriptEnabled(true) // Allow javascript running
                            .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                                    R.anim.activity_close_enter, R.anim.activity_close_exit)
                            .show(promoItem.getWebURL().trim());
                } else if (promoItem.getId().equalsIgnoreCase("25")) {
                    // Id 25 splits by user type: a logged-in user goes through the
                    // eligible-numbers request and onEligibleNumbersAvailable, while an
                    // MSISDN-only user opens the encrypted web page directly.
                    eidEvent = promoItem;
                    if (Utils.getUser() != null) {
                        eligibleNumbersPresenter.getEligibleNumbers(eidEvent.getEventId(),requireContext());
                    } else if (Utils.getUserByMSISDN() != null) {
                        String lang = Localization.isArabic() ? "AR" : "EN";
                        if (Utils.getUserByMSISDN() != null) {
                            // Uses the first service of the first account as the number to
                            // encrypt.
                            String msisdn = Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber();
                            try {
                                // A webURL W gives W/?t=C&lang=EN, or lang=AR in Arabic, where C
                                // is the trimmed Base64 ciphertext of the number.
                                loadIaafWeb(eidEvent.getWebURL().concat("/?t=") + getEncyptedNumber(msisdn) +
                                        "&lang=" + lang, true);
                            } catch (Exception e) {
                                // If encryption fails, the stack trace is printed and no page
                                // opens.
                                e.printStackTrace();
                            }
                        }

                    }
                }

            }
        });
        // Quiz taps skip the info request and pass the Quiz itself under the key
        // nojoomQuizResponse, the same key onNojoomQuizInfoLoaded uses for a NojoomQuizResponse,
        // so the landing activity can receive either type under it.
        this.ooredooQuizzesAdapter = new OoredooQuizzesAdapter(new ArrayList<>(), new OoredooQuizzesAdapter.QuizeCallback() {
            @Override
            public void onQuizClick(Quiz quiz) {
                Bundle schoolBuddyEvent = new Bundle();
                schoolBuddyEvent.putString("clicked_item", "box_of_joy::" + quiz.getName());
                schoolBuddyEvent.putString("environment", Utils.getEnvironment());
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, schoolBuddyEvent);
                goodiesCleverTapClickEvent(quiz.getName());
                Intent intent = new Intent(getActivity(), IAAFQuizLandingActivity.class);
                intent.putExtra("nojoomQuizResponse", quiz);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled and the request code is ignored, so any child activity that
        // returns OK triggers the post and the B2B check.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Tells EventBus subscribers that a login finished so they can refresh shop data.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));

                if (Utils.isB2BUser()) {
                    myDialog = Utils.showGoodiesErrorDialog(getActivity(),
                            getActivity().getResources().getString(R.string.not_eligible_message), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                    finishActivity(getActivity());
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any confetti still streaming when the screen leaves the foreground.
        konfettiView.reset();
    }

    /**
     * Creates the fragment with an empty argument bundle; it reads no arguments.
     */
    public static OoredooEventsFragment newInstance() {
        Bundle arguments = new Bundle();
        OoredooEventsFragment fragment = new OoredooEventsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.gifter_ooredoo_events_fragment, container, false);
        // Binding here makes the view fields ready before onViewCreated and the presenter
        // callbacks use them.
        bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle schoolBuddyEvent = new Bundle();
        schoolBuddyEvent.putString("SCREEN_NAME", "home_screen");
        schoolBuddyEvent.putString("SCREEN_CLASS", "box of joy");
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, schoolBuddyEvent);

        // Both lists report that they cannot scroll vertically, so the RecyclerViews never scroll
        // their own content.
        rvEvents.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rvQuizs.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The title comes from Localization and falls back to an empty string when the key is
        // missing.
        this.ooredooEventsTitle.setText(Localization.getString(Constants.OOREDOO_EVENTS_SCREEN_TITLE,""));

        // Adapters are attached before loading starts, so results that arrive later only need
        // setList.
        rvEvents.setAdapter(this.ooredooEventsAdapter);
        rvQuizs.setAdapter(this.ooredooQuizzesAdapter);

        // Starts both loads; results come back in displayOoredooEvents, displayBackgroundImg,
        // onLoadQuizes or showErrorMessage.
        this.ooredooEventsPresenter.loadOoredooEvents(requireActivity());
        this.ooredooEventsPresenter.loadRetriveQuizes("",requireActivity());
        goodiesCleverTapEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected String getErrorType() {
        // Error type string returned to the base fragment.
        return "Ooredoo Goodies Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Screen name returned to the base fragment for Google Analytics.
        return "Goodies";
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void displayOoredooEvents(List<PromoEvent> promoEvents) {
        // Replaces the adapter's list with the loaded events, then plays the confetti.
        this.ooredooEventsAdapter.setList(promoEvents);

        // Streams particles from a band just above the top edge, from x = -50 to width + 50 at y =
        // -50. The width is read at call time, so on an unmeasured view (width 0) the band is only
        // -50 to 50. streamFor(200, 2000L) emits about 200 particles per second for 2 seconds, and
        // each one lives 1000 ms and fades out.
        if (this.konfettiView != null) {
            this.konfettiView.build()
                    .addColors(
                            getColor(R.color.OoredooRed),
                            getColor(R.color.data_graph_filled),
                            getColor(R.color.hala_internationl),
                            getColor(R.color.unit_graph_filled),
                            getColor(R.color.color_other_balances),
                            getColor(R.color.available_boxes))
                    .setDirection(0.0, 600.0)
                    .setSpeed(3f, 7f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(1000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(8, 5f))
                    .setPosition(-50f, this.konfettiView.getWidth() + 50f, -50f, -50f)
                    .streamFor(200, 2000L);
        }
    }

    @Override
    public void displayBackgroundImg(String imgUrl) {
        // Glide.with(this) ties the request to the fragment's lifecycle; the loaded drawable
        // becomes the root layout's background, and errors thrown while starting the load are only
        // printed.
        try {
            backgroundImageUrl = imgUrl;
            Glide.with(this)
                    .load(backgroundImageUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            rlMain.setBackground(resource);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Error messages are shown only to B2B users, and closing the dialog also finishes the
        // host activity; other users see nothing.
        if (Utils.isB2BUser()) {
            myDialog = Utils.showGoodiesErrorDialog(getActivity(), errorMessage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                    finishActivity(getActivity());
                }
            });
        }
    }

    @Override
    public void onLoadQuizes(Quiz[] quizes) {
        // The array must not be null. An empty array hides the quiz list; a non-empty one replaces
        // the adapter data with a list view of the array.
        if (quizes.length > 0) {
            this.ooredooQuizzesAdapter.setList(Arrays.asList(quizes));
        } else {
            rvQuizs.setVisibility(View.GONE);
        }
    }

    void onViewClicked() {
        // Wired to the close button in bindView; it finishes the host activity.
        finishActivity(getActivity());
    }


    @Override
    public void onNeedFullThingsLoaded(NeedfulThingsResponse response) {

    }

    @Override
    public void onTotalAmountLoaded(HomepageBalancesResponse response) {

    }

    @Override
    public void onPromotionLoaded(PromotionsResponse response) {

    }

    @Override
    public void onNojoomQuizInfoLoaded(NojoomQuizResponse nojoomQuizResponse) {
        // Opens the quiz landing screen only when the response reports success; otherwise the tap
        // has no visible effect.
        if (nojoomQuizResponse.getResult()) {
            Intent intent = new Intent(getActivity(), IAAFQuizLandingActivity.class);
            intent.putExtra("nojoomQuizResponse", nojoomQuizResponse);
            startActivity(intent);

        }
    }

    /**
     * Opens url in the custom OoredooFinestWebViewActivity with zoom, share, copy and forward
     * controls hidden and JavaScript on. isHayada is passed to the builder and is true for the
     * encrypted-number URLs and false for the plain id 11 and 15 URLs.
     */
    private void loadIaafWeb(String url, boolean isHayada) {
        new FinestWebView.Builder(getActivity()).theme(R.style.RedTheme)

                .webViewBuiltInZoomControls(false)
                .webViewMediaPlaybackRequiresUserGesture(false)
                .isHayada(isHayada)
                .webViewMediaPlaybackRequiresUserGesture(true)
                .webViewDisplayZoomControls(false)
                .showMenuCopyLink(false)
                .showMenuOpenWith(false)
                .showMenuShareVia(false)
                .showSwipeRefreshLayout(false)
                .disableIconForward(true)
                .showIconForward(false)
                .urlSize(0)
                .swipeRefreshColorRes(R.color.colorPrimary)
                .progressBarColorRes(R.color.colorPrimary)
                .dividerHeight(0)
                .gradientDivider(false)
                .webViewJavaScriptEnabled(true) // Allow javascript running
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit)
                .show(url, null, OoredooFinestWebViewActivity.class);
    }

    @Override
    public void onRetrieveNojoomQuiz(NojoomQuizResponse response) {

    }

    @Override
    public void onSubmitNojoomQuiz(QuizResponse response) {

    }

    @Override
    public void onSubmitNameNojoomQuiz(Response response) {

    }

    @Override
    public void onQuizbyQuizIdLoaded(NojoomQuizResponse response) {

    }


    @Override
    public void onNojoomLoaded(LmsMemberProfileResponse nojoomResponse) {
        // Routes by user type and eidEvent, which must already be set by a tap. A logged-in user
        // with profile info goes to number selection and one without it gets the enroll message;
        // an MSISDN-only user opens a web page for id 26 or 27 and gets the enroll message for any
        // other id.
        if (nojoomResponse != null) {
            if (Utils.getUser() != null) {
                if (nojoomResponse.getLmsMemberProfileInfo() != null) {
                    Intent intent = new Intent(getActivity(), NojoomNumberSelectionActivity.class);
                    // Passes the promo's web URL and id for the number selection screen to use.
                    intent.putExtra("webURL", eidEvent.getWebURL());
                    intent.putExtra("eventId", eidEvent.getId());
                    startActivity(intent);
                } else {
                    Utils.showErrorDialog(getActivity(), Localization.getString("nojoom.enroll.message",""));
                }

            } else if (Utils.getUserByMSISDN() != null) {
                if (eidEvent.getId().equalsIgnoreCase("26")) {
                    String lang = Localization.isArabic() ? "AR" : "EN";
                    if (Utils.getUserByMSISDN() != null) {
                        // As in the tap handler, the first service of the first account supplies
                        // the number that is encrypted into the t parameter.
                        String msisdn = Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber();
                        try {
                            loadIaafWeb(eidEvent.getWebURL().concat("/?t=") + getEncyptedNumber(msisdn) +
                                    "&lang=" + lang, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (eidEvent.getId().equalsIgnoreCase("27")) {
                    String lang = Localization.isArabic() ? "AR" : "EN";
                    // For id 27 the number is sent as userSSn without encryption, together with
                    // the current API session key, e.g. W/?userSSn=N&sessionKey=K&lang=EN.
                    String msisdn = Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber();
                    try {
                        loadIaafWeb(eidEvent.getWebURL().concat("/?userSSn=") + msisdn
                                + "&sessionKey=" + RestClient.getInstance().getApiSession().getSessionKey() + "&lang=" + lang, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Utils.showErrorDialog(getActivity(), Localization.getString("nojoom.enroll.message",""));
                }

            }

        }
    }

    /**
     * The key and IV strings are turned into raw bytes in getEncyptedNumber; AES/CBC needs a
     * 16-byte IV and a 16, 24 or 32-byte key, or init throws.
     */
    private static final String AES_KEY = "AES_KEY_PLACEHOLDER_0123456789AB";
    private static final String AES_IV = "IV_PLACEHOLDER00";


    /**
     * ISO-8859-1 turns each character into exactly one byte, so the key, the IV and the number all
     * become byte arrays of the same length as their strings.
     */
    private String getEncyptedNumber(String number) throws Exception {
        byte[] iv = AES_IV.getBytes(StandardCharsets.ISO_8859_1);//get IVbytes
        byte[] byteKey = AES_KEY.getBytes(StandardCharsets.ISO_8859_1);
        byte[] pt = number.getBytes(StandardCharsets.ISO_8859_1);
        return encryptStrAndToBase64(iv, byteKey, pt);
    }

    /**
     * Returns the ciphertext for AES in CBC mode with PKCS5 padding, whose length is 16 × (n / 16
     * + 1) for an n-byte input, e.g. 8 digits give 16 bytes and 16 digits give 32. With a fixed
     * key and IV, the same number always produces the same output.
     */
    private byte[] encrypt(byte[] iv, byte[] key, byte[] pt) throws Exception {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] ct = cipher.doFinal(pt);
        return ct;
    }

    private String encryptStrAndToBase64(byte[] iv, byte[] key, byte[] pt) throws Exception {
        byte[] ctBytes = encrypt(iv, key, pt);
        // Base64.DEFAULT appends a line break, which the trim removes; a 16-byte ciphertext
        // becomes 24 characters ending in ==.
        String ctEncodeStr = new String(Base64.encode(ctBytes, Base64.DEFAULT), StandardCharsets.ISO_8859_1);
        return ctEncodeStr.trim();
    }

    /**
     * Picks the number to encrypt: an MSISDN user's first service first, otherwise, for a
     * logged-in user, the only number or the preferred one. If there are several numbers and none
     * is preferred, a chooser is shown and the page opens only after a number is picked. With
     * neither user type, nothing happens.
     */
    private void callRamadan(String webUrl) {
        String lang = Localization.isArabic() ? "AR" : "EN";
        if (Utils.getUserByMSISDN() != null) {
            String msisdn = Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber();
            try {
                loadIaafWeb(webUrl.concat("/?t=") + getEncyptedNumber(msisdn) + "&lang=" + lang, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Utils.getUser() != null) {
            // getNumbers is called again on the next line, so both calls must return the same list
            // for index 0 to be the single number.
            if (getNumbers().size() == 1) {
                String singleNumber = getNumbers().get(0);
                try {
                    loadIaafWeb(webUrl.concat("/?t=") + getEncyptedNumber(singleNumber) + "&lang=" + lang, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (Utils.getPreferredNumber(getActivity()).isEmpty()) {
                    // The chooser is built from the eSim data held in DataHolder and sets the
                    // preferred number when the user picks one.
                    PreferredNumberChooser dialogChooser = new PreferredNumberChooser(getActivity(),
                            DataHolder.getInstance().geteSimData(),
                            R.style.DialogStyle,
                            false, true);
                    dialogChooser.show();
                    String finalLang = lang;
                    // The listener is attached after show; that still works because dismissal
                    // happens only later, on user action.
                    dialogChooser.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                           @Override
                                                           public void onDismiss(DialogInterface dialog) {
                                                               // If the dialog closes without a preferred number
                                                               // being saved, no page opens.
                                                               if (!TextUtils.isEmpty(Utils.getPreferredNumber(getActivity()))) {

                                                                   // The cast assumes the host is a BaseActivity; the
                                                                   // home screen fragment, when found by its homeScreen
                                                                   // tag, is refreshed so it shows the new preferred
                                                                   // number.
                                                                   HomeScreenFragment homeScreenFragment = (HomeScreenFragment) ((BaseActivity)
                                                                           getActivity())
                                                                           .getFragmentByTag("homeScreen", getActivity()
                                                                                   .getSupportFragmentManager().getFragments());
                                                                   if (homeScreenFragment != null) {
                                                                       homeScreenFragment.changePreferredNumber();
                                                                       homeScreenFragment.refreshTop();
                                                                   }
                                                                   // Records in DataHolder that this flow picked a
                                                                   // preferred number before the page opened.
                                                                   DataHolder.getInstance().setRamadan(true);
                                                                   String singleNumber = Utils.getPreferredNumber(getActivity());
                                                                   try {
                                                                       loadIaafWeb(webUrl.concat("/?t=") + getEncyptedNumber(singleNumber) + "&lang=" +
                                                                               finalLang, true);
                                                                   } catch (Exception e) {
                                                                       e.printStackTrace();
                                                                   }
                                                               }

                                                           }
                                                       }
                    );
                } else {
                    // A preferred number already saved is used directly, with no dialog.
                    String singleNumber = Utils.getPreferredNumber(getActivity());

                    try {
                        loadIaafWeb(webUrl.concat("/?t=") + getEncyptedNumber(singleNumber) + "&lang=" + lang, true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public void onEligibleNumbersAvailable(EligibleNumbersResponse eligibleNumbersResponse) {
        // A false result opens nothing.
        if(eligibleNumbersResponse.getResult()){
            List<MyNumber> eligibleNumbers = new ArrayList<>();
            // Keeps the account numbers that appear among the eligible MSISDNs, matching strings
            // without regard to case and skipping duplicates with contains, e.g. numbers [A, B]
            // and eligible [B, C] give [B].
            for(MyNumber myNumber:getRechargeNumbers()){
                for(String id: eligibleNumbersResponse.getEligibleMsisdns()){
                    if(id.equalsIgnoreCase(myNumber.getNumber())&&!eligibleNumbers.contains(myNumber)){
                        eligibleNumbers.add(myNumber);
                    }
                }
            }
            Intent intent = new Intent(getActivity(), EidPromoActivity.class);
            intent.putExtra("webURL", eidEvent.getWebURL());
            // The cast is valid because eligibleNumbers was created as an ArrayList; the extra is
            // put as a serializable list.
            intent.putExtra("mynumbers", (ArrayList<MyNumber>) eligibleNumbers);
            intent.putExtra("eligibleNumbersResponse", eligibleNumbersResponse);
            startActivity(intent);
        }
    }

    private void bindView(View rootView) {
        // All view lookups happen here, once per inflated view; the close icon's listener finishes
        // the host activity.
        this.konfettiView = rootView.findViewById(R.id.konfettiView);
        this.rlMain = rootView.findViewById(R.id.rlMain);
        this.rvEvents = rootView.findViewById(R.id.rvEvents);
        this.rvQuizs = rootView.findViewById(R.id.rvQuizs);
        this.ooredooEventsTitle = rootView.findViewById(R.id.ooredooEventsTitle);
        mIvClose = rootView.findViewById(R.id.ivClose);
        mIvClose.setOnClickListener(view -> {
            onViewClicked();
        });
    }

    /**
     * Logs a CleverTap screen view with the shared service number held statically in
     * BaseScreenActivity.
     */
    private void goodiesCleverTapEvent(){
        HashMap<String, Object> cleverTapdata = new HashMap<>();
        cleverTapdata.put("journey_name", "Gamification");
        cleverTapdata.put("screen_name", "Gamification Home Screen");
        cleverTapdata.put("service_number", BaseScreenActivity.cleverTapServiceNumber);
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.ScreenView.getValue(), cleverTapdata);
    }

    /**
     * Logs a CleverTap click in which the tapped item's name is both sub_journey and object_name.
     */
    private void goodiesCleverTapClickEvent(String name){
        HashMap<String, Object> cleverTapdata = new HashMap<>();
        cleverTapdata.put("journey_name", "Gamification");
        cleverTapdata.put("sub_journey", name);
        cleverTapdata.put("service_number", BaseScreenActivity.cleverTapServiceNumber);
        cleverTapdata.put("object_location", "Gamification Home Screen");
        cleverTapdata.put("object", "Link");
        cleverTapdata.put("object_name", name);
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.Click.getValue(), cleverTapdata);
    }
}
