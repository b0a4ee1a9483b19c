package qa.ooredoo.android.events;

/**
 * What the grant-authorization wizard has gathered so far, and which step (eventType) it is on.
 */
public class GrantModelEventTest {

    public static final String GRANT_CHOOSE_FRAGMENT = "GRANT_CHOOSE_FRAGMENT";
    public static final String GRANT_CHOOSE_SERVICES_FRAGMENT = "GRANT_CHOOSE_SERVICES_FRAGMENT";
    public static final String GRANT_REGISTER_FRAGMENT = "GRANT_REGISTER_FRAGMENT";
    public static final String SUMMARY_FRAGMENT = "SUMMARY_FRAGMENT";

    private String eventType;
    private String msisdn;
    private String qid;
    private String name;
    private String email;
    private String serviceNumber;
    private String serviceType;
    private String accountNumber;
    private String representativeName;
    private String representativeQid;
    private String representativeNumber;
    private boolean isRepresentative;

    public GrantModelEventTest(String eventType, String msisdn, String qid, String name, String email, String serviceNumber, String serviceType, String accountNumber, String representativeName, String representativeQid, String representativeNumber, boolean isRepresentative) {
        this.eventType = eventType;
        this.msisdn = msisdn;
        this.qid = qid;
        this.name = name;
        this.email = email;
        this.serviceNumber = serviceNumber;
        this.serviceType = serviceType;
        this.accountNumber = accountNumber;
        this.representativeName = representativeName;
        this.representativeQid = representativeQid;
        this.representativeNumber = representativeNumber;
        this.isRepresentative = isRepresentative;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

}
