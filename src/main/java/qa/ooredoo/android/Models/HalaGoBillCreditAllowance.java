package qa.ooredoo.android.Models;

/**
 * The Hala Go tile: the bill amount and the credit allowance that remains.
 */
public class HalaGoBillCreditAllowance {

    private String bill;
    private String remainCreditAllowance;

    public HalaGoBillCreditAllowance() {
    }

    public HalaGoBillCreditAllowance(String bill, String remainCreditAllowance) {
        this.bill = bill;
        this.remainCreditAllowance = remainCreditAllowance;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getRemainCreditAllowance() {
        return remainCreditAllowance;
    }

    public void setRemainCreditAllowance(String remainCreditAllowance) {
        this.remainCreditAllowance = remainCreditAllowance;
    }
}
