package qa.ooredoo.android.events;

import qa.ooredoo.selfcare.sdk.model.MsisdnStatus;

/**
 * Posted (sticky) by a dashboard with the number's status when the line is pending termination.
 */
public class PendingTerminationEvent {

    private MsisdnStatus msisdnStatus;

    public PendingTerminationEvent(MsisdnStatus msisdnStatus) {
        this.msisdnStatus = msisdnStatus;
    }

    public MsisdnStatus getMsisdnStatus() {
        return msisdnStatus;
    }
}
