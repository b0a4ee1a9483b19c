package qa.ooredoo.android.injectors;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.selfcare.sdk.model.ContactInfo;
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRewardGroupsResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportAvailabilityListResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpProductsResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpServicesResponse;

/**
 * Hands out the process-wide repositories. Each is created once. Replies of server calls live
 * in memory only; the user's own settings (touch id, contacts integration, first launch, the OTP
 * token) are also kept in SecurePreferences, so they outlive the process.
 */
public class RepositoriesInjector {

    private static final long CACHE_TIME_TO_LIVE = TimeUnit.MINUTES.toMillis(30);

    private static final SessionRepository sessionRepository = new SessionRepository();
    private static final NeedfulThingsRepository needfulThingsRepository = new NeedfulThingsRepository();
    private static final UserRepository userRepository = new UserRepository();
    private static final ContactInfoRepository contactInfoRepository = new ContactInfoRepository();
    private static final LiveChatRepository liveChatRepository = new LiveChatRepository();
    private static final EsimOrderRepository esimOrderRepository = new EsimOrderRepository();
    private static final AppServicesRepository appServicesRepository = new AppServicesRepository();
    private static final QndArRepository qndArRepository = new QndArRepository();
    private static final ServiceListRepository serviceListRepository = new ServiceListRepository();
    private static final SportDayRepository sportDayRepository = new SportDayRepository();
    private static final RamadanRepository ramadanRepository = new RamadanRepository();
    private static final ShahryKidsRepository shahryKidsRepository = new ShahryKidsRepository();
    private static final InMemoryCacheRepository<StoreListResponse> storeLocations = new InMemoryCacheRepository<>(CACHE_TIME_TO_LIVE);
    private static final InMemoryCacheRepository<TopUpProductsResponse> topUpProducts = new InMemoryCacheRepository<>(CACHE_TIME_TO_LIVE);
    private static final InMemoryCacheRepository<TopUpServicesResponse> topUpServices = new InMemoryCacheRepository<>(CACHE_TIME_TO_LIVE);
    private static final InMemoryCacheRepository<PromotionsResponse> promotions = new InMemoryCacheRepository<>(CACHE_TIME_TO_LIVE);
    private static final InMemoryCacheRepository<OoredooPassportAvailabilityListResponse> passportCountries = new InMemoryCacheRepository<>(CACHE_TIME_TO_LIVE);
    private static final InMemoryCacheRepository<NojoomRewardGroupsResponse> nojoomGroupsNonLoggedIn = new InMemoryCacheRepository<>(CACHE_TIME_TO_LIVE);
    private static final OTPTokenRepository otpTokenRepository = new OTPTokenRepository();
    private static final TouchIdRepository touchIdRepository = new TouchIdRepository();
    private static final ContactsIntegrationRepository contactsIntegrationRepository = new ContactsIntegrationRepository();
    private static final FirstTimeAppRepository firstTimeAppRepository = new FirstTimeAppRepository();

    public static SessionRepository inMemorySessionRepositoryRepository() {
        return sessionRepository;
    }

    public static NeedfulThingsRepository inMemoryNeedfulThingsRepository() {
        return needfulThingsRepository;
    }

    public static UserRepository inMemoryUserRepository() {
        return userRepository;
    }

    public static ContactInfoRepository inMemoryContcatInfoRespository() {
        return contactInfoRepository;
    }

    public static LiveChatRepository inMemoryLiveChatRepository() {
        return liveChatRepository;
    }

    public static EsimOrderRepository inMemoryEsimOrderRepository() {
        return esimOrderRepository;
    }

    public static AppServicesRepository inMemoryAppServicesRepository() {
        return appServicesRepository;
    }

    public static QndArRepository inMemoryQndArRepository() {
        return qndArRepository;
    }

    public static ServiceListRepository inMemoryServiceListRepository() {
        return serviceListRepository;
    }

    public static SportDayRepository inMemorySportDayRepository() {
        return sportDayRepository;
    }

    public static RamadanRepository inMemoryRamadanRepository() {
        return ramadanRepository;
    }

    public static ShahryKidsRepository inMemoryShahryKidsRepository() {
        return shahryKidsRepository;
    }

    public static InMemoryCacheRepository<StoreListResponse> inMemoryStoreLocations() {
        return storeLocations;
    }

