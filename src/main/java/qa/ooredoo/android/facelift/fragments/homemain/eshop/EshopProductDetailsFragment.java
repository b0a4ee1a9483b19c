/*
 * Shows one store product with its color and capacity variants, price, stock state, specs and an
 * auto-advancing image slider, and lets the user put the chosen variant in a basket. onCreate
 * reads the arguments and builds deduplicated color and capacity lists. Their clicks look up the
 * matching variant and pass it to fillProductDetails; onViewCreated starts from the first variant.
 * Buying either opens a login screen for a result or asks the presenter to add to the basket, and
 * the presenter's onProductAddedToBasket callback opens checkout for a result. A Timer drives the
 * slider every three seconds; it is stopped in onStop and onDestroyView and restarted in onStart.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.himanshusoni.quantityview.QuantityView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.NavigationEvent;
import qa.ooredoo.android.events.UserInfoEvent;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.eshop.EshopCheckoutActivity;
import qa.ooredoo.android.facelift.activities.eshop.EshopProductPhotosActivity;
import qa.ooredoo.android.facelift.activities.eshop.EshopProductSpecsActivity;
import qa.ooredoo.android.facelift.activities.eshop.LoginEshopAccountActivity;
import qa.ooredoo.android.facelift.adapters.eshop.EshopDetailsCapacitiesAdapter;
import qa.ooredoo.android.facelift.adapters.eshop.EshopDetailsColorsAdapter;
import qa.ooredoo.android.facelift.adapters.eshop.EshopImageSliderPagerAdapter;
import qa.ooredoo.android.facelift.adapters.eshop.EshopProductInfoAdapter;
import qa.ooredoo.android.facelift.adapters.eshop.QuantityAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.views.ClickableViewPager;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.eshop.EshopInteractor;
import qa.ooredoo.android.mvp.presenter.eshop.EshopProductsDetailsPresenter;
import qa.ooredoo.android.mvp.view.EshopProductDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.BasketItem;
import qa.ooredoo.selfcare.sdk.model.response.EshopProduct;
import qa.ooredoo.selfcare.sdk.model.response.EshopProductsDetails;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProductSpecs;

/**
 * View side of the product-details contract: the presenter reports a finished basket add through
 * onProductAddedToBasket, and everything else is driven by clicks, activity results and EventBus
 * events.
 */
public class EshopProductDetailsFragment extends RootFragment implements EshopProductDetailsContract.View {

    private static final String TAG = "EshopProductDetailsFrag";
    /**
     * Argument key for the serialized product; the same string is reused as the extra name when
     * the current variant is sent to the photos activity.
     */
    private static final String EXTRA_ESHOP_PPRODUCT_KEY = "extraEshopProductKey";
    private static final String EXTRA_ESHOP_MAX_QUANTITY_KEY = "extraEshopMaxQuantityKey";
    private static final String EXTRA_ESHOP_IMAGE_BASE_URL_KEY = "extraEshopImageBaseUrlKey";
    private static final String EXTRA_ESHOP_BASE_URL_KEY = "extraEshopBaseUrlKey";
    private EshopDetailsColorsAdapter eshopDetailsColorsAdapter;
    private EshopDetailsCapacitiesAdapter eshopDetailsCapacitiesAdapter;
    /**
     * Current selection, fed together with selectedCapacity into getEshopProductsDetails; both
     * start from the first variant in onViewCreated, and each click changes only one of them,
     * keeping the other.
     */
    private String selectedColor;
    private String selectedCapacity;
    private EshopProduct eshopProduct;
    private QuantityAdapter eshopQuantityAdapter;
    private EshopProductInfoAdapter eshopProductInfoAdapter;

    @BindView(R.id.ivIcon)
    AppCompatImageView ivIcon;
    @BindView(R.id.productInfoView)
    LinearLayout productInfoView;
    @BindView(R.id.rvColor)
    RecyclerView rvColor;
    @BindView(R.id.rvSizes)
    RecyclerView rvSizes;

