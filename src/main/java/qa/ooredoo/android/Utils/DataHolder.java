package qa.ooredoo.android.Utils;

import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

/**
 * Process-wide holder for values one screen leaves for the next: the account and service being
 * viewed, the eSIM swap in progress, the fibre order form, and a few flags. Everything starts
 * null or false and lives until the process ends.
 */
public class DataHolder {

    private static final DataHolder instance = new DataHolder();

    private Account account;
    private Service currentService;
    private AuthenticatedSubscriberAccount authenticatedSubscriberAccount;
    private ProductTypeValidationResponse productTypeValidationResponse;
    private ESimData[] eSimData;
    private String serviceNumber;
    private String selectedNumber;
    private String swappingNumber;
    private String swapNumberType;
    private String swapPrice;
    private String band;
    private String deviceAttributes;
    private String productAttributes;
    private String zoneNo;
    private String strretNo;
    private String buildingNumber;
    private String electricityNo;
    private String mobileNumber;
    private String email;
    private String qid;
    private String contactName;
    private String date;
    private String fixedLineAccountNo;
    private String actionDetails;
    private String orderNumber;
    private boolean guest;
    private boolean ramadan;
    private boolean fingerprint;
    private boolean deeplinkSMS;
    private boolean swapped;
    private boolean fromPreLogin;
    private String qidPdPath;
    /** Read and written directly by some callers, and through the accessors by others. */
    public boolean ramdanBannerLogin;

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return instance;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Service getCurrentService() {
        return currentService;
    }

    public void serCurrentService(Service currentService) {
        this.currentService = currentService;
    }

    public AuthenticatedSubscriberAccount getAuthenticatedSubscriberAccount() {
        return authenticatedSubscriberAccount;
    }

    public void setAuthenticatedSubscriberAccount(AuthenticatedSubscriberAccount authenticatedSubscriberAccount) {
        this.authenticatedSubscriberAccount = authenticatedSubscriberAccount;
    }

    public ProductTypeValidationResponse getProductTypeValidationResponse() {
        return productTypeValidationResponse;
    }

    public void setProductTypeValidationResponse(ProductTypeValidationResponse productTypeValidationResponse) {
        this.productTypeValidationResponse = productTypeValidationResponse;
    }

    public ESimData[] geteSimData() {
        return eSimData;
    }

    public void seteSimData(ESimData[] eSimData) {
        this.eSimData = eSimData;
    }

    /** Path of the QID PDF written for the fibre guest checkout. */
    public String getQIDPdf() {
        return qidPdPath;
    }

    public void setQidPdPath(String qidPdPath) {
        this.qidPdPath = qidPdPath;
    }

    public boolean isRamdanBannerLogin() {
        return ramdanBannerLogin;
    }

    public void setRamdanBannerLogin(boolean ramdanBannerLogin) {
        this.ramdanBannerLogin = ramdanBannerLogin;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getSelectedNumber() {
        return selectedNumber;
    }

    public void setSelectedNumber(String selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public String getSwappingNumber() {
        return swappingNumber;
    }

    public void setSwappingNumber(String swappingNumber) {
        this.swappingNumber = swappingNumber;
    }

    public String getSwapNumberType() {
        return swapNumberType;
    }

    public void setSwapNumberType(String swapNumberType) {
        this.swapNumberType = swapNumberType;
    }

    public String getSwapPrice() {
        return swapPrice;
    }

    public void setSwapPrice(String swapPrice) {
        this.swapPrice = swapPrice;
    }

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getDeviceAttributes() {
        return deviceAttributes;
    }

    public void setDeviceAttributes(String deviceAttributes) {
        this.deviceAttributes = deviceAttributes;
    }

    public String getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(String productAttributes) {
        this.productAttributes = productAttributes;
    }

    public String getZoneNo() {
        return zoneNo;
    }

    public void setZoneNo(String zoneNo) {
        this.zoneNo = zoneNo;
    }

    public String getStrretNo() {
        return strretNo;
    }

    public void setStrretNo(String strretNo) {
        this.strretNo = strretNo;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getElectricityNo() {
        return electricityNo;
    }

    public void setElectricityNo(String electricityNo) {
        this.electricityNo = electricityNo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFixedLineAccountNo() {
        return fixedLineAccountNo;
    }

    public void setFixedLineAccountNo(String fixedLineAccountNo) {
        this.fixedLineAccountNo = fixedLineAccountNo;
    }

    public String getActionDetails() {
        return actionDetails;
    }

    public void setActionDetails(String actionDetails) {
        this.actionDetails = actionDetails;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public boolean isRamadan() {
        return ramadan;
    }

    public void setRamadan(boolean ramadan) {
        this.ramadan = ramadan;
    }

    public boolean isFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(boolean fingerprint) {
        this.fingerprint = fingerprint;
    }

    public boolean isDeeplinkSMS() {
        return deeplinkSMS;
    }

    public void setDeeplinkSMS(boolean deeplinkSMS) {
        this.deeplinkSMS = deeplinkSMS;
    }

    public boolean isSwapped() {
        return swapped;
    }

    public void setSwapped(boolean swapped) {
        this.swapped = swapped;
    }

    public boolean isFromPreLogin() {
        return fromPreLogin;
    }

    public void setFromPreLogin(boolean fromPreLogin) {
        this.fromPreLogin = fromPreLogin;
    }
}