    public static InMemoryCacheRepository<TopUpProductsResponse> imMemoryTopUpProducts() {
        return topUpProducts;
    }

    public static InMemoryCacheRepository<TopUpServicesResponse> inMemoryTopUpServicesApiRepo() {
        return topUpServices;
    }

    public static InMemoryCacheRepository<PromotionsResponse> inMemoryPromotionsApiRepo() {
        return promotions;
    }

    public static InMemoryCacheRepository<OoredooPassportAvailabilityListResponse> inMemoryOoredooPassportCountries() {
        return passportCountries;
    }

    public static InMemoryCacheRepository<NojoomRewardGroupsResponse> inMemoryNojoomGroupsNonLoggedIn() {
        return nojoomGroupsNonLoggedIn;
    }

    public static OTPTokenRepository inMemoryOTPTokenRepository() {
        return otpTokenRepository;
    }

    public static TouchIdRepository inMemoryTouchIdRepository() {
        return touchIdRepository;
    }

    public static ContactsIntegrationRepository inMemoryContactsIntegrationRpository() {
        return contactsIntegrationRepository;
    }

    public static FirstTimeAppRepository inMemoryFirstTimeAppRepository() {
        return firstTimeAppRepository;
    }

    private static SharedPreferences prefs() {
        return new SecurePreferences(ApplicationContextInjector.getApplicationContext());
    }

    /**
     * The SDK session in use: its key and when it was opened. RestClient.isExpiredSession treats
     * the session as expired 15 minutes after saveSession, or while no key is held.
     */
    public static class SessionRepository {
        private String sessionKey;
        private long sessionTime;

        public synchronized void saveSession(String sessionKey) {
            this.sessionKey = sessionKey;
            this.sessionTime = System.currentTimeMillis();
        }

        public synchronized String getSessionKey() {
            return sessionKey;
        }

        public synchronized long getSessionTime() {
            return sessionTime;
        }

        public synchronized void clear() {
            sessionKey = null;
            sessionTime = 0;
        }
    }

    /** The start-up settings reply (menus, home screen templates, feature switches). */
    public static class NeedfulThingsRepository {
        private NeedfulThingsResponse response;

        public synchronized void save(NeedfulThingsResponse response) {
            this.response = response;
        }

        public synchronized NeedfulThingsResponse get() {
            return response;
        }
    }

    public static class UserRepository {
        private PromotionsResponse promotionsResponse;
        private EsimDetailsResponse esimDetailsResponse;

        public void savePromotionsData(PromotionsResponse promotionsResponse) {
            this.promotionsResponse = promotionsResponse;
        }

        public PromotionsResponse getPromotionsResponse() {
            return promotionsResponse;
        }

        public void saveESimData(EsimDetailsResponse esimDetailsResponse) {
            this.esimDetailsResponse = esimDetailsResponse;
        }

        public EsimDetailsResponse getEsimDetailsResponse() {
            return esimDetailsResponse;
        }
    }

    public static class ContactInfoRepository {
        private ContactInfo contactInfo;

        public void saveContactInfo(ContactInfo contactInfo) {
            this.contactInfo = contactInfo;
        }

        public ContactInfo getContactInfo() {
            return contactInfo;
        }
    }

    /** Live chat switch and texts, as read from the remote "LiveChat" node. */
    public static class LiveChatRepository {
        private boolean liveChatStatus;
        private String offMessageAR = "";
        private String offMessageEN = "";
        private String subtitleAR = "";
        private String subtitleEN = "";
        private String timingAR = "";
        private String timingEN = "";
        private String whatsAppAR = "";
        private String whatsAppEN = "";

        public void saveLiveChatStatus(boolean liveChatStatus) {
            this.liveChatStatus = liveChatStatus;
        }

        public boolean isLiveChatEnabled() {
            return liveChatStatus;
        }

        public void saveOffMessageAR(String offMessageAR) {
            this.offMessageAR = offMessageAR;
        }

        public String getOffMessageAR() {
            return offMessageAR;
        }

        public void saveOffMessageEN(String offMessageEN) {
            this.offMessageEN = offMessageEN;
        }

        public String getOffMessageEN() {
            return offMessageEN;
        }

        public void saveSubtitleAR(String subtitleAR) {
            this.subtitleAR = subtitleAR;
        }

        public String getSubtitleAR() {
            return subtitleAR;
        }

