/*
 * Shows a rewards screen with two tabs, one for general tokens and one for special tokens, for a
 * phone number taken from the signed-in user's services. onCreate binds the views, resolves the
 * primary number, asks the GameInfoPresenter for available boxes and builds the two tab fragments.
 * The presenter answers through onAvailableBoxes, which writes token counts and tomorrow's expiry
 * notices into the tab headers and notifies observers with a TokensEvent. Picking another number
 * in GamificationContactListActivity comes back through onActivityResult, which replaces myNumber,
 * clears isFirst, fetches the boxes again and posts a sticky GamificationUpdateEvent. The header
 * card shows the number with a contact name and photo when the contacts can be read, and a
 * coloured icon otherwise.
 */
package qa.ooredoo.android.facelift.gamification.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.GamificationUpdateEvent;
import qa.ooredoo.android.events.TokensEvent;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.gamification.adapters.GamificationPagerAdapter;
import qa.ooredoo.android.facelift.gamification.fragments.GeneralTokenFragment;
import qa.ooredoo.android.facelift.gamification.fragments.SpecialTokenFragment;
import qa.ooredoo.android.facelift.models.AdvancedUserBox;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.android.mvp.fetcher.gamificationfetcher.GamificationInteractor;
import qa.ooredoo.android.mvp.presenter.gamification.GameInfoPresenter;
import qa.ooredoo.android.mvp.view.gamification.GamificationContract;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import qa.ooredoo.selfcare.sdk.model.response.UserBoxMap;
import qa.ooredoo.selfcare.sdk.model.response.UserBoxesExpiring;
import qa.ooredoo.selfcare.sdk.model.response.UserProgression;

/**
 * Implements GamificationContract.View so the presenter can hand its results back to this
 * activity; only the available-boxes callback acts on them.
 */
public class GamificationTabsActivity extends BaseActivity implements GamificationContract.View {

    public AppCompatImageView ivClose;
    public FrameLayout contactView;
    public OoredooRegularFontTextView tvTermsAndConditions;
    public OoredooBoldFontTextView tvRewardsTitle;
    public OoredooRegularFontTextView tvDescription;

    public CircleImageView ivNumberProfileImg;
    public OoredooNumberCircleImageView ivNumberCircle;
    public AppCompatImageView typeNumberCircle;
    public CircleView circleView;

    public TabLayout slidingTabs;
    public RtlViewPager viewPager;
    private String[] titles;
    public RelativeLayout callGamificationList;

    /**
     * Request codes: the first is matched in onRequestPermissionsResult for the contacts
     * permission, the second in onActivityResult for the number picker.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 9383;
    private static final int REQUEST_SELECTED_NUMBER = 1111;
    public OoredooRegularFontTextView tvContactName;
    public OoredooRegularFontTextView tvMobileNumber;
    /**
     * Sent to the presenter as the plan type: PRE_PAID when the number's Hala flag is set,
     * POST_PAID otherwise.
     */
    protected static final String PREPAID = "PRE_PAID";
    protected static final String POSTPAID = "POST_PAID";

    public AppCompatImageView ivDropDown;

    /**
     * Token count labels and expiry notices inside the custom tab views; onCreate looks them up
     * once the tabs exist, and onAvailableBoxes writes to them.
     */
    private TextView g_token_x;
    private TextView s_token_x;
    private TextView expire_msg_txt;
    private TextView expire_msg_txt1;
    private GameInfoPresenter gameInfoPresenter;
    public LinearLayout llPreferredNumber;
    /**
     * The number currently shown and queried. It starts as the primary number and is replaced by
     * the picker's result.
     */
    private MyNumber myNumber;

    /**
     * Stays true until a number comes back from the picker. While it is true, loadContactDetails
     * reads the primary number again and the header may fall back to the user's own name.
     */
    private boolean isFirst = true;
    private boolean contactsPermissionRequested = false;
    GamificationPagerAdapter adapter;
    /**
     * Holds GeneralTokenFragment at index 0 and SpecialTokenFragment at index 1; the tab setup
     * below depends on that order.
     */
    ArrayList<Fragment> gamificationFragments;

