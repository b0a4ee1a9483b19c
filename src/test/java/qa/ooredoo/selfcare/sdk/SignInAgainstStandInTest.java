package qa.ooredoo.selfcare.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

/** The app's session client signs a seeded subscriber in against the server stand-in and reads their accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInAgainstStandInTest {
    private static String baseUrl;

    @BeforeClass
    public static void startStandIn() throws Exception {
        baseUrl = StubServerRule.start() + "faxess/";
    }

    @Before
    public void newSession() {
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(baseUrl, "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        RestClient.getInstance().setApiSession(SessionFactory.factory().initializeSession());
    }

    @Test
    public void aSeededSubscriberSignsInAndReadsTheirAccounts() {
        ApiSession session = RestClient.getInstance().getApiSession();
        assertFalse(session.getSessionKey().startsWith("ERROR-"));

        AuthenticationResponse auth = session.authenticate("hala.user", "Hala@1234");
        SubscriberQueryResponse detailed = session.detailedSubscriber();

        assertTrue(auth.getResult());
        Account account = detailed.getSubscriber().getAccounts()[0];
        assertEquals("1000001", account.getAccountNumber());
        assertEquals("55100001", account.getServices()[0].getServiceNumber());
        assertTrue(account.getServices()[0].getPrepaid());
    }

    @Test
    public void aWrongPasswordGetsTheErrorEnvelopeAndAnUnknownSessionAnExpiry() {
        AuthenticationResponse wrong = RestClient.getInstance().getApiSession().authenticate("hala.user", "nope");
        assertFalse(wrong.getResult());
        assertFalse(wrong.getAlertMessage().isEmpty() && wrong.getOperationResult().isEmpty());

        SubscriberQueryResponse expired = new ApiSession("NO-SUCH-KEY", "NO-SUCH-ID").detailedSubscriber();
        assertEquals("1004", expired.getOperationCode());
    }
}
