package qa.ooredoo.android.facelift.fragments.revamp2020.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlinx.coroutines.Deferred;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.AuthException;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateTopupRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client against a local HTTP server of the test's own: the path, body and session
 * headers a request carries, a reply mapped to its model, a 401, an HTTP error and a timeout
 * through BaseCloud.mapException, and a loyalty call through the Deferred adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitClientTest {

    /** One request as the server saw it. */
    private static class Seen {
        final String method;
        final String path;
        final String body;
        final Headers headers;

        Seen(String method, String path, String body, Headers headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.headers = headers;
        }
    }

    private HttpServer server;
    private final List<Seen> seen = new ArrayList<>();
    private volatile int status = 200;
    private volatile String reply = "{}";
    private volatile long delayMs = 0;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (seen) {
                seen.add(new Seen(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body,
                        exchange.getRequestHeaders()));
            }
            if (delayMs > 0) {
                try {
                    Thread.sleep(delayMs);
                } catch (InterruptedException ignored) {
                }
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            } catch (IOException ignored) {
            }
        });
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        ApplicationContextInjector.setApplicationContext(app);
        new SecurePreferences(app).edit()
                .putString(Constants.SESSION_KEY, "KEY-1")
                .putString(Constants.SESSION_ID, "ID-1")
                .putString(Constants.ACCESS_TOKEN, "TOKEN-1")
                .apply();

        OQService.client = OQService.build(baseUrl());
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private Seen request(int index) {
        synchronized (seen) {
            return seen.get(index);
        }
    }

    @Test
    public void customerAccountsThroughAsyncReopReturnsWhatTheServerAnswered() throws Exception {
        reply = "{\"result\":true,\"operationResult\":\"000\",\"operationCode\":\"000\",\"hasAlert\":false,"
                + "\"alertMessage\":\"\",\"token\":\"T-9\",\"subscriber\":{\"userID\":\"amal\"}}";

        Response<CustomerAccountsResponse> response = AsyncReop.INSTANCE.customerAccounts().execute();

        assertEquals(200, response.code());
        CustomerAccountsResponse body = response.body();
        assertTrue(body.getResult());
        assertEquals("000", body.getOperationCode());
        assertEquals("T-9", body.getToken());
        Seen sent = request(0);
        assertEquals("POST", sent.method);
        assertEquals("/api/customeraccountdetailsms", sent.path);
        assertEquals("{}", sent.body);
    }

    @Test
    public void aRequestCarriesItsBodyAndTheSessionHeaders() throws Exception {
        reply = "{\"result\":true,\"initiatedPayment\":{\"migsURL\":\"http://127.0.0.1/pay/1\"}}";

        Response<PaymentInitiationResponse> response = AsyncReop.INSTANCE.initiateTopup(
                new InitiateTopupRequest("55501234", "50", "http://m.operator.example/mobile/topupFinal.do")).execute();

        assertTrue(response.body().getResult());
        Seen sent = request(0);
        assertEquals("/api/InitiateTopup", sent.path);
        JSONObject body = new JSONObject(sent.body);
        assertEquals("55501234", body.getString("serviceNumber"));
        assertEquals("50", body.getString("amount"));
        assertEquals("http://m.operator.example/mobile/topupFinal.do", body.getString("returnUrl"));
        assertEquals("KEY-1", sent.headers.getFirst("sessionKey"));
        assertEquals("ID-1", sent.headers.getFirst("sessionId"));
        assertEquals("Bearer TOKEN-1", sent.headers.getFirst("Authorization"));
        assertEquals("ENGLISH", sent.headers.getFirst("language"));
    }

    @Test
    public void anUnauthorisedReplyBecomesTheSilentUnauthorisedEnvelope() throws Exception {
        status = 401;

        Response<? extends BaseResponse> response =
                AsyncReop.INSTANCE.prepaidDashboard(new ServiceNumberRequest("55501234")).execute();

        assertEquals(200, response.code());
        assertEquals("UnAuthorized-Android", response.body().getOperationCode());
        assertEquals(false, response.body().getResult());
    }

    @Test
    public void anHttpErrorMapsToApiExceptionAnd401ToAuthException() throws Exception {
        status = 500;

        Response<? extends BaseResponse> response =
                AsyncReop.INSTANCE.prepaidDashboard(new ServiceNumberRequest("55501234")).execute();

        assertNull(response.body());
        Throwable mapped = AsyncReop.INSTANCE.mapException(new HttpException(response));
        assertTrue(mapped instanceof ApiException);
        Response<Object> unauthorised = Response.error(401,
                okhttp3.ResponseBody.create(okhttp3.MediaType.get("application/json"), "{}"));
        assertTrue(AsyncReop.INSTANCE.mapException(new HttpException(unauthorised)) instanceof AuthException);
    }

    @Test
    public void aTimeoutStaysAnIOExceptionThroughMapException() throws Exception {
        delayMs = 2000;
        Retrofit impatient = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(OQService.httpClient().newBuilder().readTimeout(300, TimeUnit.MILLISECONDS).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        AsyncReop.INSTANCE.setRetrofit(impatient);

        try {
            AsyncReop.INSTANCE.prepaidDashboard(new ServiceNumberRequest("55501234")).execute();
            fail("expected a timeout");
        } catch (SocketTimeoutException e) {
            Throwable mapped = AsyncReop.INSTANCE.mapException(e);
            assertSame(e, mapped);
            assertTrue(mapped instanceof IOException);
        }
    }

    @Test
    public void aLoyaltyCallReturnsTheReplyThroughItsDeferred() throws Exception {
        reply = "{\"result\":true,\"operationCode\":\"000\",\"alertMessage\":\"welcome\"}";

        Deferred<LmsMemberProfileResponse> deferred =
                new NojoomHomeCloud().getNojoomProfile(new ServiceNumberRequest("55501234")).getData();
        for (int i = 0; i < 100 && !deferred.isCompleted(); i++) {
            Thread.sleep(50);
        }

        LmsMemberProfileResponse profile = deferred.getCompleted();
        assertTrue(profile.getResult());
        assertEquals("welcome", profile.getAlertMessage());
        Seen sent = request(0);
        assertEquals("/api/lms/memberprofile", sent.path);
        assertEquals("55501234", new JSONObject(sent.body).getString("serviceNumber"));
        assertEquals("KEY-1", sent.headers.getFirst("sessionKey"));
    }
}
