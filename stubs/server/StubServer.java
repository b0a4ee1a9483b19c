// Stands in for the app's own servers, which can't be had: the SDK session server (JSON envelopes posted to /faxess/) and the REST gateway of BaseAPI and the other Retrofit interfaces.
// Run: java stubs/server/StubServer.java [port] [data file]   (defaults 18080 and stubs/server/data.json; port 0 picks a free one).
// State lives in memory, seeded from the data file; GET /_test/state, POST /_test/reset, /_test/pay, /_test/gateway, /_test/expire and GET /_test/log serve the tests.

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    // ---- wiring -------------------------------------------------------------------------------

    interface Op {
        Map<String, Object> run(Call c) throws Fail;
    }

    /** An answer with result false: the app's own error envelope. */
    static class Fail extends Exception {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Session {
        String key;
        String id;
        String userId;
        long lastUsed;
        boolean expired;
    }

    static final Map<String, Op> OPS = new HashMap<>();
    /** Operations a session that is not signed in (or a REST call with no session) may call; the others need a signed-in session. */
    static final java.util.Set<String> PUBLIC = new java.util.HashSet<>();

    static Path dataFile;
    static int port;
    static long idleMillis = Long.getLong("stub.idleMinutes", 15L) * 60_000L;

    static Map<String, Object> state;
    static final Map<String, Session> sessions = new HashMap<>();
    static final Map<String, String> accessTokens = new HashMap<>();   // access token -> session key
    static final Map<String, String> otpTokens = new HashMap<>();      // one-time token -> msisdn
    static final java.util.Set<String> verifiedMsisdns = new java.util.HashSet<>();
    static final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();
    static final List<Object> requestLog = new ArrayList<>();
    static boolean gatewayAutoPay;
    static Session latestSignedIn;

    public static void main(String[] args) throws Exception {
        int wanted = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        reset();
        register();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 50);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        port = server.getAddress().getPort();
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/ (SDK: /faxess/, data: " + dataFile + ")");
        System.out.flush();
    }

    @SuppressWarnings("unchecked")
    static synchronized void reset() throws IOException {
        state = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        sessions.clear();
        accessTokens.clear();
        otpTokens.clear();
        verifiedMsisdns.clear();
        payments.clear();
        requestLog.clear();
        gatewayAutoPay = false;
        latestSignedIn = null;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = read(ex.getRequestBody());
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/_test/")) {
                control(ex, path.substring(7), body, query);
            } else if (path.startsWith("/pay/")) {
                gatewayPage(ex, path.substring(5));
            } else if (path.endsWith("/chat/token")) {
                chatToken(ex);
            } else if (path.equals("/") && "GET".equals(ex.getRequestMethod())) {
                send(ex, 200, "text/plain", "ok");
            } else {
                Map<String, Object> reply;
                synchronized (StubServer.class) {
                    reply = dispatch(ex, path, body, query);
                }
                send(ex, 200, "application/json; charset=UTF-8", Json.write(reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=UTF-8",
                    Json.write(error("500", "The server could not answer: " + e)));
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> dispatch(HttpExchange ex, String path, String body, Map<String, String> query) {
        Object parsed = body.trim().isEmpty() ? new LinkedHashMap<>() : Json.parse(body);
        Map<String, Object> json = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        Call c = new Call();
        c.headers = ex.getRequestHeaders();
        c.body = json;
        c.query = query;
        c.sdk = json.containsKey("operation") && json.containsKey("parameters") || path.startsWith("/faxess");
        String opName;
        if (c.sdk) {
            opName = str(json, "operation");
            if (opName.isEmpty()) opName = path.replaceAll("/+$", "").replaceAll(".*/", "");
            Object params = json.get("parameters");
            c.params = params instanceof List ? (List<Object>) params : new ArrayList<>();
        } else {
            opName = restOp(path);
        }
        c.op = opName;
        Map<String, Object> reply;
        Op op = OPS.get(opName.toLowerCase(Locale.ROOT));
        try {
            if (op == null) {
                throw new Fail("NOT_SERVED", "This service is not available right now (" + opName + ").");
            }
            if (!opName.equalsIgnoreCase("InitializeSession")) {
                c.session = c.sdk ? sdkSession(str(json, "sessionKey")) : restSession(c);
                c.session.lastUsed = System.currentTimeMillis();
                if (!PUBLIC.contains(opName.toLowerCase(Locale.ROOT))) c.sub();
            }
            reply = op.run(c);
            if (!reply.containsKey("result")) {
                Map<String, Object> ok = ok();
                ok.putAll(reply);
                reply = ok;
            }
        } catch (Fail f) {
            reply = error(f.code, f.getMessage());
        }
        if (requestLog.size() >= 1000) requestLog.remove(0);
        requestLog.add(m("time", now("yyyy-MM-dd HH:mm:ss"), "channel", c.sdk ? "sdk" : "rest", "operation", opName,
                "sessionKey", c.session == null ? "" : c.session.key, "result", reply.get("result"),
                "operationCode", reply.get("operationCode")));
        return reply;
    }

    /** A REST path names its operation after the base URL; the base URL's own segments are dropped. */
    static String restOp(String path) {
        String p = path.replaceAll("^/+", "").replaceAll("/+$", "");
        while (true) {
            if (OPS.containsKey(p.toLowerCase(Locale.ROOT)) || !p.contains("/")) return p;
            p = p.substring(p.indexOf('/') + 1);
        }
    }

    static Session sdkSession(String key) throws Fail {
        Session s = sessions.get(key);
        if (s == null || s.expired || System.currentTimeMillis() - s.lastUsed > idleMillis) {
            if (s != null) s.expired = true;
            throw new Fail("1004", "Your session has expired.");
        }
        return s;
    }

    /**
     * The REST client carries the session in headers: sessionKey, or the access token as
     * "Authorization: Bearer". A key this server never issued counts as absent; then the session
     * signed in last is used (one user at a time), else a fresh session that is not signed in.
     */
    static Session restSession(Call c) throws Fail {
        String key = header(c, "sessionKey");
        Session s = sessions.get(key);
        if (s == null) {
            String auth = header(c, "Authorization");
            if (auth.startsWith("Bearer ")) s = sessions.get(accessTokens.get(auth.substring(7).trim()));
        }
        if (s == null && latestSignedIn != null && !latestSignedIn.expired) s = latestSignedIn;
        if (s != null && (s.expired || System.currentTimeMillis() - s.lastUsed > idleMillis)) {
            s.expired = true;
            throw new Fail("1004", "Your session has expired.");
        }
        return s != null ? s : newSession();
    }

    static Session newSession() {
        Session s = new Session();
        s.key = UUID.randomUUID().toString();
        s.id = UUID.randomUUID().toString();
        s.lastUsed = System.currentTimeMillis();
        sessions.put(s.key, s);
        return s;
    }

    // ---- test control and the payment gateway --------------------------------------------------

    static void control(HttpExchange ex, String what, String body, Map<String, String> query) throws IOException {
        Map<String, Object> args = new LinkedHashMap<>(query);
        if (!body.trim().isEmpty()) {
            Object parsed = Json.parse(body);
            if (parsed instanceof Map) args.putAll(M(parsed));
        }
        Object reply;
        synchronized (StubServer.class) {
            switch (what) {
                case "state":
                    reply = m("subscribers", state.get("subscribers"), "payments", new ArrayList<>(payments.values()),
                            "sessions", sessions.size(), "gatewayAutoPay", gatewayAutoPay);
                    break;
                case "log":
                    reply = requestLog;
                    break;
                case "reset":
                    reset();
                    reply = m("result", true);
                    break;
                case "gateway":
                    gatewayAutoPay = bool(args, "autoPay");
                    reply = m("result", true, "gatewayAutoPay", gatewayAutoPay);
                    break;
                case "expire": {
                    String key = str(args, "sessionKey");
                    for (Session s : sessions.values()) if (key.isEmpty() || s.key.equals(key)) s.expired = true;
                    reply = m("result", true);
                    break;
                }
                case "pay": {
                    Map<String, Object> p = payment(str(args, "ref"));
                    if (p == null) {
                        reply = m("result", false, "alertMessage", "no such payment");
                    } else {
                        markPaid(p);
                        reply = m("result", true, "payment", p);
                    }
                    break;
                }
                default:
                    reply = m("result", false, "alertMessage", "unknown control " + what);
            }
        }
        send(ex, 200, "application/json; charset=UTF-8", Json.write(reply));
    }

    /** The live-chat token: a JSON string for a signed-in access token, else 401 (session timeout). */
    static void chatToken(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("^Bearer ", "").trim();
        Session s;
        synchronized (StubServer.class) {
            s = sessions.get(accessTokens.get(token));
        }
        if (s == null || s.expired || s.userId == null) {
            send(ex, 401, "application/json; charset=UTF-8", Json.write(error("401", "Session timeout")));
        } else {
            send(ex, 200, "application/json; charset=UTF-8", Json.write("chat-" + token));
        }
    }

    static Map<String, Object> payment(String ref) {
        if (ref.isEmpty() || ref.equals("latest")) {
            Map<String, Object> last = null;
            for (Map<String, Object> p : payments.values()) if ("PENDING".equals(p.get("status"))) last = p;
            return last;
        }
        return payments.get(ref);
    }

    /** The card page: a payment a test set paid goes back to the app as paid; any other as not completed. */
    static void gatewayPage(HttpExchange ex, String ref) throws IOException {
        Map<String, Object> p;
        synchronized (StubServer.class) {
            p = payments.get(ref);
            if (p != null && gatewayAutoPay) markPaid(p);
        }
        if (p == null) {
            send(ex, 404, "text/html", "<html><body>Unknown payment</body></html>");
            return;
        }
        boolean paid = "PAID".equals(p.get("status"));
        String back = str(p, "returnUrl");
        if (back.isEmpty()) {
            send(ex, 200, "text/html", "<html><body>" + (paid ? "Payment completed" : "Payment not completed") + "</body></html>");
            return;
        }
        String location = back + (back.contains("?") ? "&" : "?") + "vpc_TxnResponseCode=" + (paid ? "0" : "1")
                + "&beCode=" + (paid ? "000" : "001") + "&ref=" + URLEncoder.encode(ref, "UTF-8");
        ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    static Map<String, Object> newPayment(Call c, String kind, String target, double amount, String returnUrl) {
        String ref = "P" + (100000 + payments.size() + 1);
        Map<String, Object> p = m("ref", ref, "kind", kind, "target", target, "amount", amount, "status", "PENDING",
                "returnUrl", returnUrl == null ? "" : returnUrl, "userId", c.session == null ? "" : nz(c.session.userId),
                "created", now("yyyy-MM-dd HH:mm:ss"));
        payments.put(ref, p);
        return p;
    }

    static void markPaid(Map<String, Object> p) {
        if (!"PENDING".equals(p.get("status"))) return;
        p.put("status", "PAID");
        double amount = num(p, "amount");
        String target = str(p, "target");
        if ("TOPUP".equals(p.get("kind"))) {
            Map<String, Object> svc = findService(target);
            if (svc != null) credit(svc, amount, "Card");
        } else if ("BILL".equals(p.get("kind"))) {
            for (String accountNumber : target.split(",")) {
                Map<String, Object> acc = findAccount(accountNumber);
                if (acc == null) continue;
                double pay = target.contains(",") ? Math.min(amount, num(acc, "billDue")) : amount;
                payBill(acc, pay, "Credit Card", str(p, "ref"));
                amount -= pay;
            }
        }
    }

    // ---- operations ---------------------------------------------------------------------------

    static void on(Op op, boolean open, String... names) {
        for (String n : names) {
            OPS.put(n.toLowerCase(Locale.ROOT), op);
            if (open) PUBLIC.add(n.toLowerCase(Locale.ROOT));
        }
    }

    static void register() {
        // Session and sign-in
        on(c -> {
            Session s = newSession();
            return m("sessionKey", s.key, "sessionId", s.id);
        }, true, "InitializeSession");
        on(c -> {
            String user = c.arg(0, "userId", "userName", "username");
            if (user.isEmpty()) user = header(c, "UserID");
            Map<String, Object> sub = findSubscriber(user);
            if (sub == null || !str(sub, "password").equals(c.arg(1, "password"))) {
                throw new Fail("1001", "The username or password you entered is incorrect.");
            }
            signIn(c, sub);
            return m("authenticated", true);
        }, true, "Authenticate");
        on(c -> {
            String msisdn = c.arg(0, "serviceNumber", "msisdn");
            Map<String, Object> sub = ownerOf(msisdn);
            if (sub == null) throw new Fail("1002", "This number is not registered.");
            if (!verifiedMsisdns.remove(msisdn)) throw new Fail("1003", "Please verify the PIN sent to " + msisdn + " first.");
            signIn(c, sub);
            return m("authenticated", true);
        }, true, "AuthenticateForServiceNumber", "AuthenticateByMsisdn");
        on(c -> {
            String msisdn = c.arg(0, "serviceNumber", "msisdn");
            if (ownerOf(msisdn) == null) throw new Fail("1002", "This number is not registered.");
            String token = UUID.randomUUID().toString();
            otpTokens.put(token, msisdn);
            return m("token", token);
        }, true, "GenerateOTPToken");
        on(c -> {
            String msisdn = otpTokens.remove(c.arg(0, "token"));
            Map<String, Object> sub = msisdn == null ? null : ownerOf(msisdn);
            if (sub == null) throw new Fail("1003", "The sign-in link is not valid any more.");
            signIn(c, sub);
            return m("authenticated", true);
        }, true, "AuthenticateByToken");
        on(c -> {
            String msisdn = c.arg(0, "serviceNumber", "msisdn");
            if (msisdn.isEmpty()) msisdn = header(c, "ServiceNumber");
            if (msisdn.isEmpty()) throw new Fail("1002", "Please enter a mobile number.");
            return m("maxValidity", "120");
        }, true, "GeneratePin", "GenerateActivationOtp", "GenerateNetflixPin", "SendEmailVerfnForOffer");
        on(c -> {
            String msisdn = c.arg(0, "serviceNumber", "msisdn");
            if (msisdn.isEmpty()) msisdn = header(c, "ServiceNumber");
            if (!pin().equals(c.arg(1, "pin"))) throw new Fail("1005", "The PIN you entered is incorrect.");
            verifiedMsisdns.add(msisdn);
            return m("verified", true);
        }, true, "VerifyPin", "VerifyPinv2");
        on(c -> {
            if (!pin().equals(c.arg(0, "pin"))) throw new Fail("1005", "The PIN you entered is incorrect.");
            return m("verified", true);
        }, true, "VerifyPinForGift");
        on(c -> {
            if (!pin().equals(c.arg(1, "otp"))) throw new Fail("1005", "The code you entered is incorrect.");
            Map<String, Object> sub = c.session.userId == null ? null : c.sub();
            if (sub != null) M(sub.get("contactInfo")).put("isPrimaryEmailVerified", true);
            return sub == null ? m() : m("contactInfo", sub.get("contactInfo"));
        }, true, "VerifyActivationOtp");
        on(c -> {
            if (c.session.userId != null) {
                for (Map.Entry<String, String> e : new ArrayList<>(accessTokens.entrySet())) {
                    if (e.getValue().equals(c.session.key)) accessTokens.remove(e.getKey());
                }
                if (latestSignedIn == c.session) latestSignedIn = null;
                c.session.userId = null;
            }
            return m();
        }, true, "Logout", "pushnotifications/logoutms");
        on(c -> m(), true, "pushnotifications/setappenv2ms", "captureevent", "boxofjoy/boxeventms", "BoxEvent",
                "gamification/billpaymentnotificationms", "MutePersonalizedBanner", "ChangePushReadStatus",
                "AuthorizationDetails", "SubmitNameNojoomQuiz");

        // Subscriber and accounts
        on(c -> subscriberReply(c.sub()), false, "DetailedSubscriber");
        on(c -> {
            Map<String, Object> reply = subscriberReply(c.sub());
            String token = "tok-" + UUID.randomUUID();
            accessTokens.put(token, c.session.key);
            reply.put("token", token);
            reply.put("openAccountDashboard", true);
            return reply;
        }, false, "CustomerAccounts", "customeraccountdetailsms");
        on(c -> {
            String account = c.arg(0, "accountNumber");
            String other = c.arg(1, "serviceNumber", "qid");
            Map<String, Object> owner = null;
            for (Map<String, Object> sub : subscribers()) {
                for (Map<String, Object> acc : accounts(sub)) {
                    boolean match = !account.isEmpty() ? str(acc, "accountNumber").equals(account) : false;
                    if (!match && !other.isEmpty()) {
                        match = str(sub, "idNumber").equals(other) || serviceIn(acc, other) != null;
                    }
                    if (!account.isEmpty() && !other.isEmpty()) {
                        // both given (a QID and an account or service number, in either field): both must fit
                        boolean idFits = str(sub, "idNumber").equals(account) || str(sub, "idNumber").equals(other);
                        boolean accountFits = str(acc, "accountNumber").equals(account) || str(acc, "accountNumber").equals(other)
                                || serviceIn(acc, account) != null || serviceIn(acc, other) != null;
                        match = idFits && accountFits;
                    }
                    if (match && !bool(acc, "prepaid")) owner = sub;
                }
            }
            if (owner == null) throw new Fail("1006", "No postpaid account was found for these details.");
            Map<String, Object> s = subscriberJson(owner, true);
            return m("subscriber", s);
        }, true, "PostpaidAccountsByQID", "PostpaidAccountsByUserId");
        on(c -> {
            Map<String, Object> sub = c.sub();
            String user = c.arg(0, "userId");
            if (!user.isEmpty() && !user.equalsIgnoreCase(str(sub, "userId"))) throw new Fail("1007", "You can only change your own profile.");
            String[][] fields = {{"title", "1"}, {"email", "2"}, {"city", "3"}, {"poBox", "4"}, {"notificationFlag", "5"}};
            for (String[] f : fields) {
                String v = c.arg(Integer.parseInt(f[1]), f[0]);
                if (!v.isEmpty()) sub.put(f[0], v);
            }
            return subscriberReply(sub);
        }, false, "UpdateSubscriber");
        on(c -> {
            Map<String, Object> sub = c.sub();
            String old = c.arg(0, "oldPassword", "currentPassword", "password");
            String neu = c.arg(1, "newPassword");
            if (!str(sub, "password").equals(old)) throw new Fail("1008", "Your current password is incorrect.");
            if (neu.length() < 6) throw new Fail("1009", "The new password is too short.");
            sub.put("password", neu);
            return m("message", "Your password has been changed.");
        }, false, "ChangePassword");
        on(c -> {
            Map<String, Object> sub = c.sub();
            Map<String, Object> info = M(sub.get("contactInfo"));
            String email = c.arg(0, "primaryEmail", "email");
            String number = c.arg(1, "primaryContactNumber", "contactNumber", "mobileNumber");
            if (!email.isEmpty() && !email.equals(info.get("primaryEmail"))) {
                info.put("primaryEmail", email);
                info.put("isPrimaryEmailVerified", false);
            }
            if (!number.isEmpty()) info.put("primaryContactNumber", number);
            return m("contactInfo", info);
        }, false, "UpdateMyContactDetails");
        on(c -> m("contactInfo", c.sub().get("contactInfo")), false, "SendEmailVerfnForProfileUpdate");
        on(c -> {
            Map<String, Object> sub = findSubscriber(c.arg(0, "userIdOrEmail", "userId", "email"));
            if (sub == null) throw new Fail("1010", "No user was found with these details.");
            String idNumber = c.arg(2, "idNumber");
            if (!idNumber.isEmpty() && !idNumber.equals(str(sub, "idNumber"))) {
                throw new Fail("1013", "The ID number does not match this account.");
            }
            String email = str(sub, "email");
            return m("message", "A link to reset your password was sent to your email.",
                    "hasAlert", true, "alertMessage", "A link to reset your password was sent to your email.",
                    "maskedEmailId", email.length() > 3 ? email.substring(0, 2) + "***" + email.substring(email.indexOf('@')) : email);
        }, true, "ResetPassword", "ResetPasswordByEmailOrUserId", "InitiateForgetPassword");

        // Registration: a line whose owner has no user name yet, checked against the owner's ID number
        on(c -> {
            Map<String, Object> sub = unregisteredOwner(c.arg(0, "serviceNumber", "msisdn"), c.arg(1, "idNumber"));
            return m("validationResult", true);
        }, true, "RegistrationCheckSubscriber");
        on(c -> {
            Map<String, Object> sub = unregisteredOwner(c.arg(1, "landline", "serviceNumber"), c.arg(2, "idNumber"));
            return m("validationResult", true);
        }, true, "RegistrationCheckOtherServicesSuscriber");
        on(c -> {
            String email = c.arg(0, "email");
            Map<String, Object> sub = unregisteredOwner(c.arg(4, "mobile", "serviceNumber"), c.arg(3, "idNumber"));
            if (email.isEmpty() || c.arg(1, "password").isEmpty()) throw new Fail("1011", "Please enter an e-mail address and a password.");
            if (findSubscriber(email) != null) throw new Fail("1012", "This e-mail address is already registered.");
            sub.put("userId", email);
            sub.put("email", email);
            sub.put("password", c.arg(1, "password"));
            return m();
        }, true, "RegisterSubscriber");
        on(c -> m("lables", settings().getOrDefault("labels", l())), true, "AppLabels");

        // Home and dashboards
        on(c -> m("forceUpdate", false, "newVersionAvailable", false, "liveChat", false, "billInquryDisabled", false,
                "nojoomDisabled", false, "gifterEnabled", false, "giftFee", num(settings(), "giftFee"),
                "termsAndConditionsURL", "", "todayHijriDate", "", "cacheRegisters", l(), "popupOptions", l(),
                "quickAccesses", settings().getOrDefault("quickAccesses", l()),
                "appHomeScreen", m("homeScreenTilesInOrder", l(), "screenTemplateList", l())), true, "NeedfulThings");
        on(c -> {
            Map<String, Object> sub = c.sub();
            double due = 0;
            int count = 0;
            for (Map<String, Object> acc : accounts(sub)) {
                if (!bool(acc, "prepaid")) {
                    due += num(acc, "billDue");
                    count++;
                }
            }
            return m("allAccountsBill", fmt(due), "allAccountsCount", String.valueOf(count),
                    "roamingDetailsResponse", roaming(), "passportUsageResponse", passport());
        }, false, "HomepageBalances");
        on(c -> prepaidDashboard(c, c.service()), false, "PrepaidDashboard", "prepaiddashboardmsv2", "HalaDashboard");
        on(c -> postpaidDashboard(c, c.service()), false, "PostpaidDashboard", "postpaiddashboardms", "shahryusagemsv2",
                "subscriptiondetailspostpaidms", "subscriptiondetailsmbbms", "ShahryDashboard");
        on(c -> mbbDashboard(c, c.service()), false, "MbbDashboard", "mbbusagems");
        on(c -> mbbBalance(c, c.service()), false, "MbbBalance");
        on(c -> halaUsage(c.service()), false, "HalaUsage");
        on(c -> shahryUsage(c.service()), false, "ShahryUsage");
        on(c -> {
            Map<String, Object> svc = c.service();
            return m("balance", fmt(num(svc, "balance")), "halaUsageResponse", halaUsage(svc),
                    "passportUsageDetails", passport(), "shahryUsageResponse", shahryUsage(svc).get("shahryValuePack"));
        }, false, "UniversalUsage");
        on(c -> m("balance", num(anyService(c.arg(0, "serviceNumber")), "balance")), true, "ValidateNumberGetBalance");
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(0, "serviceNumber"));
            Map<String, Object> acc = accountOf(svc);
            return m("accountNumber", str(acc, "accountNumber"), "balance", num(svc, "balance"),
                    "availableCreditLimit", bool(acc, "prepaid") ? 0.0 : num(acc, "creditLimit") - num(acc, "unbilled"),
                    "creditLimit", bool(acc, "prepaid") ? 0.0 : num(acc, "creditLimit"),
                    "productType", bool(acc, "prepaid") ? "PREPAID" : "POSTPAID", "supervisionPeriod", false);
        }, true, "ValidateServiceNumber");
        on(c -> m("nojoomInfo", loyaltyProfile(c.sub(), "")), false, "NojoomInfo");
        on(c -> m("lmsMemberProfileInfo", loyaltyProfile(c.sub(), c.arg(0, "serviceNumber"))), false,
                "getlmsmemberprofilems", "lms/memberprofile");
        on(c -> {
            Map<String, Object> svc = c.service();
            return m("eSimDataList", l(m("iccid", str(svc, "iccid"), "msisdn", str(svc, "serviceNumber"),
                    "simType", bool(svc, "eSim") ? "ESIM" : "SIM", "orderStatus", "COMPLETED", "isActive", true,
                    "eid", "", "pin", "", "puk", "", "lpa", "", "orderNumber", "")));
        }, false, "EsimDetails", "esimenquiryms");
        on(c -> roaming(), true, "RoamingDetails", "roamingdetailms");
        on(c -> passport(), true, "OoredooPassportDetailedUsage");
        on(c -> m("fiveGStatus", bool(c.service(), "fiveG")), false, "checkdatacapstatusms");
        on(c -> m("addOns", l()), false, "getactivatingsoonaddonms");
        on(c -> {
            List<Object> list = new ArrayList<>();
            for (Object o : L(state.get("promotions"))) {
                Map<String, Object> p = M(o);
                String category = c.arg(0, "category");
                if (c.sdk && !category.isEmpty() && !category.equals(str(p, "categoryId"))) continue;
                list.add(p);
            }
            return m("promotions", list, "totalPromotions", list.size(), "categories", l());
        }, true, "Promotions", "PromotionCategories", "lms/promotions");
        on(c -> m("showBanner", false, "msisdn", c.session.userId == null ? "" : str(c.sub(), "primaryNumber")), true,
                "PersonalizedBanner");
        on(c -> m("list", l()), false, "GetOpushInbox");

        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            return m("p2pEligible", num(acc, "billDue") > 0, "p2pDate", str(acc, "p2pDate"), "title", "", "subTitle", "", "description", "", "iconUrl", "");
        }, false, "inquirep2pstatusms");
        on(c -> m("fafNumbers", l(), "noOfFreeNumbers", "0"), false, "FriendsAndFamilyNumbers");
        on(c -> m("productDetails", l()), false, "timweviewsubscriptionms");
        on(c -> m("secondary", l()), false, "GetAppleWatchSubscriptions");

        // Add-ons and offers
        on(c -> m("crmProducts", products(c.service())), false, "PrepaidSubscriptions", "PostpaidSubscriptions");
        on(c -> offersReply(c.service()), false, "AvailableOffers", "availableoffersms");
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> offer = find(L(state.get("offers")), "offerID", c.arg(2, "offerID", "offerId"));
            if (offer == null) throw new Fail("1011", "This offer is no longer available.");
            List<Object> taken = L(svc.get("offers"));
            if (taken.contains(str(offer, "offerID"))) throw new Fail("1012", "You already have this offer.");
            charge(c, svc, num(offer, "price"), "Offer " + str(offer, "title"));
            taken.add(str(offer, "offerID"));
            grant(svc, offer);
            return m("voucherNumber", str(offer, "voucherNumber"), "copyable", bool(offer, "copyable"),
                    "userId", str(c.sub(), "userId"), "signupURL", "", "netflixResponse", "");
        }, false, "AcceptOffer");
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> offer = find(L(state.get("offers")), "offerID", c.arg(2, "offerId", "offerID"));
            if (offer == null) throw new Fail("1011", "This offer is no longer available.");
            if (!L(svc.get("offers")).contains(str(offer, "offerID"))) {
                charge(c, svc, num(offer, "price"), "Offer " + str(offer, "title"));
                L(svc.get("offers")).add(str(offer, "offerID"));
                grant(svc, offer);
            }
            return m("description", str(offer, "description"), "modelTitle", str(offer, "title"),
                    "offersDataList", offersReply(svc).get("offersDataList"));
        }, false, "RedeemOffer");
        on(c -> provision(c, c.arg(2, "subscriptionCode")), false, "ProvisionToPrepaidService", "ProvisionToPostpaidService");
        on(c -> {
            Map<String, Object> svc = c.service();
            String code = c.arg(2, "subscriptionCode");
            if (!L(svc.get("subscriptions")).remove(code)) throw new Fail("1013", "This add-on is not active on " + str(svc, "serviceNumber") + ".");
            return m("resultCode", "0", "eGamingUrl", "", "signupURL", "");
        }, false, "DeprovisionFromPrepaidService", "DeprovisionFromPostpaidService");

        // Recharge
        on(c -> m("cards", L(state.get("rechargeCards"))), true, "RechargeCards");
        on(c -> topUpProducts(), true, "TopUpProducts");
        on(c -> {
            List<Object> list = new ArrayList<>();
            if (c.session.userId != null) {
                for (Map<String, Object> svc : services(c.sub())) if (bool(svc, "prepaid")) list.add(serviceJson(svc));
            }
            return m("servicesList", list, "giftFee", fmt(num(settings(), "giftFee")));
        }, true, "TopUpServices");
        on(c -> {
            String qid = c.arg(0, "userIdentifier", "qid");
            Map<String, Object> owner = ownerOf(c.arg(1, "serviceIdentifier", "serviceNumber"));
            boolean valid = owner != null && str(owner, "idNumber").equals(qid);
            if (!valid) throw new Fail("1014", "The ID number does not match the owner of this number.");
            return m("validationResult", true);
        }, true, "ValidateOwnerOfNumber", "PrepaidValidateOwnerOfNumber");
        on(c -> {
            List<Object> list = new ArrayList<>();
            for (Object o : L(c.service().get("recharges"))) {
                // each past recharge carries the card it was (a card of that price, else a plain credit card)
                Map<String, Object> r = new LinkedHashMap<>(M(o));
                Map<String, Object> card = null;
                for (Object k : L(state.get("rechargeCards"))) if (num(M(k), "price") == num(r, "amount")) card = card == null ? M(k) : card;
                r.put("rechargeCard", card != null ? card : m("title", "QR " + str(r, "amount") + " credit", "price", str(r, "amount"),
                        "category", str(r, "voucherGroup"), "cardTitle", str(r, "rechargeType")));
                list.add(0, r);
            }
            return m("recharges", list);
        }, false, "PastRecharges");
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(0, "serviceNumber", "msisdn"));
            if (!bool(svc, "prepaid")) throw new Fail("1015", "Only prepaid numbers can be recharged.");
            double amount = amount(c.arg(1, "amount"));
            Map<String, Object> p = newPayment(c, "TOPUP", str(svc, "serviceNumber"), amount, c.arg(2, "returnUrl"));
            return initiated(p, str(svc, "serviceNumber"));
        }, true, "InitiateTopup", "InitiateQTopup", "InitiateMpassTopup");
        on(c -> {
            String accountNumber = c.arg(0, "accountNumber", "number");
            Map<String, Object> acc = findAccount(accountNumber);
            if (acc == null) {
                Map<String, Object> svc = findService(accountNumber);
                acc = svc == null ? null : accountOf(svc);
            }
            if (acc == null || bool(acc, "prepaid")) throw new Fail("1016", "No postpaid account " + accountNumber + " was found.");
            Map<String, Object> p = newPayment(c, "BILL", str(acc, "accountNumber"), amount(c.arg(1, "amount")), c.arg(2, "returnUrl"));
            return initiated(p, "");
        }, true, "InitiatePayment", "InitiateQPayment", "InitiateMpassPayment");
        on(c -> {
            List<String> numbers = new ArrayList<>();
            double due = 0;
            for (Map<String, Object> acc : accounts(c.sub())) {
                if (!bool(acc, "prepaid") && num(acc, "billDue") > 0) {
                    numbers.add(str(acc, "accountNumber"));
                    due += num(acc, "billDue");
                }
            }
            if (numbers.isEmpty()) throw new Fail("1017", "You have nothing to pay.");
            String given = c.arg(1, "amount");
            Map<String, Object> p = newPayment(c, "BILL", String.join(",", numbers), given.isEmpty() ? due : amount(given), c.arg(2, "returnUrl"));
            return initiated(p, "");
        }, false, "InitiateAllAccountPayment", "InitiateAllAccountQPayment", "InitiateAllAccountMpassPayment");
        on(c -> {
            Map<String, Object> p = payments.get(c.arg(0, "transactionId", "merchantId", "orderId"));
            if (p == null) p = payment("latest");
            if (p == null || !"PAID".equals(p.get("status"))) throw new Fail("1018", "The payment was not completed.");
            return m("finalizationResult", true, "initiatedPayment", m("uniqTransectionId", str(p, "ref")));
        }, true, "FinalizeMpassPayment", "FinazlieEshopPayment");
        on(c -> {
            if (!gatewayAutoPay) throw new Fail("1018", "The payment was not completed.");
            String number = c.arg(2, "serviceNumber");
            String accountNumber = c.arg(9, "accountNumber");
            double amount = amount(c.arg(3, "amount"));
            Map<String, Object> p = accountNumber.isEmpty()
                    ? newPayment(c, "TOPUP", number, amount, "")
                    : newPayment(c, "BILL", accountNumber, amount, "");
            markPaid(p);
            return initiated(p, number);
        }, false, "WalletPayment");
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(0, "serviceNumber"));
            Map<String, Object> card = card(c.arg(2, "subscriptionCode"));
            double price = card == null ? amount(c.arg(1, "amount")) : num(card, "price");
            if (!bool(svc, "prepaid") && card == null) throw new Fail("1015", "Only prepaid numbers can be recharged.");
            debitBalance(svc, price);
            if (card != null) applyCard(svc, card);
            return m("amount", fmt(price), "verified", true, "invokeGifter", false, "gifterEventId", "");
        }, true, "HalaDebit", "HalaDebitNonLoggedIn");
        on(c -> {
            Map<String, Object> target = anyService(c.arg(0, "serviceNumber"));
            Map<String, Object> card = card(c.arg(2, "subscriptionCode"));
            if (card == null) throw new Fail("1019", "Please choose a recharge card.");
            Map<String, Object> payer = c.session.userId != null ? postpaidAccount(c.sub()) : null;
            if (payer == null && !bool(target, "prepaid")) payer = accountOf(target);
            if (payer == null) throw new Fail("1020", "You need a postpaid account to add this to your bill.");
            addToBill(payer, num(card, "price"));
            applyCard(target, card);
            return m("amount", fmt(num(card, "price")), "verified", true, "invokeGifter", false, "gifterEventId", "");
        }, true, "AddToBill", "AddToBillNonLoggedIn");
        on(c -> {
            // The app's recharge paid from the signed-in user's bill (postpaid) or balance (prepaid), no card page.
            Map<String, Object> target = anyService(c.arg(0, "serviceNumber"));
            Map<String, Object> card = c.sdk ? null : card(c.arg(2, "subscriptionCode"));
            double price = card != null ? num(card, "price") : amount(c.arg(1, "amount"));
            Map<String, Object> sub = c.sub();
            Map<String, Object> bill = postpaidAccount(sub);
            if (bill != null) {
                addToBill(bill, price);
            } else {
                Map<String, Object> own = primaryPrepaid(sub);
                if (own == null || own == target) throw new Fail("1020", "There is no bill or balance to pay from.");
                debitBalance(own, price);
            }
            if (card != null) applyCard(target, card);
            else credit(target, price, bill != null ? "Bill" : "Balance");
            Map<String, Object> p = newPayment(c, "TOPUP", str(target, "serviceNumber"), price, "");
            p.put("status", "PAID");
            return m("initiatedPayment", m("uniqTransectionId", str(p, "ref"), "migsURL", "", "mobileNumber",
                    str(target, "serviceNumber"), "invokeGifter", false, "gifterEventId", "", "dataCashRef", ""),
                    "invokeGifter", false, "gifterEventId", "");
        }, false, "InitiatePaymentWithBillorBalance", "InitiateQPaymentWithBillorBalance", "InitiateMpassPaymentWithBillorBalance");
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(0, "serviceNumber"));
            Map<String, Object> voucher = find(L(state.get("vouchers")), "code", c.arg(1, "voucherCode"));
            if (voucher == null || bool(voucher, "used")) throw new Fail("1021", "This recharge card number is not valid.");
            voucher.put("used", true);
            credit(svc, num(voucher, "amount"), "Voucher");
            return m("amount", fmt(num(voucher, "amount")), "verified", true);
        }, true, "VoucherTopUp");
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(0, "msisdn", "serviceNumber"));
            double amount = amount(c.arg(1, "amount"));
            credit(svc, amount, "Credit");
            return m("amount", fmt(amount), "verified", true);
        }, false, "OrderHalaGoCredit");

        on(c -> {
            // A recharge card sent to another number, paid from the sender's balance (Debit) or bill (AddToBill).
            Map<String, Object> sender = anyService(c.arg(0, "sender"));
            Map<String, Object> target = anyService(c.arg(1, "serviceNumber"));
            if (c.arg(2, "subscriptionHandle").equals("CTR")) return creditTransfer(c, sender, target);
            Map<String, Object> card = card(c.arg(3, "subscriptionCode"));
            if (card == null) throw new Fail("1019", "Please choose a recharge card.");
            double price = num(card, "price") + num(settings(), "giftFee");
            if (c.op.toLowerCase(Locale.ROOT).endsWith("addtobill")) {
                if (bool(sender, "prepaid")) throw new Fail("1020", "You need a postpaid line to add this to your bill.");
                addToBill(accountOf(sender), price);
            } else {
                debitBalance(sender, price);
            }
            applyCard(target, card);
            return m("amount", fmt(price), "verified", true, "invokeGifter", false, "gifterEventId", "");
        }, false, "SendGiftAndDebit", "SendGiftAndAddToBill");
        on(c -> {
            // The signed-in user's numbers that can send credit: the prepaid ones and the postpaid ones (paid by bill).
            List<Object> numbers = new ArrayList<>();
            for (Map<String, Object> svc : services(c.sub())) numbers.add(str(svc, "serviceNumber"));
            return m("numbers", numbers);
        }, false, "CreditTransferNumbers");
        on(c -> m("walletStatus", "NOT_REGISTERED", "avaliableBalance", "0.00", "isBalanceAvalibleForCharge", false,
                "unavaMessage", "Your wallet is not available.", "balanceMessage", "", "walletServiceNumber", c.arg(0, "mobileNumber")),
                true, "RechargePaymentMethods");
        on(c -> {
            // The Operator Money wallet is a billing service: nothing is paid unless a test set the gateway to pay.
            if (!gatewayAutoPay) throw new Fail("1018", "The payment was not completed.");
            if (c.op.equalsIgnoreCase("GenerateOmmOtp")) return m("isOtpSent", true, "isMpinVerified", true);
            String accountNumber = c.arg(8, "accountNumber");
            double amount = amount(c.arg(1, "amount"));
            Map<String, Object> p = accountNumber.isEmpty()
                    ? newPayment(c, "TOPUP", c.arg(4, "serviceNumber", "mobileNumber"), amount, "")
                    : newPayment(c, "BILL", accountNumber, amount, "");
            markPaid(p);
            return m("initiatedTransactionId", str(p, "ref"), "uniqeTransectionId", str(p, "ref"), "beCode", "000");
        }, true, "GenerateOmmOtp", "InitiateOMPayment");
        on(c -> m(), true, "rating", "eshop/rating");

        // Bills
        on(c -> m("billInquiry", billInquiry(billAccount(c, c.arg(0, "accountNumber"), c.arg(1, "postpaidNumber", "serviceNumber")))),
                true, "BillInquiry");
        on(c -> m("b2CAccountBillingInfo", billInquiry(billAccount(c, c.arg(0, "accountNumber"), ""))), false, "B2CAccountBillingInfo");
        on(c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> acc : postpaidAccounts(c.sub())) {
                List<Object> numbers = new ArrayList<>();
                for (Object s : L(acc.get("services"))) {
                    numbers.add(m("serviceNumber", str(M(s), "serviceNumber"), "productName", str(M(s), "tariffName"),
                            "productId", str(M(s), "tariffId")));
                }
                list.add(m("accountNumber", str(acc, "accountNumber"), "accountStatus", str(acc, "status"),
                        "accountBalanceAmount", num(acc, "billDue"), "isRestricted", bool(acc, "restricted"),
                        "servicesNumberList", numbers));
            }
            return m("accountNumberList", list);
        }, false, "viewcustomeraccountdetails");
        on(c -> {
            double due = 0;
            List<Map<String, Object>> accounts = postpaidAccounts(c.sub());
            for (Map<String, Object> acc : accounts) due += num(acc, "billDue");
            return m("paymentAmount", round(due), "accountsCount", accounts.size());
        }, false, "viewtotalbillamount");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), c.arg(1, "msisdn"));
            return m("availableCreditLimit", round(num(acc, "creditLimit") - num(acc, "unbilled")),
                    "creditLimit", num(acc, "creditLimit"), "unbilledBalance", num(acc, "unbilled"),
                    "billIssueDate", str(acc, "billIssueDate"), "billDueDate", str(acc, "billDueDate"),
                    "billAmount", num(acc, "billDue"), "isAccountRestricted", bool(acc, "restricted"));
        }, false, "viewcurrentbilldetails");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            return m("accountNumber", str(acc, "accountNumber"), "listOfBills", L(acc.get("bills")));
        }, false, "viewbillhistory");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            List<Object> all = new ArrayList<>();
            for (Object o : L(acc.get("payments"))) {
                Map<String, Object> p = M(o);
                all.add(0, m("paymentDate", str(p, "paymentDate"), "paymentAmount", num(p, "paymentAmount"),
                        "accountPaymentSeq", (long) num(p, "accountPaymentSeq")));
            }
            int offset = (int) amountOr(c.body.get("offset"), 0);
            int max = (int) amountOr(c.body.get("maxCount"), 10);
            List<Object> page = all.subList(Math.min(offset, all.size()), Math.min(offset + max, all.size()));
            return m("countOfTotalPayments", String.valueOf(all.size()), "listOfBillPayments", new ArrayList<>(page));
        }, false, "viewbillpaymenthistory");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            List<Object> list = new ArrayList<>();
            for (Object o : L(acc.get("payments"))) {
                Map<String, Object> p = M(o);
                list.add(0, m("accountNumber", str(acc, "accountNumber"), "amount", fmt(num(p, "paymentAmount")),
                        "date", str(p, "paymentDate"), "description", "Bill payment", "paymentMethodName", str(p, "method"),
                        "paymentSequence", String.valueOf((long) num(p, "accountPaymentSeq")), "referenceNumber", str(p, "reference")));
            }
            return m("paymentDetails", list, "downloadUrl", "");
        }, false, "PaymentHistoryByAccountOrService");
        on(c -> m("downloadUrl", "http://127.0.0.1:" + port + "/bills/" + c.arg(0, "billNumber") + ".pdf"), false, "GetBillFile");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            String date = c.arg(1, "billDate");
            return m("billFilePath", "http://127.0.0.1:" + port + "/bills/" + str(acc, "accountNumber")
                    + (date.isEmpty() ? "" : "-" + date) + ".pdf");
        }, false, "viewpdf");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            long seq = (long) amountOr(c.body.get("billSequenceNumber"), 0);
            Map<String, Object> bill = null;
            for (Object o : L(acc.get("bills"))) if ((long) num(M(o), "billSequenceNumber") == seq) bill = M(o);
            if (bill == null) throw new Fail("1017", "No bill was found with this number.");
            List<Object> numbers = new ArrayList<>();
            for (Object s : L(acc.get("services"))) {
                numbers.add(m("serviceNumber", str(M(s), "serviceNumber"), "productName", str(M(s), "tariffName"),
                        "productId", str(M(s), "tariffId")));
            }
            return m("billIssueDate", str(bill, "billInvoiceDate"), "billDueDate", str(acc, "billDueDate"),
                    "billAmount", num(bill, "billAmount"), "billPath", "http://127.0.0.1:" + port + "/bills/" + seq + ".pdf",
                    "serviceNumberList", numbers);
        }, false, "viewbillhistorybreakdown");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            long seq = (long) amountOr(c.body.get("accountPaymentSeq"), 0);
            for (Object o : L(acc.get("payments"))) {
                Map<String, Object> p = M(o);
                if ((long) num(p, "accountPaymentSeq") != seq) continue;
                return m("paymentMethod", str(p, "method"), "paymentAmount", num(p, "paymentAmount"),
                        "referenceNumber", str(p, "reference"), "paymentDate", str(p, "paymentDate"),
                        "accountNumber", str(acc, "accountNumber"));
            }
            throw new Fail("1018", "No payment was found with this number.");
        }, false, "viewbillpaymentbreakdown");
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(0, "msisdn", "serviceNumber"));
            List<Object> list = new ArrayList<>();
            for (Object o : L(svc.get("recharges"))) {
                list.add(0, m("amount", num(M(o), "amount"), "transactionDate", str(M(o), "transactionDate")));
            }
            return m("prepaidTransactionHistoryList", list);
        }, false, "viewprepaidtransactionhistory");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            if (num(acc, "billDue") <= 0) throw new Fail("1019", "There is no bill to promise to pay.");
            return m("alertMessage", "A PIN was sent to your number.");
        }, false, "generateotpforp2pms");
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            if (!pin().equals(c.arg(1, "pin"))) throw new Fail("1005", "The PIN you entered is incorrect.");
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + 7L * 86_400_000L));
            acc.put("p2pDate", date);
            return m("p2pDate", date);
        }, false, "activatep2pms");

        // Loyalty
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            String status = c.arg(1, "voucherStatus");
            List<Object> list = new ArrayList<>();
            for (Object o : L(loyalty.get("vouchers"))) {
                if (status.isEmpty() || status.equalsIgnoreCase(str(M(o), "status"))) list.add(o);
            }
            return m("voucherList", list);
        }, false, "lms/vouchers");
        on(c -> m("rewardSubCategoryList", L(state.get("nojoomRewards"))), true, "lms/rewards");
        on(c -> {
            List<Object> rewards = new ArrayList<>();
            for (Object g : L(state.get("nojoomRewards"))) {
                for (Object r : L(M(g).get("rewardList"))) {
                    rewards.add(m("awardID", str(M(r), "rewardId"), "awardName", str(M(r), "rewardName"),
                            "pointsRequired", str(M(r), "pointsToRedeem"), "redemptionInputType", "", "webExplanation", str(M(r), "longDescription")));
                }
            }
            return m("nojoomRewards", rewards);
        }, true, "NojoomRewards", "NojoomRewardsNonLoggedIn");
        on(c -> {
            List<Object> groups = new ArrayList<>();
            for (Object g : L(state.get("nojoomRewards"))) {
                groups.add(m("awardGroupID", str(M(g), "rewardSubCategory"), "awardGroupName", str(M(g), "rewardSubCategoryDisplayName"),
                        "awardSubgroupID", "", "awardSubgroupName", "", "imageUrl", str(M(g), "imageLink"), "tag", ""));
            }
            return m("nojoomGroups", groups, "nojoomEarningPartners", l());
        }, true, "NojoomGroups", "NojoomGroupsNonLoggedIn");
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            return m("statementList", L(loyalty.get("statements")));
        }, false, "NojoomStatements");
        on(c -> {
            // lms/redeemreward and LmsRedeemReward name the reward; the SDK passes (rewardId, serviceNumber, amount).
            Map<String, Object> sub = c.sub();
            Map<String, Object> reward = reward(c.arg(0, "rewardId"));
            if (reward == null) throw new Fail("1022", "This reward is not available.");
            String forNumber = c.arg(1, "redeemForServiceNumber", "serviceNumber");
            if (forNumber.isEmpty()) forNumber = str(sub, "primaryNumber");
            int points = (int) num(reward, "pointsToRedeem");
            spendPoints(sub, points, str(reward, "rewardName"));
            Map<String, Object> svc = findService(forNumber);
            if (svc != null && num(reward, "credit") > 0) credit(svc, num(reward, "credit"), "Nojoom");
            if (svc != null && num(reward, "dataMB") > 0) grant(svc, reward);
            if (!str(reward, "voucherType").isEmpty()) addLoyaltyVoucher(sub, reward, points);
            return m("ack", true, "messageBody", "You redeemed " + points + " points for " + str(reward, "rewardName") + ".",
                    "redemption", m());
        }, false, "lms/redeemreward", "LmsRedeemReward", "RedeemNojoomReward");
        on(c -> {
            Map<String, Object> sub = c.sub();
            int points = (int) amount(c.arg(4, "RedeemPoints", "redeemPoints"));
            spendPoints(sub, points, "Voucher " + c.arg(2, "PartnerName", "partnerName"));
            Map<String, Object> reward = m("rewardId", "PV-" + c.arg(1, "PartnerId"), "rewardName",
                    c.arg(3, "VoucherAmount") + " QAR voucher", "partnerName", c.arg(2, "PartnerName"), "voucherType", "AMOUNT");
            Map<String, Object> v = addLoyaltyVoucher(sub, reward, points);
            v.put("isCancellationAllowed", true);
            return m("voucherCode", str(v, "voucherCode"), "rewardDesc", str(v, "rewardName"),
                    "pointsRedeemed", String.valueOf(points), "availablePoints", String.valueOf((long) num(loyalty(sub), "points")));
        }, false, "lms/createvoucher");
        on(c -> {
            Map<String, Object> sub = c.sub();
            double amount = amount(c.arg(3, "amount"));
            int points = (int) Math.ceil(amount * num(settings(), "pointsPerQar"));
            spendPoints(sub, points, "Partner payment " + c.arg(1, "merchantId"));
            return m("amount", fmt(amount), "points", String.valueOf(points));
        }, false, "lms/redeempoints");
        // Loyalty home, partners, vouchers, enrolment and profile (lms/*, valetParking/*)
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            loyalty.put("qrSeq", num(loyalty, "qrSeq") + 1);
            return m("qrToken", "NJQ-" + str(loyalty, "membershipId") + "-" + (long) num(loyalty, "qrSeq"),
                    "qrTokenExpiry", qrExpiry(), "responseDateTime", now("dd-MM-yyyy HH:mm:ss"));
        }, false, "lms/generateqrtoken");
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            List<Object> tiers = new ArrayList<>();
            String[][] all = {{"RED", "Red", "0"}, {"SILVER", "Silver", "5000"}, {"GOLD", "Gold", "15000"}, {"Al Nokhba", "Al Nokhba", "40000"}};
            for (String[] t : all) {
                tiers.add(m("name", t[0], "displayName", t[1], "isCurrentTier", String.valueOf(t[0].equals(str(loyalty, "tier"))),
                        "tierPoints", t[2], "tierDescription", t[1] + " members from " + t[2] + " points", "tierBenefits", l()));
            }
            return m("tiers", tiers);
        }, false, "lms/membertierlevel");
        on(c -> {
            Map<String, Object> sub = c.sub();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> acc : accounts(sub)) {
                for (Object o : L(acc.get("services"))) {
                    String number = str(M(o), "serviceNumber");
                    list.add(m("msisdn", number, "serviceType", bool(acc, "prepaid") ? "PREPAID" : "POSTPAID",
                            "originalServiceType", bool(acc, "prepaid") ? "PREPAID" : "POSTPAID",
                            "isPrimary", number.equals(str(sub, "primaryNumber")), "firstName", str(sub, "firstName"),
                            "lastName", str(sub, "lastName"), "relationship", "", "isRedemptionAllowed", true,
                            "isRedemptionRequested", L(loyalty(sub).computeIfAbsent("redeemRequests", k -> new ArrayList<>())).contains(number),
                            "isEarningPoints", true, "telcoEarningAllowed", true, "lmsTariffDetails", l()));
                }
            }
            return m("subscriberList", list);
        }, false, "lms/redeemrequest");
        on(c -> {
            String number = c.arg(0, "serviceNumber", "numberTobeRedeemed");
            List<Object> requests = L(loyalty(c.sub()).computeIfAbsent("redeemRequests", k -> new ArrayList<>()));
            if (!requests.contains(number)) requests.add(number);
            return m("ack", true, "messageBody", "Your request to redeem for " + number + " was sent.");
        }, false, "lms/requestredeemaccess", "lms/updateredeemaccess");
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            String group = c.arg(2, "partnerGroup");
            List<Object> list = new ArrayList<>();
            for (Object o : L(state.get("lmsPartners"))) {
                if (group.isEmpty() || group.equalsIgnoreCase("ALL") || group.equalsIgnoreCase("PARTNER") // the partners screens ask for every partner
                        || group.equalsIgnoreCase(str(M(o), "partnerGroup"))) list.add(o);
            }
            return m("availablePoints", String.valueOf((long) num(loyalty, "points")), "partnerList", list);
        }, false, "lms/partners", "lms/lmspartners");
        on(c -> m("offers", L(partner(c.arg(1, "PartnerId", "partnerId")).get("offers"))), false, "lms/partneroffers");
        on(c -> m("shops", L(partner(c.arg(1, "partnerId", "PartnerId")).get("shops"))), false, "lms/partnershops");
        on(c -> {
            List<Object> categories = new ArrayList<>();
            for (Object g : L(state.get("nojoomRewards"))) {
                categories.add(m("rewardCategory", str(M(g), "rewardSubCategory"), "rewardCategoryDisplayName",
                        str(M(g), "rewardSubCategoryDisplayName"), "rewardSubCategoryList", l(g)));
            }
            return m("rewardGroup", c.arg(1, "rewardGroup"), "rewardCatalogue", c.arg(2, "rewardCatalogue"), "rewardCategoryList", categories);
        }, false, "lms/rewardgroups");
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            long earned = 0, spent = 0;
            List<Object> transactions = new ArrayList<>();
            for (Object o : L(loyalty.get("statements"))) {
                Map<String, Object> st = M(o);
                earned += (long) amountOr(str(st, "accumulatedPoints"), 0);
                spent += (long) amountOr(str(st, "spentPoints"), 0);
                transactions.add(m("transactionId", str(st, "statementId"), "transactionDate", str(st, "statementDate"),
                        "transactionType", amountOr(str(st, "spentPoints"), 0) > 0 ? "REDEEM" : "EARN",
                        "loyaltyPoints", amountOr(str(st, "spentPoints"), 0) > 0 ? str(st, "spentPoints") : str(st, "accumulatedPoints"),
                        "description", str(st, "description"), "merchantName", str(st, "description")));
            }
            return m("serviceNumber", c.arg(0, "serviceNumber"), "pointsEarned", String.valueOf(earned), "pointsRedeemed", String.valueOf(spent),
                    "savings", fmt(spent / num(settings(), "pointsPerQar")), "pointsToBeExpired", "0",
                    "totalPointsEarned", String.valueOf(earned), "totalPointsRedeemed", String.valueOf(spent),
                    "totalSavings", fmt(spent / num(settings(), "pointsPerQar")), "transactionsList", transactions,
                    "enrollDate", str(loyalty, "enrolledDate"));
        }, false, "lms/membertimeline");
        on(c -> {
            Map<String, Object> v = loyaltyVoucher(c.sub(), c.arg(1, "voucherCode"));
            return m("isCancellationFeeApplied", false, "pointsToBeDeducted", "0", "pointsExpired", "0",
                    "refundPoints", str(v, "pointsUsedToRedeem"));
        }, false, "lms/cancelvoucherenquiry");
        on(c -> {
            Map<String, Object> sub = c.sub();
            Map<String, Object> v = loyaltyVoucher(sub, c.arg(1, "voucherCode"));
            v.put("status", "CANCELLED");
            Map<String, Object> loyalty = loyalty(sub);
            loyalty.put("points", num(loyalty, "points") + amountOr(str(v, "pointsUsedToRedeem"), 0));
            return m("refundPoints", str(v, "pointsUsedToRedeem"));
        }, false, "lms/cancelvoucher");
        on(c -> {
            Map<String, Object> v = loyaltyVoucher(c.sub(), c.arg(1, "voucherCode"));
            v.put("isVoucherShared", Boolean.parseBoolean(c.arg(2, "isShared")));
            return m("ack", true, "messageBody", "");
        }, false, "lms/sharevoucher");
        on(c -> {
            c.sub();
            double amount = amount(c.arg(4, "amount"));
            return m("points", String.valueOf((long) Math.ceil(amount * num(settings(), "pointsPerQar"))));
        }, false, "lms/amounttopoints");
        on(c -> {
            c.sub();
            Map<String, Object> p = partner(c.arg(1, "partnerId"));
            Map<String, Object> shop = find(L(p.get("shops")), "shopId", c.arg(3, "shopId"));
            if (shop == null) throw new Fail("1034", "This shop is not a partner shop.");
            double amount = amountOr(c.arg(2, "amount"), 0);
            return m("partnerName", str(p, "partnerName"), "shopName", str(shop, "shopName"),
                    "minimumAmount", "1", "maximumAmount", fmt(num(p, "maxPoints") / num(settings(), "pointsPerQar")),
                    "points", amount > 0 ? String.valueOf((long) Math.ceil(amount * num(settings(), "pointsPerQar"))) : "");
        }, false, "lms/scanandpay");
        on(c -> {
            Map<String, Object> sub = c.sub();
            Map<String, Object> loyalty = loyalty(sub);
            if (bool(loyalty, "enrolled")) throw new Fail("1035", "You are already a member.");
            if (c.arg(3, "firstName").isEmpty()) throw new Fail("1036", "Please enter your first name.");
            loyalty.put("enrolled", true);
            loyalty.put("enrolledDate", now("dd-MM-yyyy HH:mm:ss"));
            if (str(loyalty, "membershipId").isEmpty()) loyalty.put("membershipId", "NJ" + (200000 + sessions.size()));
            if (str(loyalty, "tier").isEmpty()) { loyalty.put("tier", "RED"); loyalty.put("tierDisplay", "Red"); }
            if (L(state.get("lmsPromoCodes")).contains(c.arg(10, "promoCode"))) loyalty.put("points", num(loyalty, "points") + 100);
            sub.put("firstName", c.arg(3, "firstName"));
            sub.put("lastName", c.arg(4, "lastName"));
            return m("lmsMemberProfileInfo", loyaltyProfile(sub, ""));
        }, false, "lms/memberenroll");
        on(c -> {
            if (!L(state.get("lmsPromoCodes")).contains(c.arg(1, "promoCode"))) throw new Fail("1037", "This promo code is not valid.");
            return m("isValid", true, "promoCode", c.arg(1, "promoCode"));
        }, false, "lms/checkpromocode");
        on(c -> m("countries", l(m("code", "QA", "name", "Qatar"), m("code", "IN", "name", "India"), m("code", "GB", "name", "United Kingdom"))),
                true, "lms/countries");
        on(c -> {
            List<Object> chosen = L(loyalty(c.sub()).computeIfAbsent("interests", k -> new ArrayList<>()));
            List<Object> list = new ArrayList<>();
            for (Object o : L(state.get("lmsInterests"))) {
                Map<String, Object> i = new LinkedHashMap<>(M(o));
                i.put("selected", chosen.contains(str(i, "name")));
                list.add(i);
            }
            return m("interestList", list);
        }, false, "lms/memberinterests");
        on(c -> {
            Object interests = c.body.get("interests");
            loyalty(c.sub()).put("interests", interests instanceof List ? interests : l());
            return m("ack", true, "messageBody", "");
        }, false, "lms/updatememberinterests");
        on(c -> {
            Map<String, Object> sub = c.sub();
            if (c.arg(1, "firstName").isEmpty()) throw new Fail("1036", "Please enter your first name.");
            sub.put("firstName", c.arg(1, "firstName"));
            sub.put("lastName", c.arg(2, "lastName"));
            if (!c.arg(4, "email").isEmpty()) sub.put("email", c.arg(4, "email"));
            return m("ack", true, "messageBody", "Your profile was updated.");
        }, false, "lms/updateprofile");
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            int used = (int) num(loyalty, "valetUsed");
            return m("tierBenefitText", "Valet pass", "tierBenefitDescription", "Free valet parking for " + str(loyalty, "tierDisplay") + " members",
                    "offerDetailsText", "", "offerDetailsDescription", "", "termsAndCondition", "", "transactionId", "VT" + used,
                    "srcTransactionId", "", "membershipId", str(loyalty, "membershipId"), "valetWorkingText", "", "valetWorkingDescription", "",
                    "faqUrl", "", "supportNumber", "", "valetLocationUrl", "",
                    "benefitArray", l(m("title", "Valet pass", "subTitle", "", "infoTitle", "", "infoSubTitle", "",
                            "availableCount", String.valueOf(4 - used), "benefitId", "B-VALET", "benefitType", c.arg(1, "benefitType"),
                            "usedCount", String.valueOf(used), "validity", "")));
        }, false, "valetParking/lmsBenefitDetails");
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            if (num(loyalty, "valetUsed") >= 4) throw new Fail("1038", "You have used all your valet passes.");
            if (c.arg(2, "merchantPin").isEmpty()) throw new Fail("1039", "Please enter the valet code.");
            loyalty.put("valetUsed", num(loyalty, "valetUsed") + 1);
            return m("transactionId", "VT" + (long) num(loyalty, "valetUsed"), "benefitCategory", "VIP_VALET_PASS",
                    "benefitTypeName", "Vip Valet Pass", "consumptionCode", "VP-" + (1000 + (long) num(loyalty, "valetUsed")),
                    "consumptionDate", now("yyyy-MM-dd HH:mm:ss"));
        }, false, "valetParking/lmsConsumeBenefit");
    }

    /** The reply a signed-in caller's subscriber reads. */
    static Map<String, Object> subscriberReply(Map<String, Object> sub) {
        List<Object> accounts = new ArrayList<>();
        for (Map<String, Object> acc : accounts(sub)) {
            List<Object> services = new ArrayList<>();
            for (Object s : L(acc.get("services"))) services.add(serviceJson(M(s)));
            accounts.add(m("accountNumber", str(acc, "accountNumber"), "prepaid", bool(acc, "prepaid"),
                    "services", services, "userType", str(sub, "userType"), "pushNotificationReadStatus", true));
        }
        return m("subscriber", subscriberJson(sub, false),
                "authenticatedSubscriber", m("accounts", accounts, "userCategoryForTheme", str(sub, "userCategory"),
                        "b2BDocument", m("isUpdateRequired", false, "isMOIUpdated", true, "qid", str(sub, "idNumber"), "qidExpiry", "", "statusText", "")));
    }

    static Map<String, Object> subscriberJson(Map<String, Object> sub, boolean postpaidOnly) {
        List<Object> accounts = new ArrayList<>();
        double due = 0;
        int count = 0;
        for (Map<String, Object> acc : accounts(sub)) {
            boolean prepaid = bool(acc, "prepaid");
            if (postpaidOnly && prepaid) continue;
            List<Object> services = new ArrayList<>();
            for (Object s : L(acc.get("services"))) services.add(serviceJson(M(s)));
            Map<String, Object> a = m("accountNumber", str(acc, "accountNumber"), "prepaid", prepaid,
                    "serviceType", str(acc, "serviceType"), "services", services, "status", str(acc, "status"));
            if (!prepaid) {
                a.put("billInquiry", billInquiry(acc));
                due += num(acc, "billDue");
                count++;
            }
            accounts.add(a);
        }
        return m("accounts", accounts, "allAccountsBill", fmt(due), "allAccountsCount", String.valueOf(count),
                "primaryNumber", str(sub, "primaryNumber"), "userID", str(sub, "userId"), "birthDate", str(sub, "birthDate"),
                "classification", str(sub, "classification"), "contactInfo", sub.get("contactInfo"),
                "customerRefNumber", str(sub, "customerRefNumber"), "email", str(sub, "email"),
                "firstName", str(sub, "firstName"), "lastName", str(sub, "lastName"), "idType", str(sub, "idType"),
                "title", str(sub, "title"), "userType", str(sub, "userType"), "city", str(sub, "city"),
                "confirmServiceList", false, "idNumber", str(sub, "idNumber"), "poBox", str(sub, "poBox"),
                "userNotificationFlag", str(sub, "notificationFlag"));
    }

    static Map<String, Object> serviceJson(Map<String, Object> svc) {
        boolean prepaid = bool(svc, "prepaid");
        return m("balance", fmt(num(svc, "balance")), "balanceValidity", str(svc, "balanceValidity"),
                "fiveGService", bool(svc, "fiveG"), "hasDynamicOffer", false, "hasOffers", !L(state.get("offers")).isEmpty(),
                "is_eSIM", bool(svc, "eSim"), "lineServiceNumber", str(svc, "serviceNumber"),
                "maxCreditAllowance", prepaid ? "" : fmt(num(accountOf(svc), "creditLimit")), "prepaid", prepaid,
                "products", l(mainProduct(svc)),
                "remainingCreditAllowance", prepaid ? "" : fmt(num(accountOf(svc), "creditLimit") - num(accountOf(svc), "unbilled")),
                "serviceId", str(svc, "serviceId"), "serviceName", str(svc, "serviceName"),
                "serviceNumber", str(svc, "serviceNumber"), "IccID", str(svc, "iccid"), "appleWatches", l(),
                "shahry2", !prepaid && "GSM".equals(str(svc, "type")), "phoneNumber", str(svc, "serviceNumber"),
                "uploadForm", "", "baytnaFamilyPlan", false, "lineRemovedFromBaytna", false, "linkedUserQID", "",
                "serviceType", str(svc, "type"));
    }

    static Map<String, Object> mainProduct(Map<String, Object> svc) {
        Map<String, Object> tariff = m("name", str(svc, "tariffName"), "crmTariffId", (long) amountOr(svc.get("tariffId"), 0),
                "subscribed", true, "price", fmt(num(svc, "planPrice")), "description", str(svc, "tariffName"),
                "serviceGroup", "PLAN", "subscriptionCode", str(svc, "tariffId"), "subscriptionHandle", "PLAN",
                "currentTariffExpiryDate", str(svc, "balanceValidity"));
        return m("productId", "PLAN-" + str(svc, "tariffId"), "productName", str(svc, "tariffName"),
                "description", str(svc, "tariffName"), "mainProduct", true, "order", 0, "shahry", !bool(svc, "prepaid"),
                "subscribedTariff", tariff, "availableTariffs", l(tariff));
    }

    /** The add-on catalogue for the line, each tariff flagged subscribed when the line has it. */
    static List<Object> products(Map<String, Object> svc) {
        List<Object> list = new ArrayList<>();
        String kind = bool(svc, "prepaid") ? "prepaid" : "postpaid";
        for (Object o : L(state.get("addons"))) {
            Map<String, Object> product = M(o);
            List<Object> tariffs = new ArrayList<>();
            Map<String, Object> subscribed = null;
            for (Object t : L(product.get("tariffs"))) {
                Map<String, Object> tariff = M(t);
                String forWhom = str(tariff, "for");
                if (!forWhom.isEmpty() && !forWhom.equals("all") && !forWhom.equals(kind)) continue;
                boolean on = L(svc.get("subscriptions")).contains(str(tariff, "subscriptionCode"));
                Map<String, Object> out = m("name", str(tariff, "name"), "price", fmt(num(tariff, "price")),
                        "description", str(tariff, "description"), "subscriptionCode", str(tariff, "subscriptionCode"),
                        "subscriptionHandle", str(tariff, "subscriptionHandle"), "serviceGroup", str(product, "serviceGroup"),
                        "subscribed", on, "order", tariffs.size(), "benefits",
                        l(m("name", "Validity", "value", str(tariff, "validity"), "displayOrder", 0)));
                tariffs.add(out);
                if (on) subscribed = out;
            }
            if (tariffs.isEmpty()) continue;
            list.add(m("productId", str(product, "productId"), "productName", str(product, "productName"),
                    "description", str(product, "description"), "mainProduct", false, "order", list.size() + 1,
                    "productFamilyId", list.size() + 1, "availableTariffs", tariffs, "subscribedTariff", subscribed,
                    "categoryTitle", str(product, "productName"), "shortProductName", str(product, "productName")));
        }
        return list;
    }

    static Map<String, Object> offersReply(Map<String, Object> svc) {
        Map<String, List<Object>> sdfByCategory = new LinkedHashMap<>();
        Map<String, List<Object>> revampByCategory = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (Object o : L(state.get("offers"))) {
            Map<String, Object> offer = M(o);
            boolean taken = L(svc.get("offers")).contains(str(offer, "offerID"));
            String category = str(offer, "categoryId");
            names.put(category, str(offer, "categoryName"));
            Map<String, Object> common = m("offerID", str(offer, "offerID"), "title", str(offer, "title"),
                    "description", str(offer, "description"), "price", fmt(num(offer, "price")), "type", str(offer, "type"),
                    "refillId", str(offer, "refillId"), "categoryId", category, "buttonText", taken ? "Subscribed" : "Get it",
                    "image", str(offer, "image"), "bannerImage", str(offer, "image"), "voucherNumber", "", "order", 0);
            Map<String, Object> sdf = new LinkedHashMap<>(common);
            sdf.put("isSubscribed", taken);
            sdfByCategory.computeIfAbsent(category, k -> new ArrayList<>()).add(sdf);
            Map<String, Object> revamp = new LinkedHashMap<>(common);
            revamp.put("subscribed", taken);
            revamp.put("categoryName", str(offer, "categoryName"));
            revamp.put("generalOffer", true);
            revampByCategory.computeIfAbsent(category, k -> new ArrayList<>()).add(revamp);
        }
        List<Object> sdfList = new ArrayList<>();
        List<Object> revampList = new ArrayList<>();
        for (String category : sdfByCategory.keySet()) {
            sdfList.add(m("categoryId", category, "title", names.get(category), "offers", sdfByCategory.get(category)));
            revampList.add(m("categoryId", category, "categoryName", names.get(category), "title", names.get(category),
                    "isReward", false, "isSubscribed", false, "offers", revampByCategory.get(category)));
        }
        return m("offersDataList", sdfList, "generalOffersDataList", revampList, "personalOffersDataList", l(),
                "promoOffersDataList", l(), "rewardOffersDataList", l(),
                "sequence", m("generalOffersDataList", "1", "personalOffersDataList", "2", "promoOffersDataList", "3", "rewardOffersDataList", "4"),
                "availableOTTCountText", "", "availedOTT", "0", "totalOTT", "0", "ottRewardText", "", "telcoRewardText", "");
    }

    static Map<String, Object> prepaidDashboard(Call c, Map<String, Object> svc) throws Fail {
        if (!bool(svc, "prepaid")) throw new Fail("1023", str(svc, "serviceNumber") + " is not a prepaid number.");
        return m("prepaidSubscriptionsResponse", ok("crmProducts", products(svc)), "halaUsageResponse", halaUsage(svc),
                "passportUsageResponse", passport(), "roamingDetailsResponse", roaming(),
                "checkDataCapStatusResponse", ok("fiveGStatus", bool(svc, "fiveG")),
                "validateNumberGetBalanceResponse", ok("balance", num(svc, "balance")), "exclusionIconList", l(),
                "availableOffersResponse", ok(offersReply(svc)), "creditTransferEnabled", true, "isSuspendedBalanceMsg", "",
                "giftFee", fmt(num(settings(), "giftFee")), "showFiveG", bool(svc, "fiveG"),
                "usageGraphs", usageGraphs(svc), "allowncesCard", allowanceCards(svc));
    }

    static Map<String, Object> postpaidDashboard(Call c, Map<String, Object> svc) throws Fail {
        if (bool(svc, "prepaid")) throw new Fail("1023", str(svc, "serviceNumber") + " is not a postpaid number.");
        Map<String, Object> acc = accountOf(svc);
        return m("postpaidSubscriptionsResponse", ok("crmProducts", products(svc)), "shahryUsageResponse", shahryUsage(svc),
                "passportUsageResponse", passport(), "roamingDetailsResponse", roaming(),
                "checkDataCapStatusResponse", ok("fiveGStatus", bool(svc, "fiveG")),
                "availableOffersResponse", ok(offersReply(svc)), "billInquiryResponse", ok("billInquiry", billInquiry(acc)),
                "creditTransferEnabled", false, "remainingDailyLimit", "0", "enableCreditTransferMessage", "",
                "exclusionIconList", l(), "allowncesCard", allowanceCards(svc), "giftFee", fmt(num(settings(), "giftFee")),
                "showFiveG", bool(svc, "fiveG"), "showFiveGOffer", false, "enableOonePurchase", false);
    }

    static Map<String, Object> mbbDashboard(Call c, Map<String, Object> svc) {
        Map<String, Object> acc = accountOf(svc);
        Map<String, Object> reply = m("postpaidSubscriptionsResponse", ok("crmProducts", products(svc)),
                "mbbBalanceResponse", ok(mbbBalance(c, svc)), "checkDataCapStatusResponse", ok("fiveGStatus", bool(svc, "fiveG")),
                "availableOffersResponse", ok(offersReply(svc)), "roamingDetailsResponse", roaming(), "exclusionIconList", l());
        if (!bool(acc, "prepaid")) reply.put("billInquiryResponse", ok("billInquiry", billInquiry(acc)));
        return reply;
    }

    static Map<String, Object> mbbBalance(Call c, Map<String, Object> svc) {
        Map<String, Object> data = allowance(svc, "data");
        return m("packName", str(svc, "tariffName"), "totalRemainingData", mb(num(data, "remaining")),
                "mainRemainingData", mb(num(data, "remaining")), "mainExpiryDate", str(data, "expiry"),
                "closestExpiryData", mb(num(data, "remaining")), "closestExpiryDate", str(data, "expiry"),
                "totalBonusData", "0", "dcActive", false, "isUnlimited64KbpsSubscribed", false,
                "isUnlimited64IconOnDashboard", false, "showFiveG", bool(svc, "fiveG"), "mbbBonusUsage", l(),
                "msisdnStatus", msisdnStatus(svc), "usageGraphs", usageGraphs(svc));
    }

    static Map<String, Object> halaUsage(Map<String, Object> svc) {
        Map<String, Object> data = allowance(svc, "data");
        Map<String, Object> voice = allowance(svc, "voice");
        return m("totalBalance", fmt(num(svc, "balance")), "creditValidity", str(svc, "balanceValidity"),
                "lineValidity", str(svc, "balanceValidity"), "expiryDate", str(data, "expiry"),
                "data", mb(num(data, "remaining")), "closestData", mb(num(data, "remaining")),
                "closestDataExpiryDate", str(data, "expiry"), "closestExiryDate", str(data, "expiry"), "closestUnit", "GB",
                "units", String.valueOf((long) num(voice, "remaining")), "totalUnits", String.valueOf((long) num(voice, "total")),
                "totalLocalMinutes", String.valueOf((long) num(voice, "remaining")), "hasBonus", false, "hasDC", false,
                "hasHalaSmart", false, "hasMip", false, "hasQNDBonus", false, "hasUssdData", false, "hasWeeklyPack", false,
                "totalBonusData", "0", "totalBonusMins", "0", "totalBonusMinutes", "0", "flexCardUsageList", l(),
                "flexPackUsageList", l(), "dawliUsageResponseList", l(), "halaMIPPacksDetail", l(), "myHalaOffersUsages", l(),
                "standardBonuseDetail", l(), "creditBreakDown",
                l(m("value", fmt(num(svc, "balance")), "expiresIn", str(svc, "balanceValidity"), "categoryTitle", "Main balance")));
    }

    static Map<String, Object> shahryUsage(Map<String, Object> svc) {
        Map<String, Object> data = allowance(svc, "data");
        Map<String, Object> voice = allowance(svc, "voice");
        Map<String, Object> sms = allowance(svc, "sms");
        Map<String, Object> pack = m("packName", str(svc, "tariffName"), "packExpiryDate", str(data, "expiry"),
                "remainData", mb(num(data, "remaining")), "maxData", mb(num(data, "total")),
                "remainMinutes", String.valueOf((long) num(voice, "remaining")), "maxMinutes", String.valueOf((long) num(voice, "total")),
                "remainSMS", String.valueOf((long) num(sms, "remaining")), "maxSMS", String.valueOf((long) num(sms, "total")),
                "overallDataSummation", mb(num(data, "remaining")), "overllMaxDataSummation", mb(num(data, "total")),
                "roaming", false, "dcActive", false, "hasMIP", false, "hasInternationalFreeMinutes", false,
                "isUnlimited64KbpsSubscribed", false, "isUnlimited64IconOnDashboard", false, "includedData", l(),
                "shahryBonusUsageList", l(), "roamingAndLocalDetailsList", l(), "throttledSpeedDetailsList", l(),
                "dawliUsageResponseList", l(), "msisdnStatus", msisdnStatus(svc));
        return m("shahryValuePack", pack, "roamLikeHome", m("rlhkDisplayTextData", "", "rlhkDisplayTextUnits", ""),
                "internationalRoamingKey", m("irkSubscribed", false, "irkDisplayTextUnits", ""));
    }

    static List<Object> usageGraphs(Map<String, Object> svc) {
        List<Object> list = new ArrayList<>();
        String[][] kinds = {{"data", "Data"}, {"voice", "Minutes"}, {"sms", "SMS"}};
        int id = 1;
        for (String[] k : kinds) {
            Map<String, Object> a = allowance(svc, k[0]);
            if (a.isEmpty()) continue;
            String remaining = k[0].equals("data") ? mb(num(a, "remaining")) : String.valueOf((long) num(a, "remaining"));
            list.add(m("id", id++, "name", k[1], "type", k[0].toUpperCase(Locale.ROOT), "remaining", remaining,
                    "centerText", remaining + (k[0].equals("data") ? " GB" : ""), "closestExpiry", str(a, "expiry"),
                    "closestExpiryTime", "", "ctaText", "", "ctaDeepLink", "", "intCountryFlags", l(), "suspended", false,
                    "status", "ACTIVE", "throttling", false, "unlimited", false));
        }
        return list;
    }

    static List<Object> allowanceCards(Map<String, Object> svc) {
        List<Object> list = new ArrayList<>();
        String[][] kinds = {{"data", "Data"}, {"voice", "Local minutes"}, {"sms", "SMS"}};
        for (String[] k : kinds) {
            Map<String, Object> a = allowance(svc, k[0]);
            if (a.isEmpty()) continue;
            String remaining = k[0].equals("data") ? mb(num(a, "remaining")) + " GB" : String.valueOf((long) num(a, "remaining"));
            list.add(m("title", k[1], "type", k[0].toUpperCase(Locale.ROOT), "remaining", remaining, "expired", "",
                    "description", str(svc, "tariffName"), "expiredIn", str(a, "expiry"), "renewIn", str(a, "expiry"),
                    "breakDown", l(m("title", str(svc, "tariffName"), "value", remaining, "expiredIn", str(a, "expiry"),
                            "renewIn", str(a, "expiry"), "category", k[0], "categoryTitle", k[1])),
                    "flexCardUsageList", l(), "flexPackUsage", l()));
        }
        return list;
    }

    static Map<String, Object> msisdnStatus(Map<String, Object> svc) {
        return m("status", "ACTIVE", "popupText", "", "isSuspended", false, "isFutureTerminationActive", false, "statusText", "");
    }

    static Map<String, Object> roaming() {
        return m("currentCountry", "Qatar", "currentNetwork", "", "flag", "");
    }

    static Map<String, Object> passport() {
        return m("balanceList", l(), "total", m("data", 0, "voice", 0, "gccData", 0, "maxData", 0, "maxVoice", 0, "maxGccData", 0));
    }

    static Map<String, Object> billInquiry(Map<String, Object> acc) {
        return m("accountBalance", fmt(num(acc, "billDue")), "billedBalance", fmt(num(acc, "billDue")),
                "unbilledBalance", fmt(num(acc, "unbilled")), "creditLimit", fmt(num(acc, "creditLimit")),
                "availableCreditLimit", fmt(num(acc, "creditLimit") - num(acc, "unbilled")), "fiveGAccount", "",
                "lastBillDownloadURL", "http://127.0.0.1:" + port + "/bills/" + str(acc, "accountNumber") + ".pdf",
                "issueDate", str(acc, "billIssueDate"), "dueDate", str(acc, "billDueDate"));
    }

    static Map<String, Object> topUpProducts() {
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        for (Object o : L(state.get("rechargeCards"))) {
            Map<String, Object> card = M(o);
            byCategory.computeIfAbsent(str(card, "category"), k -> new ArrayList<>()).add(m("name", str(card, "title"),
                    "price", str(card, "price"), "note", str(card, "noteValidity"), "order", (long) num(card, "categoryOrder"),
                    "benefits", l(m("name", "Validity", "value", str(card, "validity"), "order", 0)),
                    "availableServices", l(m("name", str(card, "title"), "subscriptionCode", str(card, "subscriptionCode"),
                            "subscriptionHandle", str(card, "subscriptionHandle")))));
        }
        List<Object> products = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byCategory.entrySet()) {
            products.add(m("id", products.size() + 1, "description", e.getKey(), "order", products.size() + 1, "tariffs", e.getValue()));
        }
        return m("products", products, "giftFee", fmt(num(settings(), "giftFee")));
    }

    static Map<String, Object> loyaltyProfile(Map<String, Object> sub, String number) {
        Map<String, Object> loyalty = loyalty(sub);
        return m("serviceNumber", number.isEmpty() ? str(sub, "primaryNumber") : number, "memberShipID", str(loyalty, "membershipId"),
                "accountType", "INDIVIDUAL", "isEnrolled", bool(loyalty, "enrolled"), "isRedemptionAllowed", true,
                "isFixedOnly", false, "isPrimary", true, "isPrimaryDefined", true, "isTierUpgraded", false,
                "isComplimentaryTier", false, "profileScore", "100", "firstName", str(sub, "firstName"),
                "lastName", str(sub, "lastName"), "isMandatoryParametersUpdated", true, "email", str(sub, "email"),
                "nationality", "", "gender", "", "language", "ENGLISH", "dob", str(sub, "birthDate"),
                "isEmailVerified", bool(M(sub.get("contactInfo")), "isPrimaryEmailVerified"),
                "currentTier", str(loyalty, "tier"), "currentSubTier", "", "currentTierDisplay", str(loyalty, "tierDisplay"),
                "currentTierPoints", String.valueOf((long) num(loyalty, "points")), "nextTier", "", "nextTierDisplay", "",
                "nextTierPoints", "", "pointsExpiring", "0", "pointsExpiryDate", "",
                "qrToken", "NJ-" + str(loyalty, "membershipId"), "qrTokenExpiry", qrExpiry(), "responseDateTime", now("dd-MM-yyyy HH:mm:ss"),
                "availablePoints", String.valueOf((long) num(loyalty, "points")), "idType", str(sub, "idType"),
                "referralCode", "", "enrolledDate", str(loyalty, "enrolledDate"), "enrolledChannel", "APP",
                "tierRenewalDate", "", "inviteToEnroll", "", "promotionsCategory", "", "isbenefitAvailable", false,
                "prepaidOnly", false, "telcoRedemptionOnly", false, "campaignInfo", l(), "relationships", l());
    }

    // ---- state changes --------------------------------------------------------------------------

    static void signIn(Call c, Map<String, Object> sub) {
        c.session.userId = str(sub, "userId");
        latestSignedIn = c.session;
    }

    static Map<String, Object> provision(Call c, String code) throws Fail {
        Map<String, Object> svc = c.service();
        Map<String, Object> tariff = null;
        for (Object p : L(state.get("addons"))) {
            Map<String, Object> t = find(L(M(p).get("tariffs")), "subscriptionCode", code);
            if (t != null) tariff = t;
        }
        if (tariff == null) throw new Fail("1024", "This add-on is not available.");
        List<Object> subs = L(svc.get("subscriptions"));
        if (subs.contains(code)) throw new Fail("1025", "This add-on is already active on " + str(svc, "serviceNumber") + ".");
        charge(c, svc, num(tariff, "price"), str(tariff, "name"));
        subs.add(code);
        grant(svc, tariff);
        return m("resultCode", "0", "eGamingUrl", "", "signupURL", "");
    }

    /** A purchase on a line: prepaid pays from its balance, postpaid adds it to the bill. */
    static void charge(Call c, Map<String, Object> svc, double price, String what) throws Fail {
        if (price <= 0) return;
        if (bool(svc, "prepaid")) debitBalance(svc, price);
        else addToBill(accountOf(svc), price);
    }

    /** Credit transfer ("CTR"): the amount in subscriptionCode goes to the receiver, the sender pays it and the fee from balance or bill. */
    static Map<String, Object> creditTransfer(Call c, Map<String, Object> sender, Map<String, Object> target) throws Fail {
        // From the credit-transfer screen the code is the amount; from a recharge it is the card's code.
        Map<String, Object> card = card(c.arg(3, "subscriptionCode"));
        double amount;
        try {
            amount = card != null ? num(card, "price") : Double.parseDouble(c.arg(3, "subscriptionCode"));
        } catch (NumberFormatException e) {
            throw new Fail("1022", "Please enter the amount to transfer.");
        }
        if (amount <= 0) throw new Fail("1022", "Please enter the amount to transfer.");
        double price = amount + num(settings(), "giftFee");
        if (c.op.toLowerCase(Locale.ROOT).endsWith("addtobill")) {
            if (bool(sender, "prepaid")) throw new Fail("1020", "You need a postpaid line to add this to your bill.");
            addToBill(accountOf(sender), price);
        } else {
            debitBalance(sender, price);
        }
        if (card != null) applyCard(target, card);
        else credit(target, amount, "Credit transfer");
        return m("amount", fmt(price), "verified", true, "invokeGifter", false, "gifterEventId", "");
    }

    static void debitBalance(Map<String, Object> svc, double price) throws Fail {
        if (num(svc, "balance") < price) {
            throw new Fail("1026", "Your balance is not enough. You need QAR " + fmt(price) + ".");
        }
        svc.put("balance", round(num(svc, "balance") - price));
    }

    static void addToBill(Map<String, Object> acc, double amount) throws Fail {
        if (num(acc, "creditLimit") > 0 && num(acc, "unbilled") + amount > num(acc, "creditLimit")) {
            throw new Fail("1027", "This would go over your credit limit.");
        }
        acc.put("unbilled", round(num(acc, "unbilled") + amount));
    }

    static void credit(Map<String, Object> svc, double amount, String how) {
        svc.put("balance", round(num(svc, "balance") + amount));
        L(svc.computeIfAbsent("recharges", k -> new ArrayList<>())).add(m("transactionDate", now("yyyy-MM-dd"),
                "amount", fmt(amount), "voucherGroup", "TOPUP", "rechargeType", how));
    }

    static void applyCard(Map<String, Object> svc, Map<String, Object> card) {
        if (num(card, "credit") > 0) credit(svc, num(card, "credit"), "Card");
        grant(svc, card);
    }

    /** Adds what a pack, add-on, offer or reward gives to the line's allowances. */
    static void grant(Map<String, Object> svc, Map<String, Object> what) {
        String[][] kinds = {{"dataMB", "data"}, {"minutes", "voice"}, {"sms", "sms"}};
        for (String[] k : kinds) {
            double amount = num(what, k[0]);
            if (amount <= 0) continue;
            Map<String, Object> allowances = M(svc.computeIfAbsent("allowances", x -> new LinkedHashMap<>()));
            Map<String, Object> a = M(allowances.computeIfAbsent(k[1], x -> m("remaining", 0.0, "total", 0.0, "expiry", str(svc, "balanceValidity"))));
            a.put("remaining", num(a, "remaining") + amount);
            a.put("total", num(a, "total") + amount);
        }
    }

    static void payBill(Map<String, Object> acc, double amount, String method, String reference) {
        acc.put("billDue", round(Math.max(0, num(acc, "billDue") - amount)));
        List<Object> list = L(acc.computeIfAbsent("payments", k -> new ArrayList<>()));
        long seq = 9000 + list.size() + 1;
        for (Object o : list) seq = Math.max(seq, (long) num(M(o), "accountPaymentSeq") + 1);
        list.add(m("paymentDate", now("yyyy-MM-dd"), "paymentAmount", round(amount), "accountPaymentSeq", seq,
                "method", method, "reference", reference));
    }

    static void spendPoints(Map<String, Object> sub, int points, String what) throws Fail {
        Map<String, Object> loyalty = loyalty(sub);
        if (points <= 0) throw new Fail("1028", "Please choose how many points to use.");
        if (num(loyalty, "points") < points) throw new Fail("1029", "You do not have enough Nojoom points.");
        loyalty.put("points", num(loyalty, "points") - points);
        L(loyalty.computeIfAbsent("statements", k -> new ArrayList<>())).add(m("statementId", "ST" + System.nanoTime() % 1000000,
                "statementDate", now("yyyy-MM-dd"), "spentPoints", String.valueOf(points), "accumulatedPoints", "0",
                "closingPointsBalance", String.valueOf((long) num(loyalty, "points")),
                "openingPointsBalance", String.valueOf((long) num(loyalty, "points") + points), "statementDetails", l()));
    }

    static Map<String, Object> addLoyaltyVoucher(Map<String, Object> sub, Map<String, Object> reward, int points) {
        Map<String, Object> loyalty = loyalty(sub);
        List<Object> vouchers = L(loyalty.computeIfAbsent("vouchers", k -> new ArrayList<>()));
        Map<String, Object> v = m("rewardId", str(reward, "rewardId"), "rewardName", str(reward, "rewardName"),
                "partnerName", str(reward, "partnerName"), "voucherCode", "NJV-" + (5000 + vouchers.size() + 1),
                "voucherType", str(reward, "voucherType"), "pointsUsedToRedeem", String.valueOf(points),
                "validity", str(reward, "validity"), "redemptionDate", now("yyyy-MM-dd"), "status", "ACTIVE",
                "isCancellationAllowed", false, "isSharedAllowed", false, "isVoucherShared", false);
        vouchers.add(v);
        return v;
    }

    static Map<String, Object> initiated(Map<String, Object> p, String mobile) {
        String url = "http://127.0.0.1:" + port + "/pay/" + str(p, "ref");
        return m("initiatedPayment", m("migsURL", url, "uniqTransectionId", str(p, "ref"), "mobileNumber", mobile,
                "invokeGifter", false, "gifterEventId", "", "dataCashRef", str(p, "ref"), "beCode", "000"),
                "invokeGifter", false, "gifterEventId", "");
    }

    // ---- look-ups ---------------------------------------------------------------------------------

    static class Call {
        boolean sdk;
        String op;
        List<Object> params = new ArrayList<>();
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, String> query = new HashMap<>();
        Headers headers;
        Session session;

        /** The SDK's index-th parameter, or the first REST body (or query) field of these names. */
        String arg(int index, String... names) {
            if (sdk) return index < params.size() && params.get(index) != null ? String.valueOf(params.get(index)) : "";
            for (String n : names) {
                Object v = body.get(n);
                if (v == null) v = query.get(n);
                if (v != null) return v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
            }
            return "";
        }

        Map<String, Object> sub() throws Fail {
            if (session == null || session.userId == null) {
                if (sdk) throw new Fail("NOT_SIGNED_IN", "Please sign in first.");
                throw new Fail("1004", "Your session has expired.");
            }
            Map<String, Object> sub = findSubscriber(session.userId);
            if (sub == null) throw new Fail("1004", "Your session has expired.");
            return sub;
        }

        /** The line named by the first parameter (serviceNumber/msisdn), which must be the caller's; else the primary number. */
        Map<String, Object> service() throws Fail {
            Map<String, Object> sub = sub();
            String number = arg(0, "serviceNumber", "msisdn");
            if (number.isEmpty()) number = str(sub, "primaryNumber");
            for (Map<String, Object> svc : services(sub)) if (str(svc, "serviceNumber").equals(number)) return svc;
            throw new Fail("1030", "The number " + number + " is not on your account.");
        }
    }

    static String header(Call c, String name) {
        String v = c.headers == null ? null : c.headers.getFirst(name);
        return v == null ? "" : v;
    }

    static Map<String, Object> settings() {
        return M(state.getOrDefault("settings", new LinkedHashMap<>()));
    }

    static String pin() {
        String p = str(settings(), "otpPin");
        return p.isEmpty() ? "1234" : p;
    }

    static List<Map<String, Object>> subscribers() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : L(state.get("subscribers"))) list.add(M(o));
        return list;
    }

    static List<Map<String, Object>> accounts(Map<String, Object> sub) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : L(sub.get("accounts"))) list.add(M(o));
        return list;
    }

    static List<Map<String, Object>> postpaidAccounts(Map<String, Object> sub) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> acc : accounts(sub)) if (!bool(acc, "prepaid")) list.add(acc);
        return list;
    }

    static Map<String, Object> postpaidAccount(Map<String, Object> sub) {
        for (Map<String, Object> acc : postpaidAccounts(sub)) if ("GSM".equals(str(acc, "serviceType"))) return acc;
        List<Map<String, Object>> all = postpaidAccounts(sub);
        return all.isEmpty() ? null : all.get(0);
    }

    static Map<String, Object> primaryPrepaid(Map<String, Object> sub) {
        for (Map<String, Object> svc : services(sub)) if (bool(svc, "prepaid")) return svc;
        return null;
    }

    static List<Map<String, Object>> services(Map<String, Object> sub) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> acc : accounts(sub)) for (Object s : L(acc.get("services"))) list.add(M(s));
        return list;
    }

    /** By user id, email, or any of the subscriber's numbers. */
    static Map<String, Object> findSubscriber(String user) {
        if (user == null || user.isEmpty()) return null;
        for (Map<String, Object> sub : subscribers()) {
            if (user.equalsIgnoreCase(str(sub, "userId")) || user.equalsIgnoreCase(str(sub, "email"))) return sub;
        }
        return ownerOf(user);
    }

    /** The owner of a line who has not registered yet; the ID number must be the owner's. */
    static Map<String, Object> unregisteredOwner(String number, String idNumber) throws Fail {
        Map<String, Object> sub = ownerOf(number);
        if (sub == null) throw new Fail("1002", "This number is not registered.");
        if (!str(sub, "idNumber").equals(idNumber)) throw new Fail("1013", "The ID number does not match this number.");
        if (!str(sub, "userId").isEmpty()) throw new Fail("1014", "This number is already registered. Please sign in.");
        return sub;
    }

    static Map<String, Object> ownerOf(String msisdn) {
        for (Map<String, Object> sub : subscribers()) {
            for (Map<String, Object> svc : services(sub)) if (str(svc, "serviceNumber").equals(msisdn)) return sub;
        }
        return null;
    }

    static Map<String, Object> findService(String number) {
        for (Map<String, Object> sub : subscribers()) {
            for (Map<String, Object> svc : services(sub)) if (str(svc, "serviceNumber").equals(number)) return svc;
        }
        return null;
    }

    static Map<String, Object> anyService(String number) throws Fail {
        Map<String, Object> svc = findService(number);
        if (svc == null) throw new Fail("1031", "The number " + number + " is not a valid number.");
        return svc;
    }

    static Map<String, Object> serviceIn(Map<String, Object> acc, String number) {
        return find(L(acc.get("services")), "serviceNumber", number);
    }

    static Map<String, Object> accountOf(Map<String, Object> svc) {
        for (Map<String, Object> sub : subscribers()) {
            for (Map<String, Object> acc : accounts(sub)) if (L(acc.get("services")).contains(svc)) return acc;
        }
        return new LinkedHashMap<>();
    }

    static Map<String, Object> findAccount(String accountNumber) {
        for (Map<String, Object> sub : subscribers()) {
            for (Map<String, Object> acc : accounts(sub)) if (str(acc, "accountNumber").equals(accountNumber)) return acc;
        }
        return null;
    }

    /** A postpaid account by number, or by one of its lines, or the caller's first. */
    static Map<String, Object> billAccount(Call c, String accountNumber, String msisdn) throws Fail {
        Map<String, Object> acc = accountNumber.isEmpty() ? null : findAccount(accountNumber);
        if (acc == null && !msisdn.isEmpty()) {
            Map<String, Object> svc = findService(msisdn);
            if (svc != null) acc = accountOf(svc);
        }
        if (acc == null && accountNumber.isEmpty() && msisdn.isEmpty()) acc = postpaidAccount(c.sub());
        if (acc == null || acc.isEmpty() || bool(acc, "prepaid")) throw new Fail("1016", "No postpaid account was found.");
        return acc;
    }

    static Map<String, Object> card(String code) {
        if (code.isEmpty()) return null;
        Map<String, Object> card = find(L(state.get("rechargeCards")), "subscriptionCode", code);
        if (card != null) return card;
        for (Object p : L(state.get("addons"))) {
            Map<String, Object> t = find(L(M(p).get("tariffs")), "subscriptionCode", code);
            if (t != null) return t;
        }
        return null;
    }

    static Map<String, Object> reward(String id) {
        for (Object g : L(state.get("nojoomRewards"))) {
            Map<String, Object> r = find(L(M(g).get("rewardList")), "rewardId", id);
            if (r != null) return r;
        }
        return null;
    }

    static Map<String, Object> partner(String id) throws Fail {
        Map<String, Object> p = find(L(state.get("lmsPartners")), "partnerId", id);
        if (p == null) throw new Fail("1033", "This partner is not available.");
        return p;
    }

    static Map<String, Object> loyaltyVoucher(Map<String, Object> sub, String code) throws Fail {
        Map<String, Object> v = find(L(loyalty(sub).get("vouchers")), "voucherCode", code);
        if (v == null || "CANCELLED".equals(str(v, "status"))) throw new Fail("1040", "This voucher can't be found.");
        return v;
    }

    static Map<String, Object> loyalty(Map<String, Object> sub) {
        return M(sub.computeIfAbsent("loyalty", k -> m("points", 0.0, "vouchers", l(), "statements", l())));
    }

    static Map<String, Object> allowance(Map<String, Object> svc, String kind) {
        Object a = M(svc.getOrDefault("allowances", new LinkedHashMap<>())).get(kind);
        return a == null ? new LinkedHashMap<>() : M(a);
    }

    static Map<String, Object> find(List<Object> list, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Object o : list) if (value.equals(str(M(o), key))) return M(o);
        return null;
    }

    // ---- small helpers ----------------------------------------------------------------------------

    static Map<String, Object> ok() {
        return m("result", true, "operationResult", "SUCCESS", "operationCode", "0", "hasAlert", false, "alertMessage", "");
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> r = ok();
        r.putAll(kv.length == 1 ? M(kv[0]) : m(kv));
        return r;
    }

    static Map<String, Object> error(String code, String message) {
        return m("result", false, "operationResult", "FAILED", "operationCode", code, "hasAlert", true, "alertMessage", message);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static List<Object> l(Object... items) {
        List<Object> list = new ArrayList<>();
        for (Object o : items) list.add(o);
        return list;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> M(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> L(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String str(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? "" : String.valueOf(v);
    }

    static double num(Map<String, Object> map, String key) {
        return amountOr(map == null ? null : map.get(key), 0);
    }

    static double amountOr(Object v, double fallback) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null || String.valueOf(v).trim().isEmpty() ? fallback : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double amount(String v) throws Fail {
        double a = amountOr(v, -1);
        if (a <= 0) throw new Fail("1032", "Please enter a valid amount.");
        return a;
    }

    static boolean bool(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v instanceof Boolean ? (Boolean) v : "true".equalsIgnoreCase(String.valueOf(v));
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** Megabytes shown as gigabytes with up to two decimals. */
    static String mb(double megabytes) {
        double gb = megabytes / 1024.0;
        return gb == Math.rint(gb) ? String.valueOf((long) gb) : String.format(Locale.ROOT, "%.2f", gb);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date());
    }

    /** A loyalty QR token lasts five minutes; the app reads expiry and server time as dd-MM-yyyy HH:mm:ss. */
    static String qrExpiry() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + 300_000));
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader and writer: objects, arrays, strings, numbers (read as Double), booleans, null; // line comments are skipped. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            j.space();
            Object v = j.value();
            j.space();
            if (j.i != text.length()) throw j.error("trailing text");
            return v;
        }

        private RuntimeException error(String what) {
            return new IllegalArgumentException("JSON " + what + " at " + i);
        }

        private void space() {
            while (i < s.length()) {
                char ch = s.charAt(i);
                if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
                    i++;
                } else if (ch == '/' && i + 1 < s.length() && s.charAt(i + 1) == '/') {
                    while (i < s.length() && s.charAt(i) != '\n') i++;
                } else {
                    break;
                }
            }
        }

        private Object value() {
            if (i >= s.length()) throw error("unexpected end");
            char ch = s.charAt(i);
            if (ch == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                while (true) {
                    space();
                    String key = string();
                    space();
                    if (s.charAt(i++) != ':') throw error("':' expected");
                    space();
                    map.put(key, value());
                    space();
                    char next = s.charAt(i++);
                    if (next == '}') return map;
                    if (next != ',') throw error("',' expected");
                }
            }
            if (ch == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                while (true) {
                    space();
                    list.add(value());
                    space();
                    char next = s.charAt(i++);
                    if (next == ']') return list;
                    if (next != ',') throw error("',' expected");
                }
            }
            if (ch == '"') return string();
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw error("value expected");
            return Double.parseDouble(s.substring(start, i));
        }

        private String string() {
            if (s.charAt(i) != '"') throw error("string expected");
            i++;
            StringBuilder b = new StringBuilder();
            while (true) {
                char ch = s.charAt(i++);
                if (ch == '"') return b.toString();
                if (ch != '\\') {
                    b.append(ch);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (e.getValue() == null) continue;   // an absent key reads the same as null in both clients
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else if (v instanceof Double || v instanceof Float) {
                double d = ((Number) v).doubleValue();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) b.append((long) d);
                else b.append(d);
            } else if (v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else {
                quote(b, String.valueOf(v));
            }
        }

        private static void quote(StringBuilder b, String text) {
            b.append('"');
            for (int k = 0; k < text.length(); k++) {
                char ch = text.charAt(k);
                switch (ch) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
                        else b.append(ch);
                }
            }
            b.append('"');
        }
    }
}