        public void saveSubtitleEN(String subtitleEN) {
            this.subtitleEN = subtitleEN;
        }

        public String getSubtitleEN() {
            return subtitleEN;
        }

        public void saveTimingAR(String timingAR) {
            this.timingAR = timingAR;
        }

        public String getTimingAR() {
            return timingAR;
        }

        public void saveTimingEN(String timingEN) {
            this.timingEN = timingEN;
        }

        public String getTimingEN() {
            return timingEN;
        }

        public void saveWhatsAppAR(String whatsAppAR) {
            this.whatsAppAR = whatsAppAR;
        }

        public String getWhatsAppAR() {
            return whatsAppAR;
        }

        public void saveWhatsAppEN(String whatsAppEN) {
            this.whatsAppEN = whatsAppEN;
        }

        public String getWhatsAppEN() {
            return whatsAppEN;
        }
    }

    /**
     * Whether eSIM ordering is offered, per kind of user, as the remote "ESIM" node says. A value
     * counts as on when it is "true", ignoring case.
     */
    public static class EsimOrderRepository {
        private String accountLoginStatus = "";
        private String otpLoginStatus = "";
        private String loggedOutStatus = "";

        public void setAccountLoginStatus(String status) {
            this.accountLoginStatus = status;
        }

        public void setOTPLOginStatus(String status) {
            this.otpLoginStatus = status;
        }

        public void setLoggedOutStatus(String status) {
            this.loggedOutStatus = status;
        }

        public boolean isAccountEnabled() {
            return "true".equalsIgnoreCase(accountLoginStatus);
        }

        public boolean isOTPEnabled() {
            return "true".equalsIgnoreCase(otpLoginStatus);
        }

        public boolean isLoggeoutEnabled() {
            return "true".equalsIgnoreCase(loggedOutStatus);
        }
    }

    /** The remote-config lists of services and fibre options, kept as the JSON text received. */
    public static class AppServicesRepository {
        private String services = "";
        private String fibreRequest = "";

        public void saveServices(String services) {
            this.services = services;
        }

        public String getServices() {
            return services;
        }

        public void saveFibreRequest(String fibreRequest) {
            this.fibreRequest = fibreRequest;
        }

        public String getFibreRequest() {
            return fibreRequest;
        }
    }

    public static class QndArRepository {
        private String arStatus = "";
        private String arIconStatus = "";

        public void setArStatus(String arStatus) {
            this.arStatus = arStatus;
        }

        public String getArStatus() {
            return arStatus;
        }

        public void setArIconStatus(String arIconStatus) {
            this.arIconStatus = arIconStatus;
        }

        public String getArIconStatus() {
            return arIconStatus;
        }
    }

    /** The terms and conditions URL from the start-up settings. */
    public static class ServiceListRepository {
        private String url;

        public void saveURL(String url) {
            this.url = url;
        }

        public String getURL() {
            return url;
        }
    }

    /** Where the sport day badge sits on the home screen, as the start-up settings give it. */
    public static class SportDayRepository {
        private String diameterMIA;
        private String xCoordinateMIA;
        private String yCoordinateMIA;

        public void saveDiameterMIA(String diameterMIA) {
            this.diameterMIA = diameterMIA;
        }

        public double getDiameterMIA() {
            return diameterMIA == null || diameterMIA.isEmpty() ? 0 : Double.parseDouble(diameterMIA);
        }

        public void saveXCoordinateMIA(String xCoordinateMIA) {
            this.xCoordinateMIA = xCoordinateMIA;
        }

        public double getXCoordinateMIA() {
            return xCoordinateMIA == null || xCoordinateMIA.isEmpty() ? 0 : Double.parseDouble(xCoordinateMIA);
        }

        public void saveYCoordinateMIA(String yCoordinateMIA) {
            this.yCoordinateMIA = yCoordinateMIA;
        }

        public double getYCoordinateMIA() {
            return yCoordinateMIA == null || yCoordinateMIA.isEmpty() ? 0 : Double.parseDouble(yCoordinateMIA);
        }
    }

    /**
     * Ramadan season switch and the day's prayer times with their names in English and Arabic;
     * off and empty unless something fills them.
     */
    public static class RamadanRepository {
        private boolean status;
        private String fajrTime = "";
        private String duhurTime = "";
        private String asrTime = "";
        private String maghirbTime = "";
        private String ishaTime = "";
        private String fajrEN = "";
        private String duhurEN = "";
        private String asrEN = "";
        private String maghirbEN = "";
        private String ishaEN = "";
        private String fajrAR = "";
        private String duhurAR = "";
        private String asrAR = "";
        private String maghirbAR = "";
        private String ishaAR = "";

