package qa.ooredoo.android.facelift.models;

import java.io.Serializable;

import qa.ooredoo.selfcare.sdk.model.Service;

/**
 * One of the signed-in user's numbers as the number pickers and dashboards show it: the number, its
 * service (id, name, prepaid or not), the account it belongs to and the colour and icon it is drawn with.
 * The flags Kotlin callers set by field name (hala, esim, roaming, eligibleForOffers) are public.
 */
public class MyNumber implements Serializable {

    private String number;
    private String type;
    private String serviceID;
    private String accountNumber;
    private int color;
    private int icon;
    public boolean hala;
    public boolean esim;
    public boolean roaming;
    private boolean account;
    private boolean preferred;
    public boolean eligibleForOffers;
    private boolean hasDynamicOffers;
    private boolean has5G;
    private boolean hasSameAccount;
    private String isSelected;
    private java.util.Date balanceValidityDate;
    private Service service;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isHala() {
        return hala;
    }

    public void setHala(boolean hala) {
        this.hala = hala;
    }

    public boolean isEsim() {
        return esim;
    }

    public void setEsim(boolean esim) {
        this.esim = esim;
    }

    public boolean isRoaming() {
        return roaming;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }

    public boolean isAccount() {
        return account;
    }

    public void setAccount(boolean account) {
        this.account = account;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public boolean isEligibleForOffers() {
        return eligibleForOffers;
    }

    public void setEligibleForOffers(boolean eligibleForOffers) {
        this.eligibleForOffers = eligibleForOffers;
    }

    public boolean isHasDynamicOffers() {
        return hasDynamicOffers;
    }

    public void setHasDynamicOffers(boolean hasDynamicOffers) {
        this.hasDynamicOffers = hasDynamicOffers;
    }

    public boolean isHas5G() {
        return has5G;
    }

    public void setHas5G(boolean has5G) {
        this.has5G = has5G;
    }

    public boolean isHasSameAccount() {
        return hasSameAccount;
    }

    public void setHasSameAccount(boolean hasSameAccount) {
        this.hasSameAccount = hasSameAccount;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public java.util.Date getBalanceValidityDate() {
        return balanceValidityDate;
    }

    public void setBalanceValidityDate(java.util.Date balanceValidityDate) {
        this.balanceValidityDate = balanceValidityDate;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    /** The services that ride on this number (its Apple Watches). */
    private Service[] services;
    private boolean baytnaFamilyPlan;

    public Service[] getServices() {
        return services;
    }

    public void setServices(Service[] services) {
        this.services = services;
    }

    public boolean isBaytnaFamilyPlan() {
        return baytnaFamilyPlan;
    }

    public void setBaytnaFamilyPlan(boolean baytnaFamilyPlan) {
        this.baytnaFamilyPlan = baytnaFamilyPlan;
    }
}
