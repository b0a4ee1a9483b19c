package qa.ooredoo.android.facelift.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse;

/**
 * One way of paying on the payment screens (card, balance, bill, Ooredoo Money, ...): which one it
 * is, how its row looks, and the amounts and numbers it works with.
 */
public class TopUpPaymentTypes implements Serializable {

    /** Whether the row shows its subtitle. Kotlin callers set it both as showSubTitle and isShowSubTitle,
     * and showTopUp and showBalance by field name, so these three are public. */
    public boolean showSubTitle;

    private int type;
    private int icon;
    private int color;
    private String title;
    private String subTitle;
    private String description = "";
    private String buttonText;
    private String balanceStr;
    public boolean showTopUp;
    public boolean showBalance;
    private double balance;
    private double price;
    private String cardCategory;
    private String offerID;
    private String categoryName;
    private List<Integer> cardLogos;
    private ArrayList<Service> numbers;
    private OoredooMoneyResponse ooredooMoneyResponse;
    private HashMap<String, Object> numberInfo;
    private int numberSelected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getBalanceStr() {
        return balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }

    public boolean isShowTopUp() {
        return showTopUp;
    }

    public void setShowTopUp(boolean showTopUp) {
        this.showTopUp = showTopUp;
    }

    public boolean isShowBalance() {
        return showBalance;
    }

    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public String getOfferID() {
        return offerID;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<Integer> getCardLogos() {
        return cardLogos;
    }

    public void setCardLogos(List<Integer> cardLogos) {
        this.cardLogos = cardLogos;
    }

    public ArrayList<Service> getNumbers() {
        return numbers;
    }

    public void setNumbers(ArrayList<Service> numbers) {
        this.numbers = numbers;
    }

    public OoredooMoneyResponse getOoredooMoneyResponse() {
        return ooredooMoneyResponse;
    }

    public void setOoredooMoneyResponse(OoredooMoneyResponse ooredooMoneyResponse) {
        this.ooredooMoneyResponse = ooredooMoneyResponse;
    }

    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    public void setShowSubTitle(boolean showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public HashMap<String, Object> getNumberInfo() {
        return numberInfo;
    }

    public void setNumberInfo(HashMap<String, Object> numberInfo) {
        this.numberInfo = numberInfo;
    }

    public int getNumberSelected() {
        return numberSelected;
    }

    public void setNumberSelected(int numberSelected) {
        this.numberSelected = numberSelected;
    }
}
