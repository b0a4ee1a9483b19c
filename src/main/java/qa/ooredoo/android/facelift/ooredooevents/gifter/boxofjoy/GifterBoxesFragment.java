/*
 * Shows a carousel of the user's eligible service numbers. For the selected number it shows a
 * gift-box animation, the count of available boxes and a progression list. onCreate builds the
 * service map and both adapters, and onViewCreated wires them to the views. Each carousel change
 * sets selectedIndex and selectedService, then asks the presenter to load that number's boxes and
 * breakdown. The presenter answers through the contract methods, which update the animation and
 * the adapters. Tapping the box reveals a gift when one is available. Tapping a number card opens
 * the buy dialog, which exchanges points for boxes for selectedService.
 */
package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.timwetech.generationon_sdk.api.to.UserProgression;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.boxofjoy.GifterInteractor;
import qa.ooredoo.android.mvp.presenter.ooredooevents.boxofjoy.GifterBoxesPresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract;
import qa.ooredoo.selfcare.sdk.model.Service;

public class GifterBoxesFragment
        extends RootFragment
        implements GifterBoxesContract.View, DiscreteScrollView.OnItemChangedListener {

    private static final String TERMS_AND_CONDITIONS_EN = "https://www.telecom-portal.example/portal/OperatorPortal/box_of_joy_terms_and_conditions_en.HTML";
    private static final String TERMS_AND_CONDITIONS_AR = "https://www.telecom-portal.example/portal/OperatorPortal/box_of_joy_terms_and_conditions_ar.HTML";
    public AppCompatImageView imgBg;
    public LottieAnimationView imgGiftBox;
    public RecyclerView rvTransactions;
    public DiscreteScrollView rvNumbers;
    private View mImgGiftBox;
    private View mLearnMore;
    private View mIvClose;
    private MyDialog myDialog = null;
    private String backgroundImgUrl;
    private GifterNumbersAdapter gifterNumbersAdapter;
    /**
     * Keys are the eligible services in insertion order, and keyAt(adapterPosition) relies on that
     * order matching the carousel positions. Each value is null when the map is built.
     */
    private ArrayMap<Service, ArrayMap<String, Long>> userServiceListArrayMap;
    private GifterProgressionAdapter gifterProgressionAdapter;
    /**
     * Stays -1 until the carousel reports a current item, and is kept in step with
     * selectedService.
     */
    private int selectedIndex = -1;
    private Service selectedService;
    private GifterBoxesPresenter gifterBoxesPresenter;
    /**
     * Starts at 0 until onUserTier stores the presenter's value, and is then passed to every
     * reveal call.
     */
    private long userTier;
    private String userTierName;

    public static GifterBoxesFragment newInstance() {
        Bundle args = new Bundle();

        GifterBoxesFragment fragment = new GifterBoxesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Gifter Boxes";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.boxOfJoyAvailableRewards.getValue()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map must exist before the numbers adapter is built, because the adapter receives
        // this same map instance.
        userServiceListArrayMap = getServices();
        gifterBoxesPresenter = new GifterBoxesPresenter(this, GifterInteractor.newInstance());
        gifterNumbersAdapter = new GifterNumbersAdapter(userServiceListArrayMap, new GifterNumbersAdapter.NumberBuyBoxesCallback() {
            @Override
            public void onNumberCardClick(Service service) {
                GifterNojoomBuyBoxesDialogFragment fragment = GifterNojoomBuyBoxesDialogFragment.newInstance();
                fragment.setCallback(new GifterNojoomBuyBoxesDialogFragment.Callback() {
                    @Override
                    public void onBuyClick(int numberOfBoxes) {
                        // A user from getUser exchanges at once. A user known only by MSISDN must
                        // pass QID verification first. When neither lookup returns a user, the tap
                        // does nothing.
                        if (Utils.getUser() != null) {
                            gifterBoxesPresenter.exchangeNojoomPtsToBoxes(selectedService, numberOfBoxes);
                        } else if (Utils.getUserByMSISDN() != null) {
                            QIDVerificationBottomSheetFragment fragmentqid = QIDVerificationBottomSheetFragment.newInstance(selectedService);
                            fragmentqid.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
                                @Override
                                public void onValidationSuccess(String qid) {
                                    // The verified QID is not passed on, so after verification the
                                    // exchange is the same call as the direct path.
                                    gifterBoxesPresenter.exchangeNojoomPtsToBoxes(selectedService, numberOfBoxes);
                                }
                            });
                            fragmentqid.show(getChildFragmentManager(), QIDVerificationBottomSheetFragment.class.getName());
                        }
                    }
                });
                fragment.show(getChildFragmentManager(), GifterNojoomBuyBoxesDialogFragment.class.getName());
            }
        });
        // Starts empty and is filled only when displayBoxesBreakdown delivers the presenter's
        // list.
        gifterProgressionAdapter = new GifterProgressionAdapter(new ArrayList<>());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gifter_teamwe_fragment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getErrorType() {
        return "Box Of Joy Failed";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvNumbers.addOnItemChangedListener(this);
        // Changes between items take 100 ms, and a minimum scale of 1.0 keeps side items at full
        // size.
        rvNumbers.setItemTransitionTimeMillis(100);
        rvNumbers.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(1.0f)
                        .build());
        rvNumbers.setAdapter(gifterNumbersAdapter);
        // Vertical scrolling is turned off, so the progression rows never scroll inside this
        // RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTransactions.setLayoutManager(linearLayoutManager);
        rvTransactions.setAdapter(gifterProgressionAdapter);
    }

    /**
     * Keeps a service when isInServiceIds accepts its id or when it is prepaid. A service that is
     * put twice overwrites its earlier entry, according to Service equality.
     */
    private ArrayMap<Service, ArrayMap<String, Long>> getServices() {
        ArrayMap<Service, ArrayMap<String, Long>> serviceArrayMap = new ArrayMap<>();
        for (Service num : getAllServiceNumbers()) {
            if (isInServiceIds(num.getServiceId()) || num.getPrepaid()) {
                serviceArrayMap.put(num, null);
            }
        }
        return serviceArrayMap;
    }

    @Override
    public void displayAvailableBoxes(ArrayMap<String, Long> map) {
        // The view is null until bindView runs, and a result that arrives before then is dropped
        // whole, including the adapter update.
        if (imgGiftBox == null)
            return;
        // The map must hold an "AVAILABLE" entry, because a missing key unboxes null and throws.
        // For example, 3 plays the available animation and 0 plays the empty one.
        if (map.get("AVAILABLE") > 0) {
            imgGiftBox.setAnimation("gift_available.json");
            imgGiftBox.playAnimation();
        } else {
            imgGiftBox.setAnimation("gift_empty.json");
            imgGiftBox.playAnimation();
        }
        // Stores the map against the current selection, so getAvailableBoxes(selectedIndex) later
        // sees this count.
        gifterNumbersAdapter.update(selectedIndex, selectedService, map);
    }

    @Override
    public void displayBoxesBreakdown(List<UserProgression> items) {
        gifterProgressionAdapter.setList(items);
    }

    @Override
    public void onRevealSuccess(String title) {
        // Logs the claimed reward with the service number and the title, sends an Adjust event,
        // and logs the claimed-reward screen view.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseRewardsClaimedParams(selectedService.getServiceNumber(), title, "0"));
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        adjustEvent.addCallbackParameter("name", "operator_goodies");
        Adjust.trackEvent(adjustEvent);
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.boxOfJoyClaimedReward.getValue()));
        // The dialog is kept in myDialog so its button can dismiss it. Both loads are then
        // repeated so that the count and the progression reflect the reveal.
        myDialog = Utils.showSuccessDialog(getActivity(), title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    myDialog.dismiss();
                    gifterBoxesPresenter.loadAvailableBoxes(selectedService);
                    gifterBoxesPresenter.loadBoxesBreakdown(selectedService);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    @Override
    public void onExchangePointsSuccess(String msg) {
        // After an exchange only the available boxes are reloaded, and the breakdown list stays as
        // it was.
        myDialog = Utils.showSuccessDialog(getActivity(), msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    myDialog.dismiss();
                    gifterBoxesPresenter.loadAvailableBoxes(selectedService);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    @Override
    public void onUserTier(long userTier, String userTierName) {
        this.userTier = userTier;
        this.userTierName = userTierName;
    }

    @Override
    public void showBackgroundImage(String backgroundImageUrl) {
        // Loading through the application context ties the request to the app rather than to this
        // fragment. Any exception is printed and swallowed, which leaves the background unchanged.
        try {
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(backgroundImageUrl).into(imgBg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        selectedIndex = adapterPosition;

        // The position is checked first so that getAvailableBoxes is never called with a negative
        // position. A negative position shows the open animation.
        if (adapterPosition >= 0 && gifterNumbersAdapter.getAvailableBoxes(adapterPosition) > 0) {
            imgGiftBox.setAnimation("gift_available.json");
            imgGiftBox.playAnimation();
        } else {
            imgGiftBox.setAnimation("gift_open.json");
            imgGiftBox.playAnimation();
        }

        // A negative position, for example an empty carousel, leaves selectedIndex at that value
        // and the selection unchanged.
        if (adapterPosition < 0)
            return;

        // Returning to the number that is already selected, compared case-insensitively, skips
        // both network loads.
        if (selectedService != null
                && selectedService.getServiceNumber().equalsIgnoreCase(userServiceListArrayMap.keyAt(adapterPosition).getServiceNumber()))
            return;

        selectedService = userServiceListArrayMap.keyAt(adapterPosition);

        gifterBoxesPresenter.loadAvailableBoxes(selectedService);
        gifterBoxesPresenter.loadBoxesBreakdown(selectedService);
    }

    /**
     * Dispatches taps from the gift box and from the learn-more link. The close button uses the
     * overload that takes no arguments.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgGiftBox:
                // A reveal starts only when the adapter reports more than zero boxes at
                // selectedIndex. It plays the open animation first, then passes the current
                // service and the stored tier.
                if (gifterNumbersAdapter.getAvailableBoxes(selectedIndex) > 0) {
                    imgGiftBox.setAnimation("gift_open.json");
                    imgGiftBox.playAnimation();
                    gifterBoxesPresenter.reveal(selectedService, userTier);
                }
                break;
            case R.id.learnMore:
                // The Arabic locale gets the Arabic terms page, and every other locale gets the
                // English one.
                final String url = Localization.isArabic() ? TERMS_AND_CONDITIONS_AR : TERMS_AND_CONDITIONS_EN;
                TermsAndConditionsBottomSheetFragment.newInstance(url)
                        .show(getChildFragmentManager(), TermsAndConditionsBottomSheetFragment.class.getName());
                break;
        }
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Close button handler, which finishes the host activity.
     */
    void onViewClicked() {
        finishActivity(getActivity());
    }

    /**
     * imgGiftBox and mImgGiftBox refer to the same view: the typed field drives the animation, and
     * the plain one takes the click listener. Each listener brackets its call with onClick_enter
     * and onClick_exit in a finally block, so the exit runs even when the handler throws.
     */
    private void bindView(View view) {
        imgGiftBox = (LottieAnimationView) view.findViewById(R.id.imgGiftBox);
        imgBg = (AppCompatImageView) view.findViewById(R.id.imgBg);
        rvTransactions = (RecyclerView) view.findViewById(R.id.rvTransactions);
        rvNumbers = (DiscreteScrollView) view.findViewById(R.id.rvNumbers);
        mImgGiftBox = view.findViewById(R.id.imgGiftBox);
        mLearnMore = view.findViewById(R.id.learnMore);
        mIvClose = view.findViewById(R.id.ivClose);
        mImgGiftBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    GifterBoxesFragment.this.onViewClicked(v);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        mLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    GifterBoxesFragment.this.onViewClicked(v);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    GifterBoxesFragment.this.onViewClicked();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }
}