    @Override
    protected void onResume() {
        super.onResume();

        // This asks once per activity instance while the permission is not granted.
        if(!contactsPermissionRequested && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){

            // Set before the request so that the onResume which runs after the permission dialog
            // closes does not ask a second time.
            contactsPermissionRequested = true;
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                    PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamification_rewards_layout_new);
        // Must run right after setContentView, since every view field stays null until bindView
        // assigns it.
        bindView();
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.treatsHome.getValue()));

        tvRewardsTitle.setText(Localization.getString(Constants.GAMIFICATION_REWARD, ""));
        tvDescription.setText(Localization.getString(Constants.GAMIFICATION_REWARD_DESC, ""));

        // The presenter is created before the first getAvailableBoxes call below, which needs it.
        gameInfoPresenter = new GameInfoPresenter(this, GamificationInteractor.newInstance());

        // Resolved before the fragments are built, so both tabs start with the same number the
        // first query uses.
        myNumber = getPrimaryContactDetails();

        // The third argument is the string "true" when the number equals the stored preferred
        // number and "false" otherwise; the result arrives in onAvailableBoxes.
        gameInfoPresenter.getAvailableBoxes(myNumber.getNumber(),myNumber.isHala()?PREPAID: POSTPAID, isPrimary(this, myNumber)?"true":"false", this);


        gamificationFragments = new ArrayList<Fragment>();
        gamificationFragments.add(GeneralTokenFragment.newInstance(myNumber));
        gamificationFragments.add(SpecialTokenFragment.newInstance(myNumber));
        adapter = new GamificationPagerAdapter(getSupportFragmentManager(), gamificationFragments);
        viewPager.setAdapter(adapter);

        // A limit of 2 covers both pages, so neither fragment is destroyed when the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from the adapter, so getTabAt(0) and getTabAt(1)
        // return non-null tabs only after this line.
        slidingTabs.setupWithViewPager(viewPager);
        slidingTabs.getTabAt(0).setCustomView(R.layout.custom_tab_title_layout);
        slidingTabs.getTabAt(1).setCustomView(R.layout.custom_tab_title_layout);
        // Both tabs inflate the same custom layout, so the same view ids are looked up in each
        // tab's view.
        View g_tab =  slidingTabs.getTabAt(0).getCustomView();

        AppCompatImageView g_img = g_tab.findViewById(R.id.g_img);
        g_img.setImageDrawable(getResources().getDrawable(R.drawable.gtoken));
        g_token_x = (TextView) g_tab.findViewById(R.id.g_token_x);
        expire_msg_txt = (TextView) g_tab.findViewById(R.id.expire_msg_txt);
        g_token_x.setText(Localization.getString(Constants.G_TOKEM_X3,""));

        View s_tab =  slidingTabs.getTabAt(1).getCustomView();
        AppCompatImageView s_img = s_tab.findViewById(R.id.g_img);
        s_img.setImageDrawable(getResources().getDrawable(R.drawable.stoken));
        s_token_x = (TextView) s_tab.findViewById(R.id.g_token_x);
        expire_msg_txt1 = (TextView) s_tab.findViewById(R.id.expire_msg_txt);
        s_token_x.setText(Localization.getString(Constants.S_TOKEN_X3,""));
        // Only the special tab is greyed here because the first tab starts selected, and the
        // listener added below does not fire for that initial selection.
        s_token_x.setTextColor(getResources().getColor(R.color.tab_unselected_color));

        // Recolours the label of the tab that gains or loses selection and logs a click event for
        // tab 0 or tab 1.
        slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.g_token_x);
                textView.setTextColor(getResources().getColor(R.color.tab_selected_color));
                if(tab.getPosition() == 0){
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsGeneral.getValue()));
                }else if(tab.getPosition() == 1){
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsSpecial.getValue()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.g_token_x);
                textView.setTextColor(getResources().getColor(R.color.tab_unselected_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Opens the number picker only when Utils.getUser() is set; the chosen number returns
        // through onActivityResult with REQUEST_SELECTED_NUMBER.
        callGamificationList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsNumberSwitch.getValue()));
                    Intent intent = new Intent(GamificationTabsActivity.this, GamificationContactListActivity.class);
                    startActivityForResult(intent, REQUEST_SELECTED_NUMBER);
                }
            }
        });
        // Fills the header once myNumber is set; because isFirst is still true, this resolves the
        // primary number again.
        loadContactDetails();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Observers receive null before the activity closes.
                getObservable().notifyObservers(null);
                finish();
            }
        });

        tvTermsAndConditions.setVisibility(View.VISIBLE);
        tvTermsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from localized text under GAMFICATION_TnC and is opened by
                // whichever app handles ACTION_VIEW for it.
                String url = Localization.getString(Constants.GAMFICATION_TnC, "");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Hides the drop-down arrow for a subscriber from Utils.getUserByMSISDN(); for such a user
        // the picker click above does nothing unless Utils.getUser() is also set.
        if (!(Utils.getUserByMSISDN() == null)) {
            ivDropDown.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the box query again for the current number, with the same arguments as onCreate; the
     * results land in onAvailableBoxes.
     */
    public void refresh(){
        gameInfoPresenter.getAvailableBoxes(myNumber.getNumber(),myNumber.isHala()? PREPAID: POSTPAID, isPrimary(this, myNumber)?"true":"false", this);
    }

    /**
     * Builds a MyNumber from the signed-in user's services. For a Utils.getUser() user it takes
     * the service whose number equals the primary number, ignoring case. For a
     * Utils.getUserByMSISDN() user it takes each account's first service, so the last account that
     * has any service wins. With neither user, or with no match, the returned MyNumber keeps its
     * default fields.
     */
    private MyNumber getPrimaryContactDetails() {
        MyNumber myNumber = new MyNumber();

        if(Utils.getUser() != null) {
            Account[] accounts = Utils.getUser().getAccounts();
            if(accounts != null && accounts.length > 0) {
                for(Account acc : accounts) {
                    Service[] services = acc.getServices();
                    for(Service service : services){
                        // The break ends only this account's service loop; the outer loop still
                        // visits the remaining accounts.
                        if(Utils.getUser().getPrimaryNumber().equalsIgnoreCase(service.getServiceNumber())){
                            myNumber.setNumber(service.getServiceNumber());
                            myNumber.setType(service.getServiceName());
                            myNumber.setServiceID(service.getServiceId());
                            // eSIM services get their icon from geteSimIcon and the others from
                            // getIcon; both take the service id and the prepaid flag.
                            if (service.getIs_eSIM()) {
                                myNumber.setEsim(true);
                                myNumber.setIcon(geteSimIcon(service.getServiceId(), service.getPrepaid()));
                            } else {
                                myNumber.setEsim(false);
                                myNumber.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                            }
                            myNumber.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                            myNumber.setRoaming(false);
                            myNumber.setHala(service.getPrepaid());
                            myNumber.setEligibleForOffers(service.getHasOffers());
                            myNumber.setHasDynamicOffers(service.getHasDynamicOffer());
                            break;
                        }
                    }
                }
            }
        }else if(Utils.getUserByMSISDN() != null) {
            AuthenticatedSubscriberAccount[] arrAcc = Utils.getUserByMSISDN().getAccounts();

            for(AuthenticatedSubscriberAccount acc : arrAcc) {
                Service[] services = acc.getServices();

                // Accounts with no services are skipped, so services[0] is read only from a
                // non-empty array.
                if(services.length > 0) {
                    Service service = services[0];
                    myNumber.setNumber(service.getServiceNumber());
                    myNumber.setType(service.getServiceName());
                    myNumber.setServiceID(service.getServiceId());
                    if (service.getIs_eSIM()) {
                        myNumber.setEsim(true);
                        myNumber.setIcon(geteSimIcon(service.getServiceId(), service.getPrepaid()));
                    } else {
                        myNumber.setEsim(false);
                        myNumber.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                    }
                    myNumber.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                    myNumber.setRoaming(false);
                    myNumber.setHala(service.getPrepaid());
                    myNumber.setEligibleForOffers(service.getHasOffers());
                    myNumber.setHasDynamicOffers(service.getHasDynamicOffer());
                }
            }
        }
        return myNumber;
    }

    /**
     * Reloads myNumber from the primary number only while isFirst is true, so a number chosen in
     * the picker survives a permission grant or a later reload.
     */
    private void loadContactDetails() {

        if(isFirst) {
            myNumber = getPrimaryContactDetails();
        }

        loadInitialContactDetails();
    }

    /**
     * Writes the number, name and avatar into the header. The name comes from the device contacts.
     * When that lookup returns null, the header shows the user's first and last name on the first
     * load for a Utils.getUser() user, and the service type otherwise. Example: the primary number
     * is not in contacts and the user is named A B, so with isFirst true the header shows "A B";
     * after a picked number that is not in contacts, it shows that number's type.
     */
    private void loadInitialContactDetails() {

        // On the first load with neither user set, name stays the empty string rather than null,
        // so the fallback below is skipped and an empty name is shown.
        String name = "";
        if (isFirst){
            if(Utils.getUser() != null) {
                tvMobileNumber.setText(myNumber.getNumber());
                name = Utils.getContactName(GamificationTabsActivity.this, myNumber.getNumber());
            }
            if(Utils.getUserByMSISDN() != null){
                tvMobileNumber.setText(myNumber.getNumber());
                name = Utils.getContactName(GamificationTabsActivity.this, myNumber.getNumber());
            }
        }else{
            tvMobileNumber.setText(myNumber.getNumber());
            name = Utils.getContactName(GamificationTabsActivity.this, myNumber.getNumber());
        }

        if(name == null) {
            if (isFirst){
                if(Utils.getUser() != null) {
                    tvContactName.setText(Utils.getUser().getFirstName() + " " + Utils.getUser().getLastName());
                }else {
                    tvContactName.setText(myNumber.getType());
                }
            }else {
                tvContactName.setText(myNumber.getType());
            }
        }else {
            tvContactName.setText(name);
        }

        // The photo is fetched for either kind of user. When there is no photo, the coloured
        // number icon replaces the photo frame.
        Bitmap contactPhoto = null;

        if (Utils.getUser() != null) {
            contactPhoto = Utils.retrieveContactPhoto(GamificationTabsActivity.this, myNumber.getNumber());
        }
        if(Utils.getUserByMSISDN() != null) {
            contactPhoto = Utils.retrieveContactPhoto(GamificationTabsActivity.this, myNumber.getNumber());
        }

        if(contactPhoto != null) {
            ivNumberCircle.setVisibility(View.GONE);
            contactView.setVisibility(View.VISIBLE);

            // The ring around the photo takes the number's colour resource.
            circleView.setStrokeColor(ContextCompat.getColor(this, myNumber.getColor()));
            ivNumberProfileImg.setBorderColor(ContextCompat.getColor(this, R.color.white));
            ivNumberProfileImg.setImageBitmap(contactPhoto);
        }else {
            ivNumberCircle.setVisibility(View.VISIBLE);
            contactView.setVisibility(View.GONE);

            ivNumberCircle.setOoredooCircleBackgroundImage(myNumber.getIcon());
            // myNumber.getColor() is used as a colour resource only when isResource finds a name
            // for it; otherwise the fixed hala_number_bg colour is used.
            if (isResource(this, myNumber.getColor())) {
                ivNumberCircle.setOoredooCircleColor(ContextCompat.getColor(this, myNumber.getColor()));
            } else {
                ivNumberCircle.setOoredooCircleColor(this.getResources().getColor(R.color.hala_number_bg));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the contacts request is handled. Once the permission is granted, the header is
        // rebuilt so the contact name and photo lookups can run.
        if(requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContactDetails();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, leave the screen unchanged.
        if(Activity.RESULT_OK == resultCode && null != data) {
            if(requestCode == REQUEST_SELECTED_NUMBER) {
                // Cleared before the reload so loadContactDetails keeps the picked number instead
                // of resetting to the primary one.
                isFirst = false;
                // The picker returns the chosen number as a Serializable extra under the key
                // "myNumber".
                myNumber = (MyNumber) data.getSerializableExtra("myNumber");
                Log.e("NUmber == ", myNumber.getNumber());

                gameInfoPresenter.getAvailableBoxes(myNumber.getNumber(),myNumber.isHala()?PREPAID: POSTPAID, isPrimary(this, myNumber)?"true":"false", this);

                // Posted as a sticky event, so EventBus also delivers it to subscribers that
                // register after this point.
                EventBus.getDefault().postSticky(new GamificationUpdateEvent(myNumber));
            }
            // Runs for any OK result that carries data, not only for the picker's result.
            loadContactDetails();
        }
    }

    @Override
    public void onAvailableBoxes(GameInfoResponse gameInfoResponse) {
        if(gameInfoResponse.getUserBoxMap() != null){
            HashMap<String, Long> map = convertUserBoxMapTOHashMap(gameInfoResponse.getUserBoxMap());
             g_token_x.setText(Localization.getString(Constants.G_TOKEM_X3,"") + " X" +((map.containsKey("NORMAL"))? map.get("NORMAL"): 0));
             s_token_x.setText(Localization.getString(Constants.S_TOKEN_X3,"")+" X"+(((map.containsKey("SPECIAL"))? map.get("SPECIAL"): 0)));

            // post event to update token count on all tabs
            getObservable().notifyObservers(new TokensEvent((map.containsKey("NORMAL"))? map.get("NORMAL"): 0, (map.containsKey("SPECIAL"))? map.get("SPECIAL"): 0,myNumber));
        }else{
            g_token_x.setText(Localization.getString(Constants.G_TOKEM_X3,"") + " X0");
            s_token_x.setText(Localization.getString(Constants.S_TOKEN_X3,"")+" X0");
            // post event to update token count on all tabs
           getObservable().notifyObservers(new TokensEvent(0, 0,myNumber));
        }

        // Only the entry whose day is "TOMORROW" drives the expiry notices. If there is no such
        // entry, the converter returns null and both notices keep their current state.
        if(gameInfoResponse.getUserBoxesExpirings() != null){
            UserBoxesExpiring[] userBoxesExpirings = gameInfoResponse.getUserBoxesExpirings();
            HashMap<String, UserBoxMap[]> resultMap =  convertUserBoxesExpiringsToHashMap(userBoxesExpirings);
            HashMap<String, Long> map = convertUserBoxMapTOHashMap(resultMap.get("TOMORROW"));
            if(map!= null) {

                // A notice is shown only for a count above zero. It is made INVISIBLE rather than
                // GONE, so it keeps its space in the tab. Example: NORMAL=2 shows the
                // token_expires string filled with "2" and the tomorrow string.
                if (map.get("NORMAL") == null || map.get("NORMAL") == 0) {
                    expire_msg_txt.setVisibility(View.INVISIBLE);
                } else {
                    expire_msg_txt.setVisibility(View.VISIBLE);
                }

                if (map.get("SPECIAL") == null || map.get("SPECIAL") == 0) {
                    expire_msg_txt1.setVisibility(View.INVISIBLE);
                } else {
                    expire_msg_txt1.setVisibility(View.VISIBLE);
                }

                expire_msg_txt.setText(getString(R.string.token_expires, (map.get("NORMAL") != null ? map.get("NORMAL").toString() : "0"), getString(R.string.tomorrow)));
                expire_msg_txt1.setText(getString(R.string.token_expires, (map.get("SPECIAL") != null ? map.get("SPECIAL").toString() : "0"), getString(R.string.tomorrow)));
            }
        }
    }

    /**
     * Turns box entries into name-to-value pairs. Null input gives null, and a repeated name keeps
     * the last value.
     */
    private HashMap<String, Long> convertUserBoxMapTOHashMap(UserBoxMap[] resultMap) {
        if(resultMap == null){
            return null;
        }
        HashMap<String, Long> map = new HashMap<>();
        for (UserBoxMap userBoxMap: resultMap){
            map.put(userBoxMap.getBoxName(), userBoxMap.getBoxValue());
        }
        return map;
    }

    /**
     * Keys each expiring group by its day string; a repeated day keeps the last group.
     */
    private HashMap<String, UserBoxMap[]> convertUserBoxesExpiringsToHashMap(UserBoxesExpiring[] resultMap) {
        HashMap<String, UserBoxMap[]> map = new HashMap<>();
        for (UserBoxesExpiring userBoxMap: resultMap){
            map.put(userBoxMap.getDay(), userBoxMap.getUserBoxMap());
        }
        return map;
    }

    /**
     * Left empty: in this activity only onAvailableBoxes acts on presenter results.
     */
    @Override
    public void onAvailableUserHistory(List<AdvancedUserBox> advancedUserBoxes) {

    }

    @Override
    public void onAvailableClaimBoxes(GameResultResponse gameResultResponse) {

    }

    @Override
    public void onAvailableProgression(HashMap<String, UserProgression> ranks) {

    }

    @Override
    public void onAvailableExchangePoints(ExchangePointsResponse pointsResponse) {

    }

    /**
     * Returns null; this screen's name is sent through FirebaseEventLogger in onCreate.
     */
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    public void hideProgressDelay() {

    }

    /**
     * Both failure overloads pass straight through to BaseActivity.
     */
    @Override
    public void showFailureMessage(String msg, Object object) {
        super.showFailureMessage(msg, object);
    }

    @Override
    public void showFailureMessage(String msg) {
        super.showFailureMessage(msg);
    }

    /**
     * Compares the stored preferred number with the given number, ignoring case; an empty
     * preference never counts as primary. Example: a preference equal to myNumber.getNumber()
     * gives true, which callers send as the string "true".
     */
    private boolean isPrimary(Context context, MyNumber myNumber) {
        if(Utils.getPreferredNumber(context).isEmpty()){
            return false;
        }else{
            return Utils.getPreferredNumber(context).equalsIgnoreCase(myNumber.getNumber());
        }
    }

    /**
     * Checks whether an int names a resource by asking for its resource name. A NotFoundException
     * or a null context gives false.
     */
    public static boolean isResource(Context context, int value) {
        try {
            if (context != null)
                if (context.getResources().getResourceName(value) != null)
                    return true;
        } catch (Resources.NotFoundException ignore) {
        }
        return false;
    }
    /**
     * Looks up every view field from the layout set in onCreate, and must run before any of those
     * fields is read.
     */
    private void bindView(){
        tvTermsAndConditions = findViewById(R.id.tvTermsAndConditions);
        tvContactName = findViewById(R.id.tvContactName);
        tvMobileNumber = findViewById(R.id.tvMobileNumber);
        ivDropDown = findViewById(R.id.ivDropDown);

        callGamificationList = findViewById(R.id.call_gamification_list);
        slidingTabs = findViewById(R.id.sliding_tabs);
        viewPager = findViewById(R.id.viewpager);
        ivClose = findViewById(R.id.ivClose);
        tvRewardsTitle = findViewById(R.id.tvRewardsTitle);
        tvDescription = findViewById(R.id.tvDescription);
        circleView = findViewById(R.id.circleView);
        ivNumberProfileImg = findViewById(R.id.ivNumberProfileImg);
        typeNumberCircle = findViewById(R.id.typeNumberCircle);
        contactView = findViewById(R.id.contactView);
        ivNumberCircle = findViewById(R.id.ivNumberCircle);
        llPreferredNumber = findViewById(R.id.llPreferredNumber);
    }
}
