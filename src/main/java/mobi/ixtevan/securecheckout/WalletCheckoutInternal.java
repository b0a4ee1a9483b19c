package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.activity.CardPinVerificationActivity;
import mobi.ixtevan.securecheckout.activity.LandingActivity;
import mobi.ixtevan.securecheckout.com.SCData;
import mobi.ixtevan.securecheckout.exception.WalletCheckoutException;
import mobi.ixtevan.securecheckout.listener.CheckoutListener;
import mobi.ixtevan.securecheckout.listener.ClearDataListener;
import mobi.ixtevan.securecheckout.listener.GetCardsListener;
import mobi.ixtevan.securecheckout.listener.OnAlertListener;
import mobi.ixtevan.securecheckout.listener.OnCardSelectedListener;
import mobi.ixtevan.securecheckout.listener.OnSessionFinishedListener;
import mobi.ixtevan.securecheckout.listener.SendRegistrationEmailListener;

import org.json.JSONException;

/**
 * Class is following Singleton design pattern.
 * The single instance is built from a {@link BuilderInternal} and kept in mInstance.
 * Fields and members are reached through the numbered dispatch of LibApplication.
 */
public class WalletCheckoutInternal {

    static WalletCheckoutInternal mInstance;
    private static String environment;
    public static SCData scData;
    private boolean manageWallet;
    static final String DEFAULT_CURRENCY = Application.gDj("");
    /**
     * Flags used to indicate the current flow.
     */
    public static final String FLOW_MANAGE_WALLET = Application.gDj("");
    private static final String FLOW_MANAGE_CARDS = Application.gDj("");
    public static final String FLOW_CHECKOUT = Application.gDj("");
    public static final String FLOW_ADD_CARD = Application.gDj("");
    public static final String DEFUALT_LANGUAUGE = Application.gDj("");
    private String currentFlow;
    public Activity activity;
    public String smsHash;
    public String appId;
    public String appToken;
    public String userId;
    public String correlationId;
    public String email;
    public String mobileNumber;
    public String merchantId;
    public String language;
    public String amount;
    public String currency;
    public boolean showCVV;
    public boolean addOnCardMode;
    public boolean registerOnUserConsent;
    public boolean showTerms;
    public boolean merchantRequireCardPin;
    public boolean merchantRequireCVV;
    public boolean backendRequireSecurity;
    public boolean shouldAutoLogin;


    public OnSessionFinishedListener onSessionFinished;
    public OnAlertListener onAlertListener;
    private CheckoutListener checkoutListener;
    private OnCardSelectedListener onCardSelectedListener;
    private String theme;

    static {
        LibApplication.ii_25(Application.gDj(""), 5424);
        LibApplication.ii_25(LibApplication.i_12(3862), 1571);
    }

