package qa.ooredoo.android.Models;

import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;

/**
 * One row of the preferred-number chooser: either an account (type 1) or one of its services
 * (type 2), with the number shown, its kind, and where the service sits in its account.
 */
public class AccountsAndServices {

    private int type;
    private String number;
    private String numberType;
    private String serviceType;
    private boolean esim;
    private int serviceNumberPosition;
    private Account account;
    private AuthenticatedSubscriberAccount authenticatedSubscriberAccount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumberType() {
        return numberType;
    }

    public void setNumberType(String numberType) {
        this.numberType = numberType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public boolean isEsim() {
        return esim;
    }

    public void setEsim(boolean esim) {
        this.esim = esim;
    }

    public int getServiceNumberPosition() {
        return serviceNumberPosition;
    }

    public void setServiceNumberPosition(int serviceNumberPosition) {
        this.serviceNumberPosition = serviceNumberPosition;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public AuthenticatedSubscriberAccount getAuthenticatedSubscriberAccount() {
        return authenticatedSubscriberAccount;
    }

    public void setAuthenticatedSubscriberAccount(AuthenticatedSubscriberAccount authenticatedSubscriberAccount) {
        this.authenticatedSubscriberAccount = authenticatedSubscriberAccount;
    }
}
