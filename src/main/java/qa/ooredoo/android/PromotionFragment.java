/*
 * Lists promotions in a vertical RecyclerView and lets the user narrow them by category or open
 * one. onCreateView chooses a source in order. A list in the arguments is shown unfiltered;
 * otherwise the cached response from Utils is filtered to category id HOME; failing that, when
 * online, getPromotions uses the repository copy or fetches and caches a fresh one. The full set
 * is kept in promo, so the category broadcast, registered in onResume and unregistered in onPause,
 * can refilter it. Tapping a row opens a stepper or gifter screen for two screen ids, or otherwise
 * adds a PromotionDetailsFragment on the back stack.
 */
package qa.ooredoo.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.PromotionAdapter;
import qa.ooredoo.android.adapters.viewHolder.PromotionViewHolder;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity;
import qa.ooredoo.android.facelift.ooredooevents.stepper.StepperLandingActivity;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.model.Promotion;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionFragment extends BaseFragment {
    /**
     * Request codes matched in onActivityResult: the first two reopen a screen after a RESULT_OK,
     * the last only posts the update event.
     */
    private final static int LOGIN_REQUST_SPORT_DAY_CODE = 4444;
    private final static int LOGIN_GIFFTER_CODE = 5555;
    private final static int LOGIN_NOJOOM_ANNIVERSARY_CODE = 5556;
    private final static int LOGIN_REQUST_CODE = 8836;
    private RecyclerView promotionRV = null;
    PromotionAdapter promotionAdapter = null;
    private LinearLayoutManager layoutManager;
    /**
     * Last filter string received by the category broadcast; starts empty.
     */
    String category = "";
    /**
     * Full, unfiltered set that the category filter chooses from; null until onCreateView or
     * getPromotions assigns it.
     */
    Promotion[] promo;
    /**
     * Last body returned by the network request in getPromotions.
     */
    PromotionsResponse response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion, container, false);
        setReferces(view);
        // Any exception while reading a source is printed and swallowed, leaving the list without
        // an adapter.
        try {
            if (getArguments() != null) {
                // When arguments exist but hold no list under this key, nothing is shown and no
                // request is made, since the network branch is only in the else below.
                ArrayList<Promotion> promotions1 = (ArrayList<Promotion>) getArguments().getSerializable("PromotionResponse");
                if (promotions1 != null) {
                    // toArray with an array of exactly the list's size fills and returns that same
                    // array.
                    promo = new Promotion[promotions1.size()];
                    promo = promotions1.toArray(promo);
                    setAdapter(promo);

                }
            } else {
                if (Utils.getPromotionsResponse() != null) {
                    if (null != Utils.getPromotionsResponse().getPromotions()) {
                        Promotion[] itemsListToDisplay = Utils.getPromotionsResponse().getPromotions();
                        // promo keeps every promotion, not just the HOME ones, so a later category
                        // filter can pick from all of them.
                        promo = itemsListToDisplay;
                        List<Promotion> promotionList = new ArrayList<>();
                        for (Promotion promotion : itemsListToDisplay) {
                            // Case-insensitive: ids "HOME" and "home" are both kept, while an id
                            // like "SPORT" is dropped from the first display.
                            if (promotion.getCategoryId().equalsIgnoreCase("HOME")) {
                                promotionList.add(promotion);
                            }
                        }
                        Promotion[] promotions1 = new Promotion[promotionList.size()];
                        promotions1 = promotionList.toArray(promotions1);
                        setAdapter(promotions1);
                    } else if (Utils.isConnectingToInternet(getActivity())) {
                        getPromotions();
                    }
                } else if (Utils.isConnectingToInternet(getActivity())) {
                    getPromotions();
                }

            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Unlike the details fragment, an event is posted only for RESULT_OK on one of the three
     * codes; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUST_SPORT_DAY_CODE && Activity.RESULT_OK == resultCode) {
            Intent intent = new Intent(getActivity(), StepperLandingActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        } else if (requestCode == LOGIN_GIFFTER_CODE && Activity.RESULT_OK == resultCode) {
            Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
            intent.putExtra("extraBackgroudImageUrl", "");
            startActivity(intent);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        } else if (Activity.RESULT_OK == resultCode && requestCode == LOGIN_REQUST_CODE) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        }
    }

    private void setReferces(View view) {
        promotionRV = (RecyclerView) view.findViewById(R.id.promotionRV);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        promotionRV.setHasFixedSize(true);
        promotionRV.setLayoutManager(layoutManager);
        Utils.setPadding(promotionRV, getActivity());
    }

    /**
     * Receives category filters while the fragment is resumed and rebuilds the list from promo
     * each time. A missing extra makes category null, so the length check throws; the catch then
     * leaves the list as it was.
     */
    BroadcastReceiver promotionCategoriesReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Filters the shown promotions by the received categories
            if (intent.getExtras() != null) {
                try {
                    category = intent.getStringExtra(Constants.CATEGORIES_FILTER_KEY);
                    // Filters shorter than two characters, such as "" or "A", reset to the full
                    // set.
                    if (category.length() < 2) {
                        setAdapter(promo);
                    } else {
                        List<Promotion> promotionList = new ArrayList<>();
                        for (int i = 0; i < promo.length; i++) {
                            // Matches by substring on getCategory(), not on the getCategoryId()
                            // used for HOME: for the filter "SPORT,MUSIC" a promotion with
                            // category "MUSIC" is kept.
                            if (category.contains(promo[i].getCategory())) {
                                promotionList.add(promo[i]);
                            }
                        }
                        Promotion[] promotions1 = new Promotion[promotionList.size()];
                        promotions1 = promotionList.toArray(promotions1);
                        setAdapter(promotions1);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Listen for category filter changes
        IntentFilter filter = new IntentFilter(Constants.PROMOTION_CATEGORY_KEY);
        // Registered on every resume so that the unregister call in onPause always has a matching
        // registration; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        getActivity().registerReceiver(promotionCategoriesReciever, filter);

    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(promotionCategoriesReciever);
    }


    /**
     * Takes the repository copy when it holds at least one promotion. Otherwise it shows the
     * loading dialog and requests all promotions for this screen's resolution. Either way promo
     * gets the full array and the list shows only HOME entries.
     */
    private void getPromotions() {
        if (RepositoriesInjector.inMemoryUserRepository().getPromotionsResponse() != null
                && RepositoriesInjector.inMemoryUserRepository().getPromotionsResponse().getPromotions() != null
                && RepositoriesInjector.inMemoryUserRepository().getPromotionsResponse().getPromotions().length > 0) {
            promo = RepositoriesInjector.inMemoryUserRepository().getPromotionsResponse().getPromotions();
            List<Promotion> promotionList = new ArrayList<>();

            Promotion[] itemsListToDisplay = promo;
            for (Promotion promotion : itemsListToDisplay) {

                if (promotion.getCategoryId().equalsIgnoreCase("HOME")) {

                    promotionList.add(promotion);
                }
            }
            Promotion[] promotions1 = new Promotion[promotionList.size()];
            promotions1 = promotionList.toArray(promotions1);
            setAdapter(promotions1);
        } else {
            // Failures to show the dialog are printed and swallowed, so the request below is still
            // sent.
            try {
                Utils.showLoadingDialog(getActivity());
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String screenResolution = String.valueOf(Utils.getScreenResolution(getActivity()));
            PromotionsRequest request = new PromotionsRequest(Constants.ALL_KEY, screenResolution);

            // enqueue runs the call asynchronously; on Android, Retrofit delivers these callbacks
            // on the main thread, so setAdapter may touch the views.
            AsyncReop.INSTANCE.promotions(request).enqueue(new Callback<PromotionsResponse>() {
                @Override
                public void onResponse(Call<PromotionsResponse> call,
                                       Response<PromotionsResponse> response) {
                    // A null body, as for a non-2xx response, only dismisses the dialog.
                    PromotionFragment.this.response = response.body();
                    if (PromotionFragment.this.response != null) {

                        try {

                            // Codes 1000 to 1003 only dismiss the dialog and leave the list
                            // unchanged; 1004 also calls init() on the Application; any other code
                            // is handled as a success.
                            if ("1000".equalsIgnoreCase(PromotionFragment.this.response.getOperationCode())) {
                                Utils.dismissLoadingDialog();

                            } else if ("1001".equalsIgnoreCase(PromotionFragment.this.response.getOperationCode())) {
                                Utils.dismissLoadingDialog();


                            } else if ("1002".equalsIgnoreCase(PromotionFragment.this.response.getOperationCode())) {

                                Utils.dismissLoadingDialog();

                            } else if ("1003".equalsIgnoreCase(PromotionFragment.this.response.getOperationCode())) {
                                Utils.dismissLoadingDialog();

                            } else if ("1004".equalsIgnoreCase(PromotionFragment.this.response.getOperationCode())) {
                                Utils.dismissLoadingDialog();
                                ((Application) (getActivity().getApplication())).init();
                            } else {

                                Utils.dismissLoadingDialog();
                                promo = PromotionFragment.this.response.getPromotions();
                                // Saving the response makes the next getPromotions call take the
                                // cached branch, provided it holds at least one promotion.
                                RepositoriesInjector.inMemoryUserRepository().savePromotionsData(PromotionFragment.this.response);
                                List<Promotion> promotionList = new ArrayList<>();

                                Promotion[] itemsListToDisplay = PromotionFragment.this.response.getPromotions();
                                // A null promotions array throws here; the dialog has already been
                                // dismissed, and the catch dismisses it again.
                                for (Promotion promotion : itemsListToDisplay) {

                                    if (promotion.getCategoryId().equalsIgnoreCase("HOME")) {

                                        promotionList.add(promotion);
                                    }
                                }
                                Promotion[] promotions1 = new Promotion[promotionList.size()];
                                promotions1 = promotionList.toArray(promotions1);
                                setAdapter(promotions1);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Utils.dismissLoadingDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Utils.dismissLoadingDialog();
                    }
                }

                @Override
                public void onFailure(Call<PromotionsResponse> call, Throwable t) {
                    Utils.dismissLoadingDialog();
                }
            });
        }

    }


    /**
     * Each call builds a new adapter and a new default vertical layout manager, replacing the one
     * from setReferces; a filter change therefore rebuilds the whole list.
     */
    private void setAdapter(final Promotion[] promotionArray) {
        promotionAdapter = new PromotionAdapter(promotionArray, R.layout.promotion_list_item, getActivity()) {

            @Override
            public PromotionViewHolder createViewHolder(View v, Activity activity, Promotion[] promotionArray) {
                return new PromotionViewHolder(v, promotionArray) {
                    @Override
                    public void onClickItem(Promotion[] promotionArray, int position) {
                        PromotionDetailsFragment promotionDetailsFragment = new PromotionDetailsFragment();
                        Promotion promotion = promotionArray[position];
                        // Screen ids are compared case-insensitively, so "SPD" and "spd" both open
                        // the stepper screen.
                        if (promotion.getScreenIdAndroid().equalsIgnoreCase("spd")) {
                            Intent intent = new Intent(getActivity(), StepperLandingActivity.class);
                            startActivity(intent);
                        } else if (promotion.getScreenIdAndroid().equalsIgnoreCase("rmd")) {
                            // Only a known user may open the gifter boxes
                            if (null == Utils.getUserByMSISDN() && null == Utils.getUser()) {
                                return;
                            }
                            Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                            intent.putExtra("extraBackgroudImageUrl", "");
                            startActivity(intent);
                        } else {
                            try {
                                // Only the promotion and its position are passed, so the details
                                // fragment keeps isSpecial and isPrelogin false.
                                final Bundle bndl = new Bundle();
                                bndl.putSerializable(Constants.PROMOTION_KEY, promotionArray[position]);
                                bndl.putInt(Constants.POSITION_KEY, position);
                                promotionDetailsFragment.setArguments(bndl);
                                // If this commit throws, for example IllegalStateException after
                                // the state was saved, the catch retries on R.id.content with
                                // commitAllowingStateLoss, which permits committing after a state
                                // save.
                                getFragmentManager().beginTransaction().add(R.id.homeMainContainer, promotionDetailsFragment, "go to promotion Details Screen").addToBackStack(null).commit();
                            } catch (Exception e) {
                                try {
                                    getFragmentManager().beginTransaction().add(R.id.content, promotionDetailsFragment, "go to promotion Details Screen").addToBackStack(null).commitAllowingStateLoss();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                e.printStackTrace();
                            }
                        }

                    }
                };
            }

        };

        layoutManager = new LinearLayoutManager(getActivity());
        promotionRV.setLayoutManager(layoutManager);
        promotionAdapter.notifyDataSetChanged();
        promotionRV.setAdapter(promotionAdapter);
    }

}
