package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class Subscriber implements Serializable {
    private Account[] accounts;
    private String allAccountsBill;
    private String allAccountsCount;
    private String primaryNumber;
    private String userID;
    private String birthDate;
    private String classification;
    private ContactInfo contactInfo;
    private String customerRefNumber;
    private String email;
    private String firstName;
    private String lastName;
    private String idType;
    private String title;
    private String userType;
    private String city;
    private boolean confirmServiceList;
    private String idNumber;
    private String poBox;
    private String userNotificationFlag;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static Subscriber fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        Subscriber obj = new Subscriber();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray accountsArray = json.optJSONArray("accounts");
            if (accountsArray != null) {
                Account[] accountsItems = new Account[accountsArray.length()];
                for (int i = 0; i < accountsArray.length(); i++) {
                    accountsItems[i] = Account.fromJSON(accountsArray.optString(i));
                }
                obj.setAccounts(accountsItems);
            }
            obj.setAllAccountsBill(json.optString("allAccountsBill"));
            obj.setAllAccountsCount(json.optString("allAccountsCount"));
            obj.setPrimaryNumber(json.optString("primaryNumber"));
            obj.setUserID(json.optString("userID"));
            obj.setBirthDate(json.optString("birthDate"));
            obj.setClassification(json.optString("classification"));
            obj.setContactInfo(ContactInfo.fromJSON(json.optString("contactInfo")));
            obj.setCustomerRefNumber(json.optString("customerRefNumber"));
            obj.setEmail(json.optString("email"));
            obj.setFirstName(json.optString("firstName"));
            obj.setLastName(json.optString("lastName"));
            obj.setIdType(json.optString("idType"));
            obj.setTitle(json.optString("title"));
            obj.setUserType(json.optString("userType"));
            obj.setCity(json.optString("city"));
            obj.setConfirmServiceList(json.optBoolean("confirmServiceList"));
            obj.setPushNotificationReadStatus(json.optBoolean("pushNotificationReadStatus"));
            obj.setIdNumber(json.optString("idNumber"));
            obj.setPoBox(json.optString("poBox"));
            obj.setGender(json.optString("gender"));
            obj.setUserNotificationFlag(json.optString("userNotificationFlag"));
            obj.setDeleteAccount(DeleteAccount.fromJSON(json.optString("deleteAccount")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public Account[] getAccounts() {
        return accounts;
    }

    public void setAccounts(Account[] accounts) {
        this.accounts = accounts;
    }

    public String getAllAccountsBill() {
        return allAccountsBill == null ? "" : allAccountsBill;
    }

    public void setAllAccountsBill(String allAccountsBill) {
        this.allAccountsBill = allAccountsBill;
    }

    public String getAllAccountsCount() {
        return allAccountsCount == null ? "" : allAccountsCount;
    }

    public void setAllAccountsCount(String allAccountsCount) {
        this.allAccountsCount = allAccountsCount;
    }

    public String getPrimaryNumber() {
        return primaryNumber == null ? "" : primaryNumber;
    }

    public void setPrimaryNumber(String primaryNumber) {
        this.primaryNumber = primaryNumber;
    }

    public String getUserID() {
        return userID == null ? "" : userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getBirthDate() {
        return birthDate == null ? "" : birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getClassification() {
        return classification == null ? "" : classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getCustomerRefNumber() {
        return customerRefNumber == null ? "" : customerRefNumber;
    }

    public void setCustomerRefNumber(String customerRefNumber) {
        this.customerRefNumber = customerRefNumber;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIdType() {
        return idType == null ? "" : idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean getConfirmServiceList() {
        return confirmServiceList;
    }

    public void setConfirmServiceList(boolean confirmServiceList) {
        this.confirmServiceList = confirmServiceList;
    }

    private boolean pushNotificationReadStatus;

    public boolean isPushNotificationReadStatus() {
        return pushNotificationReadStatus;
    }

    public void setPushNotificationReadStatus(boolean pushNotificationReadStatus) {
        this.pushNotificationReadStatus = pushNotificationReadStatus;
    }

    public String getIdNumber() {
        return idNumber == null ? "" : idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPoBox() {
        return poBox == null ? "" : poBox;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public String getUserNotificationFlag() {
        return userNotificationFlag == null ? "" : userNotificationFlag;
    }

    public void setUserNotificationFlag(String userNotificationFlag) {
        this.userNotificationFlag = userNotificationFlag;
    }

    private DeleteAccount deleteAccount;

    public DeleteAccount getDeleteAccount() {
        return deleteAccount;
    }

    public void setDeleteAccount(DeleteAccount deleteAccount) {
        this.deleteAccount = deleteAccount;
    }

    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