    @BindView(R.id.productName)
    OoredooBoldFontTextView productName;
    @BindView(R.id.stockStatus)
    OoredooRegularFontTextView stockStatus;
    @BindView(R.id.productPrice)
    OoredooRegularFontTextView productPrice;
    @BindView(R.id.btnBuy)
    OoredooButton btnBuy;
    @BindView(R.id.rvQuantities)
    RecyclerView rvQuantities;
    @BindView(R.id.productDetails)
    OoredooRegularFontTextView productDetails;
    @BindView(R.id.rvProductInfo)
    RecyclerView rvProductInfo;
    @BindView(R.id.quantityView_default)
    QuantityView quantityViewDefault;
    /**
     * Variant currently shown and acted on by buy, share, specs and photos; fillProductDetails
     * replaces it only when a lookup finds a variant, so an unavailable combination leaves it
     * unchanged.
     */
    private EshopProductsDetails eshopProductsDetails;
    @BindView(R.id.nestedContainer)
    NestedScrollView nestedContainer;
    @BindView(R.id.viewPager)
    ClickableViewPager viewPager;
    @BindView(R.id.imgSliderView)
    RelativeLayout imgSliderView;
    private EshopImageSliderPagerAdapter eshopImageSliderPagerAdapter;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    /**
     * Per-order quantity cap as text; it is parsed with trim wherever limits are set, and a parse
     * failure leaves the previous limits in place.
     */
    private String maxQuantity;
    /**
     * Static, so shared by every instance of this fragment: currentPage is the index the next
     * timer tick moves to, NUM_PAGES the image count used to wrap it.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    /**
     * Non-null once a slider with images has started; onStart relies on that to decide whether to
     * restart the swipe.
     */
    private Timer swipeTimer;
    @BindView(R.id.viewMoreBtn)
    TextView viewMoreBtn;
    private String imageBaseURL;
    Unbinder unbinder;
    private String baseURL;

    public EshopProductDetailsFragment() {
    }

    private EshopProductsDetailsPresenter presenter;
    /**
     * Distinct request codes let onActivityResult tell a login result from a checkout result.
     */
    private static final int LOGIN_REQUST_CODE = 8836;
    private static final int CHECKOUT_REQUST_CODE = 8837;

