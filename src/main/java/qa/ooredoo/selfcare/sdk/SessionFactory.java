package qa.ooredoo.selfcare.sdk;

import qa.ooredoo.selfcare.sdk.model.response.InitializeSessionResponse;

/**
 * Holds the application id and the transporter set by init, and opens sessions with them.
 */
public class SessionFactory {
    private static SessionFactory factory;

    private final String appId;
    private final HttpTransporter transporter;

    private SessionFactory(String appId, HttpTransporter transporter) {
        this.appId = appId;
        this.transporter = transporter;
    }

    /**
     * Replaces the factory, so sessions opened afterwards use this transporter.
     */
    public static void init(String appId, HttpTransporter transporter) {
        factory = new SessionFactory(appId, transporter);
    }

    /**
     * Null until init has run.
     */
    public static SessionFactory factory() {
        return factory;
    }

    public HttpTransporter getTransporter() {
        return transporter;
    }

    /**
     * Asks the server for a new session. When none can be made the session key holds
     * "ERROR-" and the reason: the server's own, or that no reply came.
     */
    public ApiSession initializeSession() {
        ApiRequest request = new ApiRequest("InitializeSession", "", "ENGLISH");
        request.setAppId(appId);
        InitializeSessionResponse response = InitializeSessionResponse.fromJSON(transporter.send(request));
        if (response == null) {
            return new ApiSession("ERROR-No reply from the server", "", transporter);
        }
        return new ApiSession(response.getSessionKey(), response.getSessionId(), transporter);
    }
}