    WalletCheckoutInternal(BuilderInternal builder) {
        LibApplication.ii_32(this, Application.gDj(""), 986);
        LibApplication.ii_44(this, true, 1791);
        LibApplication.ii_44(this, true, 4385);
        LibApplication.ii_44(this, true, 2269);
        LibApplication.ii_44(this, false, 897);
        LibApplication.ii_32(this, Application.gDj(""), 3116);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 253), 2663);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 2722), 5409);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 3722), 1474);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 5610), 4131);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 2878), 5526);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 1963), 3915);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 5867), 6136);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 5932), 2766);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 5055), 2996);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 4954), 6006);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 3312), 5026);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 1702), 2959);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 1730), 5691);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 2234), 1234);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 3350), 1845);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 2726), 986);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 3469), 3390);
        LibApplication.ii_44(this, LibApplication.ii_48(builder, 3003), 897);
        LibApplication.ii_25(this, 4739);
        LibApplication.ii_25(this, 5928);
    }

    public static void setEnvironment(String environment) {
        LibApplication.ii_25(environment, 5424);
    }
    public static String getEnvironment() {
        return (String) LibApplication.i_12(2700);
    }
    public String getTheme(){
        return (String) LibApplication.ii_14(this, 4750);
    }
    public CheckoutListener getCheckoutListener() {
        return (CheckoutListener) LibApplication.ii_14(this, 5140);
    }
    /**
     * Method returns current instance of WalletCheckout.
     *
     * @return current instance of WalletCheckout.
     */
    public static WalletCheckoutInternal getInstance() {
        if (LibApplication.i_12(336) == null) {
            LibApplication.ii_25(Application.gDj(""), 292);
        }
        return (WalletCheckoutInternal) LibApplication.i_12(336);
    }

    /**
     * Static method used to start the checkout flow.
     *  @param builder reference to {@link BuilderInternal} with set all required data.
     */
    protected static void checkout(BuilderInternal builder){
        LibApplication.ii_25(LibApplication.ii_14(builder, 4450), 3917);
        if (LibApplication.i_12(336) != null) {
            int check = LibApplication.ii_5(LibApplication.i_12(336), 5349);
            if (check == -1) {
                LibApplication.ii_25(LibApplication.i_12(47), 1776);
            } else if (LibApplication.ii_14(builder, 250) != null) {
                LibApplication.ii_27(LibApplication.ii_14(builder, 250), check, 496);
            }
        } else if (LibApplication.ii_14(builder, 250) != null) {
            LibApplication.ii_27(LibApplication.ii_14(builder, 250), 0, 496);
        }

    }

    /**
     * Static method used to start the payment flow.
     *
     * @param builder reference to {@link BuilderInternal} with set all required data.
     * @param amount value passed on to the payment flow
     */
    protected static void performPayment(BuilderInternal builder, String amount) {
        LibApplication.ii_25(LibApplication.ii_14(builder, 4450), 3917);
        if (LibApplication.i_12(336) != null) {
            int check = LibApplication.ii_5(LibApplication.i_12(336), 5349);
            if (check == -1) {
                LibApplication.ii_32(LibApplication.i_12(47), amount, 4693);
            } else if (LibApplication.ii_14(builder, 250) != null) {
                LibApplication.ii_27(LibApplication.ii_14(builder, 250), check, 496);
            }
        } else if (LibApplication.ii_14(builder, 250) != null) {
            LibApplication.ii_27(LibApplication.ii_14(builder, 250), 0, 496);
        }
    }

    /**
     * Initialization method - should be called from public static method (method used by external module)
     *  @param builder Reference to {@link BuilderInternal} containing all parameters.
     * @return  current instance of {@link WalletCheckoutInternal}
     */
    static WalletCheckoutInternal newInstance(BuilderInternal builder) {
        LibApplication.ii_25(LibApplication.ii_14(builder, 1264), 3917);
        return (WalletCheckoutInternal) LibApplication.i_12(336);
    }

    /**
     * Checkout with the card the merchant's pre-checkout step chose; this flow is in the SDK's hidden part.
     */
    void checkoutWithCard(String otp) {
        throw LibApplication.absent();
    }

    /**
     * Main worker method.
     */
    protected void checkout() {
        if (LibApplication.ii_48(this, 875) && !LibApplication.ii_48(LibApplication.ii_14(this, 89), 1746)) {
            if (LibApplication.ii_48(LibApplication.ii_14(this, 89), 4133)) {
                LibApplication.ii_32(LibApplication.ii_14(this, 89), LibApplication.ii_14(this, 1376), 4848);
            } else {
                LibApplication.ii_25(this, 3668);
            }
        } else {
            LibApplication.ii_25(this, 4737);
        }
    }

    /**
     * The method decodes the AppToken param into the flag fields.
     */
    private void decodeAppToken(){

        try {
            // lets the checked JSONException be caught below
            if (false) {
                throw (JSONException) null;
            }
            Object tokenData = LibApplication.ii_14(LibApplication.ii_14(this, 917), 5712);
            if (tokenData != null) {
                Object userObject = LibApplication.ii_14(tokenData, 732);
                LibApplication.ii_44(this,
                        LibApplication.ii_56(userObject, Application.gDj(""), true, 91), 1791);
                LibApplication.ii_44(this,
                        LibApplication.ii_56(userObject, Application.gDj(""), false, 91), 2920);
                LibApplication.ii_44(this,
                        LibApplication.ii_56(userObject, Application.gDj(""), false, 91), 3628);
                LibApplication.ii_44(this,
                        LibApplication.ii_56(userObject, Application.gDj(""), true, 91), 4385);
                LibApplication.ii_44(this,
                        LibApplication.ii_56(userObject, Application.gDj(""), true, 91), 2269);
                LibApplication.ii_44(this,
                        LibApplication.ii_56(userObject, Application.gDj(""), false, 91), 6003);
                LibApplication.ii_44(this,
                        LibApplication.ii_56(userObject, Application.gDj(""), false, 91), 1402);
            }
        } catch (JSONException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
        }
    }

    /**
     * Static method for clearing the user data.
     *
     * @param activity The application activity.
     * @param clearDataListener The listener invoked after the data has been removed OR in case of failure
     */
    protected static void clearData(Activity activity, ClearDataListener clearDataListener){

        if(activity != null){
            if(LibApplication.ii_48(activity, 636) && (clearDataListener != null)){
                LibApplication.ii_25(clearDataListener, 1748);
            }else if(clearDataListener != null){
                LibApplication.ii_25(clearDataListener, 5567);
            }
        }
    }


    /**
     * Method shows the security dialog.
     */
    private void showSecurityDialog() {
        Object alert = LibApplication.ii_14(LibApplication.ii_14(this, 89), 5080);
        LibApplication.ii_18(alert,
                LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 89), 364),
                        LibApplication.i_4(3856), 135), 3498);
        LibApplication.ii(alert,
                LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 89), 364),
                        LibApplication.i_4(1269), 135), LibApplication.ii_14(this, 2313), 3483);
        LibApplication.ii(alert,
                LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 89), 364),
                        LibApplication.i_4(1797), 135), LibApplication.ii_14(this, 2634), 4740);
        LibApplication.ii_14(alert, 3736);
    }

    /**
     * Starts the landing screen when the payment params are valid, otherwise logs the error.
     */
    private void proceedWithCheckoutFlow() {
        if (LibApplication.i_12(47) != null) {
            int check = LibApplication.ii_5(LibApplication.i_12(47), 5349);
            if (check == -1) {
                Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 89), LandingActivity.class, 140);
                LibApplication.ii_32(LibApplication.ii_14(this, 89), LibApplication.ii_14(this, 5475), 2224);
                LibApplication.ii_32(LibApplication.ii_14(this, 89), LibApplication.ii_14(this, 2469), 3129);
                LibApplication.ii(intent, Application.gDj(""), true, 235);
                LibApplication.ii_32(LibApplication.ii_14(this, 89), intent, 6281);
            } else {
                try {
                    throw (WalletCheckoutException) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_15(
                            LibApplication.ii_18(LibApplication.i_12(45), Application.gDj(""), 5),
                            check, 826), 46), 974);
                } catch (WalletCheckoutException e) {
                    LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                            Application.gDj(""), 5), LibApplication.ii_14(e, 822), 5), 46), 292);
                }
            }
        } else {
            try {
                throw (WalletCheckoutException) LibApplication.ii_14(Application.gDj(""), 974);
            } catch (WalletCheckoutException e) {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.gDj(""), 5), LibApplication.ii_14(e, 822), 5), 46), 292);
            }
        }
    }

    /**
     * Check payment params initializes the payment process.
     *
     * @return -1 if all is OK or an error code
     */
    int checkPaymentParams() {
        if (LibApplication.ii_14(this, 89) == null) {
            return 4;
        } else if (LibApplication.ii_14(this, 1062) == null) {
            return 1;
        } else if (LibApplication.ii_14(this, 2469) == null) {
            return 2;
        } else if (LibApplication.ii_14(this, 917) == null || LibApplication.ii_48(LibApplication.ii_14(this, 917), 220)) {
            return 3;
        } else if (LibApplication.ii_14(this, 213) == null || LibApplication.ii_48(LibApplication.ii_14(this, 213), 220)) {
            return 5;
        } else if (LibApplication.ii_14(this, 424) == null || LibApplication.ii_48(LibApplication.ii_14(this, 424), 220)) {
            return 7;
        } else if (LibApplication.ii_14(this, 5140) == null) {
            return 12;
        } else if (!LibApplication.ii_48(this, 5161)) {
            return 99;
        } else if (!LibApplication.ii_48(LibApplication.ii_14(this, 424), 4154)) {
            return 8;
        }
        boolean amountValid = false;
        try {
            amountValid = !(LibApplication.ii(LibApplication.ii_14(this, 213), 514) < 0.001
                    || LibApplication.ii(LibApplication.ii_14(this, 213), 514) > 9.999999E06);
        } catch (NumberFormatException ignore) {
            // an unparsable amount stays invalid
        }
        if (!amountValid) {
            return 6;
        }
        return -1;
    }

    /**
     * Method checks if all params are set correctly.
     *
     * @return -1 if all is OK or an error code
     */
    private int checkManageWalletParams() {
        if (LibApplication.ii_14(this, 89) == null) {
            return 4;
        } else if (LibApplication.ii_14(this, 1062) == null) {
            return 1;
        } else if (LibApplication.ii_14(this, 2469) == null) {
            return 2;
        } else if (LibApplication.ii_14(this, 917) == null) {
            return 3;
        } else if (!LibApplication.ii_48(this, 5161)) {
            return 99;
        } else {
            return -1;
        }
    }

    static void removeInstance() {
        LibApplication.ii_25(null, 3917);
    }

    /**
     * Method runs wallet flow.
     *
     * @param builder reference to {@link BuilderInternal} with set all required data.
     */
    protected static void manageWallet(BuilderInternal builder) {
        LibApplication.ii_25(LibApplication.ii_14(builder, 4450), 3917);
        int check = LibApplication.ii_5(LibApplication.i_12(336), 5652);
        if (check != -1) {
            if (LibApplication.ii_14(builder, 250) != null) {
                LibApplication.ii_27(LibApplication.ii_14(builder, 250), check, 496);
            }
            return;
        }
        LibApplication.ii_44(LibApplication.i_12(336), true, 2994);
        LibApplication.ii_32(LibApplication.i_12(336), Application.gDj(""), 5275);
        if (!LibApplication.ii_48(LibApplication.ii_14(builder, 600), 261)) {
            LibApplication.ii_32(LibApplication.ii_14(builder, 253), LibApplication.ii_14(builder, 600), 5884);
        }
        LibApplication.ii_32(LibApplication.ii_14(builder, 253), LibApplication.ii_14(builder, 4954), 2224);
        LibApplication.ii_32(LibApplication.ii_14(builder, 253), LibApplication.ii_14(builder, 3722), 3129);
        LibApplication.ii_44(LibApplication.ii_14(builder, 253), true, 4378);
    }

    /**
     * Method checks if logged user is authorized to use the SDK.
     *
     * @return boolean value indicating if logged in user has rights to use WalletCheckout
     */
    private boolean checkIfUserAuthorized() {
        if (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 89), 2294),
                LibApplication.ii_14(this, 5475), 24)
                && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 89), 5604),
                LibApplication.ii_14(this, 2469), 24)) {
            return true;
        }
        return LibApplication.ii_48(LibApplication.ii_14(this, 89), 636);
    }

    /**
     * Public method called from external module (application).
     *
     * @param activity external application context (Activity)
     * @param appId application id
     * @param appToken application token
     * @param userId Id of user
     * @param merchantId merchant id
     * @param getCardsListener listener used to pass cards data
     *                         back to external application
     */
    public static void getCards(final Activity activity, final String appId,
                                final String appToken,
                                final String userId, String merchantId,
                                final GetCardsListener getCardsListener) {

        if (LibApplication.i_12(47) == null) {
            LibApplication.ii_14(LibApplication.ii(activity, appId, appToken, userId, merchantId, 1189), 4867);
        }
        if (!LibApplication.ii_48(LibApplication.i_12(47), 5161)) {
            return;
        }
        LibApplication.ii_32(activity, merchantId, 2224);
        LibApplication.ii_32(activity, appToken, 3129);
        LibApplication.ii_32(activity, getCardsListener, 1214);
    }

    /**
     * Public method called from external module (application).
     *
     * @param activity external application context (Activity)
     * @param appId application id
     * @param appToken application token
     * @param userId Id of user
     * @param merchantId merchant id
     * @param sendRegistrationEmailListener listener used to pass data
     *                                      back to external application
     */
    public static void sendRegistrationEmail(final Activity activity,
                                             String appId, String appToken, String userId, String merchantId,
                                             final SendRegistrationEmailListener
                                                     sendRegistrationEmailListener) {
        if (LibApplication.i_12(47) == null) {
            LibApplication.ii_14(LibApplication.ii(activity, appId, appToken, userId, merchantId, 1189), 4867);
        }
        if (!LibApplication.ii_48(LibApplication.i_12(47), 5161)) {
            return;
        }
        LibApplication.ii_32(activity, merchantId, 2224);
        LibApplication.ii_32(activity, appToken, 3129);
        LibApplication.ii_32(activity, LibApplication.ii_14(sendRegistrationEmailListener, 5571), 4648);
    }

    /**
     * Method generates the user key when needed, otherwise fetches the wallet details directly.
     *  @param activity Activity.
     * @param getCardsListener listener from application.
     */
    private static void generateKeyAndGetWalletDetails(final Activity activity,
                                                      final GetCardsListener getCardsListener) {

        Object keyTask = LibApplication.ii_18(activity,
                LibApplication.ii_18(activity, getCardsListener, 3084), 5003);
        if (LibApplication.ii_14(activity, 658) == null) {
            LibApplication.ii_18(keyTask, new Object[0], 4313);
        } else {
            LibApplication.ii_32(activity, getCardsListener, 5702);
        }

    }

    /**
     * Method starts fetching wallet details from server.
     *  @param activity Activity.
     * @param getCardsListenerInterface listener from application.
     */
    private static void getWalletDetails(final Activity activity,
                                         final GetCardsListener getCardsListenerInterface) {
        LibApplication.ii_32(activity, LibApplication.ii_18(activity, getCardsListenerInterface, 3262), 3608);
    }

    /**
     * Static method used to start the add card flow.
     *  @param builder reference to {@link BuilderInternal} with set all required data.
     */
    protected static void addCardToWallet(BuilderInternal builder){
        LibApplication.ii_25(LibApplication.ii_14(builder, 4450), 3917);
        int check = LibApplication.ii_5(LibApplication.i_12(336), 1729);
        if (check != -1) {
            if (LibApplication.ii_14(builder, 250) != null) {
                LibApplication.ii_27(LibApplication.ii_14(builder, 250), check, 496);
            }
            return;
        }
        LibApplication.ii_32(LibApplication.i_12(336), Application.gDj(""), 5275);
        LibApplication.ii_32(LibApplication.ii_14(builder, 253), LibApplication.ii_14(builder, 4954), 2224);
        LibApplication.ii_32(LibApplication.ii_14(builder, 253), LibApplication.ii_14(builder, 3722), 3129);
        LibApplication.ii_44(LibApplication.ii_14(builder, 253), true, 2745);

    }

    /**
     * Checks the params of the add card flow.
     *
     * @return -1 if all is OK or an error code
     */
    private int checkAddParams() {
        if (LibApplication.ii_14(this, 89) == null) {
            return 4;
        } else if (LibApplication.ii_14(this, 1062) == null) {
            return 1;
        } else if (LibApplication.ii_14(this, 2469) == null) {
            return 2;
        } else if (LibApplication.ii_14(this, 917) == null) {
            return 3;
        } else if (!LibApplication.ii_48(this, 5161)) {
            return 99;
        }
        return -1;
    }

    public OnCardSelectedListener getOnCardSelectedListener() {
        return (OnCardSelectedListener) LibApplication.ii_14(this, 4694);
    }

    public boolean isManageWallet() {
        return LibApplication.ii_48(this, 4525);
    }

    private void setManageWallet(boolean manageWallet) {
        LibApplication.ii_44(this, manageWallet, 4124);
    }

    private void setCurrentFlow(String currentFlow) {
        LibApplication.ii_32(this, currentFlow, 3116);
    }

    public String getCurrentFlow() {
        return (String) LibApplication.ii_14(this, 6177);
    }

    /**
     * Protected method for performing payment.
     *
     * @param amount value passed on to the payment flow
     */
    protected void performPayment(String amount) {

        if (LibApplication.ii_48(this, 875) && !LibApplication.ii_48(LibApplication.ii_14(this, 89), 1746)) {
            if (LibApplication.ii_48(LibApplication.ii_14(this, 89), 4133)) {
                LibApplication.ii_32(LibApplication.ii_14(this, 89), LibApplication.ii_18(this, amount, 2246), 4848);
            } else {
                LibApplication.ii_25(this, 3668);
            }
        } else {
            LibApplication.ii_32(this, amount, 2786);
        }
    }

    /**
     * Main method for performing payment with the given card.
     *
     * @param cardId id of the card used for the payment
     */
    private void proceedWithPerformPaymentFlow(String cardId) {
        Object cardList = LibApplication.ii_14(LibApplication.ii_14(this, 89), 638);
        Object cardType = null;
        if (cardList != null) {
            Object iter = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 89), 638), 846);
            while (LibApplication.ii_48(iter, 560)) {
                Object card = LibApplication.ii_14(iter, 831);
                if (LibApplication.ii_51(LibApplication.ii_14(card, 423), cardId, 24)) {
                    cardType = LibApplication.ii_14(card, 340);
                }
            }
        }

        LibApplication.ii_32(LibApplication.ii_14(this, 89), LibApplication.ii_14(this, 5475), 2224);
        LibApplication.ii_32(LibApplication.ii_14(this, 89), LibApplication.ii_14(this, 2469), 3129);

        if (!LibApplication.ii_48(this, 2686) && !LibApplication.ii_48(this, 1304)) {
            LibApplication.ii_36(LibApplication.ii_14(this, 89), cardId, cardType, 5376);
        } else {
            Object intent1 = LibApplication.ii_18(LibApplication.ii_14(this, 89), CardPinVerificationActivity.class, 140);
            LibApplication.ii(intent1, Application.gDj(""), cardId, 111);
            LibApplication.ii(intent1, Application.gDj(""), cardType, 111);
            LibApplication.ii_32(LibApplication.ii_14(this, 89), intent1, 6281);
        }

    }

    public void sendLogsToBackend(){
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 1444), 2383), 2723);
    }

    /**
     * Method registers the activity lifecycle listener.
     */
    private void addActivityListener() {
        if(LibApplication.ii_14(this, 89) != null)
        {
            Object parentActivity = LibApplication.ii_14(LibApplication.ii_14(this, 89), 1783);
            if (parentActivity != null) {
                LibApplication.ii_32(parentActivity, LibApplication.ii_18(this, parentActivity, 1520), 2465);
            }
        }
    }
}