        public boolean getStatus() {
            return status;
        }

        public String getFajrTime() {
            return fajrTime;
        }

        public String getDuhurTime() {
            return duhurTime;
        }

        public String getAsrTime() {
            return asrTime;
        }

        public String getMaghirbTime() {
            return maghirbTime;
        }

        public String getIshaTime() {
            return ishaTime;
        }

        public String getFajrEN() {
            return fajrEN;
        }

        public String getDuhurEN() {
            return duhurEN;
        }

        public String getAsrEN() {
            return asrEN;
        }

        public String getMaghirbEN() {
            return maghirbEN;
        }

        public String getIshaEN() {
            return ishaEN;
        }

        public String getFajrAR() {
            return fajrAR;
        }

        public String getDuhurAR() {
            return duhurAR;
        }

        public String getAsrAR() {
            return asrAR;
        }

        public String getMaghirbAR() {
            return maghirbAR;
        }

        public String getIshaAR() {
            return ishaAR;
        }
    }

    /** The Shahry Kids benefits JSON; null until something stores it. */
    public static class ShahryKidsRepository {
        private String shahryKidsData;

        public String getShahryKidsData() {
            return shahryKidsData;
        }
    }

    /**
     * The token of an OTP sign-in. It is kept in SecurePreferences, so it survives a restart;
     * hasSameSession() is true only when it was saved in this run of the app.
     */
    public static class OTPTokenRepository {
        private static final String KEY = "OTP_TOKEN";
        private boolean savedThisSession;

        public void saveOTPToken(String token) {
            prefs().edit().putString(KEY, token).commit();
            savedThisSession = token != null && !token.isEmpty();
        }

        public boolean hasOTPToken() {
            String token = prefs().getString(KEY, "");
            return token != null && !token.isEmpty();
        }

        public boolean hasSameSession() {
            return savedThisSession && hasOTPToken();
        }
    }

    /** Fingerprint sign-in switch; isFirstTimeShowDialog() is true once, until it is asked. */
    public static class TouchIdRepository {
        private static final String KEY = "TOUCH_ID_ENABLED";
        private static final String SHOWN_KEY = "TOUCH_ID_DIALOG_SHOWN";

        public void enable(boolean enabled) {
            prefs().edit().putBoolean(KEY, enabled).commit();
        }

        public boolean isEnabled() {
            return prefs().getBoolean(KEY, false);
        }

        public boolean isFirstTimeShowDialog() {
            boolean first = !prefs().getBoolean(SHOWN_KEY, false);
            if (first) {
                prefs().edit().putBoolean(SHOWN_KEY, true).commit();
            }
            return first;
        }
    }

    /** Whether the user let the app show names and photos from the phone's contacts. */
    public static class ContactsIntegrationRepository {
        private static final String KEY = "CONTACTS_INTEGRATION_ENABLED";

        public void enable(boolean enabled) {
            prefs().edit().putBoolean(KEY, enabled).commit();
        }

        public boolean isEnabled() {
            return prefs().getBoolean(KEY, false);
        }
    }

    /**
     * isFirstTimeAppOpen() is true on the first launch only: the first ask records the launch.
     * isFirstTimeBaloonPop() stays true until saveFirstTimeBaloonPop(true).
     */
    public static class FirstTimeAppRepository {
        private static final String OPENED_KEY = "APP_OPENED_BEFORE";
        private static final String BALLOON_KEY = "FIRST_TIME_BALLOON_SHOWN";
        private Boolean firstTimeAppOpen;

        public synchronized boolean isFirstTimeAppOpen() {
            if (firstTimeAppOpen == null) {
                firstTimeAppOpen = !prefs().getBoolean(OPENED_KEY, false);
                prefs().edit().putBoolean(OPENED_KEY, true).commit();
            }
            return firstTimeAppOpen;
        }

        public boolean isFirstTimeBaloonPop() {
            return !prefs().getBoolean(BALLOON_KEY, false);
        }

        public void saveFirstTimeBaloonPop(boolean shown) {
            prefs().edit().putBoolean(BALLOON_KEY, shown).commit();
        }
    }
}
