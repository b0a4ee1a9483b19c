package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import qa.ooredoo.selfcare.sdk.model.AmaliPayment;

/**
 * One row of the transactions list: either a section header with a title, or a payment.
 */
public class B2bAddonsModel {
    private boolean header;
    private String title;
    private AmaliPayment amaliPayment;

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AmaliPayment getAmaliPayment() {
        return amaliPayment;
    }

    public void setAmaliPayment(AmaliPayment amaliPayment) {
        this.amaliPayment = amaliPayment;
    }
}
