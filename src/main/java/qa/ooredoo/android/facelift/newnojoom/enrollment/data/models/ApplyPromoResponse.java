package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

/**
 * isValid tells whether the promo code may be used at enrolment.
 */
public class ApplyPromoResponse extends BaseResponse {
    private boolean isValid;

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
