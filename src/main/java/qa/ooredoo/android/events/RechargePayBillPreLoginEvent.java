package qa.ooredoo.android.events;

/**
 * Posted (sticky) from the signed-out home with the number or bill account typed for a recharge or
 * bill payment, for the screen that opens next.
 */
public class RechargePayBillPreLoginEvent {

    private String mobileNumber;

    public RechargePayBillPreLoginEvent(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
