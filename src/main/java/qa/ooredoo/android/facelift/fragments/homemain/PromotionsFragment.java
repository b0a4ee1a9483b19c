/*
 * Shows a horizontal list of promotions on the home screen and routes taps on them. onViewCreated
 * asks the presenter for promotions; onPromotionLoaded then either hides the container or stores
 * the response in Utils and builds the adapter. buildPromotions reads that stored response back
 * into the promotions list, and item clicks index into this same list. The fragment is registered
 * on EventBus only between onStart and onStop, and login results arriving in onActivityResult open
 * the matching activity and post an update event.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.PromotionDetailsFragment;
import qa.ooredoo.android.PromotionFragment;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.PromotionEvent;
import qa.ooredoo.android.facelift.adapters.PromotionsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity;
import qa.ooredoo.android.facelift.ooredooevents.stepper.StepperLandingActivity;
import qa.ooredoo.android.mvp.fetcher.HomeScreenInteractor;
import qa.ooredoo.android.mvp.presenter.PromotionsPresenter;
import qa.ooredoo.android.mvp.view.PromotionsContract;
import qa.ooredoo.selfcare.sdk.model.Promotion;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PromotionsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PromotionsFragment extends RootFragment implements PromotionsContract.View {


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Tag used for every log call in this fragment.
     */
    private static final String TAG = "PromotionsFragment";
    public OoredooRegularFontTextView tvSeeAll;
    public RecyclerView rvPromotions;
    public FrameLayout mainContainer;
    public View promoView;
    /**
     * Request codes compared in onActivityResult; each picks which screen opens after a successful
     * login.
     */
    private static final int LOGIN_REQUST_SPORT_DAY_CODE = 4444;
    private static final int LOGIN_GIFFTER_CODE = 5555;
    private static final int LOGIN_REQUST_CODE = 8836;
    /**
     * Holds the promotions shown by the adapter; item clicks use it with the adapter position, so
     * it must stay in the same order as the data given to replaceData.
     */
    ArrayList<Promotion> promotions;

    private String mParam1;
    private String mParam2;

    /**
     * Created in onCreate with this fragment as its view, and stopped in onDestroyView.
     */
    private PromotionsPresenter promotionsPresenter;


    public PromotionsFragment() {
        // Required empty public constructor
    }

    public static PromotionsFragment newInstance(String param1, String param2) {
        PromotionsFragment fragment = new PromotionsFragment();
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
        promotionsPresenter = new PromotionsPresenter(this, HomeScreenInteractor.newInstance());

    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotions, container, false);
        bindView(view);
        // Turns off nested scrolling for the list, so it does not pass scroll gestures on to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rvPromotions, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        if(rvPromotions != null)
            rvPromotions.setLayoutManager(layoutManager);

        // The reply comes back through onPromotionLoaded; requireActivity throws if the fragment
        // is no longer attached.
        promotionsPresenter.getPromotions(Constants.NEW_HOME, "0", requireActivity());
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.d(TAG, "onStart: EventBus Reguster");
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sticky, so a PromotionEvent posted before registration is still delivered when onStart
     * registers; it is run on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PromotionEvent event) {

        if (event != null) {
            // Removing the sticky event means it is handled once and not redelivered on the next
            // registration.
            EventBus.getDefault().removeStickyEvent(event);
        }

    }

    /**
     * Builds a new adapter each time a non-empty response arrives, then fills it from the stored
     * response.
     */
    public void setRecyclerAndAdapter() {
        PromotionsRecyclerViewAdapter promotionsRecyclerViewAdapter = new PromotionsRecyclerViewAdapter(getActivity(), new PromotionsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Promotion promoTion = promotions.get(position);
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebasePromoParams(promoTion.getTitle()));

                // The screen id picks the target: "spd" opens the stepper landing screen, "rmd"
                // opens the gifter boxes screen with an empty background image URL, and any other
                // value opens the details fragment.
                if (promoTion.getScreenIdAndroid().equalsIgnoreCase("spd")) {
                    Intent intent = new Intent(getActivity(), StepperLandingActivity.class);
                    startActivity(intent);
                } else if (promoTion.getScreenIdAndroid().equalsIgnoreCase("rmd")) {
                    Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                    intent.putExtra("extraBackgroudImageUrl", "");
                    startActivity(intent);
                }

                else {
                    // The isAdded check avoids using getActivity after the fragment has been
                    // detached.
                    if (isAdded()) {
                        PromotionDetailsFragment promotionDetailsFragment = new PromotionDetailsFragment();
                        Bundle bundle = new Bundle();
                        // This clears the home image on a copy, so the object held in
                        // promotions keeps it, before it goes into the bundle.
                        Promotion detailsPromotion = copyPromotion(promoTion);
                        detailsPromotion.setHomeImage(null);
                        bundle.putSerializable(Constants.PROMOTION_KEY, detailsPromotion);
                        bundle.putInt(Constants.POSITION_KEY, position);
                        promotionDetailsFragment.setArguments(bundle);
                        // The details fragment is added over the home container and pushed on the
                        // back stack, so back returns here; commitAllowingStateLoss lets the
                        // commit go through even after state has been saved.
                        getActivity().getSupportFragmentManager().beginTransaction().
                                add(R.id.homeMainContainer, promotionDetailsFragment, "go to promotion Details Screen").
                                addToBackStack(null).
                                commitAllowingStateLoss();
                    }
                }
            }

        });

        rvPromotions.setAdapter(promotionsRecyclerViewAdapter);
        buildPromotions(promotionsRecyclerViewAdapter);
    }

    /**
     * Makes a deep copy by writing the promotion to bytes and reading it back, which needs
     * Promotion and everything it holds to be serializable.
     */
    private Promotion copyPromotion(Promotion source) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(source);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (Promotion) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, "copyPromotion failed", e);
            // On failure the original object is returned, so the caller's setHomeImage then
            // changes the entry held in promotions.
            return source;
        }
    }


    /**
     * Reads the response stored by onPromotionLoaded; if Utils holds none, an empty
     * PromotionsResponse is used instead.
     */
    private void buildPromotions(PromotionsRecyclerViewAdapter adapter) {
        PromotionsResponse promotionsResponse = new PromotionsResponse();
        if (Utils.getPromotionsResponse() != null) {
            promotionsResponse = (Utils.getPromotionsResponse());
        }

        // When there are no promotions the adapter is left as it was and promotions keeps its
        // earlier value.
        if (promotionsResponse != null && promotionsResponse.getPromotions() != null && promotionsResponse.getPromotions().length > 0) {

            try {
                // Copying the array into an ArrayList gives a list whose size can change;
                // Arrays.asList alone is fixed-size.
                promotions = new ArrayList<>(
                        Arrays.asList(promotionsResponse.getPromotions()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the copy above failed, promotions still holds its previous value, possibly null,
            // and that is what the adapter receives.
            adapter.replaceData(promotions);


        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter together with the view, matching the request started in
        // onViewCreated.
        promotionsPresenter.stopPresnter();
    }

    /**
     * Opens the full promotions screen over the home container and pushes it on the back stack
     * under the same name as its tag.
     */
    public void onSeeAllClicked() {
        if (isAdded()) {
            Log.d(TAG, "onSeeAllClicked: ");
            PromotionFragment promotionDetailsFragment = new PromotionFragment();

            getActivity().getSupportFragmentManager().beginTransaction().
                    add(R.id.homeMainContainer, promotionDetailsFragment, "going to promotion screen").
                    addToBackStack("going to promotion screen").
                    commitAllowingStateLoss();
        }
    }

    @Override
    public void onPromotionLoaded(PromotionsResponse promotionsResponse) {

        try {
            // A null response hides the container; any failure is logged and hides it too.
            if (promotionsResponse != null && promotionsResponse.getPromotions() != null && promotionsResponse.getPromotions().length > 0) {
                mainContainer.setVisibility(View.VISIBLE);
                // The response must be stored before setRecyclerAndAdapter runs, because
                // buildPromotions reads it back from Utils.
                Utils.setPromotionResponse(promotionsResponse);
               setRecyclerAndAdapter();
            } else {
                mainContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "onPromotionLoaded failed", e);
            if (mainContainer != null) {
                mainContainer.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update event is posted for every result, and a second time when one of the three
        // request codes comes back with RESULT_OK.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));

        // After a successful login for the sport-day or gifter request, the screen the user asked
        // for is opened.
        if (requestCode == LOGIN_REQUST_SPORT_DAY_CODE && resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(getActivity(), StepperLandingActivity.class));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        } else if (requestCode == LOGIN_GIFFTER_CODE && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
            intent.putExtra("extraBackgroudImageUrl", "");
            startActivity(intent);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        } else if (requestCode == LOGIN_REQUST_CODE && Activity.RESULT_OK == resultCode) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        }
    }


    /**
     * Only the "see all" text gets a click listener; the other views are just looked up.
     */
    private void bindView(View view) {
        tvSeeAll = (OoredooRegularFontTextView) view.findViewById(R.id.tvSeeAll);
        rvPromotions = (RecyclerView) view.findViewById(R.id.rvPromotions);
        mainContainer = (FrameLayout) view.findViewById(R.id.mainContainer);
        promoView = view.findViewById(R.id.promoView);

        tvSeeAll.setOnClickListener(view1 -> {
            onSeeAllClicked();
        });
    }
}
