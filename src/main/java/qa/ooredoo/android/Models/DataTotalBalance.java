package qa.ooredoo.android.Models;

/**
 * The mobile-internet tile: the total data balance text and whether the plan is capped.
 */
public class DataTotalBalance {

    private String dataTotalBalance;
    private boolean cap;

    public DataTotalBalance() {
    }

    public DataTotalBalance(String dataTotalBalance, boolean cap) {
        this.dataTotalBalance = dataTotalBalance;
        this.cap = cap;
    }

    public String getDataTotalBalance() {
        return dataTotalBalance;
    }

    public void setDataTotalBalance(String dataTotalBalance) {
        this.dataTotalBalance = dataTotalBalance;
    }

    public boolean isCap() {
        return cap;
    }

    public void setCap(boolean cap) {
        this.cap = cap;
    }
}
