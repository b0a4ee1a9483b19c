/*
 * Builds the home screen's list of benefit cards and sends each tap to the matching screen or
 * flow. Once the view is inflated, setRecyclerAndAdapter attaches a vertical adapter and fills it
 * from getAdapterData. getAdapterData runs each card through a get…Item helper that sets its
 * title, description and ID. OnClick then finds the tapped card by its position in items and
 * branches on that ID. Several helpers read the shared user and loyalty state held by Utils, so
 * the list's contents depend on login state when it is built or refreshed.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.TravellingActivity;
import qa.ooredoo.android.facelift.adapters.BenefitsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homemain.bill.PaymentFragment;
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.android.facelift.models.BenefitItem;
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity;
import qa.ooredoo.android.react.rndirectory.RnDirectoryActivity;
import qa.ooredoo.android.react.travel.TravelActivity;

public class BenefitFragment extends RootFragment implements ViewClick {
    private static final String TAG = "BenefitFragment";

    /**
     * Set by bindView during onCreateView, so it stays null until the view exists;
     * setRecyclerAndAdapter checks this before using it.
     */
    public RecyclerView rvBenefits;
    RecyclerView.ItemDecoration itemDecoration;
    BenefitsRecyclerViewAdapter adapter;
    /**
     * Backing list whose indexes match adapter positions; OnClick reads it by position, so it must
     * hold exactly what was last passed to adapter.replaceData.
     */
    ArrayList<BenefitItem> items;
    private Context context;
    private LinearLayoutManager layoutManager;
    private View mTvSeeAll;
    public OoredooRegularFontTextView tvSeeAll;
    private String mParam1;
    private String mParam2;

    public BenefitFragment() {

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_benefit, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRecyclerAndAdapter();
    }


    /**
     * Builds a new layout manager and adapter on each call, so it can run again (for example from
     * loginReceiver) to rebuild the list from scratch. It returns early before the view is bound.
     */
    public void setRecyclerAndAdapter(){
        if (rvBenefits == null)
            return;
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBenefits.setLayoutManager(layoutManager);
        rvBenefits.setHasFixedSize(true);
        adapter = new BenefitsRecyclerViewAdapter(getActivity(), this);
        rvBenefits.setAdapter(adapter);
        // A fresh list is created rather than reused, so the list the old adapter held is not
        // changed under it.
        items = new ArrayList();
        items.clear();
        getAdapterData();
        adapter.replaceData(items);

    }
    /**
     * Refills the existing adapter without rebuilding it; it needs setRecyclerAndAdapter to have
     * run first, or adapter is still null.
     */
    public void refresh(){
        items = new ArrayList();
        items.clear();
        getAdapterData();
        adapter.replaceData(items);
    }

    /**
     * Adds four cards in a fixed order: top-up, bill, travel, directory. That order fixes their
     * adapter positions, which OnClick maps back through items.
     */
    public void getAdapterData(){

        BenefitItem item=new BenefitItem(BenefitsRecyclerViewAdapter.BENEFIT_TOPUP_HALF,null,true);
        items.add(getTopupItem(item));

        // The bill card's value is the all-accounts total, which getBillTotalAccounts gives only
        // for a logged-in user with a matching account and otherwise leaves null.
        BenefitItem item2=new BenefitItem(BenefitsRecyclerViewAdapter.BENEFIT_FULL_BILL,getBillTotalAccounts(),true);
        // The flag passed here picks the bill description: the all-accounts text when a user is
        // logged in, the generic pay-bill note otherwise.
        items.add(getBillItem(item2,(Utils.getUser()!=null)));

        BenefitItem item3=new BenefitItem(BenefitsRecyclerViewAdapter.BENEFIT_TRAVEL,null,true);
        items.add(getTravelItem(item3));

        BenefitItem item4=new BenefitItem(BenefitsRecyclerViewAdapter.BENEFIT_DIRECTORY,null,true);
        items.add(getDirectoryItem(item4));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private BenefitItem getEshopItem(BenefitItem item){
        item.setTitle(R.string.eshop);
        item.setDescription(getString(R.string.options));
        item.setID(BenefitItem.BenefitTypes.eshop);
        return item;
    }

    private BenefitItem getTravelItem(BenefitItem item){
        item.setTitle(R.string.traveling_title);
        item.setDescription(getString(R.string.travel_note));
        item.setID(BenefitItem.BenefitTypes.travel);
        return item;
    }

    private BenefitItem getDirectoryItem(BenefitItem item){
        item.setTitle(R.string.directory_title);
        item.setDescription(getString(R.string.directory_note));
        item.setID(BenefitItem.BenefitTypes.directory);
        return item;
    }

    protected BenefitItem getTopupItem(BenefitItem item){
        item.setTitle(R.string.recharge_transfer);
        item.setID(BenefitItem.BenefitTypes.Topup);
        item.setDescription(getString(R.string.top_up_description_new));
        return item;
    }

    protected BenefitItem getNojoomItem(BenefitItem item){
        item.setTitle(R.string.nojoom_title);
        item.setDescription(R.string.nojoom_note2);
        item.setID(BenefitItem.BenefitTypes.Nojoom);
        return item;
    }

    /**
     * Besides the description choice, sets otherValue to the login state, so the adapter receives
     * it on the item as well.
     */
    protected BenefitItem getBillItem(BenefitItem item, boolean visibleLayout){
        item.setTitle(R.string.pay_bill_title);
        if(visibleLayout){
            item.setDescription(getString(R.string.amount_for_all_accounts));
        }else
            item.setDescription(getString(R.string.pay_bill_note));
        item.setOtherValue(Utils.getUser()!=null);
        item.setID(BenefitItem.BenefitTypes.PayBill);
        return item;
    }

    private SpannableString getBillTotalAccounts(){
        if (Utils.getUser()!=null && Utils.checkIfContainShahryAccount() ) {
            return Utils.getBillFormat(Utils.getUser().getAllAccountsBill());
        }
        return null;
    }

    /**
     * Returns the enrolled member's available points with US-style grouping, so "1234567" becomes
     * "1,234,567". A null or empty points string gives an empty span, and a non-member gives null.
     */
    private SpannableString getNojoomInfoValue(){
        if (Utils.getNojoomInfoResponse()!=null&&Utils.getNojoomInfoResponse().getLmsMemberProfileInfo()!=null &&
                                        Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIsEnrolled()){
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            formatter.applyPattern("#,###,###");
            String balance= (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getAvailablePoints()!=null &&
                    !Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getAvailablePoints().isEmpty()) ?
                    formatter.format(Double.parseDouble(Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getAvailablePoints()))
                    : "";

            return new SpannableString(balance);
        }
        return null;

    }

    /**
     * Picks the logged-in or logged-out Nojoom card type from the member's enrollment flag; a
     * missing response or profile counts as logged out.
     */
    private int getNojoomInfo(){

        if(Utils.getNojoomInfoResponse()!=null&&Utils.getNojoomInfoResponse().getLmsMemberProfileInfo()!=null
                &&Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIsEnrolled()){
            return BenefitsRecyclerViewAdapter.BENEFIT_NOJOOM_LOGGED_IN;
        }
        else
            return BenefitsRecyclerViewAdapter.BENEFIT_NOJOOM_LOGGED_OUT;
    }
    private String getNojoomTier(){
        if (Utils.getNojoomInfoResponse()!=null&&Utils.getNojoomInfoResponse().getLmsMemberProfileInfo()!=null){
                return Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getCurrentTier();}
        return null;
    }

    /**
     * Suffixes indexed by magnitude step: index 0 for thousands, up to index 3. cArabic holds the
     * Arabic counterparts used when Localization.isArabic() is true.
     */
    private static char[] c = new char[]{'k', 'M', 'B', 'T'};
    private static String cArabic[] = new String[]{" ألف", " مليون", " بليون", " تريليون"};

    /**
     * Shared with coolFormat's recursion: it keeps the deepest iteration reached, so the outer
     * call can find which suffix ended up in the text.
     */
    int iteraaation=0;


    /**
     * Shortens a number to one decimal with a suffix and shrinks the suffix to 75% size. Example:
     * 12345 gives (12345/100)/10.0 = 12.3, below 1000, not round, so "12.3k". 12000 gives 12.0,
     * which is round, so "12k". 1500000 gives 1500.0, which recurses with iteration 1 to 1.5,
     * giving "1.5M".
     */
    private SpannableString coolFormat(double n, int iteration) {
        try {
            this.iteraaation=iteration;
            // Truncating to a long and dividing by 100 before the /10.0 cuts off to one decimal of
            // thousands, rather than rounding.
            double d = ((long) n / 100) / 10.0;
            // True when the single decimal is 0, so the value prints without ".0".
            boolean isRound = (d * 10) % 10 == 0;
            // the recursive call may advance iteraaation, so the suffix is read from the field afterwards
            String result = String.valueOf(d < 1000?
                    ((isRound ? (int) d * 10 / 10 : d + "" ) +""+(Localization.isArabic() ? cArabic[iteration] : c[iteration]))
                    : coolFormat(d, iteration + 1));

            String CHAR=Localization.isArabic()?cArabic[iteraaation]:""+c[iteraaation];
            if(TextUtils.isEmpty(result))
                return null;

            SpannableString str=new SpannableString(result);
            // The smaller size starts at the first occurrence of the suffix and runs to the end of
            // the text.
            str.setSpan(new RelativeSizeSpan(0.75f),result.indexOf(CHAR),result.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return str;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Falls back to the raw current tier points from the Nojoom profile, unformatted.
        return new SpannableString(""+ Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getCurrentTierPoints());
    }

    @Override
    public void OnClick(Object object) {
    }

    @Override
    public void OnClick(int position, View... view) {

    }

    /**
     * Looks up the tapped card by adapter position and dispatches on its ID. For each card it sets
     * the header, opens a screen or fragment, or shows a message. Nothing happens once the
     * fragment is detached from its activity.
     */
    @Override
    public void OnClick(int adapterPosition) {
        if (getActivity() != null) {
            ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
            if (items.get(adapterPosition).getID().equals(BenefitItem.BenefitTypes.Nojoom)) {

                // The Nojoom flow runs only when Utils.checkIfContainServices() passes. Otherwise
                // the tap does nothing beyond the title change above.
                if (Utils.checkIfContainServices()) {
                    setHeaderTitle(R.string.nojoom_title);

                    // Users of type "COR" are refused. The type is taken from the logged-in user,
                    // or else from the first account of the user found by MSISDN.
                    if ((Utils.getUser() != null && Utils.getUser().getUserType() != null &&
                            Utils.getUser().getUserType().equalsIgnoreCase("COR"))
                            ||
                            (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().getAccounts()[0].getUserType() != null &&
                                    Utils.getUserByMSISDN().getAccounts()[0].getUserType().equalsIgnoreCase("COR"))) {

                        showFailureMessage(getString(R.string.nojoom_corporate_users));
                        return;
                    }
                    // With no loyalty response loaded, the tap is silently ignored.
                    if (Utils.getNojoomInfoResponse() != null) {
                        if (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo() != null) {
                            if (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIsEnrolled()) {
                                // Enrolled members get the Nojoom container added over the home
                                // container under the tag "nojoom"; onResume looks for this
                                // fragment to hide the toolbar.
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .add(R.id.homeMainContainer, new NojoomMainContainerFragment(), "nojoom")
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            } else {
                                // Only members whose ID type is "QID" (any letter case) may
                                // enroll. The result goes to the activity under request code 111,
                                // not to this fragment.
                                if (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIdType().equalsIgnoreCase("QID")) {
                                    getActivity().startActivityForResult(new Intent(getActivity(), NojoomEnrollActivity.class),111);
                                } else {
                                    showFailureMessage(getString(R.string.nojoom_qid));
                                }
                            }
                        } else {
                            // When the response has no member profile, its alert message is shown
                            // instead.
                            showFailureMessage(Utils.getNojoomInfoResponse().getAlertMessage());
                        }
                    }
                }
            } else if (items.get(adapterPosition).getID().equals(BenefitItem.BenefitTypes.Topup)) {
                setHeaderTitle(R.string.topup_title);
                startActivity(new Intent(getContext(), TopUpActivity.class));
            } else if (items.get(adapterPosition).getID().equals(BenefitItem.BenefitTypes.PayBill)) {
                // Logged-out users get the standalone bills screen with an empty "number" extra.
                // Logged-in users get PaymentFragment added on the home container with a
                // back-stack entry.
                if (Utils.getUser() == null) {

                    Intent intent = new Intent(getActivity(), Bills2021Activity.class);
                    intent.putExtra("number", "");
                    startActivity(intent);

                } else {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.homeMainContainer, new PaymentFragment())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            } else if (items.get(adapterPosition).getID().equals(BenefitItem.BenefitTypes.eshop)) {
                ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);

                Utils.loadeShop(getActivity().getApplicationContext());

            } else if (items.get(adapterPosition).getID().equals(BenefitItem.BenefitTypes.travel)) {
                    // B2B users open TravellingActivity for a result (code 1234) delivered to this
                    // fragment; others open TravelActivity with no result expected.
                    if(Utils.isB2BUser()){
                        Intent intent = new Intent(getActivity(), TravellingActivity.class);
                        startActivityForResult(intent,1234);
                    }else{
                        Intent intent = new Intent(getActivity(), TravelActivity.class);
                        startActivity(intent);
                    }

            }else if (items.get(adapterPosition).getID().equals(BenefitItem.BenefitTypes.directory)) {

                    ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);

                    Intent intent = new Intent(getActivity(), RnDirectoryActivity.class);
                    startActivity(intent);

            }
        }
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the toolbar while the Nojoom container is the fragment in homeMainContainer and
        // shows it otherwise, so coming back from that flow restores the toolbar.
        if(getFragmentManager().findFragmentById(R.id.homeMainContainer) instanceof NojoomMainContainerFragment){
            ((BaseScreenActivity)getActivity()).toolbar.setVisibility(View.GONE);
        }
        else
            ((BaseScreenActivity)getActivity()).toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rebuilds the whole list when it receives a broadcast, so login-dependent cards such as the
     * bill total pick up the new state.
     */
    BroadcastReceiver loginReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            setRecyclerAndAdapter();

        }
    };
    void onSeeAllClicked() {
        Log.d(TAG, "onSeeAllClicked: ");
        ((BaseScreenActivity) getActivity()).goServices();
    }

    /**
     * The parameter is the fragment's root view; both the list and the "see all" label are looked
     * up in it, and tapping the label goes to the services screen.
     */
    private void bindView(View btnSeeAll) {
        rvBenefits = btnSeeAll.findViewById(R.id.rvBenefits);
        tvSeeAll = btnSeeAll.findViewById(R.id.tvSeeAll);
        tvSeeAll.setOnClickListener(view -> onSeeAllClicked());
    }

}