    /**
     * Packs the product, which must be Serializable, together with the quantity cap and both base
     * URLs into the arguments bundle, so they survive fragment recreation; onCreate reads them
     * back.
     */
    public static EshopProductDetailsFragment newInstance(EshopProduct eshopProduct, String maxQuantity, String imageBaseURL, String baseURL) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ESHOP_PPRODUCT_KEY, eshopProduct);
        args.putString(EXTRA_ESHOP_MAX_QUANTITY_KEY, maxQuantity);
        args.putString(EXTRA_ESHOP_IMAGE_BASE_URL_KEY, imageBaseURL);
        args.putString(EXTRA_ESHOP_BASE_URL_KEY, baseURL);
        EshopProductDetailsFragment eshopHomeMainFragment = new EshopProductDetailsFragment();
        eshopHomeMainFragment.setArguments(args);
        return eshopHomeMainFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment has to be created through
        // newInstance.
        this.eshopProduct = (EshopProduct) getArguments().getSerializable(EXTRA_ESHOP_PPRODUCT_KEY);
        this.maxQuantity = getArguments().getString(EXTRA_ESHOP_MAX_QUANTITY_KEY);
        this.imageBaseURL = getArguments().getString(EXTRA_ESHOP_IMAGE_BASE_URL_KEY);
        this.baseURL = getArguments().getString(EXTRA_ESHOP_BASE_URL_KEY);
        // Starts with no specs; fillProductDetails replaces the data once a variant is known.
        eshopProductInfoAdapter = new EshopProductInfoAdapter(new ProductSpecs[]{});
        presenter = new EshopProductsDetailsPresenter(this, EshopInteractor.newInstance());
        // A capacity click keeps the current color and looks up that pair; when no variant
        // matches, the lookup returns null and fillProductDetails shows the not-available state.
        eshopDetailsCapacitiesAdapter = new EshopDetailsCapacitiesAdapter(removeRepeatedCapacities(eshopProduct.getProductsDetails()), new EshopDetailsCapacitiesAdapter.ItemClickItemListener() {
            @Override
            public void onItemClick(String capacity) {
                selectedCapacity = capacity;
                fillProductDetails(getEshopProductsDetails(selectedColor, selectedCapacity, eshopProduct.getProductsDetails()));
            }
        });
        eshopDetailsColorsAdapter = new EshopDetailsColorsAdapter(removeRepeatedColors(eshopProduct.getProductsDetails()), new EshopDetailsColorsAdapter.ItemClickItemListener() {
            @Override
            public void onItemClick(String color) {
                // The color update is posted through the activity's UI thread, so getActivity must
                // be non-null when the click arrives.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectedColor = color;
                        fillProductDetails(getEshopProductsDetails(selectedColor, selectedCapacity, eshopProduct.getProductsDetails()));
                    }
                });
            }
        });
        // Starts with zero quantity entries. Clicks report a zero-based position, hence the +1:
        // picking position 2 sets the quantity view to 3.
        eshopQuantityAdapter = new QuantityAdapter(0, new QuantityAdapter.ItemClickItemListener() {
            @Override
            public void onItemClick(int quantity) {
                quantityViewDefault.setQuantity(quantity + 1);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eshop_product_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        productName.setText(eshopProduct.getName());
        List<String> capacities = new ArrayList<>();
        // Adapters are attached only when the product carries a details array; without one the
        // lists stay empty.
        if (eshopProduct.getProductsDetails() != null) {
            rvColor.setAdapter(eshopDetailsColorsAdapter);
            rvSizes.setAdapter(eshopDetailsCapacitiesAdapter);
            rvQuantities.setAdapter(eshopQuantityAdapter);
        }
        if (eshopProduct.getProductsDetails() != null && eshopProduct.getProductsDetails().length > 0) {
            productInfoView.setVisibility(View.VISIBLE);
            // The first variant is the default selection, and its color and capacity seed the
            // lookup used by later clicks.
            eshopProductsDetails = eshopProduct.getProductsDetails()[0];
            selectedCapacity = eshopProductsDetails.getCapacity();
            selectedColor = eshopProductsDetails.getColor();
            fillProductDetails(eshopProductsDetails);
            quantityViewDefault.setMinQuantity(1);
            try {
                // Both expressions choose the smaller of stock and cap: stock "5" with cap "3"
                // gives a maximum and a list of 3, and stock "2" gives 2. Non-numeric text or a
                // null string throws, and the catch leaves the limits unset.
                int dproductqty = Integer.parseInt(eshopProductsDetails.getQuantity().trim());
                int smaxqty = Integer.parseInt(maxQuantity.trim());
                quantityViewDefault.setMaxQuantity(dproductqty < smaxqty ? dproductqty : smaxqty);
                eshopQuantityAdapter.replaceData(dproductqty >= smaxqty ? smaxqty : dproductqty);
            } catch (Exception e) {

            }
        } else {
            productInfoView.setVisibility(View.GONE);
        }
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap when no variant is shown or its stock text is exactly "0".
                if (eshopProductsDetails == null || eshopProductsDetails.getQuantity().equalsIgnoreCase("0"))
                    return;
                // Without a user, login runs as an activity for result and onActivityResult
                // continues the purchase; otherwise the basket add uses the quantity chosen in the
                // quantity list.
                if (Utils.getUser() == null) {
                    Intent intent = new Intent(getActivity(), LoginEshopAccountActivity.class);
                    startActivityForResult(intent, LOGIN_REQUST_CODE);
                } else
                    presenter.addToBasket(eshopProductsDetails.getId(),
                            String.valueOf(eshopQuantityAdapter.getSelectedQuantity()), Utils.getUser() != null ? "true" : "false", getActivity());

            }
        });
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while the hosting activity is finishing.
                if (getActivity() != null && getActivity().isFinishing()) {
                    return;
                }
                // The shared text is baseURL followed by the variant's relative URL, sent as plain
                // text through a system chooser.
                String productURL = baseURL.concat(eshopProductsDetails.getUrl());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, productURL);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_device)));


            }
        });
        rvProductInfo.setAdapter(eshopProductInfoAdapter);
        viewMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EshopProductSpecsActivity.class);
                // The specs screen receives the whole current variant plus the product name, not
                // just the six specs shown here.
                intent.putExtra("extraProductDetails", eshopProductsDetails);
                intent.putExtra("extraProductName", eshopProduct.getName());
                startActivity(intent);
            }

        });

    }

    /**
     * Applies one variant to the screen. With null it disables buy, labels it not available,
     * empties the quantity list and clears the price, leaving stock text and specs as they were.
     * Otherwise it stores the variant, then sets the stock state, the tax-exclusive price, the
     * specs, the quantity limits and the slider. The slider part is skipped when the variant has
     * no image names.
     */
    private void fillProductDetails(EshopProductsDetails eshopProductsDetails) {
        if (eshopProductsDetails == null) {
            btnBuy.setEnabled(false);
            btnBuy.setText(R.string.not_available);
            eshopQuantityAdapter.replaceData(0);
            productPrice.setText("");
            return;
        }
        this.eshopProductsDetails = eshopProductsDetails;
        // In stock means any quantity text other than "0"; the button label and enabled state
        // follow the same test.
        if (!eshopProductsDetails.getQuantity().equalsIgnoreCase("0")) {
            stockStatus.setText(getString(R.string.in_stock));
            btnBuy.setEnabled(true);
            btnBuy.setText(getString(R.string.buy));

        } else {
            stockStatus.setText(getString(R.string.out_stock));
            btnBuy.setEnabled(false);
            btnBuy.setText(getString(R.string.out_stock));

        }
        productPrice.setText(String.format(ApplicationContextInjector.getApplicationContext().getString(R.string.eshop_price), eshopProductsDetails.getPriceExTax()));
        if (eshopProductsDetails.getProductSpecs() != null && eshopProductsDetails.getProductSpecs().length > 0) {
            productInfoView.setVisibility(View.VISIBLE);
            // copyOf fixes the length at six: longer spec arrays are cut, and shorter ones are
            // padded with null entries, which go to the adapter as they are.
            eshopProductInfoAdapter.replaceData(Arrays.copyOf(eshopProductsDetails.getProductSpecs(),
                    6));
        } else {
            productInfoView.setVisibility(View.GONE);
        }

        try {
            int dproductqty = Integer.parseInt(eshopProductsDetails.getQuantity().trim());
            int smaxqty = Integer.parseInt(maxQuantity.trim());
            quantityViewDefault.setMaxQuantity(dproductqty < smaxqty ? dproductqty : smaxqty);
            eshopQuantityAdapter.replaceData(dproductqty >= smaxqty ? smaxqty : dproductqty);
        } catch (Exception e) {

        }

        // Without image names the slider is hidden and the method returns early, so the timer and
        // the slider listeners below are not set up for this variant.
        if (eshopProductsDetails.getProductImageNames() == null) {
            imgSliderView.setVisibility(View.GONE);
            return;
        } else {
            imgSliderView.setVisibility(View.VISIBLE);
            // The pager adapter is created only once; later variants update it in place, so the
            // pager and indicator stay bound to the same adapter.
            if (eshopImageSliderPagerAdapter == null) {
                eshopImageSliderPagerAdapter = new EshopImageSliderPagerAdapter(getChildFragmentManager(), eshopProductsDetails.getProductImageNames(), imageBaseURL);
                viewPager.setAdapter(eshopImageSliderPagerAdapter);
                indicator.setViewPager(viewPager);
            } else {
                eshopImageSliderPagerAdapter.update(eshopProductsDetails.getProductImageNames());
            }
            try {
                int dproductqty = Integer.parseInt(eshopProductsDetails.getQuantity().trim());
                int smaxqty = Integer.parseInt(maxQuantity.trim());
                // Same minimum as the limit set above: stock 4 with cap 10 gives 4.
                quantityViewDefault.setMaxQuantity(dproductqty >= smaxqty ? smaxqty : dproductqty);
            } catch (Exception e) {

            }
        }

        // Page count used by the timer to wrap back to the first image; startSwipeTimer cancels
        // any timer already running before starting a new one.
        NUM_PAGES = eshopProductsDetails.getProductImageNames().length;
        startSwipeTimer();
        // The listener is set on the indicator, which forwards page changes; storing the selected
        // index makes the auto-swipe continue from the page the user swiped to.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tapping the slider opens the photos screen with the current variant and the image base
        // URL.
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EshopProductPhotosActivity.class);
                intent.putExtra(EXTRA_ESHOP_PPRODUCT_KEY, eshopProductsDetails);
                intent.putExtra("extraEshopImageUrl", imageBaseURL);
                startActivity(intent);
            }
        });
    }

    /**
     * The Handler is created on the calling main thread, so Update runs there and the Timer thread
     * only posts to it. Each tick wraps currentPage to 0 when it equals NUM_PAGES, shows that page
     * and then increments it; with 3 images it shows 0, 1, 2, 0. The first tick comes after 3000
     * ms, then every 3000 ms. A tick does nothing once the fragment is detached or viewPager is
     * null.
     */
    private void startSwipeTimer() {
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }

                if (isAdded() && null != viewPager)
                    viewPager.setCurrentItem(currentPage++, true);
            }
        };

        // Only one auto-swipe timer may run at a time
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so UserInfoEvent is delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this);
        // Resumes the auto-swipe that onStop cancelled.
        if (swipeTimer != null)
            startSwipeTimer();

    }

    /**
     * Last user-info event received; it is passed to checkout as an extra and is null if none
     * arrived.
     */
    private UserInfoEvent userInfoEvent;

    /**
     * Delivered on the main thread. It pops the top back-stack entry, ignoring any failure, then
     * adds the current variant to the basket with the flag "true"; eshopProductsDetails must be
     * non-null here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEvent event) {
        userInfoEvent = event;
        try {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        } catch (Exception e) {

        }
        presenter.addToBasket(eshopProductsDetails.getId(),
                String.valueOf(eshopQuantityAdapter.getSelectedQuantity()), "true", getActivity());

    }

    /**
     * A successful login with a user sets the pre-login flag, posts an update message and adds to
     * the basket. A successful login without a user opens the user-info screen in one of two
     * containers, chosen by the "fromPrelogin" extra. It is added to the back stack with a
     * state-loss-tolerant commit, so it does not throw after state is saved. A successful checkout
     * reads a NavigationEvent: one screen id pops the back stack, another sends the hosting
     * activity home. That path assumes the host is a BaseScreenActivity and the extra is present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUST_CODE && resultCode == Activity.RESULT_OK) {
            if (Utils.getUser() != null) {
                DataHolder.getInstance().setFromPreLogin(true);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
                presenter.addToBasket(eshopProductsDetails.getId(),
                        String.valueOf(eshopQuantityAdapter.getSelectedQuantity()), Utils.getUser() != null ? "false" : "true", getActivity());

            } else {
                if (data.getBooleanExtra("fromPrelogin", false))
                    getActivity().getSupportFragmentManager().beginTransaction().
                            add(R.id.nav_host_fragment, EshopUserInfoFragment.newInstance()).addToBackStack(null).commitAllowingStateLoss();
                else
                    getActivity().getSupportFragmentManager().beginTransaction().
                            add(R.id.servicesContent, EshopUserInfoFragment.newInstance()).addToBackStack(null).commitAllowingStateLoss();
            }

        } else if (requestCode == CHECKOUT_REQUST_CODE && resultCode == Activity.RESULT_OK) {
            NavigationEvent navigationEvent = data.getParcelableExtra("screenId");
            if (navigationEvent.getScreenId() == 1112)
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            else if (navigationEvent.getScreenId() == 1111)
                ((BaseScreenActivity) getActivity()).goHome();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {

        return "Eshop Product Details";
    }

    @Override
    protected String getErrorType() {
        return null;
    }


    /**
     * Logs a screen-view event carrying this screen's id as a parameter.
     */
    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.eshopProductDetails.getValue()));
    }

    /**
     * Stops the slider before the views go away, and purge drops the cancelled tasks. Unbinding
     * afterwards invalidates every bound view, so nothing may touch them after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer.purge();
        }
        unbinder.unbind();
    }

    /**
     * Unregisters before super; cancelling the timer stops ticks while stopped, but the field
     * stays non-null, which is what onStart checks to restart it.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer.purge();
        }
        super.onStop();

    }

    /**
     * Interface methods implementation
     */
    @Override
    public void onProductAddedToBasket(List<BasketItem> basketItems,
                                       EshopResponse eshopResponse) {
        // An empty or null basket means nothing to check out. Otherwise checkout gets the whole
        // response plus any user-info event and returns through onActivityResult.
        Log.d(TAG, "onProductAddedToBasket: ");
        if (basketItems == null || basketItems.size() == 0)
            return;
        Intent intent = new Intent(getActivity(), EshopCheckoutActivity.class);
        intent.putExtra("extraBasketItem", eshopResponse);
        intent.putExtra("extraUserInfo", userInfoEvent);
        startActivityForResult(intent, CHECKOUT_REQUST_CODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Collects trimmed capacities, skipping null variants and empty capacities. A LinkedHashSet
     * then removes duplicates while keeping first-seen order: "64GB", "128GB", " 64GB" becomes
     * "64GB", "128GB". A null array gives an empty list.
     */
    private List<String> removeRepeatedCapacities(EshopProductsDetails[]
                                                          eshopProductsDetails) {
        if (eshopProductsDetails == null)
            return new ArrayList<>();
        List<String> capacities = new ArrayList<>();
        for (EshopProductsDetails capacity : eshopProductsDetails) {
            if (capacity == null)
                continue;
            if (capacity.getCapacity().isEmpty())
                continue;
            capacities.add(capacity.getCapacity().trim());
        }

        LinkedHashSet<String> linkedhashset = new LinkedHashSet<String>();
        linkedhashset.addAll(capacities);
        capacities.clear();
        capacities.addAll(linkedhashset);
        return capacities;

    }

    /**
     * Builds "name;hex" strings without trimming and deduplicates them in first-seen order like
     * the capacity list. Two entries with the same name but different hex values both stay, since
     * the whole pair is compared.
     */
    private List<String> removeRepeatedColors(EshopProductsDetails[]
                                                      eshopProductsDetails) {
        if (eshopProductsDetails == null)
            return new ArrayList<>();
        List<String> capacities = new ArrayList<>();
        for (EshopProductsDetails capacity : eshopProductsDetails) {
            if (capacity == null)
                continue;
            if (capacity.getColor().isEmpty())
                continue;
            capacities.add(capacity.getColor().concat(";").concat(capacity.getColorHex()));
        }

        LinkedHashSet<String> linkedhashset = new LinkedHashSet<String>();
        linkedhashset.addAll(capacities);
        capacities.clear();
        capacities.addAll(linkedhashset);
        Log.d(TAG, "removeRepeatedColors: " + capacities.size());
        return capacities;

    }


    private List<String> getCapacitiesByColor(String color, EshopProductsDetails[]
            eshopProductsDetails) {
        List<String> capacities = new ArrayList<>();
        for (EshopProductsDetails eshopProductsDetail : eshopProductsDetails) {
            if (eshopProductsDetail.getColor().equals(color))
                capacities.add(eshopProductsDetail.getCapacity());
        }
        return capacities;
    }

    private List<String> getColorsbyCapacity(String capacity, EshopProductsDetails[]
            eshopProductsDetails) {
        if (eshopProductsDetails == null)
            return new ArrayList<>();
        List<String> capacities = new ArrayList<>();
        for (EshopProductsDetails eshopProductsDetail : eshopProductsDetails) {
            if (eshopProductsDetail.getCapacity().equals(capacity))
                capacities.add(eshopProductsDetail.getColor().concat(";").concat(eshopProductsDetail.getColorHex()));
        }
        return capacities;
    }


    /**
     * Returns the first variant whose color matches exactly and whose capacity matches after
     * trimming, or null when none does. Colors are compared as stored, not trimmed. The array must
     * not be null.
     */
    private EshopProductsDetails getEshopProductsDetails(String color, String capacity,
                                                         EshopProductsDetails[] eshopProductsDetails) {
        for (EshopProductsDetails eshopProductsDetail : eshopProductsDetails) {
            // A null capacity makes every comparison fail, so the method returns null and the
            // caller shows the not-available state.
            if (eshopProductsDetail.getColor().equals(color) && capacity != null && eshopProductsDetail.getCapacity().trim().equals(capacity.trim()))
                return eshopProductsDetail;
        }
        return null;
    }
}
