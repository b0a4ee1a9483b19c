package qa.ooredoo.selfcare.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

/**
 * The server session client against a local HTTP server of the test's own: the request envelope
 * each operation posts, the reply parsed into the operation's model, and the "ERROR-" and "1004"
 * paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiSessionTest {
    private HttpServer server;
    private String baseUrl;
    private final Deque<String> replies = new ArrayDeque<>();
    private final List<JSONObject> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                body.write(buffer, 0, count);
            }
            synchronized (requests) {
                try {
                    requests.add(new JSONObject(body.toString("UTF-8")));
                } catch (Exception e) {
                    requests.add(new JSONObject());
                }
            }
            String reply;
            synchronized (replies) {
                reply = replies.isEmpty() ? "{}" : replies.poll();
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/faxess/";

        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        ApiRequest.VERSION = "9.9.9";
        SessionFactory.init("test-app", new HttpTransporter(baseUrl, "9.9.9", RestClient.INIT_API, RestClient.TIMEOUT));
    }

    @After
    public void stopServer() {
        server.stop(0);
        RestClient.getInstance().clear();
    }

    private void reply(String json) {
        synchronized (replies) {
            replies.add(json);
        }
    }

    private JSONObject request(int index) {
        synchronized (requests) {
            return requests.get(index);
        }
    }

    @Test
    public void initializeSessionPostsTheEnvelopeAndKeepsTheServersKey() throws Exception {
        reply("{\"sessionKey\":\"KEY-1\",\"sessionId\":\"ID-1\"}");

        ApiSession session = SessionFactory.factory().initializeSession();

        assertEquals("KEY-1", session.getSessionKey());
        assertEquals("ID-1", session.getSessionId());
        JSONObject sent = request(0);
        assertEquals("InitializeSession", sent.getString("operation"));
        assertEquals("test-app", sent.getString("appId"));
        assertEquals("9.9.9", sent.getString("version"));
        assertEquals(0, sent.getJSONArray("parameters").length());
    }

    @Test
    public void signInThroughRestClientReturnsTheSubscriberTheServerAnswered() throws Exception {
        reply("{\"result\":true,\"operationResult\":\"000\",\"operationCode\":\"000\",\"hasAlert\":false,"
                + "\"alertMessage\":\"\",\"authenticated\":true}");
        reply("{\"result\":true,\"operationCode\":\"000\",\"subscriber\":{\"userID\":\"amal\","
                + "\"primaryNumber\":\"55501234\",\"accounts\":[{\"accountNumber\":\"ACC-7\",\"prepaid\":true,"
                + "\"services\":[{\"serviceNumber\":\"55501234\",\"prepaid\":true,\"serviceName\":\"Hala\"}]}]}}");

        RestClient.getInstance().setApiSession(new ApiSession("KEY-1", "ID-1"));
        RestClient.getInstance().getApiSession().setLanguage("ARABIC");
        AuthenticationResponse auth = RestClient.getInstance().getApiSession().authenticate("amal", "secret");
        SubscriberQueryResponse detailed = RestClient.getInstance().getApiSession().detailedSubscriber();

        assertTrue(auth.getResult());
        assertTrue(auth.getAuthenticated());
        JSONObject signIn = request(0);
        assertEquals("Authenticate", signIn.getString("operation"));
        assertEquals("KEY-1", signIn.getString("sessionKey"));
        assertEquals("ARABIC", signIn.getString("language"));
        JSONArray parameters = signIn.getJSONArray("parameters");
        assertEquals("amal", parameters.getString(0));
        assertEquals("secret", parameters.getString(1));
        assertEquals("DetailedSubscriber", request(1).getString("operation"));

        assertTrue(detailed.getResult());
        Subscriber subscriber = detailed.getSubscriber();
        assertEquals("amal", subscriber.getUserID());
        assertEquals("55501234", subscriber.getPrimaryNumber());
        Account account = subscriber.getAccounts()[0];
        assertEquals("ACC-7", account.getAccountNumber());
        assertEquals("55501234", account.getServices()[0].getServiceNumber());
        assertTrue(account.getServices()[0].getPrepaid());
    }

    @Test
    public void aSessionTheServerRefusesCarriesItsErrorInTheKey() {
        reply("{\"sessionKey\":\"ERROR-Service unavailable\",\"sessionId\":\"\"}");

        ApiSession session = SessionFactory.factory().initializeSession();

        assertTrue(session.getSessionKey().startsWith("ERROR-"));
        assertEquals("Service unavailable", session.getSessionKey().replace("ERROR-", ""));
    }

    @Test
    public void noServerGivesAnErrorSessionAndNullReplies() {
        server.stop(0);

        ApiSession session = SessionFactory.factory().initializeSession();

        assertTrue(session.getSessionKey().startsWith("ERROR-"));
        assertNull(session.needfulThings());
    }

    @Test
    public void anExpiredSessionReplyIsParsedAndAsksForANewSession() throws Exception {
        final List<String> actions = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                actions.add(intent.getAction());
            }
        }, new IntentFilter(RestClient.INIT_API));
        reply("{\"result\":false,\"operationResult\":\"\",\"operationCode\":\"1004\",\"hasAlert\":true,"
                + "\"alertMessage\":\"Your session has expired\"}");

        NeedfulThingsResponse response = new ApiSession("OLD-KEY", "OLD-ID").needfulThings();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(response);
        assertFalse(response.getResult());
        assertEquals("1004", response.getOperationCode());
        assertEquals("Your session has expired", response.getAlertMessage());
        assertEquals(1, actions.size());
        assertEquals("NeedfulThings", request(0).getString("operation"));
    }
}
