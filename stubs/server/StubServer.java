// Stands in for the app's own servers, which can't be had: the SDK session server (JSON envelopes posted to /faxess/) and the REST gateway of BaseAPI and the other Retrofit interfaces.
// Run: java stubs/server/StubServer.java [port] [data file]   (defaults 18080 and stubs/server/data.json; port 0 picks a free one).
// State lives in memory, seeded from the data file; GET /_test/state, POST /_test/reset, /_test/versions, /_test/pay, /_test/gateway, /_test/expire, /_test/drop and GET /_test/log serve the tests.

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
import java.util.Arrays;
import java.util.Comparator;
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
        Call pendingGift;   // a gift from another of the user's lines, waiting for the PIN sent to it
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
    /** An operation whose calls are cut off with no answer, as a lost connection (POST /_test/drop), until reset. */
    static volatile String dropped = "";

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
        dropped = "";
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = read(ex.getRequestBody());
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/_test/")) {
                control(ex, path.substring(7), body, query);
            } else if (!dropped.isEmpty() && restOp(path).equalsIgnoreCase(dropped)) {
                ex.close();
            } else if (path.startsWith("/pay/")) {
                gatewayPage(ex, path.substring(5));
            } else if (path.startsWith("/invoice/")) {
                eshopInvoicePage(ex, path.substring(9).replaceAll("\\.pdf$", ""));
            } else if (path.startsWith("/img/")) {
                picture(ex, path.substring(5));
            } else if (path.startsWith("/bills/")) {
                billFile(ex, path.substring(7).replaceAll("\\.pdf$", ""));
            } else if (path.endsWith("/chat/token")) {
                chatToken(ex);
            } else if (path.equals("/") && "GET".equals(ex.getRequestMethod())) {
                send(ex, 200, "text/plain", "ok");
            } else {
                String reply;
                synchronized (StubServer.class) {
                    reply = Json.write(dispatch(ex, path, body, query));
                }
                send(ex, 200, "application/json; charset=UTF-8", reply);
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
        String text;
        synchronized (StubServer.class) {
            switch (what) {
                case "state":
                    reply = m("subscribers", state.get("subscribers"), "payments", new ArrayList<>(payments.values()), "fibre", state.get("fibre"),
                            "sessions", sessions.size(), "gatewayAutoPay", gatewayAutoPay, "eshop", state.get("eshop"), "events", state.get("events"));
                    break;
                case "log":
                    reply = requestLog;
                    break;
                case "reset":
                    reset();
                    reply = m("result", true);
                    break;
                case "versions": {
                    // the app versions the stand-in keeps: the latest, and the oldest still allowed
                    Map<String, Object> kept = M(settings().computeIfAbsent("appVersions", k -> m()));
                    for (String k : new String[] {"latest", "minimum"}) if (args.containsKey(k)) kept.put(k, str(args, k));
                    reply = m("result", true, "appVersions", kept);
                    break;
                }
                case "gateway":
                    gatewayAutoPay = bool(args, "autoPay");
                    reply = m("result", true, "gatewayAutoPay", gatewayAutoPay);
                    break;
                case "drop":
                    dropped = str(args, "operation");
                    reply = m("result", true, "dropped", dropped);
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
            // written while the state is held: the lists it names change as the app's calls are answered
            text = Json.write(reply);
        }
        send(ex, 200, "application/json; charset=UTF-8", text);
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

    /** A bill or receipt as a one-page PDF: /bills/{account}[-{date}].pdf, /bills/{bill sequence}.pdf, /bills/receipt-{payment sequence}.pdf. */
    static void billFile(HttpExchange ex, String key) throws IOException {
        List<String> lines = new ArrayList<>();
        synchronized (StubServer.class) {
            for (Map<String, Object> sub : subscribers()) {
                for (Map<String, Object> acc : accounts(sub)) {
                    String no = str(acc, "accountNumber");
                    if (key.equals(no)) lines.addAll(Arrays.asList("Bill of account " + no, "Issued " + str(acc, "billIssueDate"),
                            "Amount due QR " + fmt(num(acc, "billDue")), "Due by " + str(acc, "billDueDate")));
                    for (Object o : L(acc.get("bills"))) {
                        Map<String, Object> b = M(o);
                        if (key.equals(String.valueOf((long) num(b, "billSequenceNumber"))) || key.equals(no + "-" + str(b, "billInvoiceDate")))
                            lines.addAll(Arrays.asList("Bill of account " + no, "Issued " + str(b, "billInvoiceDate"), "Amount QR " + fmt(num(b, "billAmount"))));
                    }
                    for (Object o : L(acc.get("payments"))) {
                        Map<String, Object> p = M(o);
                        if (key.equals("receipt-" + (long) num(p, "accountPaymentSeq")))
                            lines.addAll(Arrays.asList("Receipt " + str(p, "reference") + " for account " + no, "Paid " + str(p, "paymentDate"),
                                    "Amount QR " + fmt(num(p, "paymentAmount")) + " by " + str(p, "method")));
                    }
                }
            }
        }
        if (lines.isEmpty()) {
            send(ex, 404, "text/plain", "No such bill");
            return;
        }
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 780 Td");
        for (String line : lines) text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        send(ex, 200, "application/pdf", pdf.toString());
    }

    static Map<String, Object> newPayment(Call c, String kind, String target, double amount, String returnUrl) {
        String ref = "P" + (100000 + payments.size() + 1);
        Map<String, Object> p = m("ref", ref, "kind", kind, "target", target, "amount", amount, "status", "PENDING",
                "returnUrl", returnUrl == null ? "" : returnUrl, "userId", c.session == null ? "" : nz(c.session.userId),
                "created", now("yyyy-MM-dd HH:mm:ss"));
        payments.put(ref, p);
        return p;
    }

    /** The reference of a recharge paid at once (from a balance or a bill), which the success screens show. */
    static String paidRef(Call c, String number, double amount) {
        Map<String, Object> p = newPayment(c, "TOPUP", number, amount, "");
        p.put("status", "PAID");
        return str(p, "ref");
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
        } else if ("ESHOP".equals(p.get("kind"))) {
            eshopPaid(p);
        } else if ("PACK".equals(p.get("kind"))) {
            Map<String, Object> svc = findService(target);
            Map<String, Object> offer = find(L(state.get("offers")), "offerID", str(p, "offer"));
            if (svc != null && p.containsKey("card")) applyCard(svc, card(str(p, "card")));
            if (svc != null && offer != null && !L(svc.get("offers")).contains(str(offer, "offerID"))) {
                L(svc.computeIfAbsent("offers", k -> new ArrayList<>())).add(str(offer, "offerID"));
                grant(svc, offer);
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

    /** Help and services: directory, shops and self-service machines, shop visits, special numbers, blocked SMS senders, Passport rates, radio. */
    static Map<String, Object> help() {
        return M(state.get("helpAndServices"));
    }

    static void helpAndServices() {
        // StoreLocations (the shops) is answered with the e-shop's pick-up shops: one list of shops.
        on(c -> m("ssmList", L(help().get("ssms"))), true, "SSMLocations");
        on(c -> {
            Map<String, Object> store = helpStore(c.arg(0, "storeId"));
            return m("name", str(store, "name"), "address", str(store, "address"), "latitude", str(store, "latitude"),
                    "longitude", str(store, "longitude"), "isOpen", bool(store, "isOpen"), "closingTime", str(store, "closingTime"),
                    "customersWaiting", String.valueOf(L(store.get("queue")).size()));
        }, true, "StoreInfo");
        on(c -> m("systemTime", String.valueOf(System.currentTimeMillis()), "timeZone", "Asia/Qatar"), true, "SystemTime");
        // A visit (queue ticket) for a number at a shop that takes appointments; the shop's queue keeps it until cancelled.
        on(c -> {
            Map<String, Object> store = helpStore(c.arg(0, "storeId"));
            String number = c.arg(3, "mobileNumber");
            if (!number.matches("[3-7]\\d{7}")) throw new Fail("1061", "Enter a valid mobile number for the visit.");
            if (!bool(store, "appointmentPossible") || !bool(store, "isOpen")) throw new Fail("1062", str(store, "name") + " is not taking visits right now.");
            String id = "A" + (5000 + L(store.get("queue")).size() + L(help().get("cancelledVisits")).size() + 1);
            Map<String, Object> visit = m("appointmentId", id, "mobileNumber", number, "serviceId", c.arg(1, "serviceId"), "appointmentTime", c.arg(2, "appointmentTime"));
            if (!store.containsKey("queue")) store.put("queue", new ArrayList<>());
            L(store.get("queue")).add(visit);
            return m("appointmentId", id);
        }, true, "MakeAppointment");
        on(c -> {
            Map<String, Object> store = helpStore(c.arg(0, "storeId"));
            List<Object> queue = L(store.get("queue"));
            for (int i = 0; i < queue.size(); i++) {
                if (str(M(queue.get(i)), "appointmentId").equals(c.arg(1, "appointmentId"))) {
                    return m("name", str(store, "name"), "address", str(store, "address"), "latitude", str(store, "latitude"),
                            "longitude", str(store, "longitude"), "isOpen", bool(store, "isOpen"), "closingTime", str(store, "closingTime"),
                            "customersWaiting", String.valueOf(i));
                }
            }
            throw new Fail("1063", "This visit is no longer booked.");
        }, true, "EnquireAppointment");
        on(c -> {
            Map<String, Object> store = helpStore(c.arg(0, "storeId"));
            for (Object v : L(store.get("queue"))) {
                if (str(M(v), "appointmentId").equals(c.arg(1, "appointmentId"))) {
                    L(store.get("queue")).remove(v);
                    if (!help().containsKey("cancelledVisits")) help().put("cancelledVisits", new ArrayList<>());
                    L(help().get("cancelledVisits")).add(v);
                    return m("alertMessage", "Your visit is cancelled.");
                }
            }
            throw new Fail("1063", "This visit is no longer booked.");
        }, true, "CancelAppointment");

        // The phone directory: "categories" lists the categories; else entries whose name holds the text (parent), in a category or sub-category.
        on(c -> {
            if (c.arg(3, "subCategory").equals("categories")) return m("directoryResult", m("directoryCategory", L(help().get("directoryCategories")), "directoryEntity", l()));
            String text = c.arg(0, "parent").trim().toLowerCase(Locale.ROOT);
            String category = c.arg(2, "category"), subCategory = c.arg(3, "subCategory");
            boolean all = category.isEmpty() || category.equalsIgnoreCase("ALL");
            if (text.isEmpty() && all && subCategory.isEmpty()) throw new Fail("1051", "Enter a name to search the directory.");
            List<Object> found = new ArrayList<>();
            // a page holds directoryPageSize entries; the next page's query (the entries to skip) comes back in the
            // officeMgrFlag slot, where the results list sends it
            int size = (int) amountOr(help().get("directoryPageSize"), 0), skip = (int) amountOr(c.arg(4, "officeMgrFlag"), 0), matched = 0;
            String nextPage = null;
            for (Object o : L(help().get("directory"))) {
                Map<String, Object> e = M(o);
                String name = (str(e, "firstNameEN") + " " + str(e, "familyNameEN") + " " + str(e, "firstNameAR") + " " + str(e, "familyNameAR")).toLowerCase(Locale.ROOT);
                if (!text.isEmpty() && !name.contains(text)) continue;
                if (!all && !category.equalsIgnoreCase(str(e, "category"))) continue;
                if (!subCategory.isEmpty() && !subCategory.equalsIgnoreCase(str(e, "subCategory"))) continue;
                if (matched++ < skip) continue;
                if (size > 0 && matched > skip + size) {
                    nextPage = String.valueOf(skip + size);
                    break;
                }
                found.add(directoryEntry(e, "0"));
                for (Object b : L(e.get("branches"))) found.add(directoryEntry(M(b), "1"));
            }
            if (found.isEmpty()) throw new Fail("1052", "No directory entries match \"" + c.arg(0, "parent").trim() + "\".");
            return m("directoryResult", m("directoryEntity", found, "directoryCategory", l()), "nextPageQuery", nextPage);
        }, true, "DirectorySearch");

        // Special numbers: the promoted ones, search by leading digits or by digits anywhere, and reservation by a signed-in user.
        on(c -> m("etr", freeNumbers(true, "", ""), "hoursExpiry", String.valueOf((long) num(help(), "reserveHours")),
                "reserveMessage", str(help(), "reserveMessage"), "dueDateMessage", str(help(), "dueDateMessage")), true, "PromotedReservedNumbers");
        on(c -> m("prefixes", L(help().get("reservePrefixes"))), true, "ReserveNumberPrefixes");
        on(c -> {
            String value = c.arg(1, "value").trim();
            if (!value.matches("\\d{1,7}")) throw new Fail("1071", "Enter up to 7 digits to search.");
            return m("etr", freeNumbers(false, c.arg(0, "prefix"), value));
        }, true, "SearchReserveNumber");
        on(c -> {
            List<Object> mine = new ArrayList<>();
            for (Object o : L(help().get("reservableNumbers"))) {
                Map<String, Object> n = M(o);
                if (str(n, "reservedBy").equals(c.session.userId)) mine.add(m("msisdn", str(n, "msisdn"), "price", str(n, "price"), "receivedEndDate", str(n, "reservedUntil")));
            }
            return m("etr", mine, "hoursExpiry", String.valueOf((long) num(help(), "reserveHours")));
        }, false, "ReservedNumbers");
        on(c -> {
            c.sub();
            String msisdn = c.arg(0, "serviceNumber");
            for (Object o : L(help().get("reservableNumbers"))) {
                Map<String, Object> n = M(o);
                if (!str(n, "msisdn").equals(msisdn)) continue;
                if (!str(n, "reservedBy").isEmpty()) throw new Fail("1072", "The number " + msisdn + " is no longer available.");
                String until = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ROOT).format(new Date(System.currentTimeMillis() + (long) num(help(), "reserveHours") * 3_600_000L));
                n.put("reservedBy", c.session.userId);
                n.put("reservedUntil", until);
                return m("serviceNumber", msisdn, "dueDate", until);
            }
            throw new Fail("1072", "The number " + msisdn + " is no longer available.");
        }, false, "ReserveNumber");

        // Blocked SMS senders, kept on the caller's line.
        on(c -> {
            Map<String, Object> sms = M(help().get("blockSms"));
            return m("messageList", L(sms.get("messages")), "blockSmsText", str(sms, "text"), "genericMessage", str(sms, "generic"));
        }, true, "RetrieveMessages");
        on(c -> m("blockedOriginators", blocked(c.service()), "allBlocked", false), false, "BlockedSMSList");
        on(c -> {
            Map<String, Object> svc = c.service();
            String sender = c.arg(1, "originator").trim();
            if (sender.isEmpty()) throw new Fail("1081", "Enter the sender's name.");
            for (Object b : blocked(svc)) if (String.valueOf(b).equalsIgnoreCase(sender)) throw new Fail("1082", sender + " is already blocked on " + str(svc, "serviceNumber") + ".");
            blocked(svc).add(sender);
            return m("alertMessage", "Messages from " + sender + " are now blocked on " + str(svc, "serviceNumber") + ".", "blockedOriginators", blocked(svc));
        }, false, "AddToBlockedSMSList");
        on(c -> {
            Map<String, Object> svc = c.service();
            String sender = c.arg(1, "originator").trim();
            for (Object b : blocked(svc)) {
                if (String.valueOf(b).equalsIgnoreCase(sender)) {
                    blocked(svc).remove(b);
                    return m("alertMessage", "Messages from " + sender + " are allowed again.", "blockedOriginators", blocked(svc));
                }
            }
            throw new Fail("1083", sender + " is not blocked on " + str(svc, "serviceNumber") + ".");
        }, false, "RemoveFromBlockedSMSList");

        // Passport roaming: the countries of each plan with their operators' rates.
        on(c -> m("hala", passportCountries("hala"), "shahry", passportCountries("shahry")), true, "OoredooPassportCountries");
        on(c -> {
            for (Object o : L(help().get("passportCountries"))) {
                Map<String, Object> country = M(o);
                if (str(country, "country").equalsIgnoreCase(c.arg(0, "countryName").trim())) {
                    return m("hala", L(country.get("plans")).contains("hala") ? L(country.get("telecoms")) : l(),
                            "shahry", L(country.get("plans")).contains("shahry") ? L(country.get("telecoms")) : l());
                }
            }
            throw new Fail("1091", "Passport is not available in " + c.arg(0, "countryName") + ".");
        }, true, "OoredooPassportTelecomsByCountryName");

        on(c -> {
            List<Object> stations = new ArrayList<>();
            for (Object o : L(help().get("radioStations"))) {
                Map<String, Object> st = new LinkedHashMap<>(M(o));
                st.put("streamURL", "http://127.0.0.1:" + port + "/radio/" + st.remove("stream"));
                stations.add(st);
            }
            return m("stations", stations);
        }, true, "RadioStations");
    }

    static Map<String, Object> helpStore(String id) throws Fail {
        for (Object o : L(M(state.get("eshop")).get("stores"))) if (String.valueOf(M(o).get("storeId")).replaceAll("\\.0$", "").equals(id)) return M(o);
        throw new Fail("1060", "No shop was found for this visit.");
    }

    static Map<String, Object> directoryEntry(Map<String, Object> e, String index) {
        Map<String, Object> d = m("index", index);
        for (String k : new String[]{"firstNameEN", "secondNameEN", "thirdNameEN", "fourthNameEN", "familyNameEN", "firstNameAR", "secondNameAR",
                "thirdNameAR", "fourthNameAR", "familyNameAR", "telephone", "fax", "email", "postBox", "areaZoneEN", "areaZoneAR", "url"}) d.put(k, str(e, k));
        return d;
    }

    static List<Object> freeNumbers(boolean promotedOnly, String prefix, String value) {
        List<Object> list = new ArrayList<>();
        for (Object o : L(help().get("reservableNumbers"))) {
            Map<String, Object> n = M(o);
            String msisdn = str(n, "msisdn");
            if (!str(n, "reservedBy").isEmpty() || (promotedOnly && !bool(n, "promoted"))) continue;
            if (!promotedOnly && !(prefix.isEmpty() ? msisdn.contains(value) : msisdn.startsWith(prefix + value))) continue;
            list.add(m("msisdn", msisdn, "price", str(n, "price"), "receivedEndDate", ""));
        }
        return list;
    }

    static List<Object> blocked(Map<String, Object> svc) {
        if (!(svc.get("blockedSenders") instanceof List)) svc.put("blockedSenders", new ArrayList<>());
        return L(svc.get("blockedSenders"));
    }

    static List<Object> passportCountries(String plan) {
        List<Object> list = new ArrayList<>();
        for (Object o : L(help().get("passportCountries"))) {
            Map<String, Object> country = M(o);
            if (L(country.get("plans")).contains(plan)) list.add(m("country", str(country, "country"), "flag", str(country, "flag"), "telecoms", L(country.get("telecoms"))));
        }
        return list;
    }

    static void register() {
        helpAndServices();
        registerEshop();
        registerEvents();
        registerBreakdowns();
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
            Call gift = c.session.pendingGift;
            if (gift == null) return m("verified", true);
            Map<String, Object> sent = OPS.get(gift.op.toLowerCase(Locale.ROOT)).run(gift);
            c.session.pendingGift = null;
            return sent;
        }, true, "VerifyPinForGift");
        on(c -> {
            if (!pin().equals(c.arg(1, "otp"))) throw new Fail("1005", "The code you entered is incorrect.");
            if ("AcceptOffer".equals(c.arg(0, "action")) && c.session.userId != null) {
                Map<String, Object> svc = null;
                for (Map<String, Object> s : services(c.sub())) if (str(s, "serviceNumber").equals(c.arg(2, "serviceNumber"))) svc = s;
                if (svc == null) throw new Fail("1030", "The number " + c.arg(2, "serviceNumber") + " is not on your account.");
                Map<String, Object> offer = find(L(state.get("offers")), "offerID", str(svc, "pendingOffer"));
                if (offer == null) throw new Fail("1011", "This offer is no longer available.");
                svc.remove("pendingOffer");
                return takeOffer(c, svc, offer);
            }
            if ("ProvisioningToNetflix".equals(c.arg(0, "action")) && c.session.userId != null) {
                Map<String, Object> svc = c.service();
                if (!bool(svc, "pendingNetflix")) throw new Fail("1003", "Please ask for Netflix again.");
                return netflix(c, svc);
            }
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
                "gamification/billpaymentnotificationms",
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
            Map<String, Object> updated = subscriberReply(sub);
            updated.putAll(m("hasAlert", true, "alertMessage", "Your profile has been updated."));
            return updated;
        }, false, "UpdateSubscriber");
        on(c -> {
            Map<String, Object> sub = c.sub();
            String old = c.arg(0, "oldPassword", "currentPassword", "password");
            String neu = c.arg(1, "newPassword");
            if (!str(sub, "password").equals(old)) throw new Fail("1008", "Your current password is incorrect.");
            if (neu.length() < 6) throw new Fail("1009", "The new password is too short.");
            sub.put("password", neu);
            M(sub.get("contactInfo")).put("isRequiredChangePassword", false);
            return m("message", "Your password has been changed.", "hasAlert", true, "alertMessage", "Your password has been changed.");
        }, false, "ChangePassword");
        on(c -> {
            Map<String, Object> sub = c.sub();
            Map<String, Object> info = M(sub.get("contactInfo"));
            String email = c.arg(0, "primaryEmail", "email");
            String number = c.arg(1, "primaryContactNumber", "contactNumber", "mobileNumber");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("1016", "Please enter a valid e-mail address.");
            if (!email.isEmpty() && !email.equals(info.get("primaryEmail"))) {
                info.put("primaryEmail", email);
                info.put("isPrimaryEmailVerified", false);
            }
            if (!number.isEmpty()) info.put("primaryContactNumber", number);
            info.put("isUpdateRequired", false);
            return m("contactInfo", info, "hasAlert", true, "alertMessage", "Your contact details have been updated.");
        }, false, "UpdateMyContactDetails");
        on(c -> m("contactInfo", c.sub().get("contactInfo"), "hasAlert", true,
                "alertMessage", "A verification link was sent to " + M(c.sub().get("contactInfo")).get("primaryEmail") + "."), false, "SendEmailVerfnForProfileUpdate");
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
        on(c -> {
            // the version the app sends against the latest and the oldest still allowed that the stand-in keeps
            String version = header(c, c.sdk ? "appVersion" : "version");
            Map<String, Object> kept = M(settings().getOrDefault("appVersions", m()));
            return m("forceUpdate", older(version, str(kept, "minimum")), "newVersionAvailable", older(version, str(kept, "latest")), "liveChat", false, "billInquryDisabled", false,
                "nojoomDisabled", false, "gifterEnabled", bool(settings(), "gifterEnabled"), "giftFee", num(settings(), "giftFee"),
                "termsAndConditionsURL", "", "todayHijriDate", "", "cacheRegisters", l(),
                "popupOptions", l(m("name", "CPI", "buttonOptions", "OPTIONAL", "isEnabled", bool(settings(), "contactPopup"))),
                "quickAccesses", settings().getOrDefault("quickAccesses", l()),
                "appHomeScreen", m("homeScreenTilesInOrder", l(), "screenTemplateList", l(homeTemplate("CONSUMER"),
                        homeTemplate("HALA_THEME"), homeTemplate("SHAHRY_THEME"), homeTemplate("MBB_THEME"))));
        }, true, "NeedfulThings");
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
                    "roamingDetailsResponse", roaming(c.service()), "passportUsageResponse", passport());
        }, false, "HomepageBalances");
        on(c -> prepaidDashboard(c, c.service()), false, "PrepaidDashboard", "prepaiddashboardmsv2", "HalaDashboard");
        on(c -> postpaidDashboard(c, c.service()), false, "PostpaidDashboard", "postpaiddashboardms", "shahryusagemsv2",
                "ShahryDashboard");
        on(c -> mbbDashboard(c, c.service()), false, "MbbDashboard", "mbbusagems");
        on(c -> mbbBalance(c, c.service()), false, "MbbBalance");
        // a Home+, TV or home broadband line's dashboard: its plan among the products of its kind
        on(c -> {
            Map<String, Object> svc = c.service();
            String type = str(svc, "type");
            return m("isOoredooOne", "OOREDOO_ONE".equals(type), "HBB".equals(type) ? "crmProductsHbb" : "crmProductsOtv", l(mainProduct(svc)),
                    "allowncesCard", allowanceCards(svc), "availableOffersResponse", ok(offersReply(svc)));
        }, false, "fixedservicedashboardms", "FixedServiceDashboard");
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
                    "productType", str(svc, "serviceId").equals("460") ? "HALA_GO" : bool(acc, "prepaid") ? "PREPAID" : "SHAHRY",
                    "supervisionPeriod", false);
        }, true, "ValidateServiceNumber");
        on(c -> loyaltyAnswer(c.sub(), ""), false, "NojoomInfo");
        on(c -> loyaltyAnswer(c.sub(), c.arg(0, "serviceNumber")), false, "getlmsmemberprofilems", "lms/memberprofile");
        on(c -> {
            // the member's number for the loyalty programme, where the membership still lacks one
            Map<String, Object> svc = c.service();
            loyalty(c.sub()).put("registeredNumber", str(svc, "serviceNumber"));
            return m("alertMessage", str(svc, "serviceNumber") + " is now your loyalty number.");
        }, false, "NojoomUpdateProfileInfo");
        on(c -> {
            // the caller's eSIMs (or the one of the number asked for), each with its activation code
            String number = c.arg(0, "serviceNumber", "msisdn");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> svc : services(c.sub())) {
                if (!bool(svc, "eSim") || !number.isEmpty() && !number.equals(str(svc, "serviceNumber"))) continue;
                list.add(m("iccid", str(svc, "iccid"), "msisdn", str(svc, "serviceNumber"), "simType", "ESIM",
                        "orderStatus", "COMPLETED", "isActive", true, "eid", "", "pin", "", "puk", "",
                        "lpa", "LPA:1$smdp.example.qa$" + str(svc, "iccid"), "orderNumber", ""));
            }
            return m("eSimDataList", list);
        }, false, "EsimDetails", "esimenquiryms");
        on(c -> roaming(M(findService(c.arg(0, "serviceNumber", "msisdn")))), true, "RoamingDetails", "roamingdetailms");
        on(c -> passport(), true, "OoredooPassportDetailedUsage");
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
        // The user's personalised banner (the seed's "banner"), shown once a sign-in until it is muted
        on(c -> {
            Map<String, Object> banner = c.session.userId == null ? m() : M(c.sub().get("banner"));
            Map<String, Object> reply = new LinkedHashMap<>(banner);
            // once a sign-in: the homes ask again each time they open
            reply.put("showBanner", !banner.isEmpty() && !bool(banner, "muted") && !c.session.key.equals(banner.put("shownTo", c.session.key)));
            reply.put("msisdn", c.session.userId == null ? "" : str(c.sub(), "primaryNumber"));
            return reply;
        }, true, "PersonalizedBanner");
        on(c -> {
            Map<String, Object> banner = M(c.sub().get("banner"));
            if (!banner.isEmpty() && str(banner, "heroCallToActionId").equals(c.arg(1, "bannerId"))) banner.put("muted", true);
            return m();
        }, false, "MutePersonalizedBanner");
        on(c -> m("list", L(c.sub().computeIfAbsent("inbox", k -> l()))), false, "GetOpushInbox");

        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            return m("p2pEligible", num(acc, "billDue") > 0, "p2pDate", str(acc, "p2pDate"), "title", "", "subTitle", "", "description", "", "iconUrl", "");
        }, false, "inquirep2pstatusms");
        // Third-party services a line is subscribed to (its "thirdParty" list), and leaving one
        on(c -> m("productDetails", L(c.service().computeIfAbsent("thirdParty", k -> new ArrayList<>()))), false, "timweviewsubscriptionms");
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> service = find(L(svc.get("thirdParty")), "productId", c.arg(0, "contentId"));
            if (service == null) throw new Fail("1013", "This service is not active on " + str(svc, "serviceNumber") + ".");
            L(svc.get("thirdParty")).remove(service);
            return m("alertMessage", str(service, "productName") + " is no longer active on " + str(svc, "serviceNumber") + ".");
        }, false, "timweoptoutms");

        // Add-ons and offers
        on(c -> m("crmProducts", products(c.service())), false, "PrepaidSubscriptions", "PostpaidSubscriptions");
        on(c -> offersReply(c.service()), false, "AvailableOffers", "availableoffersms");
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> offer = find(L(state.get("offers")), "offerID", c.arg(2, "offerID", "offerId"));
            // the recharge-offer payment screen sends the offer's id as refillId (and its price as offerId)
            if (offer == null) offer = find(L(state.get("offers")), "offerID", c.arg(2, "refillId"));
            if (offer == null) throw new Fail("1011", "This offer is no longer available.");
            List<Object> taken = L(svc.get("offers"));
            if (taken.contains(str(offer, "offerID"))) throw new Fail("1012", "You already have this offer.");
            if (bool(offer, "pinRequired")) {
                // a streaming offer is taken only once the PIN sent to the line comes back (VerifyActivationOtp)
                svc.put("pendingOffer", str(offer, "offerID"));
                throw new Fail("1006", "We sent a PIN to " + str(svc, "serviceNumber") + ". Enter it to activate " + str(offer, "title") + ".");
            }
            return takeOffer(c, svc, offer);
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
        // beIN CONNECT on broadband: the app sends the line, the tariff's handle and its code in the request's first three
        // fields (email, qid, firstName)
        on(c -> {
            c.body.put("serviceNumber", c.arg(0, "email"));
            return provision(c, c.arg(2, "firstName"));
        }, false, "ProvisionToBeINConnect");
        // An offer that asks first whether the line may have it (eligibilityRequired): the lines in its eligibleLines may
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> offer = find(L(state.get("offers")), "offerID", c.arg(1, "offerId"));
            if (offer == null) throw new Fail("1011", "This offer is no longer available.");
            boolean eligible = L(offer.get("eligibleLines")).contains(str(svc, "serviceNumber"));
            return m("eligible", eligible, "isOfferEnabled", eligible, "voucherCode", "",
                    "ctaList", l(m("ctaDescription", str(offer, "notEligibleText") + " ", "ctaText", "See the offers", "ctaLink", "")));
        }, false, "validatesuhoordata");
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> offer = find(L(state.get("offers")), "offerID", c.arg(1, "offerId"));
            if (offer == null || !L(offer.get("eligibleLines")).contains(str(svc, "serviceNumber"))) throw new Fail("1015", "This offer is not for " + str(svc, "serviceNumber") + ".");
            if (L(svc.get("offers")).contains(str(offer, "offerID"))) throw new Fail("1012", "You already have this offer.");
            Map<String, Object> reply = takeOffer(c, svc, offer);
            reply.put("offerUpdated", true);
            return reply;
        }, false, "updatesuhoordata");
        // The season pass (offer 387, or 388 where seeded) asks whether the line may opt in; opted in, it holds the voucher
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> offer = find(L(state.get("offers")), "offerID", "387");
            if (offer == null) offer = find(L(state.get("offers")), "offerID", "388");
            if (offer == null) throw new Fail("1011", "This offer is no longer available.");
            boolean eligible = L(offer.get("eligibleLines")).contains(str(svc, "serviceNumber")), in = L(svc.get("offers")).contains(str(offer, "offerID"));
            if ("iplofferoptinms".equals(c.op)) {
                if (!eligible) throw new Fail("1015", "This offer is not for " + str(svc, "serviceNumber") + ".");
                if (!in) L(svc.get("offers")).add(str(offer, "offerID"));
                in = true;
            }
            return m("isEligible", eligible, "isOfferEnabled", in, "voucherCode", in ? str(offer, "voucherNumber") : "",
                    "ctaList", l(eligible ? m("ctaText", in ? "Watch now" : "Opt in", "ctaLink", str(offer, "url")) : m("ctaText", "See the offers", "ctaLink", "")));
        }, false, "iploffereligibilitycheckms", "iplofferoptinms");
        // An offer whose e-mail is asked first: the line may have it and hasn't yet; the e-mail then comes with AcceptOffer
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> offer = find(L(state.get("offers")), "offerID", c.arg(3, "offerId"));
            if (offer == null || offer.containsKey("lines") && !L(offer.get("lines")).contains(str(svc, "serviceNumber"))) throw new Fail("1011", "This offer is no longer available.");
            if (L(svc.get("offers")).contains(str(offer, "offerID"))) throw new Fail("1012", "You already have this offer.");
            return m("alertMessage", "");
        }, false, "OfferPreVerification");
        on(c -> {
            String code = c.arg(2, "subscriptionCode");
            if (!code.contains(":")) return provision(c, code);
            // add-ons with a SIM to choose: "code:option", several joined by "|"; the line keeps each SIM ordered and its kind
            Map<String, Object> reply = m();
            for (String part : code.split("\\|")) {
                String[] chosen = part.split(":");
                reply = provision(c, chosen[0]);
                Map<String, Object> tariff = null;
                for (Object p : L(state.get("addons"))) if (tariff == null) tariff = find(L(M(p).get("tariffs")), "subscriptionCode", chosen[0]);
                String sim = str(find(L(tariff.get("simOptionsList")), "id", chosen.length > 1 ? chosen[1] : ""), "title");
                if (sim.isEmpty()) throw new Fail("1026", "Please choose the kind of SIM.");
                L(c.service().computeIfAbsent("sims", k -> new ArrayList<>())).add(m("subscriptionCode", chosen[0], "sim", sim));
                reply.put("alertMessage", str(reply, "alertMessage") + " Your " + sim + " is on its way.");
            }
            return reply;
        }, false, "ProvisionToPrepaidService", "ProvisionToPostpaidService");
        on(c -> {
            Map<String, Object> svc = c.service();
            String code = c.arg(2, "subscriptionCode");
            if (code.isEmpty()) code = subscribedByHandle(svc, c.arg(1, "subscriptionHandle"));
            if (!L(svc.get("subscriptions")).remove(code)) throw new Fail("1013", "This add-on is not active on " + str(svc, "serviceNumber") + ".");
            Map<String, Object> tariff = null;
            for (Object p : L(state.get("addons"))) if (tariff == null) tariff = find(L(M(p).get("tariffs")), "subscriptionCode", code);
            return m("resultCode", "0", "eGamingUrl", "", "signupURL", "",
                    "alertMessage", (tariff == null ? code : str(tariff, "name")) + " is no longer active on " + str(svc, "serviceNumber") + ".");
        }, false, "DeprovisionFromPrepaidService", "DeprovisionFromPostpaidService");
        // Before an add-on opens: the line must be the caller's; a promotion runs while an add-on of that handle the line
        // hasn't got carries one (its "promotion" text)
        on(c -> {
            Map<String, Object> svc = c.service();
            for (Object p : L(state.get("addons"))) {
                for (Object t : L(M(p).get("tariffs"))) {
                    Map<String, Object> tariff = M(t);
                    if (str(tariff, "subscriptionHandle").equals(c.arg(0, "subscriptionHandle")) && tariff.containsKey("promotion")
                            && !L(svc.get("subscriptions")).contains(str(tariff, "subscriptionCode"))) {
                        return m("isPromoActive", true, "alertMessage", str(tariff, "promotion"));
                    }
                }
            }
            return m("isPromoActive", false);
        }, false, "PostpaidKeyStatus");
        // Before an add-on is bought: for a product that asks (asksIfActive), another of its add-ons active on the line asks first;
        // the same one can't be bought twice
        on(c -> {
            Map<String, Object> svc = c.service();
            String code = c.arg(1, "subscriptionCode");
            for (Object p : L(state.get("addons"))) {
                List<Object> tariffs = L(M(p).get("tariffs"));
                if (!bool(M(p), "asksIfActive") || find(tariffs, "subscriptionCode", code) == null) continue;
                List<Object> askedFirst = new ArrayList<>(tariffs);
                askedFirst.add(0, find(tariffs, "subscriptionCode", code));
                for (Object t : askedFirst) {
                    if (!L(svc.get("subscriptions")).contains(str(M(t), "subscriptionCode"))) continue;
                    boolean same = str(M(t), "subscriptionCode").equals(code);
                    return m("confirmationMessage", m("title", "You already have " + str(M(t), "name"),
                            "description", same ? str(M(t), "name") + " is already active on " + str(svc, "serviceNumber") + "."
                                    : "Add " + str(find(tariffs, "subscriptionCode", code), "name") + " as well? Both stay active on " + str(svc, "serviceNumber") + ".",
                            "allowedToProceed", !same));
                }
            }
            return m();
        }, false, "ValidateActiveAddon");
        // Netflix: the promotion goes to the caller's lines flagged netflixPromo, each eligible until it has Netflix.
        // A line the promotion is offered to gets Netflix at once; any other line confirms with the PIN sent to it (VerifyActivationOtp).
        on(c -> {
            List<Object> numbers = new ArrayList<>();
            boolean any = false;
            for (Map<String, Object> svc : services(c.sub())) {
                if (!svc.containsKey("netflixPromo")) continue;
                any |= netflixPromoFor(svc);
                numbers.add(m("msisdn", str(svc, "serviceNumber"), "eligible", netflixPromoFor(svc)));
            }
            if (!any) throw new Fail("1060", "There is no Netflix promotion for your lines.");
            Map<String, Object> promo = M(settings().get("netflixPromotion"));
            return m("bannerUrl", str(promo, "bannerUrl"), "ctaText", str(promo, "ctaText"), "promoType", str(promo, "promoType"), "promoMsisdns", numbers);
        }, false, "NetflixPromotion");
        on(c -> {
            Map<String, Object> svc = c.service();
            if (netflixPromoFor(svc)) return netflix(c, svc);
            if (L(svc.get("subscriptions")).contains(netflixCode())) throw new Fail("1025", "Netflix is already active on " + str(svc, "serviceNumber") + ".");
            svc.put("pendingNetflix", true);
            throw new Fail("1006", "We sent a PIN to " + str(svc, "serviceNumber") + ". Enter it to activate Netflix.");
        }, false, "ProvisioningToNetflix");
        on(c -> {
            Map<String, Object> svc = c.service();
            if (!L(svc.get("subscriptions")).remove(netflixCode())) throw new Fail("1013", "Netflix is not active on " + str(svc, "serviceNumber") + ".");
            return m("alertMessage", "Netflix is no longer active on " + str(svc, "serviceNumber") + ".");
        }, false, "DeProvisioningToNetflix");
        // The add-on purchases of a line, newest first, and the statuses the list can be filtered by.
        // How a business add-on can be paid: by card, or added to the line's bill
        on(c -> m("tariffId", c.arg(0, "tariffId"), "availablePaymentMethods", l("Credit Card", "Add to Bill")), false, "TariffPaymentMethod");
        on(c -> m("amaliPaymentList", L(c.service().computeIfAbsent("addonPayments", k -> new ArrayList<>())),
                "availableTxnTypes", l("SUCCESS", "FAILED"), "availableTxnColors", l("#2E7D32", "#C62828")), false,
                "AmaliPaymentHistoryByServiceNumber");
        on(c -> {
            Map<String, Object> svc = c.service();
            if (bool(svc, "fiveG")) throw new Fail("1040", "5G is already active on " + str(svc, "serviceNumber") + ".");
            svc.put("fiveG", true);
            return m("alertMessage", "5G is now active on " + str(svc, "serviceNumber") + ".");
        }, false, "ActivateFiveGenerationKey");

        // Recharge
        on(c -> m("cards", L(state.get("rechargeCards"))), true, "RechargeCards");
        on(c -> topUpProducts(), true, "TopUpProducts");
        on(c -> {
            // The older top-up screens read this as the catalogue: for each top-up family (Hala, Hala Go, Shahry)
            // product order 1 holds the credit cards, order 2 the data cards, order 3 the smart cards (the minutes packs).
            String[] kinds = {"TOPUP", "DATA", "VOICE"};
            List<Object> products = new ArrayList<>();
            for (int family : new int[] {1451, 1460, 1452}) {
                for (int order = 1; order <= kinds.length; order++) {
                    List<Object> tariffs = new ArrayList<>();
                    for (Object o : L(state.get("rechargeCards"))) {
                        Map<String, Object> card = M(o);
                        if (str(card, "category").equals(kinds[order - 1])) tariffs.add(m("name", str(card, "title"),
                                "description", str(card, "title"), "price", str(card, "price"),
                                "subscriptionCode", str(card, "subscriptionCode"), "subscriptionHandle", str(card, "subscriptionHandle")));
                    }
                    products.add(m("productFamilyId", family, "order", order, "description", kinds[order - 1], "availableTariffs", tariffs));
                }
            }
            return m("servicesList", l(m("products", products)), "giftFee", fmt(num(settings(), "giftFee")));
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
            return withCard(initiated(p, ""), acc);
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
            return withCard(m("amount", fmt(price), "verified", true, "invokeGifter", false, "gifterEventId", "",
                    "dataCashRef", paidRef(c, str(svc, "serviceNumber"), price)), card);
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
            return m("amount", fmt(num(card, "price")), "verified", true, "invokeGifter", false, "gifterEventId", "",
                    "dataCashRef", paidRef(c, str(target, "serviceNumber"), num(card, "price")));
        }, true, "AddToBill", "AddToBillNonLoggedIn");
        on(c -> {
            // A pack or an offer paid by card for a line: the card page takes the payment, then the line gets what was bought.
            Map<String, Object> target = anyService(c.arg(0, "serviceNumber"));
            Map<String, Object> card = c.sdk ? null : card(c.arg(2, "subscriptionCode"));
            Map<String, Object> offer = c.sdk || card != null ? null : find(L(state.get("offers")), "offerID", c.arg(1, "subscriptionHandle"));
            double price = card != null ? num(card, "price") : offer != null ? num(offer, "price") : amount(c.arg(1, "amount"));
            Map<String, Object> p = newPayment(c, card != null || offer != null ? "PACK" : "TOPUP", str(target, "serviceNumber"), price,
                    c.sdk ? "" : c.arg(3, "returnURL", "returnUrl"));
            if (card != null) p.put("card", str(card, "subscriptionCode"));
            if (offer != null) p.put("offer", str(offer, "offerID"));
            return initiated(p, str(target, "serviceNumber"));
        }, false, "InitiatePaymentWithBillorBalance", "InitiateQPaymentWithBillorBalance", "InitiateMpassPaymentWithBillorBalance");
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(0, "serviceNumber"));
            Map<String, Object> voucher = find(L(state.get("vouchers")), "code", c.arg(1, "voucherCode"));
            if (voucher == null || bool(voucher, "used")) throw new Fail("1021", "This recharge card number is not valid.");
            voucher.put("used", true);
            credit(svc, num(voucher, "amount"), "Voucher");
            return m("amount", fmt(num(voucher, "amount")), "verified", true,
                    "alertMessage", "QR " + fmt(num(voucher, "amount")) + " was added to " + str(svc, "serviceNumber") + ".");
        }, true, "VoucherTopUp");
        on(c -> {
            // Hala Go (service id 460) lines take credit now and owe it (payLaterDue).
            Map<String, Object> svc = anyService(c.arg(0, "msisdn", "serviceNumber"));
            if (!str(svc, "serviceId").equals("460")) throw new Fail("1026", "Pay later is only for Hala Go numbers.");
            double amount = amount(c.arg(1, "amount"));
            credit(svc, amount, "Credit");
            svc.put("payLaterDue", num(svc, "payLaterDue") + amount);
            return m("amount", fmt(amount), "verified", true, "dataCashRef", paidRef(c, str(svc, "serviceNumber"), amount));
        }, false, "OrderHalaGoCredit");

        on(c -> {
            // A recharge card sent to another number, paid from the sender's balance (Debit) or bill (AddToBill);
            // from a line other than the user's primary number only once the PIN sent to that line is given (VerifyPinForGift).
            Map<String, Object> sender = anyService(c.arg(0, "sender"));
            if (c.session.userId != null && c.session.pendingGift != c && !str(sender, "serviceNumber").equals(str(c.sub(), "primaryNumber"))) {
                c.session.pendingGift = c;
                return m("verified", false, "alertMessage", "We sent a PIN to " + str(sender, "serviceNumber") + ".");
            }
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
            return withCard(m("amount", fmt(price), "verified", true, "invokeGifter", false, "gifterEventId", "",
                    "dataCashRef", paidRef(c, str(target, "serviceNumber"), price)), card);
        }, false, "SendGiftAndDebit", "SendGiftAndAddToBill");
        on(c -> {
            // A recharge's promotion, redeemed once on the line that got the card.
            Map<String, Object> svc = anyService(c.arg(0, "serviceNumber"));
            Map<String, Object> promo = svc.get("pendingPromo") == null ? null : M(svc.remove("pendingPromo"));
            if (promo == null) throw new Fail("1027", "There is no promotion to redeem on this number.");
            grant(svc, promo);
            return m("alertMessage", str(promo, "grantText"));
        }, false, "rewardfulfillmentms");
        on(c -> {
            // The signed-in user's numbers that can send credit: the prepaid ones and the postpaid ones (paid by bill).
            List<Object> numbers = new ArrayList<>();
            for (Map<String, Object> svc : services(c.sub())) numbers.add(str(svc, "serviceNumber"));
            return m("numbers", numbers);
        }, false, "CreditTransferNumbers");
        on(c -> {
            // The operator's wallet of the signed-in user (data.json "wallet"): its balance covers the price or not; one with none is sent to get it.
            Map<String, Object> w = wallet(c);
            String number = c.arg(0, "mobileNumber");
            if (w == null) return m("walletStatus", "NOT_REGISTERED", "avaliableBalance", "0.00", "isBalanceAvalibleForCharge", false,
                    "unavaMessage", "Your wallet is not available.", "downloadLink", str(settings(), "walletDownloadLink"), "walletServiceNumber", number);
            return m("walletStatus", "ACTIVE", "walletId", str(w, "walletId"), "avaliableBalance", fmt(num(w, "balance")),
                    "isBalanceAvalibleForCharge", num(w, "balance") >= amount(c.arg(1, "amount")), "balanceMessage",
                    "Available balance QR " + fmt(num(w, "balance")), "unavaMessage", "Your wallet balance is not enough.", "walletServiceNumber", number);
        }, true, "RechargePaymentMethods");
        on(c -> {
            // The wallet checks its PIN and sends a one-time PIN (the stand-in's settings.otpPin); then it pays only once a test set the gateway to pay.
            Map<String, Object> w = wallet(c);
            if (w == null) throw new Fail("1022", "You have no wallet.");
            if (c.op.equalsIgnoreCase("GenerateOmmOtp")) {
                if (!str(w, "pin").equals(ommPin(c.arg(2, "oMpin")))) throw new Fail("1023", "The wallet PIN is incorrect.");
                return m("isOtpSent", true, "isMpinVerified", true, "walletId", str(w, "walletId"));
            }
            if (!str(settings(), "otpPin").equals(ommPin(c.arg(2, "otp")))) throw new Fail("1024", "The one-time PIN is incorrect.");
            if (!gatewayAutoPay) throw new Fail("1018", "The payment was not completed.");
            double amount = amount(c.arg(1, "amount"));
            if (num(w, "balance") < amount) throw new Fail("1025", "Your wallet balance is not enough.");
            w.put("balance", round(num(w, "balance") - amount));
            Map<String, Object> card = card(c.arg(6, "subscriptionCode"));
            Map<String, Object> offer = card != null ? null : find(L(state.get("offers")), "offerID", c.arg(5, "subscriptionHandle"));
            Map<String, Object> p = newPayment(c, card != null || offer != null ? "PACK" : "TOPUP", c.arg(4, "serviceNumber", "mobileNumber"), amount, "");
            if (card != null) p.put("card", str(card, "subscriptionCode"));
            if (offer != null) p.put("offer", str(offer, "offerID"));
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
            // The app's broadband dashboard sends the line's number in the account field, with no msisdn.
            String accountNumber = c.arg(0, "accountNumber"), msisdn = c.arg(1, "msisdn");
            Map<String, Object> acc = billAccount(c, accountNumber, msisdn.isEmpty() ? accountNumber : msisdn);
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
            // The payments of an account, those made from the first day of the month "from" (M/d/yyyy) to the day "to" when given.
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            String from = usDate(c.arg(1, "serviceType")), to = usDate(c.arg(2, "chargeType"));
            List<Object> list = new ArrayList<>();
            for (Object o : L(acc.get("payments"))) {
                Map<String, Object> p = M(o);
                if (str(p, "paymentDate").compareTo(from) < 0 || !to.isEmpty() && str(p, "paymentDate").compareTo(to) > 0) continue;
                list.add(0, m("accountNumber", str(acc, "accountNumber"), "amount", fmt(num(p, "paymentAmount")),
                        "date", str(p, "paymentDate"), "description", "Bill payment", "paymentMethodName", str(p, "method"),
                        "paymentSequence", String.valueOf((long) num(p, "accountPaymentSeq")), "referenceNumber", str(p, "reference")));
            }
            return m("paymentDetails", list, "downloadUrl", "");
        }, false, "PaymentHistoryByAccountOrService");
        on(c -> {
            // One payment's receipt (as a PDF under /bills/) and the payments e-mailed as a statement to the user's address.
            if (c.op.equalsIgnoreCase("PaymentHistoryBySequenceNum")) {
                for (Map<String, Object> acc : accounts(c.sub())) {
                    for (Object o : L(acc.get("payments"))) {
                        if (String.valueOf((long) num(M(o), "accountPaymentSeq")).equals(c.arg(0, "paymentSequence")))
                            return m("downloadUrl", "http://127.0.0.1:" + port + "/bills/receipt-" + c.arg(0, "paymentSequence") + ".pdf");
                    }
                }
                throw new Fail("1017", "No payment was found with this number.");
            }
            Map<String, Object> acc = billAccount(c, c.arg(0, "accountNumber"), "");
            String email = str(c.sub(), "email");
            L(c.sub().computeIfAbsent("emailsSent", k -> l())).add(m("to", email, "account", str(acc, "accountNumber"),
                    "from", c.arg(1, "serviceType"), "until", c.arg(2, "accountCategory")));
            return m("emailSent", true, "message", "The payment history was sent to " + email + ".");
        }, false, "PaymentHistoryBySequenceNum", "PaymentHistorySendPdfEmail");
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
        on(c -> {
            // the catalogue's rewards, or one partner's (partnerId); a voucher of a chosen amount (rewardSource DYNAMIC) gets the
            // partner's range. morePointsToRedeem: the points the member still lacks ("0": enough to redeem).
            String partnerId = c.arg(4, "partnerId");
            double held = c.session != null && c.session.userId != null ? num(loyalty(c.sub()), "points") : 0;
            List<Object> groups = new ArrayList<>();
            if ("DYNAMIC".equalsIgnoreCase(c.arg(5, "rewardSource"))) {
                Map<String, Object> p = partner(partnerId);
                double ratio = amountOr(str(p, "amountToPointRatio"), 10);
                groups.add(m("rewardSubCategory", str(p, "partnerCategory"), "rewardSubCategoryDisplayName", str(p, "partnerCategory"),
                        "rewardList", l(m("rewardId", "PV-" + partnerId, "rewardName", str(p, "partnerName") + " voucher", "rewardType", "VOUCHER",
                                "voucherType", "AMOUNT", "minimumAmount", fmt(num(p, "minPoints") / ratio), "maximumAmount", fmt(num(p, "maxPoints") / ratio),
                                "pointsToRedeem", "", "morePointsToRedeem", "0"))));
            }
            for (Object g : groups.isEmpty() ? L(state.get("nojoomRewards")) : l()) {
                List<Object> rewards = new ArrayList<>();
                for (Object o : L(M(g).get("rewardList"))) {
                    if (!partnerId.isEmpty() && !partnerId.equals(str(M(o), "partnerId"))) continue;
                    Map<String, Object> r = new LinkedHashMap<>(M(o));
                    r.put("morePointsToRedeem", String.valueOf((long) Math.max(0, num(r, "pointsToRedeem") - held)));
                    rewards.add(r);
                }
                if (rewards.isEmpty()) continue;
                Map<String, Object> group = new LinkedHashMap<>(M(g));
                group.put("rewardList", rewards);
                groups.add(group);
            }
            if (groups.isEmpty()) throw new Fail("1041", "There are no rewards here yet.");
            return m("rewardSubCategoryList", groups);
        }, true, "lms/rewards");
        on(c -> {
            List<Object> rewards = new ArrayList<>();
            for (Object g : L(state.get("nojoomRewards"))) {
                for (Object r : L(M(g).get("rewardList"))) {
                    rewards.add(m("awardID", str(M(r), "rewardId"), "awardName", str(M(r), "rewardName"),
                            "pointsRequired", str(M(r), "pointsToRedeem"), "redemptionInputType", str(M(r), "redemptionInputType"), "webExplanation", str(M(r), "longDescription")));
                }
            }
            return m("nojoomRewards", rewards);
        }, true, "NojoomRewards", "NojoomRewardsNonLoggedIn");
        on(c -> {
            List<Object> groups = new ArrayList<>();
            for (Object g : L(state.get("nojoomRewards"))) {
                // the older loyalty screen lists the groups numbered above 2 (not 6), by their tag
                groups.add(m("awardGroupID", String.valueOf(groups.size() + 3), "awardGroupName", str(M(g), "rewardSubCategoryDisplayName"),
                        "awardSubgroupID", "", "awardSubgroupName", "", "imageUrl", str(M(g), "imageLink"), "tag", str(M(g), "rewardSubCategoryDisplayName")));
            }
            return m("nojoomGroups", groups, "nojoomEarningPartners", l());
        }, true, "NojoomGroups", "NojoomGroupsNonLoggedIn");
        on(c -> {
            Map<String, Object> loyalty = loyalty(c.sub());
            return m("statementList", L(loyalty.get("statements")));
        }, false, "NojoomStatements");
        // the member's points earned and spent between two moments (epoch milliseconds), as its statements record them
        on(c -> {
            long from = (long) amountOr(c.arg(0, "fromDate"), 0), to = (long) amountOr(c.arg(1, "toDate"), Long.MAX_VALUE);
            List<Object> activities = new ArrayList<>();
            for (Object o : L(loyalty(c.sub()).get("statements"))) {
                Map<String, Object> st = M(o);
                long at = java.time.LocalDate.parse(str(st, "statementDate")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                if (at < from || at > to) continue;
                boolean spent = amountOr(str(st, "spentPoints"), 0) > 0;
                activities.add(m("activity", str(st, "description"), "date", str(st, "statementDate"),
                        "points", spent ? "-" + str(st, "spentPoints") : str(st, "accumulatedPoints")));
            }
            return m("nojoomActivities", activities);
        }, false, "NojoomActivityForPeriod");
        on(c -> {
            // lms/redeemreward and LmsRedeemReward name the reward; the SDK passes (rewardId, serviceNumber, amount).
            Map<String, Object> sub = c.sub();
            Map<String, Object> reward = reward(c.arg(0, "rewardId"));
            if (reward == null) throw new Fail("1022", "This reward is not available.");
            String forNumber = c.arg(1, "redeemForServiceNumber", "serviceNumber");
            // the older rewards screen sends (reward, quantity, number) and, for a partner's reward, the member's
            // privilege ID with that partner in the number's place
            if (c.op.equalsIgnoreCase("RedeemNojoomReward")) forNumber = c.arg(2);
            String privilegeId = "";
            if ("Privilege ID".equals(str(reward, "redemptionInputType")) && c.op.equalsIgnoreCase("RedeemNojoomReward")) {
                if (!forNumber.matches("[A-Za-z0-9]{6,}")) throw new Fail("1023", "Please enter your privilege ID with " + str(reward, "partnerName") + ".");
                privilegeId = forNumber;
                forNumber = "";
            }
            if (forNumber.isEmpty()) forNumber = str(sub, "primaryNumber");
            int points = (int) num(reward, "pointsToRedeem");
            spendPoints(sub, points, str(reward, "rewardName"));
            Map<String, Object> svc = findService(forNumber);
            if (svc != null && num(reward, "credit") > 0) credit(svc, num(reward, "credit"), "Nojoom");
            if (svc != null && num(reward, "dataMB") > 0) grant(svc, reward);
            if (!str(reward, "voucherType").isEmpty()) addLoyaltyVoucher(sub, reward, points).put("privilegeId", privilegeId);
            String done = "You redeemed " + points + " points for " + str(reward, "rewardName") + ".";
            return m("ack", true, "messageBody", done, "alertMessage", done, "redemption", m());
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
                            "lastName", str(sub, "lastName"), "relationship", "", "isRedemptionAllowed", !Boolean.FALSE.equals(M(o).get("redemptionAllowed")),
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
            double held = num(loyalty(c.sub()), "points");
            List<Object> categories = new ArrayList<>();
            for (Object g : L(state.get("nojoomRewards"))) {
                // the featured rewards open only when the member holds their points (morePointsToRedeem "0")
                List<Object> rewards = new ArrayList<>();
                for (Object o : L(M(g).get("rewardList"))) {
                    Map<String, Object> r = new LinkedHashMap<>(M(o));
                    r.put("morePointsToRedeem", String.valueOf((long) Math.max(0, num(r, "pointsToRedeem") - held)));
                    rewards.add(r);
                }
                Map<String, Object> group = new LinkedHashMap<>(M(g));
                group.put("rewardList", rewards);
                categories.add(m("rewardCategory", str(M(g), "rewardSubCategory"), "rewardCategoryDisplayName",
                        str(M(g), "rewardSubCategoryDisplayName"), "rewardSubCategoryList", l(group)));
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
            v.put("voucherUpdatedDate", now("yyyy-MM-dd"));
            Map<String, Object> loyalty = loyalty(sub);
            loyalty.put("points", num(loyalty, "points") + amountOr(str(v, "pointsUsedToRedeem"), 0));
            return m("refundPoints", str(v, "pointsUsedToRedeem"));
        }, false, "lms/cancelvoucher");
        on(c -> {
            Map<String, Object> v = loyaltyVoucher(c.sub(), c.arg(1, "voucherCode"));
            if (!bool(v, "isSharedAllowed")) throw new Fail("1031", "This voucher can't be shared.");
            v.put("isVoucherShared", Boolean.parseBoolean(c.arg(2, "isShared")));
            return m("ack", true, "messageBody", str(v, "rewardName") + " at " + str(v, "partnerName") + ": use voucher " + str(v, "voucherCode")
                    + " before " + str(v, "validity") + ".");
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
            enrol(loyalty);
            if (L(state.get("lmsPromoCodes")).contains(c.arg(10, "promoCode"))) loyalty.put("points", num(loyalty, "points") + 100);
            sub.put("firstName", c.arg(3, "firstName"));
            sub.put("lastName", c.arg(4, "lastName"));
            return m("lmsMemberProfileInfo", loyaltyProfile(sub, ""));
        }, false, "lms/memberenroll");
        on(c -> {
            // the older loyalty screen's enrolment (NojoomEnrollRequest): the signed-in subscriber joins
            Map<String, Object> loyalty = loyalty(c.sub());
            if (bool(loyalty, "enrolled")) throw new Fail("1035", "You are already a member.");
            enrol(loyalty);
            return m("resultCode", "0", "loyaltyMemberId", str(loyalty, "membershipId"));
        }, false, "NojoomEnroll");
        on(c -> {
            if (!L(state.get("lmsPromoCodes")).contains(c.arg(1, "promoCode"))) throw new Fail("1037", "This promo code is not valid.");
            return m("isValid", true, "promoCode", c.arg(1, "promoCode"));
        }, false, "lms/checkpromocode");
        on(c -> m("countryList", l(m("isoCode", "QA", "country", "Qatar"), m("isoCode", "IN", "country", "India"), m("isoCode", "GB", "country", "United Kingdom"))),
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
            if (!c.arg(6, "nationality").isEmpty()) sub.put("nationality", c.arg(6, "nationality"));
            if (!c.arg(5, "gender").isEmpty()) sub.put("gender", c.arg(5, "gender"));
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
        // Change plan: the plan catalogue, the change's check, its PIN and the change itself
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> plan = plan(c.arg(2, "newPlanId", "trarrifId"));
            if (plan == null) throw new Fail("1040", "This plan is not available.");
            if (str(plan, "crmTariffId").equals(str(svc, "tariffId"))) throw new Fail("1041", "You are already on " + str(plan, "name") + ".");
            boolean down = num(plan, "price") < num(svc, "planPrice");
            return m("confirmationRequired", down, "alertMessage", down ? "Moving from " + str(svc, "tariffName") + " to "
                    + str(plan, "name") + " lowers your monthly allowances. Do you want to go on?" : "");
        }, false, "oapp/validatechangeplanms");
        on(c -> {
            Map<String, Object> svc = c.service();
            return m("alertMessage", "We sent a PIN to " + str(svc, "serviceNumber") + ".");
        }, false, "generateotpforchangeplanms");
        on(c -> {
            Map<String, Object> svc = c.service();
            if (!pin().equals(c.arg(2, "pin"))) throw new Fail("1005", "The PIN you entered is incorrect.");
            Map<String, Object> plan = plan(c.arg(1, "trarrifId", "tariffId"));
            if (plan == null) throw new Fail("1040", "This plan is not available.");
            if (!str(plan, "for").equals(planKind(svc))) throw new Fail("1042", str(plan, "name") + " is not offered for this line.");
            // a line sharing a family plan (no price of its own) that takes a plan of its own leaves the family: the
            // order holds the plan it takes when its month ends (a revert drops it)
            if (bool(svc, "baytna") && num(svc, "planPrice") == 0) {
                svc.put("baytnaOrder", m("orderId", "BO-" + str(svc, "serviceNumber"), "status", "PENDING_REMOVAL", "planAfter", str(plan, "name"),
                        "date", str(M(M(svc.get("allowances")).get("data")), "expiry")));
            } else {
                svc.put("tariffId", str(plan, "crmTariffId"));
                svc.put("tariffName", str(plan, "name"));
                svc.put("planPrice", num(plan, "price"));
            }
            List<Object> packs = L(svc.computeIfAbsent("planPacks", k -> new ArrayList<>()));
            for (Object p : L(c.body.get("productList"))) packs.add(str(M(p), "tariffId"));
            return m("referenceNumber", reference(svc));
        }, false, "submitchangeplanms", "changeIDDforpostpaidms");
        on(c -> {
            // A family plan (baytna) made on the line, or lines of the user's own added to it: each joins the plan
            // at no price of its own; a number not on the account is refused
            Map<String, Object> svc = c.service();
            if (!pin().equals(c.arg(2, "pin"))) throw new Fail("1005", "The PIN you entered is incorrect.");
            if ("New Baytna".equals(c.arg(3, "orderType"))) {
                Map<String, Object> plan = plan(c.arg(1, "trarrifId"));
                if (plan == null) throw new Fail("1040", "This plan is not available.");
                svc.put("tariffId", str(plan, "crmTariffId"));
                svc.put("tariffName", str(plan, "name"));
                svc.put("planPrice", num(plan, "price"));
                svc.put("baytna", true);
            }
            List<Map<String, Object>> joining = new ArrayList<>();
            for (Object n : L(c.body.get("baytnaNumber"))) {
                if (String.valueOf(n).equals(str(svc, "serviceNumber"))) continue;
                Map<String, Object> line = null;
                for (Map<String, Object> s : services(c.sub())) if (str(s, "serviceNumber").equals(String.valueOf(n))) line = s;
                if (line == null) throw new Fail("1030", "The number " + n + " is not on your account.");
                joining.add(line);
            }
            for (Map<String, Object> line : joining) {
                line.put("baytna", true);
                line.put("tariffId", str(svc, "tariffId"));
                line.put("tariffName", str(svc, "tariffName"));
                line.put("planPrice", 0);
            }
            return m("referenceNumber", reference(svc));
        }, false, "submitchangeplanbaytnams");
        on(c -> {
            // A plan built by the user (byop): its products and attributes are kept on the line. A cancel drops the
            // line's pending change, its order leaving the family plan included, and is refused when there is none.
            Map<String, Object> svc = c.service();
            if (!pin().equals(c.arg(1, "pin"))) throw new Fail("1005", "The PIN you entered is incorrect.");
            if ("CANCEL".equals(c.arg(2, "actionType"))) {
                if (!svc.containsKey("byop") && !svc.containsKey("baytnaOrder")) throw new Fail("1013", "There is no requested plan to cancel on " + str(svc, "serviceNumber") + ".");
                svc.remove("byop"); svc.remove("baytnaOrder");
            }
            else {
                // the built plan starts with the next cycle, as the catalogue's build-your-own plan
                Map<String, Object> own = find(L(state.get("plans")), "for", "byop");
                svc.put("byop", m("products", c.body.get("productList"), "attributes", c.body.get("attributeData"), "planName", str(own, "name"),
                        "price", num(own, "price"), "startDate", str(M(M(svc.get("allowances")).get("data")), "expiry")));
            }
            // a cancel's answer carries the message the PIN screen shows
            return m("referenceNumber", reference(svc), "alertMessage", "CANCEL".equals(c.arg(2, "actionType")) ? "Your requested plan is cancelled." : "");
        }, false, "changeplanms");
        on(c -> m("questions", L(state.get("planQuestions"))), false, "getquestionnaire");
        on(c -> {
            // The plan the answers point to: the dearest plan any chosen option names.
            Map<String, Object> svc = c.service();
            List<Object> answers = L(c.body.get("answers"));
            if (answers.size() < L(state.get("planQuestions")).size()) throw new Fail("1043", "Please answer every question.");
            Map<String, Object> best = null;
            List<Object> summary = new ArrayList<>();
            for (Object a : answers) {
                for (Object q : L(state.get("planQuestions"))) {
                    if (!str(M(q), "id").equals(str(M(a), "id"))) continue;
                    for (Object chosen : L(M(a).get("answers"))) {
                        Map<String, Object> option = find(L(M(q).get("options")), "id", str(M(chosen), "id"));
                        if (option == null) continue;
                        summary.add(str(option, "option"));
                        Map<String, Object> p = plan(str(option, "tariffId"));
                        if (p != null && (best == null || num(p, "price") > num(best, "price"))) best = p;
                    }
                }
            }
            if (best == null) throw new Fail("1043", "Please answer every question.");
            return m("currentPlan", str(svc, "tariffName"), "suggestedPlanTariffId", str(best, "crmTariffId"),
                    "summaryMessages", summary, "alertMessage", str(best, "name") + " suits you best.");
        }, false, "suggestedplan");
        on(c -> {
            List<Object> packs = new ArrayList<>();
            for (Object o : L(state.get("plans"))) {
                Map<String, Object> p = M(o);
                if (!"postpaid".equals(str(p, "for"))) continue;
                packs.add(m("title", str(p, "name"), "cost", fmt(num(p, "price")), "productID", str(p, "subscriptionCode"),
                        "crmTariffId", str(p, "crmTariffId"), "isPromotion", false, "benefits", L(p.get("benefits")), "additionalBenefits", l()));
            }
            return m("shahryPacks", packs, "qatarnaPacks", l(), "mbbPacks", l(), "mbbSuggestedDevicesList", l(),
                    "isDeliveryOption", true, "isPickUpOption", true, "isCoronaWarning", false);
        }, true, "ShahryPacks");
        // Home+: its plans, a change of plan, a new order, the details and the linked TV devices
        on(c -> {
            List<Object> plans = new ArrayList<>();
            for (Object o : L(state.get("homePlusPlans"))) plans.add(homePlan(M(o)));
            return m("basePlans", plans, "minimumBaseChannels", 0);
        }, true, "RetrieveOoredooOnePlans");
        on(c -> {
            Map<String, Object> svc = homeLine(c, c.arg(1, "serviceNumber"));
            Map<String, Object> plan = find(L(state.get("homePlusPlans")), "name", c.arg(0, "planName"));
            if (plan == null) throw new Fail("1050", "This Home+ plan is not available.");
            if (str(plan, "crmTariffID").equals(str(svc, "tariffId"))) throw new Fail("1051", "You are already on " + str(plan, "name") + ".");
            svc.put("tariffId", str(plan, "crmTariffID"));
            svc.put("tariffName", str(plan, "name"));
            svc.put("planPrice", num(plan, "price"));
            return m("mainSRNumber", "SR-" + reference(svc));
        }, false, "ChangeFiberPlan");
        on(c -> {
            Map<String, Object> plan = find(L(state.get("homePlusPlans")), "name", c.arg(0, "planName"));
            if (plan == null) throw new Fail("1050", "This Home+ plan is not available.");
            if (!c.arg(1, "electricityNumber").matches("\\d{6,10}")) throw new Fail("1052", "Please enter a valid electricity number.");
            if (!c.arg(2, "qid").matches("\\d{11}")) throw new Fail("1053", "Please enter a valid QID.");
            List<Object> orders = L(state.computeIfAbsent("homePlusOrders", k -> new ArrayList<>()));
            String sr = "SR-HP-" + (1001 + orders.size());
            orders.add(m("srNumber", sr, "plan", str(plan, "name"), "qid", c.arg(2, "qid"), "electricityNumber", c.arg(1, "electricityNumber"),
                    "fullName", c.arg(3, "fullName"), "contactNumber", c.arg(4, "contactNumber"), "email", c.arg(5, "email"),
                    "preferredTime", c.arg(6, "preferredTime")));
            return m("mainSRNumber", sr);
        }, true, "ApplyForFiberPlan");
        on(c -> {
            if (!c.arg(0, "idType").matches("\\d{11}")) throw new Fail("1053", "Please enter a valid QID.");
            return m();
        }, true, "VerifyId");
        on(c -> {
            if (!c.arg(0, "electricityNumber").matches("\\d{6,10}")) throw new Fail("1052", "Please enter a valid electricity number.");
            return m();
        }, true, "VerifyElectricityNumber");
        on(c -> {
            Map<String, Object> svc = homeLine(c, c.arg(0, "serviceNumber"));
            Map<String, Object> plan = find(L(state.get("homePlusPlans")), "crmTariffID", str(svc, "tariffId"));
            return m("subscribedBaseChannel", plan == null ? null : homePlan(plan, svc),
                    "credits", m("totalCredits", plan == null ? 0 : (long) homeCredits(svc, plan), "oOneCredits", 0, "mobileCredits", 0,
                            "minPurchaseCredit", 1, "price_minPurchaseCredit", "25", "maxBlockOfPurchase", 4),
                    "msisdns", homeMsisdns(c.sub()));
        }, false, "RetrieveDetailedOoredooOnePlan");
        on(c -> {
            Map<String, Object> svc = homeLine(c, c.arg(1, "subscriberId"));
            return m("deviceInfoList", L(svc.get("homeDevices")), "subscriberID", str(svc, "serviceNumber"),
                    "firstLoginDate", "2026-01-10", "concurrentStreamAvailable", "2");
        }, false, "oapp/extendooredootv/fetchLinkedDevicesDetails");
        on(c -> {
            Map<String, Object> svc = homeLine(c, c.arg(1, "subscriberID"));
            Map<String, Object> device = find(L(svc.get("homeDevices")), "terminalID", c.arg(2, "terminalID"));
            if (device == null) throw new Fail("1054", "This device is not linked to your Home+.");
            L(svc.get("homeDevices")).remove(device);
            return m("alertMessage", str(device, "deviceModel") + " was unlinked.");
        }, false, "oapp/extendooredootv/unlinkUnbindiptvDevices");
        on(c -> {
            // A benefit of the Home+ plan, paid with the plan's credits; the Home+ line comes as landline (or serviceNumber).
            String number = c.arg(7, "landline");
            Map<String, Object> svc = homeLine(c, number.isEmpty() ? c.arg(0, "serviceNumber") : number);
            Map<String, Object> b = find(L(state.get("homePlusBenefits")), "subscriptionCode", c.arg(3, "subscriptionCode"));
            if (b == null) throw new Fail("1055", "This benefit is not part of Home+.");
            if (!c.arg(4, "numberOfDevices").isEmpty()) {
                // devices (Wi-Fi, multi-room) are ordered by count, with an installation time
                List<Object> orders = L(svc.computeIfAbsent("homeDeviceOrders", k -> new ArrayList<>()));
                String order = "ORD-" + str(svc, "serviceNumber") + "-" + (orders.size() + 1);
                orders.add(m("orderNumber", order, "subscriptionCode", str(b, "subscriptionCode"), "count", c.arg(4, "numberOfDevices"),
                        "time", c.arg(6, "time")));
                return m("orderNumber", order, "installationCharges", "0", "alertMessage", str(b, "name") + " was ordered.");
            }
            List<Object> mine = L(svc.computeIfAbsent("homeBenefits", k -> new ArrayList<>()));
            if (mine.contains(str(b, "subscriptionCode"))) throw new Fail("1056", "You already have " + str(b, "name") + ".");
            if ("MS_EMAIL".equals(str(b, "preCondition")) && !M(c.sub().get("emailPins")).containsValue(true))
                throw new Fail("1058", str(b, "name") + " needs an e-mail address checked with a PIN first.");
            Map<String, Object> plan = find(L(state.get("homePlusPlans")), "crmTariffID", str(svc, "tariffId"));
            if (plan == null || homeCredits(svc, plan) < num(b, "credits")) throw new Fail("1057", "You do not have enough credits for " + str(b, "name") + ".");
            mine.add(str(b, "subscriptionCode"));
            return m("alertMessage", str(b, "name") + " is now part of your Home+.");
        }, false, "ProvisionOoredooOneNGBenefits");
        // A streaming partner's account is opened on an e-mail address: a PIN sent there, then checked
        on(c -> {
            String email = c.arg(0, "email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("1016", "Please enter a valid e-mail address.");
            M(c.sub().computeIfAbsent("emailPins", k -> new LinkedHashMap<>())).put(email, false);
            return m("alertMessage", "We sent a PIN to " + email + ".");
        }, false, "oapp/beinconnectms/generate-email-pin");
        on(c -> {
            Map<String, Object> pins = M(c.sub().get("emailPins"));
            String email = c.arg(0, "email").trim();
            if (!pins.containsKey(email)) throw new Fail("1017", "Please ask for a PIN for " + email + " first.");
            if (!pin().equals(c.arg(1, "pin"))) throw new Fail("1005", "The PIN you entered is incorrect.");
            pins.put(email, true);
            return m("alertMessage", email + " is confirmed.");
        }, false, "oapp/beinconnectms/verify-email-pin");
        on(c -> {
            // devices come as "code:count"; the count may not pass the item's maximum
            homeLine(c, c.arg(0, "msisdn"));
            String[] d = c.arg(1, "devices").split(":");
            Map<String, Object> b = find(L(state.get("homePlusBenefits")), "subscriptionCode", d[0]);
            if (b == null) throw new Fail("1055", "This device is not part of Home+.");
            int count = d.length > 1 ? (int) amountOr(d[1], 0) : 0;
            if (count < 1 || count > amountOr(str(b, "maxCount"), 1)) throw new Fail("1059", "You can add up to " + str(b, "maxCount") + " of " + str(b, "name") + ".");
            return m("allowedToProceed", true);
        }, false, "ValidateDeviceOrder");
        on(c -> {
            String number = c.arg(0, "landline");
            Map<String, Object> svc = homeLine(c, number.isEmpty() ? c.arg(1, "serviceNumber") : number);
            if (!L(svc.get("homeBenefits")).remove(c.arg(3, "subscriptionCode"))) throw new Fail("1058", "This benefit is not active on your Home+.");
            return m("alertMessage", "The benefit was removed from your Home+.");
        }, false, "DeProvisionOoredooOneNGBenefits");
        on(c -> {
            Map<String, Object> svc = homeLine(c, c.arg(0, "serviceNumber"));
            Map<String, Object> plan = find(L(state.get("homePlusPlans")), "crmTariffID", str(svc, "tariffId"));
            if (plan == null) throw new Fail("1050", "This Home+ plan is not available.");
            List<Object> history = new ArrayList<>();
            history.add(m("activityTitle", str(plan, "name"), "credits", (long) num(plan, "totalCredit"), "isPurchase", false));
            if (num(svc, "homeExtraCredits") > 0) history.add(m("activityTitle", "Credits bought", "credits", (long) num(svc, "homeExtraCredits"), "isPurchase", true));
            for (Object code : L(svc.get("homeBenefits"))) {
                Map<String, Object> b = find(L(state.get("homePlusBenefits")), "subscriptionCode", String.valueOf(code));
                if (b != null) history.add(m("activityTitle", str(b, "name"), "credits", (long) -num(b, "credits"), "isPurchase", false));
            }
            return m("ooneCredits", m("totalCredits", (long) homeCredits(svc, plan), "oOneCredits", (long) num(plan, "totalCredit"), "mobileCredits", 0,
                    "minPurchaseCredit", 1, "price_minPurchaseCredit", "25", "maxBlockOfPurchase", 4), "ooneCreditsHistory", history);
        }, false, "ManageOoneCredits");
        on(c -> {
            // credits bought for the Home+ line (Provision) or given back (Deprovision)
            Map<String, Object> svc = homeLine(c, c.arg(0, "serviceNumber"));
            int quantity = (int) amountOr(c.arg(1, "quantity"), 0);
            if (quantity < 1 || quantity > 4) throw new Fail("1060", "You can buy 1 to 4 credits at a time.");
            boolean buy = c.op.equalsIgnoreCase("ProvisionOoredooOneCredits");
            if (!buy && num(svc, "homeExtraCredits") < quantity) throw new Fail("1061", "You have not bought that many credits.");
            svc.put("homeExtraCredits", num(svc, "homeExtraCredits") + (buy ? quantity : -quantity));
            return m("alertMessage", quantity + (buy ? " credits were added to your Home+." : " credits were removed from your Home+."));
        }, false, "ProvisionOoredooOneCredits", "DeprovisionOoredooOneCredits");
        // Home broadband / TV plans, and the add-ons the line has or can take
        on(c -> {
            List<Object> all = l(mainProduct(c.service()));
            all.addAll(products(c.service()));
            return m("crmProducts", all);
        }, false, "RetrieveHBBOTVLandlineSubscriptions");
        on(c -> {
            // The screens send the line as ontSerialNumber and the chosen plan's code as currentPackageId.
            String number = c.arg(0, "ontSerialNumber");
            Map<String, Object> svc = null;
            for (Map<String, Object> s : services(c.sub())) if (str(s, "serviceNumber").equals(number)) svc = s;
            if (svc == null || !"hbb".equals(planKind(svc))) throw new Fail("1030", "The number " + number + " is not a home broadband line on your account.");
            Map<String, Object> plan = find(L(state.get("plans")), "subscriptionCode", c.arg(3, "currentPackageId"));
            if (plan == null || !"hbb".equals(str(plan, "for"))) throw new Fail("1040", "This plan is not available.");
            if (str(plan, "crmTariffId").equals(str(svc, "tariffId"))) throw new Fail("1041", "You are already on " + str(plan, "name") + ".");
            svc.put("tariffId", str(plan, "crmTariffId"));
            svc.put("tariffName", str(plan, "name"));
            svc.put("planPrice", num(plan, "price"));
            return m("resultCode", "0", "alertMessage", "Your plan is now " + str(plan, "name") + ".", "eGamingUrl", "", "signupURL", "");
        }, false, "ProvisionToOTVHBBLandlineServices");

        // Profile, account deletion and the notification inbox
        on(c -> {
            for (Object o : L(c.sub().computeIfAbsent("inbox", k -> l()))) {
                if (String.valueOf((long) num(M(o), "id")).equals(c.arg(0, "pushId"))) M(o).put("readStatus", "1".equals(c.arg(1, "pushStatus")));
            }
            return m();
        }, false, "ChangePushReadStatus");
        on(c -> {
            if (!str(c.sub(), "password").equals(c.arg(0, "password"))) throw new Fail("1014", "The password you entered is incorrect.");
            return m();
        }, false, "UserAccountDeletePwdValidation");
        on(c -> {
            Map<String, Object> sub = c.sub();
            if (c.arg(0, "answer").isEmpty()) throw new Fail("1015", "Please choose why you are leaving.");
            L(state.get("subscribers")).remove(sub);
            for (Session s : sessions.values()) if (str(sub, "userId").equalsIgnoreCase(nz(s.userId))) s.userId = null;
            if (latestSignedIn != null && latestSignedIn.userId == null) latestSignedIn = null;
            return m("hasAlert", true, "alertMessage", "Your account has been deleted.");
        }, false, "UserAccountDelete");
        on(c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> svc : services(c.sub())) {
                list.add(m("msisdn", str(svc, "serviceNumber"), "accountNumber", str(accountOf(svc), "accountNumber"), "type", str(svc, "type"), "status", "Active"));
            }
            return m("msisdns", list);
        }, false, "MyContactEligibleNumbers");
        on(c -> {
            Map<String, Object> svc = c.service();
            String value = c.arg(1, "dndValue");
            if (!value.isEmpty()) svc.put("dnd", Boolean.parseBoolean(value));
            return m("dndStatus", String.valueOf(bool(svc, "dnd")), "serviceNumber", str(svc, "serviceNumber"), "referenceNumber", "");
        }, false, "DoNotDisturbStatus");
        on(c -> {
            // the owner confirms the lines listed on the account; the numbers named are the ones reported as not theirs
            Map<String, Object> sub = c.sub();
            if (!str(sub, "idNumber").equals(c.arg(1, "idNumber"))) throw new Fail("1021", "The ID number does not match this account.");
            sub.put("serviceListConfirmed", true);
            sub.put("servicesReportedNotMine", c.arg(0, "serviceNumbers"));
            return m();
        }, false, "ServiceListConfirmation");

        // SIM, eSIM and PUK
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(1, "serviceNumber"));
            if (!str(ownerOf(str(svc, "serviceNumber")), "idNumber").equals(c.arg(0, "qid"))) {
                throw new Fail("1017", "The QID does not match the owner of this number.");
            }
            String iccid = str(svc, "iccid");
            return m("pukRetrievalData", m("puk1", "1" + iccid.substring(iccid.length() - 7), "puk2", "2" + iccid.substring(iccid.length() - 7)));
        }, true, "PUKRetrieval");
        on(c -> {
            Map<String, Object> svc = anyService(c.arg(0, "serviceNumber"));
            if (!str(ownerOf(str(svc, "serviceNumber")), "idNumber").equals(c.arg(1, "customerNumber"))) {
                throw new Fail("1017", "The QID does not match the owner of this number.");
            }
            svc.put("internetSettingsSent", now("yyyy-MM-dd HH:mm:ss"));
            return m();
        }, true, "GetInternetSettings");
        on(c -> {
            Map<String, Object> svc = c.service();
            boolean prepaid = bool(svc, "prepaid");
            // a prepaid line pays the swap by card first; a postpaid line has it added to the bill
            return m("needToPay", prepaid, "price", (int) amountOr(settings().get("simSwapPrice"), 50));
        }, false, "EsimInquiryPrice");
        on(c -> {
            Map<String, Object> svc = c.service();
            if (bool(svc, "eSim")) throw new Fail("1018", "This number already has an eSIM.");
            if (bool(svc, "prepaid")) throw new Fail("1019", "Please pay the swap fee first.");
            addToBill(accountOf(svc), amountOr(settings().get("simSwapPrice"), 50));
            svc.put("eSim", true);
            svc.put("iccid", "89974012" + str(svc, "serviceNumber") + "000");
            return m("eSimDataList", l(m("iccid", str(svc, "iccid"), "msisdn", str(svc, "serviceNumber"), "simType", "ESIM",
                    "orderStatus", "COMPLETED", "isActive", false, "eid", "", "pin", "", "puk", "", "lpa", "", "orderNumber", "")));
        }, false, "EsimSwap");
        on(c -> {
            // the app sends the number as "iccid" and the ICCID as "ban"
            Map<String, Object> svc = c.service();
            String number = c.arg(0, "iccid");
            for (Map<String, Object> s : services(c.sub())) if (str(s, "serviceNumber").equals(number)) svc = s;
            if (!bool(svc, "eSim")) throw new Fail("1020", "This number has no eSIM to reset.");
            // a reset gives a new profile, not active until the phone installs it from its QR code
            return m("eSimDataList", l(m("iccid", str(svc, "iccid"), "msisdn", str(svc, "serviceNumber"), "simType", "ESIM",
                    "orderStatus", "COMPLETED", "isActive", false, "eid", "", "pin", "", "puk", "",
                    "lpa", "LPA:1$smdp.example.qa$" + str(svc, "iccid"), "orderNumber", "")));
        }, false, "RestEsim");

        // Fibre orders
        on(c -> {
            boolean covered = L(M(state.get("fibre")).get("coveredElectricityNumbers")).contains(c.arg(1, "id"));
            if (!covered) return m("available", false, "niMessage", "", "actionDetails", null, "hasAlert", true,
                    "alertMessage", "Fibre is not yet available at this address.");
            return m("available", true, "actionDetails", "NEW_FIBRE", "hasAlert", false,
                    "niMessage", "Good news! Fibre is available at your address.");
        }, true, "FiberFeasibility");
        on(c -> m("productsRules", L(M(state.get("fibre")).get("plans")), "internetType", c.arg(1, "internetType")), true, "GetProductDetails");
        on(c -> m("parentProductDetails", l(), "childProductDetails", l(), "internetType", "Unlimited data", "autoRenewal", "Renews every month",
                "coverage", "Fibre to the home", "note", "Installation is free.", "liability", "",
                // the fibre-with-TV product (2716) carries the sports channels' message
                "beInMessage", c.arg(1, "accountNumber").equals("2716") ? "Sports channels come with the TV plan." : ""), true, "GetChildProductDetail");
        on(c -> m("deviceProductDetails", L(M(state.get("fibre")).get("devices"))), true, "GetChildDeviceDetail");
        on(c -> {
            List<Object> free = new ArrayList<>();
            for (Object n : L(M(state.get("fibre")).get("landlineNumbers"))) {
                if (fibreOrder("landlineNumber", String.valueOf(n)) == null && !M(state.get("fibre")).containsKey("held-" + n)) {
                    free.add(m("serviceNumber", n, "clazz", "Standard"));
                }
            }
            return m("availableNumbersList", free);
        }, true, "GetAvailableNumbers");
        on(c -> {
            String number = c.arg(0, "serviceNumber");
            if (!L(M(state.get("fibre")).get("landlineNumbers")).contains(number) || fibreOrder("landlineNumber", number) != null) {
                throw new Fail("1022", "This number is no longer available. Please choose another.");
            }
            M(state.get("fibre")).put("held-" + number, c.session.userId == null ? "guest" : c.session.userId);
            return m();
        }, true, "AllocateServiceNumber");
        on(c -> {
            Map<String, Object> sub = c.sub();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> acc : postpaidAccounts(sub)) {
                list.add(m("accountNum", str(acc, "accountNumber"), "creditLimit", fmt(num(acc, "creditLimit")), "contactNumber", str(sub, "primaryNumber"),
                        "zoneID", "", "streetID", "", "buildingNo", "", "serviceInfoList", l()));
            }
            return m("custDetailInfoList", list);
        }, false, "GetCustomerAccountDetail");
        on(c -> {
            List<Object> dates = new ArrayList<>();
            for (Object d : L(M(state.get("fibre")).get("appointmentDates"))) dates.add(m("planningDate", d));
            return m("defaultAppointmentDate", dates.isEmpty() ? "" : M(dates.get(0)).get("planningDate"), "appointmentDateList", dates, "appointmentSlotsList", fibreBands());
        }, true, "GetAvailableAppointmentSlots");
        on(c -> m("appointmentSlotsList", fibreBands()), true, "FetchTheAppointmentBand");
        on(c -> m("zoneCodeList", L(M(state.get("fibre")).get("zones"))), true, "QatarAddressLists");
        on(c -> {
            // fields as the app fills them: bookingType Y = draft, N = submit; familyName = landline number,
            // pickUpAddress = electricity number, orderType = product and device, alternatePhoneNumber/email = date/band
            Map<String, Object> sub = c.sub();
            String electricity = c.arg(8, "pickUpAddress");
            String landline = c.arg(10, "familyName");
            if (!L(M(state.get("fibre")).get("coveredElectricityNumbers")).contains(electricity)) throw new Fail("1023", "Fibre is not yet available at this address.");
            if (!str(sub, "userId").equals(M(state.get("fibre")).get("held-" + landline))) throw new Fail("1022", "This number is no longer available. Please choose another.");
            if (c.arg(19, "email").isEmpty()) throw new Fail("1024", "Please choose an installation time.");
            List<Object> orders = L(M(state.get("fibre")).get("orders"));
            Map<String, Object> order = null;
            for (Object o : orders) if (str(M(o), "userId").equals(str(sub, "userId")) && "DRAFT".equals(M(o).get("status"))) order = M(o);
            if (order == null) {
                order = m("draftTrans", "FO" + (5001 + orders.size()), "userId", str(sub, "userId"), "status", "DRAFT",
                        "transCreationDate", now("yyyy-MM-dd"));
                orders.add(order);
            }
            String account = c.arg(3, "plotNumber");
            String tariffName = "";
            for (Object p : L(M(state.get("fibre")).get("plans"))) {
                if (c.arg(12, "orderType").contains("_" + str(M(p), "tariffID") + "_")) tariffName = str(M(p), "tariffName");
            }
            order.putAll(m("electricityNumber", electricity, "landlineNumber", landline, "productSummary", c.arg(12, "orderType"),
                    "deviceSummary", "Fibre Wi-Fi router", "monthlyRental", "250", "appointmentDate", c.arg(18, "alternatePhoneNumber") + " " + c.arg(19, "email"),
                    "contactNumber", c.arg(4, "streetNumber"), "accountNumber", account.isEmpty() ? str(postpaidAccount(sub), "accountNumber") : account,
                    "installationAddress", "Building " + c.arg(5, "zoneNumber") + ", Street " + c.arg(6, "buildingNumber") + ", Zone " + c.arg(7, "typeOfProperty"),
                    "transType", "New Fibre", "tariffName", tariffName));
            if ("N".equals(c.arg(11, "bookingType"))) {
                order.put("status", "SUBMITTED");
                order.put("orderStatus", "SUBMITTED");
                order.put("successMessage", "Your fibre request " + order.get("draftTrans") + " has been submitted.");
            } else {
                order.put("orderStatus", "DRAFT");
                order.put("successMessage", "");
            }
            Map<String, Object> reply = new LinkedHashMap<>(order);
            reply.remove("userId");
            return reply;
        }, false, "SubmitOrder");
        on(c -> {
            // the app sends the QID the request was made with as "accountNumber"
            Map<String, Object> order = fibreOrder("draftTrans", c.arg(1, "orderId"));
            Map<String, Object> owner = order == null ? null : findSubscriber(str(order, "userId"));
            if (owner == null || "DRAFT".equals(order.get("status")) || !str(owner, "idNumber").equals(c.arg(0, "accountNumber"))) {
                throw new Fail("1025", "No request was found for these details.");
            }
            return m("orderProductSummary", m("orderNumber", str(order, "draftTrans"),
                            "orderProducts", l(m("productID", "1499", "productName", "Fibre Broadband", "tariffName", str(order, "tariffName"))),
                            "orderDevices", l(m("deviceName", str(order, "deviceSummary"), "tariffName", "")),
                            "orderAppointment", str(order, "appointmentDate"), "orderRentals", str(order, "monthlyRental")),
                    "orderStatus", str(order, "orderStatus"), "electricityNumber", str(order, "electricityNumber"),
                    "landlineNumber", str(order, "landlineNumber"), "transCreationDate", str(order, "transCreationDate"),
                    "transType", str(order, "transType"), "transCompletionDate", "");
        }, true, "OrderDetails");
    }

    // ---- events, quizzes, campaigns and the token game; what a caller won or answered is
    // kept, and can't be had twice --------------------------------------------------------------------

    /** The event with its picture's address on this stand-in (the seed names the picture's file). */
    static Map<String, Object> withPicture(Map<String, Object> event) {
        Map<String, Object> out = new LinkedHashMap<>(event);
        if (!str(event, "eventImage").isEmpty()) out.put("eventImage", "http://127.0.0.1:" + port + "/img/" + str(event, "eventImage"));
        return out;
    }

    static void registerEvents() {
        on(c -> {
            // each event's picture, served by the stand-in
            List<Object> list = new ArrayList<>();
            for (Object e : L(events().get("promoEvents"))) list.add(withPicture(M(e)));
            return m("promoEventsList", list, "eventsBackground", "", "featureEventUrl", "");
        }, true, "PromotionEvents");
        // an event's eligible lines: the caller's, for an event that is running
        on(c -> {
            Map<String, Object> event = find(L(events().get("promoEvents")), "eventId", c.arg(0, "eventId"));
            if (event == null) throw new Fail("1070", "This event has ended.");
            List<Object> lines = new ArrayList<>();
            for (Map<String, Object> svc : services(c.sub())) lines.add(str(svc, "serviceNumber"));
            // the event's page header: its title, in the event's colour, over its banner
            return m("eligibleMsisdns", lines, "titleText", str(event, "desc"), "bannerImageUrl", str(withPicture(event), "eventImage"),
                    "titleColor", event.containsKey("titleColor") ? str(event, "titleColor") : "#000000");
        }, false, "EligibleNumbers");
        on(c -> {
            List<Object> quizzes = new ArrayList<>();
            String number = c.arg(0, "serviceNumber");
            // the hub asks with no number: the quiz then takes the signed-in caller's lines
            Map<String, Object> caller = c.session == null || c.session.userId == null ? null : findSubscriber(c.session.userId);
            for (Object q : L(events().get("quizzes"))) {
                Map<String, Object> quiz = quizJson(M(q), number);
                if (number.isEmpty() && caller != null) for (Map<String, Object> svc : services(caller)) if (nameAsked(M(q), str(svc, "serviceNumber"))) quiz.put("showNameField", true);
                quizzes.add(quiz);
            }
            return m("quizzes", quizzes);
        }, true, "RetrieveQuiz");
        on(c -> {
            List<Object> quizzes = new ArrayList<>();
            for (Object q : L(events().get("quizzes"))) quizzes.add(quizJson(M(q), ""));
            if (quizzes.isEmpty()) throw new Fail("1070", "There is no quiz running right now.");
            return m("quiz", quizzes.get(0), "quizzes", quizzes);
        }, false, "NojoomQuizInfo");
        on(c -> {
            // the landing screen hands the quiz id and the number in either field
            String a = c.arg(0, "quizId"), b = c.arg(0, "msisdn", "contactNumber");
            Map<String, Object> quiz = find(L(events().get("quizzes")), "id", a);
            String number = b;
            if (quiz == null) {
                quiz = find(L(events().get("quizzes")), "id", b);
                number = a;
            }
            if (quiz == null) throw new Fail("1071", "This quiz has ended.");
            quizNumber(c, number);
            return m("quiz", quizJson(quiz, number));
        }, false, "QuizByQuizId", "RetrieveNojoomQuiz");
        on(c -> {
            // "quizId:questionId-answerId|…", sent with the number that plays
            String[] sent = c.arg(0, "nojoomItemCount").split(":", 2);
            Map<String, Object> quiz = find(L(events().get("quizzes")), "id", sent[0]);
            if (quiz == null || sent.length < 2) throw new Fail("1071", "This quiz has ended.");
            String number = c.arg(0, "quizId").matches("\\d{8}") ? c.arg(0, "quizId") : c.arg(0, "contactNumber");
            quizNumber(c, number);
            Map<String, Object> answers = M(events().get("quizAnswers"));
            String key = number + "|" + str(quiz, "id");
            if (answers.containsKey(key)) throw new Fail("1072", "You have already answered this quiz.");
            int right = 0;
            List<Object> questions = L(quiz.get("questions"));
            for (String pair : sent[1].split("\\|")) {
                String[] qa = pair.split("-", 2);
                Map<String, Object> question = find(questions, "id", qa[0]);
                if (question != null && qa.length == 2 && str(question, "correct").equals(qa[1])) right++;
            }
            // the player's name comes in the number's other field
            String name = c.arg(0, "quizId").matches("\\d{8}") ? c.arg(0, "contactNumber").trim() : "";
            if (nameAsked(quiz, number) && name.isEmpty()) throw new Fail("1074", "Please enter your full name.");
            if (!name.isEmpty()) M(events().computeIfAbsent("quizNames", k -> new LinkedHashMap<>())).put(number, name);
            boolean allRight = right == questions.size();
            answers.put(key, allRight);
            if (!allRight) throw new Fail("1073", "Not this time: " + right + " of " + questions.size() + " answers were right.");
            return m("alertMessage", "Well done! All " + right + " answers were right.", "quizzes", l());
        }, false, "SubmitQuiz");
        // A campaign's reward (the national day's, after its picture is recognised): one per line and campaign
        on(c -> {
            String number = c.arg(0, "campaignCode");
            quizNumber(c, number);
            String campaign = c.arg(0, "dimension1");
            Map<String, Object> claims = M(events().get("rewardClaims"));
            if (claims.containsKey(number + "|" + campaign)) {
                return m("result", false, "operationCode", "1076", "code", 409, "success", false,
                        "messageToUser", "The reward of this campaign was already claimed for " + number + ".");
            }
            Map<String, Object> reward = M(M(events().get("campaignRewards")).get(campaign));
            if (reward.isEmpty()) return m("result", false, "operationCode", "1077", "code", 404, "success", false, "messageToUser", "This campaign has ended.");
            claims.put(number + "|" + campaign, now("yyyy-MM-dd HH:mm"));
            grant(findService(number), reward);
            return m("code", 200, "success", true, "messageToUser", "Congratulations! " + str(reward, "name") + " was added to " + number + ".");
        }, false, "ClaimPromoReward");
        // The step challenge's gift, claimed on the game server for a line of the caller's: one a day per line
        on(c -> {
            List<Object> lines = L(M(c.body.get("userProfile")).get("userMsisdns"));
            String number = lines.isEmpty() ? "" : str(M(lines.get(0)), "msisdn");
            quizNumber(c, number);
            Map<String, Object> claims = M(events().get("stepperClaims"));
            if (now("yyyy-MM-dd").equals(claims.get(number))) throw new Fail("1080", "Today's gift was already claimed for " + number + ".");
            claims.put(number, now("yyyy-MM-dd"));
            Map<String, Object> gift = M(events().get("stepperGift"));
            grant(findService(number), gift);
            return m("alertMessage", "Well done! " + str(gift, "name") + " was added to " + number + ".");
        }, false, "result/97423");
        // The sports day: the QR code shown at the park, and its reward, one per line
        on(c -> {
            if (!c.arg(0, "qrCode").equals(str(M(events().get("sportsDay")), "qrCode"))) throw new Fail("1081", "This is not the sports day's code.");
            return m("claimed", false, "hasUnlimitedData", false);
        }, false, "ValidateQRCodeForSportsDay");
        on(c -> {
            // the reward screen hands the chosen number as the offer and reward ids
            String number = c.arg(0, "serviceNumber").isEmpty() ? c.arg(2, "rewardId") : c.arg(0, "serviceNumber");
            quizNumber(c, number);
            Map<String, Object> claims = M(events().get("sportsDayClaims"));
            if (claims.containsKey(number)) throw new Fail("1082", "The sports day reward was already claimed for " + number + ".");
            Map<String, Object> reward = M(M(events().get("sportsDay")).get("reward"));
            claims.put(number, now("yyyy-MM-dd HH:mm"));
            grant(findService(number), reward);
            return m("alertMessage", "Congratulations! " + str(reward, "name") + " was added to " + number + ".", "claimed", true, "hasUnlimitedData", false, "msisdn", number);
        }, false, "ClaimSportsDay");
        // Ramadan's surprise: the month's offers for a line, each redeemed once
        on(c -> {
            String number = c.arg(0, "msisdn");
            if (number.isEmpty()) throw new Fail("1078", "Please choose a number first.");
            quizNumber(c, number);
            Map<String, Object> redeemed = M(events().get("ramadanRedeemed"));
            List<Object> weeks = new ArrayList<>();
            for (Object w : L(events().get("ramadanOffers"))) {
                Map<String, Object> week = new LinkedHashMap<>(M(w));
                List<Object> offers = new ArrayList<>();
                for (Object o : L(week.get("offers"))) {
                    Map<String, Object> offer = new LinkedHashMap<>(M(o));
                    offer.put("status", redeemed.containsKey(number + "|" + str(offer, "offerID")) ? 1 : 0);
                    offers.add(offer);
                }
                week.put("offers", offers);
                weeks.add(week);
            }
            return m("modelTitle", "Ramadan Kareem", "description", "A surprise for every day of the holy month", "offersDataList", weeks);
        }, false, "RetrieveOffers");
        on(c -> {
            String number = c.arg(0, "clickedNumber");
            quizNumber(c, number);
            String offerId = c.arg(2, "offerId");
            Map<String, Object> redeemed = M(events().get("ramadanRedeemed"));
            if (redeemed.containsKey(number + "|" + offerId)) throw new Fail("1079", "This surprise was already opened.");
            redeemed.put(number + "|" + offerId, c.arg(1, "addedNumber"));
            return m("modelTitle", "Ramadan Kareem", "description", "Your surprise is on its way.", "offersDataList", l());
        }, false, "RedeemOffer");
        // The token game: boxes per line ("NORMAL", "SPECIAL"), bought with Nojoom points and opened one at a time
        on(c -> {
            Map<String, Object> tokens = tokens(c, c.arg(0, "authToken"));
            // boxes given with an end date expire the next day: as many as the line still holds
            Map<String, Object> expiring = M(tokens.get("expiringTomorrow"));
            List<Object> tomorrow = new ArrayList<>();
            for (String kind : new String[] {"NORMAL", "SPECIAL"}) {
                tomorrow.add(m("boxName", kind, "boxValue", Math.min(num(expiring, kind), num(tokens, kind))));
            }
            return m("code", 0, "userTier", 1, "userTierName", "Silver", "userPoints", num(loyalty(c.sub()), "points"),
                    "userBoxMap", l(m("boxName", "NORMAL", "boxValue", num(tokens, "NORMAL")), m("boxName", "SPECIAL", "boxValue", num(tokens, "SPECIAL"))),
                    "userBoxesExpirings", expiring.isEmpty() ? l() : l(m("day", "TOMORROW", "userBoxMap", tomorrow)));
        }, false, "GetAvailableBoxes");
        // what the line's opened boxes gave, by prize tier
        on(c -> {
            Map<String, Object> tokens = tokens(c, c.arg(0, "authToken"));
            Map<String, List<Object>> byTier = new LinkedHashMap<>();
            for (Object o : L(tokens.get("history"))) {
                Map<String, Object> h = M(o);
                byTier.computeIfAbsent(str(h, "tier"), k -> new ArrayList<>()).add(m("userBoxCategory", str(h, "tier"),
                        "userBoxLabel", str(h, "prize"), "userBoxDescription", str(h, "description"), "userBoxImage", "",
                        "userBoxDate", (long) num(h, "time"), "userBoxStatus", "OPENED"));
            }
            List<Object> history = new ArrayList<>();
            for (String tier : byTier.keySet()) history.add(m("boxCategory", tier, "userBoxes", byTier.get(tier)));
            return m("userBoxHistoryMap", history);
        }, false, "GetUserHistory");
        on(c -> {
            Map<String, Object> tokens = tokens(c, c.arg(0, "authToken"));
            return m("progressions", l(m("progressionsName", "Total", "userProgressionValue",
                    m("progression", num(tokens, "opened"), "progressionTotal", 10))));
        }, false, "GetUserProgression");
        on(c -> {
            Map<String, Object> tokens = tokens(c, c.arg(0, "authToken"));
            int boxes = (int) amountOr(c.arg(0, "exchangeType"), 0);
            if (boxes <= 0) throw new Fail("1074", "Please choose how many boxes to buy.");
            String kind = "2".equals(c.arg(0, "language")) ? "SPECIAL" : "NORMAL";
            // as the app prices them: 100 points a box, 200 a special one
            int points = boxes * ("SPECIAL".equals(kind) ? 200 : 100);
            spendPoints(c.sub(), points, "Token boxes");
            tokens.put(kind, num(tokens, kind) + boxes);
            return m("code", 0, "success", true, "messageToUser", boxes + " box(es) added for " + points + " Nojoom points.");
        }, false, "ExchangePoints");
        on(c -> {
            Map<String, Object> tokens = tokens(c, c.arg(0, "authToken"));
            String kind = "2".equals(c.arg(0, "boxTheme")) ? "SPECIAL" : "NORMAL";
            if (num(tokens, kind) < 1) throw new Fail("1075", "You have no boxes left to open.");
            tokens.put(kind, num(tokens, kind) - 1);
            tokens.put("opened", num(tokens, "opened") + 1);
            List<Object> prizes = L(events().get("prizes"));
            Map<String, Object> prize = M(prizes.get((int) (num(tokens, "opened") - 1) % prizes.size()));
            L(tokens.computeIfAbsent("history", k -> new ArrayList<>())).add(m("prize", str(prize, "prizeName"), "description", str(prize, "prizeDescription"),
                    "tier", str(prize, "prizeTierName"), "time", (double) System.currentTimeMillis()));
            return m("code", 0, "userPrize", prize, "messageToUser", "You won " + str(prize, "prizeName") + "!", "actionToPerform", "", "messageToUserImgUrl", "");
        }, false, "ClaimBox");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> events() {
        return (Map<String, Object>) state.get("events");
    }

    /** A quiz as the app reads it: without its right answers, and answered or not for the number. */
    static Map<String, Object> quizJson(Map<String, Object> quiz, String number) {
        Map<String, Object> out = new LinkedHashMap<>(quiz);
        List<Object> questions = new ArrayList<>();
        for (Object q : L(quiz.get("questions"))) {
            Map<String, Object> question = new LinkedHashMap<>(M(q));
            question.remove("correct");
            questions.add(question);
        }
        out.put("questions", questions);
        out.put("answered", M(events().get("quizAnswers")).containsKey(number + "|" + str(quiz, "id")));
        // a quiz may ask the player's name on lines several people share (a family plan's)
        out.put("showNameField", bool(quiz, "showNameField") || nameAsked(quiz, number));
        out.put("hasName", M(events().get("quizNames")).containsKey(number));
        // the quiz's banner, served by the stand-in as the events' pictures are
        if (!str(quiz, "bannerImageUrl").isEmpty()) out.put("bannerImageUrl", "http://127.0.0.1:" + port + "/img/" + str(quiz, "bannerImageUrl"));
        return out;
    }

    static boolean nameAsked(Map<String, Object> quiz, String number) {
        Map<String, Object> svc = findService(number);
        return svc != null && !str(quiz, "askNameOn").isEmpty() && bool(svc, str(quiz, "askNameOn"));
    }

    /** The caller's boxes for one of their lines, kept per number. */
    static Map<String, Object> tokens(Call c, String number) throws Fail {
        quizNumber(c, number);
        return M(M(events().get("tokens")).computeIfAbsent(number, k -> m("NORMAL", 0, "SPECIAL", 0, "opened", 0)));
    }

    /** The number a quiz is played with must be one of the caller's lines. */
    static void quizNumber(Call c, String number) throws Fail {
        for (Map<String, Object> svc : services(c.sub())) if (str(svc, "serviceNumber").equals(number)) return;
        throw new Fail("1030", "The number " + number + " is not on your account.");
    }

    // ---- e-shop: catalogue, cart and orders; each reply carries its fields and, as the
    // app's e-shop gateway does, the same JSON again as the text "response" -----------------------------

    static void registerEshop() {
        on(c -> eshopReply(m("categories", eshop().get("categories"))), true, "EshopGetCategories");
        on(c -> {
            List<Object> featured = new ArrayList<>();
            for (Object o : L(eshop().get("products"))) if (bool(M(o), "featured")) featured.add(eshopProduct(M(o)));
            return eshopReply(m("products", featured));
        }, true, "EshopGetLandingProducts");
        on(c -> eshopReply(m("landing", m("promotionsForMobile", eshopDeals(), "promotions", l()), "estimateDeliveryTime", "2 working days",
                "eshopBenefits", m("bgColor", l(), "items", l()))), true, "EshopGetStaticData");
        on(c -> {
            String category = eshopArg(c, "categoryId", "categoryID");
            Object wrapped = c.body.get("requestString");
            Map<String, Object> filter = wrapped instanceof String ? M(M(Json.parse((String) wrapped)).getOrDefault("jsonObject", m())) : m();
            List<Object> found = new ArrayList<>();
            for (Object o : L(eshop().get("products"))) {
                if (str(M(o), "category").equals(category) && eshopMatches(M(o), filter)) found.add(eshopProduct(M(o)));
            }
            // the order chosen on the sort sheet: the codes of the filter-and-sorting answer's "sort" group
            List<Object> sort = filter.get("sort") instanceof List ? L(filter.get("sort")) : l();
            if (sort.contains("price_asc")) found.sort(Comparator.comparingDouble(p -> num(M(p), "price")));
            if (sort.contains("price_desc")) found.sort(Comparator.comparingDouble(p -> -num(M(p), "price")));
            return eshopReply(m("products", found));
        }, true, "EshopGetCategoryProducts");
        on(c -> {
            List<Object> found = new ArrayList<>();
            for (Object o : L(eshop().get("products"))) {
                if (str(M(o), "category").equals(eshopArg(c, "categoryId")) && bool(M(o), "popular")) found.add(eshopProduct(M(o)));
            }
            return eshopReply(m("products", found, "count", found.size()));
        }, true, "EshopGetPopularProductsByCategoryId");
        // a category's filters and sort orders, from its products: capacities, brands and the price range
        on(c -> {
            String category = eshopArg(c, "categoryID", "categoryId");
            Map<String, Object> capacities = new LinkedHashMap<>(), brands = new LinkedHashMap<>();
            double min = Double.MAX_VALUE, max = 0;
            for (Object o : L(eshop().get("products"))) {
                Map<String, Object> p = M(o);
                if (!str(p, "category").equals(category)) continue;
                if (!str(p, "capacity").isEmpty()) capacities.put(str(p, "capacity"), m("code", str(p, "capacity"), "label", str(p, "capacity")));
                brands.put(str(p, "brandId"), m("code", str(p, "brandId"), "label", str(p, "brandName")));
                min = Math.min(min, num(p, "price"));
                max = Math.max(max, num(p, "price"));
            }
            List<Object> filters = new ArrayList<>();
            if (!capacities.isEmpty()) filters.add(m("name", "Capacity", "code", "capacity", "isMultiple", true, "options", new ArrayList<>(capacities.values())));
            if (!brands.isEmpty()) {
                filters.add(m("name", "Brand", "code", "brands", "isMultiple", true, "options", new ArrayList<>(brands.values())));
                filters.add(m("name", "Price", "code", "price", "isMultiple", false,
                        "options", l(m("min", Math.floor(min / 100) * 100, "max", Math.floor(max / 100) * 100 + 100))));
            }
            return eshopReply(m("filters", filters, "sorting", l(m("name", "Sort by", "code", "sort", "isMultiple", false,
                    "options", l(m("code", "price_asc", "label", "Price: low to high"), m("code", "price_desc", "label", "Price: high to low"))))));
        }, true, "EshopGetFilterAndSortingByCategoryForMobile");
        // the same category's other models in stock; the accessories of another category made for the product's brand
        on(c -> {
            Map<String, Object> p = eshopFind(eshopArg(c, "productId"));
            boolean similar = c.op.equalsIgnoreCase("EshopGetSimilarProducts");
            List<Object> found = new ArrayList<>();
            for (Object o : L(eshop().get("products"))) {
                Map<String, Object> q = M(o);
                if (num(q, "stock") <= 0 || eshopModel(q).equals(eshopModel(p))) continue;
                if (similar ? str(q, "category").equals(str(p, "category"))
                        : !str(q, "category").equals(str(p, "category")) && L(q.getOrDefault("fits", l())).contains(num(p, "brandId"))) found.add(eshopProduct(q));
            }
            return eshopReply(m("products", found));
        }, true, "EshopGetRelatedAccessories", "EshopGetSimilarProducts");
        on(c -> {
            String text = eshopArg(c, "searchText").trim().toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (Object o : L(eshop().get("products"))) {
                if ((str(M(o), "title") + " " + str(M(o), "brandName")).toLowerCase(Locale.ROOT).contains(text)) found.add(eshopProduct(M(o)));
            }
            return eshopReply(m("products", found));
        }, true, "EshopSearch");
        on(c -> {
            Map<String, Object> p = eshopFind(eshopArg(c, "productId"));
            // the model's variants, the one asked for first: a capacity or colour lists the variants that have it
            List<Map<String, Object>> variants = new ArrayList<>(List.of(p));
            for (Object o : L(eshop().get("products"))) if (o != p && eshopModel(M(o)).equals(eshopModel(p))) variants.add(M(o));
            Map<String, Map<String, Object>> capacities = new LinkedHashMap<>(), colours = new LinkedHashMap<>();
            List<Object> products = new ArrayList<>(), images = new ArrayList<>();
            for (Map<String, Object> v : variants) {
                products.add(eshopProduct(v));
                if (v.containsKey("images")) images.add(m("ids", l(str(v, "encodedProduct")), "imageUrls", v.get("images")));
                if (!str(v, "capacity").isEmpty()) L(capacities.computeIfAbsent(str(v, "capacity"), k -> m("name", k, "ids", l())).get("ids")).add(str(v, "encodedProduct"));
                if (v.containsKey("color")) L(colours.computeIfAbsent(str(M(v.get("color")), "name"), k -> m("name", k, "hex", str(M(v.get("color")), "hex"), "ids", l()))
                        .get("ids")).add(str(v, "encodedProduct"));
            }
            List<Object> groups = new ArrayList<>();
            if (variants.size() > 1 && !capacities.isEmpty()) groups.add(m("name", "Capacity", "options", new ArrayList<>(capacities.values())));
            if (variants.size() > 1 && !colours.isEmpty()) groups.add(m("name", "Colour", "options", new ArrayList<>(colours.values())));
            return eshopReply(m("product", m("name", str(p, "title"), "description", str(p, "description"), "brandName", str(p, "brandName"),
                    "brandId", num(p, "brandId"), "groups", groups, "images", images, "products", products, "offers", l(),
                    "termsAndConditions", p.getOrDefault("terms", l()), "productBrochureUrl", str(p, "brochure"), "label", m())));
        }, true, "EshopGetProductDetails");
        on(c -> {
            String variant = eshopArg(c, "encodedProductId");
            Map<String, Object> p = eshopFind(variant.isEmpty() ? eshopArg(c, "productId") : variant);
            int stock = (int) num(p, "stock");
            return eshopReply(m("product", m("quantity", stock, "isWarning", stock <= 10,
                    "warningText", stock == 0 ? "Out of stock" : "Only " + stock + " left", "textColor", "#E30613")));
        }, true, "EshopGetProductQty");
        on(c -> eshopReply(m("ooredooStores", eshop().get("stores"))), true, "StoreLocations");
        on(c -> eshopCartReply(eshopCart(c)), true, "EshopGetCart");
        on(c -> {
            String variant = eshopArg(c, "encodedProduct");
            Map<String, Object> p = eshopFind(variant.isEmpty() ? eshopArg(c, "id") : variant);
            int quantity = (int) amountOr(eshopArg(c, "quantity"), -1);
            if (quantity < 0) throw new Fail("1061", "Please choose a quantity.");
            List<Object> cart = eshopCart(c);
            Map<String, Object> line = find(cart, "id", str(p, "id"));
            if (quantity == 0) {
                if (line != null) cart.remove(line);
            } else {
                if (quantity > num(p, "stock")) throw new Fail("1062", "Only " + (long) num(p, "stock") + " of " + str(p, "title") + " are left.");
                if (line == null) cart.add(m("id", str(p, "id"), "quantity", quantity));
                else line.put("quantity", quantity);
            }
            return eshopCartReply(cart);
        }, true, "EshopUpdateCart");
        on(c -> {
            List<Object> cart = eshopCart(c);
            if (cart.isEmpty()) throw new Fail("1063", "Your cart is empty.");
            for (String field : new String[] {"fullName", "mobile", "email"}) {
                if (eshopArg(c, field).trim().isEmpty()) throw new Fail("1064", "Please fill in your " + field + ".");
            }
            if (!eshopArg(c, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("1065", "Please enter a valid email address.");
            boolean home = !"pickup".equalsIgnoreCase(eshopArg(c, "shippingMethod"));
            Map<String, Object> cartReply = eshopCartReply(cart);
            Map<String, Object> invoice = M(cartReply.get("invoice"));
            List<Object> orders = L(eshop().get("orders"));
            int id = 5000 + orders.size() + 1;
            Map<String, Object> order = m("orderId", id, "orderRef", "ESH" + id, "status", 1, "statusText", "Awaiting payment",
                    "owner", eshopOwner(c), "purchaseDate", System.currentTimeMillis(), "customerEmail", eshopArg(c, "email"),
                    "fullName", eshopArg(c, "fullName"), "mobile", eshopArg(c, "mobile"), "total", num(invoice, "total"),
                    "homeDelivery", home, "storeId", eshopArg(c, "storeId"), "pickupStore", home ? "" : eshopArg(c, "storeId"),
                    "address", home ? "Zone " + eshopArg(c, "zoneNumber") + ", Street " + eshopArg(c, "streetNumber") + ", Building " + eshopArg(c, "buildingNumber") : "",
                    "items", cartReply.get("products"), "invoice", invoice,
                    "history", l(m("dateAdded", System.currentTimeMillis(), "orderStatus", "Order placed", "comments", "", "done", true, "address", "")));
            orders.add(order);
            return eshopReply(m("orderId", String.valueOf(id), "orderRef", "ESH" + id));
        }, true, "EshopCreateOrder");
        on(c -> {
            Map<String, Object> order = eshopOrder(eshopArg(c, "orderId"));
            if (!"credit".equals(eshopArg(c, "paymentMethod"))) throw new Fail("1066", "Please choose how to pay.");
            if (num(order, "status") != 1) throw new Fail("1067", "This order is already paid.");
            Map<String, Object> p = newPayment(c, "ESHOP", str(order, "orderRef"), num(order, "total"), "http://m.operator.example/eshop/return");
            return eshopReply(m("paymentSuccessful", false, "uniqTransactionId", str(p, "ref"), "amount", fmt(num(order, "total")),
                    "currency", "QAR", "orderInfo", str(order, "orderRef"), "paymentUrl", "http://127.0.0.1:" + port + "/pay/" + str(p, "ref")));
        }, true, "EshopInitiateUnifiedEshopPayment");
        on(c -> eshopReply(eshopOrderJson(eshopOrder(eshopArg(c, "trackingNumber")))), true, "EshopGetOrderDetails");
        on(c -> {
            Map<String, Object> order = eshopOrder(eshopArg(c, "trackingNumber"));
            if (num(order, "status") < 2) throw new Fail("1070", "The invoice is made once the order is paid.");
            return eshopReply(m("downloadLink", "http://127.0.0.1:" + port + "/invoice/" + str(order, "orderRef") + ".pdf"));
        }, true, "EshopInvoicePdf");
        on(c -> {
            Map<String, Object> order = eshopOrder(eshopArg(c, "trackingNumber"));
            // the steps taken, then those still to come for the way the order is delivered
            List<Object> steps = new ArrayList<>(L(order.get("history")));
            String[] route = bool(order, "homeDelivery") ? new String[] {"Payment received", "Out for delivery", "Delivered"}
                    : new String[] {"Payment received", "Ready for pick-up", "Picked up"};
            for (String step : Arrays.copyOfRange(route, steps.size() - 1, route.length)) {
                steps.add(m("orderStatus", step, "comments", "", "done", false, "address", ""));
            }
            return eshopReply(m("orderDetails", m("products", order.get("items"), "invoice", order.get("invoice"),
                    "count", L(order.get("items")).size(), "orderId", order.get("orderId")), "status", steps));
        }, true, "EshopOrderTracking");
        on(c -> {
            String owner = str(c.sub(), "userId");
            List<Object> mine = new ArrayList<>();
            for (Object o : L(eshop().get("orders"))) if (owner.equals(str(M(o), "owner"))) mine.add(eshopOrderJson(M(o)));
            return eshopReply(mine);
        }, false, "EshopGetOrdersPerCustomer");
        // the older shop (the guest home's screen 17): the whole catalogue, one variant a product, and its basket
        on(c -> {
            List<Object> products = new ArrayList<>();
            for (Object o : L(eshop().get("products"))) {
                Map<String, Object> p = M(o);
                products.add(m("name", str(p, "title"), "image", "", "productsDetails", l(m("id", str(p, "id"), "capacity", str(p, "capacity"),
                        "color", "Black", "colorHex", "#000000", "priceExTax", fmt(num(p, "price")), "quantity", String.valueOf((long) num(p, "stock")),
                        "url", str(p, "encodedProduct"), "productSpecs", l(m("name", "Brand", "value", str(p, "brandName")))))));
            }
            return m("maxQuantity", "5", "imageBaseURL", "http://127.0.0.1:" + port + "/img/", "eshopBaseUrl", "http://m.operator.example/eshop/",
                    "products", products);
        }, true, "RetrieveProducts");
        on(c -> {
            Map<String, Object> p = eshopFind(c.arg(0, "basketId"));
            int quantity = (int) amountOr(c.arg(0, "quantity"), -1);
            if (quantity < 1) throw new Fail("1061", "Please choose a quantity.");
            if (quantity > num(p, "stock")) throw new Fail("1062", "Only " + (long) num(p, "stock") + " of " + str(p, "title") + " are left.");
            List<Object> cart = eshopCart(c);
            Map<String, Object> line = find(cart, "id", str(p, "id"));
            if (line == null) cart.add(m("id", str(p, "id"), "quantity", quantity));
            else line.put("quantity", quantity);
            List<Object> items = new ArrayList<>();
            double total = 0;
            for (Object o : cart) {
                Map<String, Object> item = eshopFind(str(M(o), "id"));
                items.add(m("basetItemId", str(item, "id"), "name", str(item, "title"), "price", num(item, "price"), "quantity", str(M(o), "quantity")));
                total += num(item, "price") * num(M(o), "quantity");
            }
            return m("basketItems", items, "basketTotal", fmt(total));
        }, true, "ManageBasket");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> eshop() {
        return (Map<String, Object>) state.get("eshop");
    }

    /** A field of the request, or of the JSON text it wraps as "requestString". */
    static String eshopArg(Call c, String... names) {
        String v = c.arg(0, names);
        if (!v.isEmpty()) return v;
        Object wrapped = c.body.get("requestString");
        if (wrapped instanceof String && !((String) wrapped).isEmpty()) {
            Call inner = new Call();
            inner.body = M(Json.parse((String) wrapped));
            return inner.arg(0, names);
        }
        return "";
    }

    static Map<String, Object> eshopReply(Object reply) {
        Map<String, Object> out = reply instanceof Map ? new LinkedHashMap<>(M(reply)) : m();
        out.put("response", Json.write(reply));
        return out;
    }

    static Map<String, Object> eshopFind(String id) throws Fail {
        for (Object o : L(eshop().get("products"))) {
            if (str(M(o), "id").equals(id) || str(M(o), "encodedProduct").equals(id)) return M(o);
        }
        throw new Fail("1068", "This product is no longer in the shop.");
    }

    /** The model a product is a variant of (its own id when it has none). */
    static String eshopModel(Map<String, Object> p) {
        return p.containsKey("model") ? str(p, "model") : str(p, "id");
    }

    /** Products sold below their old price, the largest saving first: the deals of the day. */
    static List<Object> eshopDeals() {
        List<Map<String, Object>> deals = new ArrayList<>();
        for (Object o : L(eshop().get("products"))) if (M(o).get("oldPrice") != null && num(M(o), "oldPrice") > num(M(o), "price")) deals.add(M(o));
        deals.sort(Comparator.comparingDouble(p -> num(p, "price") - num(p, "oldPrice")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : deals) out.add(m("titleImgUrl", "deals/" + str(p, "encodedProduct") + ".png", "url", str(p, "encodedProduct")));
        return out;
    }

    /** Whether a product passes a category filter: each code lists the values allowed, "price" a range. */
    static boolean eshopMatches(Map<String, Object> p, Map<String, Object> filter) {
        for (Map.Entry<String, Object> f : filter.entrySet()) {
            if (f.getKey().equals("price")) {
                if (num(p, "price") < num(M(f.getValue()), "min") || num(p, "price") > num(M(f.getValue()), "max")) return false;
            } else if (f.getKey().equals("capacity") || f.getKey().equals("brands")) {
                String value = str(p, f.getKey().equals("brands") ? "brandId" : "capacity");
                if (!L(f.getValue()).isEmpty() && !L(f.getValue()).contains(value)) return false;
            }
        }
        return true;
    }

    /** The paid order's invoice as a one-page PDF: its reference, lines and total. */
    static void eshopInvoicePage(HttpExchange ex, String ref) throws IOException {
        StringBuilder text = new StringBuilder();
        java.util.function.UnaryOperator<String> t = v -> v.replaceAll("[^\\x20-\\x7e]|[()\\\\]", "?");
        try {
            synchronized (StubServer.class) {
                Map<String, Object> order = eshopOrder(ref);
                if (num(order, "status") < 2) throw new Fail("1070", "unpaid");
                text.append("(Invoice ").append(str(order, "orderRef")).append(" - ").append(t.apply(str(order, "fullName"))).append(") Tj\n");
                for (Object item : L(order.get("items"))) {
                    text.append("0 -20 Td (").append((long) num(M(item), "quantity")).append(" x ").append(t.apply(str(M(item), "title")))
                            .append("  QAR ").append(fmt(num(M(item), "price"))).append(") Tj\n");
                }
                text.append("0 -20 Td (Total QAR ").append(fmt(num(order, "total"))).append(") Tj\n");
            }
        } catch (Fail f) {
            send(ex, 404, "text/plain", "No invoice " + ref);
            return;
        }
        String stream = "BT /F1 12 Tf 50 780 Td\n" + text + "ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        send(ex, 200, "application/pdf", pdf.toString());
    }

    static Map<String, Object> eshopProduct(Map<String, Object> p) {
        return m("id", num(p, "id"), "encodedProduct", str(p, "encodedProduct"), "title", str(p, "title"), "subTitle", str(p, "subTitle"),
                "category", num(p, "category"), "brandId", num(p, "brandId"), "brandName", str(p, "brandName"), "price", num(p, "price"),
                "oldPrice", p.get("oldPrice"), "stock", num(p, "stock"), "capacity", str(p, "capacity"), "imgUrl", "", "popular", bool(p, "popular"),
                "availableColors", l(), "offers", l());
    }

    /** A signed-in caller's cart is kept under the user, a guest's under "guest". */
    static String eshopOwner(Call c) {
        return c.session != null && c.session.userId != null ? c.session.userId : "guest";
    }

    static List<Object> eshopCart(Call c) {
        Map<String, Object> carts = M(eshop().get("carts"));
        return L(carts.computeIfAbsent(eshopOwner(c), k -> new ArrayList<>()));
    }

    static Map<String, Object> eshopCartReply(List<Object> cart) throws Fail {
        List<Object> products = new ArrayList<>();
        double subTotal = 0;
        int count = 0;
        for (Object o : cart) {
            Map<String, Object> p = eshopProduct(eshopFind(str(M(o), "id")));
            int quantity = (int) num(M(o), "quantity");
            p.put("quantity", quantity);
            products.add(p);
            subTotal += num(p, "price") * quantity;
            count += quantity;
        }
        double shipping = cart.isEmpty() ? 0 : num(eshop(), "shippingFees");
        return eshopReply(m("count", count, "products", products, "invoice", m("appliedPromo", l(), "shippingFees", shipping,
                "shippingName", "Home delivery", "promoDiscount", 0, "subTotal", round(subTotal), "total", round(subTotal + shipping))));
    }

    static Map<String, Object> eshopOrder(String idOrRef) throws Fail {
        for (Object o : L(eshop().get("orders"))) {
            if (str(M(o), "orderRef").equalsIgnoreCase(idOrRef) || str(M(o), "orderId").equals(idOrRef)) return M(o);
        }
        throw new Fail("1069", "No order " + idOrRef + " was found.");
    }

    static Map<String, Object> eshopOrderJson(Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>(o);
        out.remove("owner");
        out.remove("history");
        out.put("successText", num(o, "status") >= 2 ? "Thank you, your order is confirmed." : "");
        return out;
    }

    /** A paid card payment of an e-shop order confirms the order, takes its items from the stock and empties the cart. */
    static void eshopPaid(Map<String, Object> p) {
        Map<String, Object> order;
        try {
            order = eshopOrder(str(p, "target"));
        } catch (Fail f) {
            return;
        }
        order.put("status", 2);
        order.put("statusText", "Confirmed");
        L(order.get("history")).add(m("dateAdded", System.currentTimeMillis(), "orderStatus", "Payment received", "comments", str(p, "ref"),
                "done", true, "address", ""));
        for (Object item : L(order.get("items"))) {
            Map<String, Object> product = find(L(eshop().get("products")), "id", str(M(item), "id"));
            if (product != null) product.put("stock", num(product, "stock") - num(M(item), "quantity"));
        }
        Object cart = M(eshop().get("carts")).get(str(order, "owner"));
        if (cart != null) L(cart).clear();
    }

    /** The home's all-day template for a user category (a theme). */
    static Map<String, Object> homeTemplate(String category) {
        return m("imageUrl", "", "startTime", "00:00:00", "endTime", "23:59:59", "screenType", "MORNING", "userCategory", category,
                "graphColor", "#000000", "textColor", "#000000", "greetingsText", "Hello", "homeScreenTilesInOrder", l());
    }

    /** The theme of the subscriber's first line (the one the home shows), by its type: prepaid, mobile broadband or postpaid. */
    static String theme(Map<String, Object> sub) {
        for (Map<String, Object> acc : accounts(sub)) {
            for (Object s : L(acc.get("services"))) {
                if (bool(M(s), "prepaid")) return "HALA_THEME";
                if ("453".equals(str(M(s), "serviceId"))) return "MBB_THEME";
                if ("452".equals(str(M(s), "serviceId"))) return "SHAHRY_THEME";
                return str(sub, "userCategory");
            }
        }
        return str(sub, "userCategory");
    }

    /** The reply a signed-in caller's subscriber reads. */
    static Map<String, Object> subscriberReply(Map<String, Object> sub) {
        List<Object> accounts = new ArrayList<>();
        for (Map<String, Object> acc : accounts(sub)) {
            List<Object> services = new ArrayList<>();
            for (Object s : L(acc.get("services"))) services.add(serviceJson(M(s)));
            accounts.add(m("accountNumber", str(acc, "accountNumber"), "prepaid", bool(acc, "prepaid"),
                    "services", services, "userType", str(sub, "userType"), "pushNotificationReadStatus", inboxRead(sub)));
        }
        return m("subscriber", subscriberJson(sub, false),
                "authenticatedSubscriber", m("accounts", accounts, "userCategoryForTheme", theme(sub),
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
                // the bill cycle renews a month after the last bill (the plan's renewal date)
                if (!str(acc, "billIssueDate").isEmpty()) a.put("billCycleCode", java.time.LocalDate.parse(str(acc, "billIssueDate")).plusMonths(1).toString());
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
                "userNotificationFlag", str(sub, "notificationFlag"), "deleteAccount", settings().get("deleteAccount"),
                "pushNotificationReadStatus", inboxRead(sub));
    }

    /** Whether every message of the subscriber's inbox has been read (the bell's mark). */
    static boolean inboxRead(Map<String, Object> sub) {
        for (Object o : L(sub.get("inbox"))) if (!bool(M(o), "readStatus")) return false;
        return true;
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
                "serviceNumber", str(svc, "serviceNumber"), "IccID", str(svc, "iccid"), "appleWatches", watchLines(svc),
                "shahry2", !prepaid && "GSM".equals(str(svc, "type")), "phoneNumber", str(svc, "serviceNumber"),
                "uploadForm", "", "baytnaFamilyPlan", bool(svc, "baytna"), "lineRemovedFromBaytna", !M(svc.get("baytnaOrder")).isEmpty(), "linkedUserQID", "",
                "serviceType", str(svc, "type"));
    }

    static Map<String, Object> mainProduct(Map<String, Object> svc) {
        Map<String, Object> tariff = m("name", str(svc, "tariffName"), "crmTariffId", (long) amountOr(svc.get("tariffId"), 0),
                "subscribed", true, "price", fmt(num(svc, "planPrice")), "description", str(svc, "tariffName"),
                "availableActions", l(), "serviceGroup", "PLAN", "subscriptionCode", str(svc, "tariffId"), "subscriptionHandle", "PLAN",
                "currentTariffExpiryDate", str(svc, "balanceValidity"), "baytnaFamilyPlan", bool(svc, "baytna"), "byopPlan", bool(plan(str(svc, "tariffId")), "byop"));
        return m("productId", "PLAN-" + str(svc, "tariffId"), "productName", str(svc, "tariffName"),
                "description", str(svc, "tariffName"), "mainProduct", true, "order", 0, "shahry", !bool(svc, "prepaid"),
                "subscribedTariff", tariff, "availableTariffs", planTariffs(svc, tariff));
    }

    /** The add-on catalogue for the line, each tariff flagged subscribed when the line has it. */
    static List<Object> products(Map<String, Object> svc) {
        List<Object> list = new ArrayList<>();
        String kind = bool(svc, "prepaid") ? "prepaid" : "postpaid";
        for (Object o : L(state.get("addons"))) {
            Map<String, Object> product = M(o);
            if (product.containsKey("lines") && !L(product.get("lines")).contains(str(svc, "serviceNumber"))) continue;
            List<Object> tariffs = new ArrayList<>();
            Map<String, Object> subscribed = null;
            for (Object t : L(product.get("tariffs"))) {
                Map<String, Object> tariff = M(t);
                String forWhom = str(tariff, "for");
                if (!forWhom.isEmpty() && !forWhom.equals("all") && !forWhom.equals(kind)) continue;
                boolean on = L(svc.get("subscriptions")).contains(str(tariff, "subscriptionCode"));
                // a free tariff's price is "0", as the dashboard compares it
                Map<String, Object> out = m("name", str(tariff, "name"), "price", num(tariff, "price") == 0 ? "0" : fmt(num(tariff, "price")),
                        "description", str(tariff, "description"), "subscriptionCode", str(tariff, "subscriptionCode"),
                        "subscriptionHandle", str(tariff, "subscriptionHandle"), "serviceGroup", str(product, "serviceGroup"),
                        "subscribed", on, "availableActions", l(on ? "UNSUB" : "SUB"), "order", tariffs.size(), "benefits",
                        l(m("name", "Validity", "value", str(tariff, "validity"), "displayOrder", 0)));
                if (tariff.containsKey("availableActions")) out.put("availableActions", tariff.get("availableActions"));
                if (tariff.containsKey("crmTariffId")) out.put("crmTariffId", (long) num(tariff, "crmTariffId"));
                if (tariff.containsKey("deepLink")) out.put("deepLink", str(tariff, "deepLink"));
                for (String k : new String[] {"tocText", "roamLikeHomeCountries", "simOptionsList"}) if (tariff.containsKey(k)) out.put(k, tariff.get(k));
                // a beIN account the customer has started (PARTIALLY_ACTIVE) is finished in the app; subscribed, it is active
                if (tariff.containsKey("beInConnectStatus")) out.put("beInConnectStatus", on ? "ACTIVE" : str(tariff, "beInConnectStatus"));
                // the SIM choice sums whole prices
                if (tariff.containsKey("simOptionsList")) out.put("price", String.valueOf((long) num(tariff, "price")));
                if (tariff.containsKey("termsUrl")) L(out.get("benefits")).add(m("name", "Terms", "value", "Terms and conditions", "url", str(tariff, "termsUrl"), "displayOrder", 1));
                tariffs.add(out);
                if (on) subscribed = out;
            }
            if (tariffs.isEmpty()) continue;
            list.add(m("productId", str(product, "productId"), "productName", str(product, "productName"),
                    "description", str(product, "description"), "mainProduct", false, "order", list.size() + 1,
                    "productFamilyId", list.size() + 1, "availableTariffs", tariffs, "subscribedTariff", subscribed,
                    "categoryTitle", str(product, "productName"), "shortProductName", str(product, "productName"),
                    "freeBenefit", bool(product, "freeBenefit")));
        }
        return list;
    }

    static Map<String, Object> offersReply(Map<String, Object> svc) {
        Map<String, List<Object>> sdfByCategory = new LinkedHashMap<>();
        Map<String, List<Object>> revampByCategory = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        // an offer of some lines only is a personal, promo or reward one ("kind"); the others are general
        Map<String, Map<String, List<Object>>> byKind = new LinkedHashMap<>();
        for (Object o : L(state.get("offers"))) {
            Map<String, Object> offer = M(o);
            if (offer.containsKey("lines") && !L(offer.get("lines")).contains(str(svc, "serviceNumber"))) continue;
            boolean taken = L(svc.get("offers")).contains(str(offer, "offerID"));
            String category = str(offer, "categoryId");
            names.put(category, str(offer, "categoryName"));
            Map<String, Object> common = m("offerID", str(offer, "offerID"), "title", str(offer, "title"),
                    "description", str(offer, "description"), "price", fmt(num(offer, "price")), "type", str(offer, "type"),
                    "refillId", str(offer, "refillId"), "categoryId", category, "buttonText", taken ? "Subscribed" : "Get it",
                    "image", str(offer, "image"), "bannerImage", str(offer, "image"), "voucherNumber", taken ? str(offer, "voucherNumber") : "", "order", 0,
                    "copyable", bool(offer, "copyable"), "lockText", str(offer, "lockText"));
            Map<String, Object> sdf = new LinkedHashMap<>(common);
            sdf.put("isSubscribed", taken);
            sdfByCategory.computeIfAbsent(category, k -> new ArrayList<>()).add(sdf);
            Map<String, Object> revamp = new LinkedHashMap<>(common);
            revamp.put("subscribed", taken);
            revamp.put("categoryName", str(offer, "categoryName"));
            revamp.put("generalOffer", !offer.containsKey("generalOffer") || bool(offer, "generalOffer"));
            revamp.put("templateID", offer.containsKey("templateID") ? str(offer, "templateID") : "2");   // "2": shown in the offer bottom sheet
            revamp.put("preCondition", str(offer, "preCondition"));
            revamp.put("emailVerificationRequired", bool(offer, "emailVerificationRequired"));
            revamp.put("upfrontPayment", bool(offer, "upfrontPayment"));
            revamp.put("personalized", bool(offer, "personalized"));
            revamp.put("eligibilityRequired", bool(offer, "eligibilityRequired"));
            if (offer.containsKey("kind")) {
                byKind.computeIfAbsent(str(offer, "kind"), k -> new LinkedHashMap<>()).computeIfAbsent(category, k -> new ArrayList<>()).add(revamp);
                continue;
            }
            revampByCategory.computeIfAbsent(category, k -> new ArrayList<>()).add(revamp);
        }
        Map<String, List<Object>> kinds = new HashMap<>();
        for (Map.Entry<String, Map<String, List<Object>>> kind : byKind.entrySet()) {
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<Object>> g : kind.getValue().entrySet()) {
                groups.add(m("categoryId", g.getKey(), "categoryName", names.get(g.getKey()), "title", names.get(g.getKey()),
                        "isReward", "reward".equals(kind.getKey()), "isSubscribed", false, "offers", g.getValue()));
            }
            kinds.put(kind.getKey(), groups);
        }
        List<Object> sdfList = new ArrayList<>();
        List<Object> revampList = new ArrayList<>();
        for (String category : revampByCategory.keySet()) {
            sdfList.add(m("categoryId", category, "title", names.get(category), "offers", sdfByCategory.get(category)));
            revampList.add(m("categoryId", category, "categoryName", names.get(category), "title", names.get(category),
                    "isReward", false, "isSubscribed", false, "offers", revampByCategory.get(category)));
        }
        return m("offersDataList", sdfList, "generalOffersDataList", revampList, "personalOffersDataList", kinds.getOrDefault("personal", l()),
                "promoOffersDataList", kinds.getOrDefault("promo", l()), "rewardOffersDataList", kinds.getOrDefault("reward", l()),
                "sequence", m("generalOffersDataList", "1", "personalOffersDataList", "2", "promoOffersDataList", "3", "rewardOffersDataList", "4"),
                "availableOTTCountText", "", "availedOTT", "0", "totalOTT", "0", "ottRewardText", "", "telcoRewardText", "");
    }

    // ---- usage breakdowns, flexi points, family-plan lines, watch and kids lines, free numbers, data cap ----

    static void registerBreakdowns() {
        // A line's subscriptions as the service dashboard lists them: its plan (the main product) first, then the add-ons
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> reply = c.op.equalsIgnoreCase("subscriptiondetailsmbbms") ? mbbDashboard(c, svc) : postpaidDashboard(c, svc);
            List<Object> products = l(mainProduct(svc));
            products.addAll(products(svc));
            reply.put("postpaidSubscriptionsResponse", ok("crmProducts", products));
            return reply;
        }, false, "subscriptiondetailspostpaidms", "subscriptiondetailsmbbms");
        // The build-your-own-plan catalogue: the stand-in's plans are fixed (nothing to pick); a line leaving the
        // family plan shows the plan it goes back to and when; a plan the user built and has not started yet is the
        // requested one, which may still be cancelled
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> order = M(svc.get("baytnaOrder"));
            Map<String, Object> byop = M(svc.get("byop"));
            if (!byop.isEmpty()) order = m("planAfter", str(byop, "planName"), "date", str(svc, "balanceValidity"));
            // a line on the build-your-own plan picks its data and calls from the catalogue's steps; the step it has is selected
            List<Object> allowances = new ArrayList<>();
            if (bool(plan(str(svc, "tariffId")), "byop")) {
                for (Object o : L(state.get("byopAllowances"))) {
                    Map<String, Object> a = M(o);
                    Map<String, Object> has = M(M(svc.get("allowances")).get(str(a, "allowance")));
                    List<Object> steps = new ArrayList<>();
                    for (Object st : L(a.get("steps"))) {
                        Map<String, Object> step = new LinkedHashMap<>(M(st));
                        step.put("isSelected", num(step, "amount") == num(has, "total"));
                        steps.add(step);
                    }
                    allowances.add(m("title", str(a, "title"), "type", str(a, "type"), "icon", "", "steps", steps));
                }
            }
            return m("addons", l(), "allownces", allowances, "isFuturePlanByop", !byop.isEmpty(), "showCancelFlag", !byop.isEmpty(),
                    "startDate", str(byop, "startDate"), "planName", order.isEmpty() ? str(svc, "tariffName") : str(order, "planAfter"),
                    "price", fmt(byop.isEmpty() ? num(svc, "planPrice") : num(byop, "price")),
                    "currentPlanEndDate", order.isEmpty() ? str(svc, "balanceValidity") : str(order, "date"),
                    "subscriptions", l(), "allowncesCard", l());
        }, false, "viewbyopdetailsms");
        // Recommended to a line: the offers it hasn't taken (those taken in the app, with no PIN or card step) and the add-ons of
        // its kind it hasn't got, one per product
        on(c -> {
            Map<String, Object> svc = c.service();
            List<Object> offers = new ArrayList<>();
            for (Object o : L(state.get("offers"))) {
                Map<String, Object> offer = M(o);
                if (L(svc.get("offers")).contains(str(offer, "offerID")) || bool(offer, "pinRequired") || bool(offer, "upfrontPayment")) continue;
                offers.add(m("offerId", str(offer, "offerID"), "refillId", str(offer, "refillId"), "bonusOfferType", str(offer, "type"),
                        "title", str(offer, "title"), "description", str(offer, "description"), "actionText", "Accept offer", "category", str(offer, "categoryName")));
            }
            List<Object> addons = new ArrayList<>();
            for (Object p : products(svc)) {
                Map<String, Object> product = M(p);
                if (product.get("subscribedTariff") != null) continue;
                Map<String, Object> t = M(L(product.get("availableTariffs")).get(0));
                addons.add(m("serviceGroup", str(t, "serviceGroup"), "subscriptionHandle", str(t, "subscriptionHandle"), "subscriptionCode",
                        str(t, "subscriptionCode"), "title", str(t, "name"), "description", str(t, "description"), "actionText", "Buy for QR " + str(t, "price")));
            }
            return m("showFasterMindOffers", !offers.isEmpty(), "fastermindOffers", offers, "showStaticOfffers", !addons.isEmpty(), "staticAddons", addons);
        }, false, "retrieverecommendedaddonms");
        // The family-plan lines of a billing account that have an open order (leaving the plan)
        on(c -> {
            Map<String, Object> acc = billAccount(c, c.arg(1, "billingAccount"), "");
            List<Object> orders = new ArrayList<>();
            for (Object o : L(acc.get("services"))) {
                Map<String, Object> order = M(M(o).get("baytnaOrder"));
                if (!order.isEmpty()) orders.add(m("msisdn", str(M(o), "serviceNumber"), "orderId", str(order, "orderId")));
            }
            return m("baytnaOrderDetails", orders);
        }, false, "GetBaytnaOrderDetails");
        // The watch lines paired with a phone line, and ending one
        on(c -> {
            Map<String, Object> svc = c.service();
            List<Object> watches = new ArrayList<>();
            for (Object o : L(svc.get("watches"))) {
                Map<String, Object> w = M(o);
                watches.add(m("serviceNumber", str(w, "serviceNumber"), "ICCID", str(w, "iccid"), "IMSI", str(w, "imsi"), "EID", str(w, "eid"),
                        "name", str(w, "name"), "price", str(w, "price"), "description", str(w, "description"), "imageurl", "",
                        "tocText", str(w, "tocText")));
            }
            return m("primary", m("serviceNumber", str(svc, "serviceNumber"), "ICCID", str(svc, "iccid"), "IMSI", str(svc, "imsi")),
                    "secondary", watches);
        }, false, "GetAppleWatchSubscriptions");
        on(c -> {
            Map<String, Object> svc = null;
            for (Map<String, Object> s : services(c.sub())) if (str(s, "serviceNumber").equals(c.arg(0, "primaryServiceNumber"))) svc = s;
            if (svc == null) throw new Fail("1030", "The number " + c.arg(0, "primaryServiceNumber") + " is not on your account.");
            Map<String, Object> watch = find(L(svc.get("watches")), "serviceNumber", c.arg(3, "secondaryServiceNumber"));
            if (watch == null || !str(watch, "eid").equals(c.arg(6, "secondaryEID")))
                throw new Fail("1070", "No watch line " + c.arg(3, "secondaryServiceNumber") + " is paired with " + str(svc, "serviceNumber") + ".");
            L(svc.get("watches")).remove(watch);
            return m("alertMessage", "The watch line " + str(watch, "serviceNumber") + " is unsubscribed.");
        }, false, "UnSubscribeAppleWatch");
        // Flexi points: parking points of a card on a category (the entry named by its cardTypeId; the local-calls save
        // names the first entry, as local data does, and lists it twice); all parked points together can't pass the card's points
        on(c -> {
            if (!c.body.containsKey("parkedPoints")) return parkOnCardOrPack(c);
            List<Object> points = L(c.body.get("parkedPoints"));
            String cardId = points.isEmpty() ? "" : str(M(points.get(0)), "cardId");
            Map<String, Object> card = null;
            for (Map<String, Object> s : services(c.sub())) {
                Map<String, Object> f = M(s.get("flexi"));
                if (!f.isEmpty() && (str(f, "cardId").equals(cardId) || str(s, "serviceNumber").equals(c.arg(0, "serviceNumber")))) card = f;
            }
            if (card == null) throw new Fail("1050", "No flexi card was found for this number.");
            Map<String, Double> wanted = new LinkedHashMap<>();
            for (Object o : points) {
                Map<String, Object> p = M(o);
                if (find(L(card.get("parkings")), "cardTypeId", str(p, "cardTypeId")) == null) throw new Fail("1051", "This flexi category is not on your card.");
                String value = str(p, "parkedPoints");
                if (!value.matches("\\d{0,7}")) throw new Fail("1052", "Please enter the points as a whole number.");
                String bucket = java.util.Collections.frequency(points, o) < 2 ? str(p, "cardTypeId")
                        : str(find(L(card.get("parkings")), "type", "FLEXI_CARD_PARKING_LOCAL_UNIT"), "cardTypeId");
                wanted.put(bucket, value.isEmpty() ? 0.0 : Double.parseDouble(value));
            }
            double parked = 0;
            for (Object o : L(card.get("parkings"))) {
                Map<String, Object> p = M(o);
                parked += wanted.getOrDefault(str(p, "cardTypeId"), num(p, "parkedPoints"));
            }
            if (parked > num(card, "points")) throw new Fail("1053", "You don't have enough flexi points for this.");
            for (Object o : L(card.get("parkings"))) {
                Map<String, Object> p = M(o);
                if (wanted.containsKey(str(p, "cardTypeId"))) p.put("parkedPoints", wanted.get(str(p, "cardTypeId")));
            }
            return m("flexCardUsage", flexCard(card), "flexTotalRemainingPoints", str(flexCard(card), "unParkedPoints"),
                    "alertMessage", points.isEmpty() ? "" : "Your flexi points are saved.");
        }, false, "ParkFlexiPoints");
        // Whether a line's data is capped (its speed reduced after the fair-use data)
        on(c -> dataCapStatus(c.service()), false, "checkdatacapstatusms");
        // Friends & family (free) numbers of a postpaid line, and adding, changing or removing one
        on(c -> fafReply(c.service()), false, "FriendsAndFamilyNumbers");
        on(c -> {
            Map<String, Object> svc = c.service();
            Map<String, Object> faf = M(svc.computeIfAbsent("faf", k -> m("limit", 0.0, "numbers", l())));
            List<Object> numbers = L(faf.get("numbers"));
            String action = c.arg(1, "action"), number = c.arg(2, "number"), newNumber = c.arg(3, "newNumber");
            String checked = action.equals("MODIFY") ? newNumber : number;
            if (!checked.matches("[3-7]\\d{7}")) throw new Fail("1061", "Please enter a valid 8-digit mobile number.");
            if (!action.equals("REMOVESINGLE") && numbers.contains(checked)) throw new Fail("1063", checked + " is already one of your free numbers.");
            if (action.equals("ADD")) {
                if (numbers.size() >= num(faf, "limit")) throw new Fail("1062", "You have no free numbers left.");
                numbers.add(number);
            } else if (action.equals("REMOVESINGLE") || action.equals("MODIFY")) {
                int at = numbers.indexOf(number);
                if (at < 0) throw new Fail("1064", number + " is not one of your free numbers.");
                if (action.equals("MODIFY")) numbers.set(at, newNumber); else numbers.remove(at);
            } else {
                throw new Fail("1065", "This change of free numbers is not known.");
            }
            Map<String, Object> reply = fafReply(svc);
            reply.put("hasAlert", true);
            reply.put("alertMessage", "Your free numbers are updated.");
            return reply;
        }, false, "ManageFriendsAndFamily");
        // A business line's free numbers as its favourite numbers (the app only reads them: action GET)
        on(c -> {
            List<Object> numbers = L(M(c.service().get("faf")).get("numbers"));
            if (!"GET".equals(c.arg(1, "action"))) throw new Fail("1065", "This change of free numbers is not known.");
            return m("favoriteNumber1", numbers.isEmpty() ? "" : String.valueOf(numbers.get(0)), "favoriteNumber2", numbers.size() < 2 ? "" : String.valueOf(numbers.get(1)));
        }, false, "ManageFavoriteNumbers");
    }

    /** The add-on the line has whose subscription handle is this one (a postpaid line names its add-ons by handle). */
    static String subscribedByHandle(Map<String, Object> svc, String handle) {
        for (Object p : L(state.get("addons"))) {
            for (Object t : L(M(p).get("tariffs"))) {
                String code = str(M(t), "subscriptionCode");
                if (str(M(t), "subscriptionHandle").equals(handle) && L(svc.get("subscriptions")).contains(code)) return code;
            }
        }
        return "";
    }

    /** The watch lines paired with a phone line, as lines of their own. */
    static List<Object> watchLines(Map<String, Object> svc) {
        List<Object> list = new ArrayList<>();
        for (Object o : L(svc.get("watches"))) {
            Map<String, Object> w = M(o);
            list.add(m("serviceNumber", str(w, "serviceNumber"), "serviceId", str(svc, "serviceId"), "serviceName", str(w, "name"),
                    "prepaid", false, "IccID", str(w, "iccid"), "lineServiceNumber", str(w, "serviceNumber"), "phoneNumber", str(w, "serviceNumber")));
        }
        return list;
    }

    static Map<String, Object> fafReply(Map<String, Object> svc) {
        Map<String, Object> faf = M(svc.get("faf"));
        List<Object> numbers = new ArrayList<>();
        for (Object n : L(faf.get("numbers"))) numbers.add(m("number", n));
        return m("fafNumbers", numbers, "noOfFreeNumbers", String.valueOf((long) num(faf, "limit")));
    }

    /** A flexi card as the usage replies carry it: its parking per category and the points not parked. */
    // The request of (serviceNumber, month, year, cat, type): the flexi screens fill them with the card's or pack's id, the
    // points left on it, the category's parking id and the points to park there; the flexi tab sends the number alone
    // before it shows the card and pack as they now stand (ParkingPointsPresenter's month and year name no card or pack)
    static Map<String, Object> parkOnCardOrPack(Call c) throws Fail {
        Map<String, Object> svc = c.service(), card = M(svc.get("flexi")), pack = M(svc.get("flexiPack"));
        if (card.isEmpty() && pack.isEmpty()) throw new Fail("1050", "No flexi card was found for this number.");
        String id = c.arg(1, "month");
        Map<String, Object> on = !pack.isEmpty() && str(pack, "packId").equals(id) ? pack : !card.isEmpty() && str(card, "cardId").equals(id) ? card : null;
        Map<String, Object> reply = m("alertMessage", "");
        if (on != null) {
            Map<String, Object> parking = find(L(on.get("parkings")), "cardTypeId", c.arg(3, "cat"));
            if (parking == null) throw new Fail("1051", "This flexi category is not on your card.");
            String value = c.arg(4, "type");
            if (!value.matches("\\d{1,7}")) throw new Fail("1052", "Please enter the points as a whole number.");
            double parked = Double.parseDouble(value) - num(parking, "parkedPoints");
            for (Object o : L(on.get("parkings"))) parked += num(M(o), "parkedPoints");
            if (parked > num(on, "points")) throw new Fail("1053", "You don't have enough flexi points for this.");
            parking.put("parkedPoints", Double.parseDouble(value));
            reply.put("alertMessage", "Your flexi points are saved.");
        }
        if (!card.isEmpty() && on != pack) reply.put("flexCardUsage", flexCard(card));
        if (!pack.isEmpty() && on != card) reply.put("flexPackUsage", flexPack(pack));
        reply.put("flexTotalRemainingPoints", String.valueOf((long) (unparked(card) + unparked(pack))));
        return reply;
    }

    static double unparked(Map<String, Object> cardOrPack) {
        double left = num(cardOrPack, "points");
        for (Object o : L(cardOrPack.get("parkings"))) left -= num(M(o), "parkedPoints");
        return left;
    }

    // A flexi pack (bought as an add-on): its points and where they are parked, each category named by its parking id
    static Map<String, Object> flexPack(Map<String, Object> pack) {
        Map<String, Object> usage = m("packName", str(pack, "packName"), "packDaId", str(pack, "packId"), "renewalDate", str(pack, "renewal"),
                "totalPoints", String.valueOf((long) num(pack, "points")), "unparkedPoints", String.valueOf((long) unparked(pack)), "unit", "points");
        String[][] das = {{"LOCAL_DATA", "localDataParkingDA"}, {"LOCAL_UNIT", "localUnitsParkingDA"}, {"INTERNATIONAL_UNIT", "iDDParkingDA"},
                {"ROAMING_DATA", "internationalRoamingDataParkingDA"}, {"ROAMING_SMS", "internationalRoamingSMSParkingDA"}};
        List<Object> parkings = new ArrayList<>();
        for (Object o : L(pack.get("parkings"))) {
            Map<String, Object> p = M(o);
            for (String[] d : das) if (str(p, "cardTypeId").endsWith(d[0])) usage.put(d[1], str(p, "cardTypeId"));
            parkings.add(m("type", str(p, "type"), "cardId", str(pack, "packId"), "cardTypeId", str(p, "cardTypeId"), "daId", str(p, "cardTypeId"),
                    "parkedPoints", String.valueOf((long) num(p, "parkedPoints")), "expiryDate", str(pack, "renewal"), "parentDA", str(pack, "packId")));
        }
        usage.put("flexiParkingList", parkings);
        return usage;
    }

    static Map<String, Object> flexCard(Map<String, Object> card) {
        List<Object> parkings = new ArrayList<>();
        double parked = 0;
        for (Object o : L(card.get("parkings"))) {
            Map<String, Object> p = M(o);
            parked += num(p, "parkedPoints");
            parkings.add(m("type", str(p, "type"), "cardId", str(card, "cardId"), "cardTypeId", str(p, "cardTypeId"),
                    "daId", str(p, "cardTypeId"), "parkedPoints", String.valueOf((long) num(p, "parkedPoints")),
                    "expiryDate", str(card, "expiry"), "parentDA", str(card, "cardId")));
        }
        String left = String.valueOf((long) (num(card, "points") - parked));
        return m("cardName", str(card, "cardName"), "cardDaId", str(card, "cardId"), "flexiParkingList", parkings,
                "mainBalance", String.valueOf((long) num(card, "points")), "mainBalanceExpiry", str(card, "expiry"),
                "unParkedPoints", left, "unit", "points");
    }

    static Map<String, Object> prepaidDashboard(Call c, Map<String, Object> svc) throws Fail {
        if (!bool(svc, "prepaid")) throw new Fail("1023", str(svc, "serviceNumber") + " is not a prepaid number.");
        return m("prepaidSubscriptionsResponse", ok("crmProducts", products(svc)), "halaUsageResponse", halaUsage(svc),
                "passportUsageResponse", passport(), "roamingDetailsResponse", roaming(svc),
                "checkDataCapStatusResponse", ok(dataCapStatus(svc)),
                "validateNumberGetBalanceResponse", ok("balance", num(svc, "balance")), "exclusionIconList", l(),
                "availableOffersResponse", ok(offersReply(svc)), "creditTransferEnabled", true, "isSuspendedBalanceMsg", "",
                "giftFee", fmt(num(settings(), "giftFee")), "showFiveG", !bool(svc, "fiveG"),
                "usageGraphs", usageGraphs(svc), "allowncesCard", allowanceCards(svc));
    }

    static Map<String, Object> postpaidDashboard(Call c, Map<String, Object> svc) throws Fail {
        if (bool(svc, "prepaid")) throw new Fail("1023", str(svc, "serviceNumber") + " is not a postpaid number.");
        Map<String, Object> acc = accountOf(svc);
        // the line's plan first (with the plans it can move to), then its add-ons
        List<Object> crmProducts = new ArrayList<>(l(mainProduct(svc)));
        crmProducts.addAll(products(svc));
        return m("postpaidSubscriptionsResponse", ok("crmProducts", crmProducts), "shahryUsageResponse", ok(shahryUsage(svc)),
                "passportUsageResponse", passport(), "roamingDetailsResponse", roaming(svc),
                "checkDataCapStatusResponse", ok(dataCapStatus(svc)),
                "availableOffersResponse", ok(offersReply(svc)), "billInquiryResponse", ok("billInquiry", billInquiry(acc)),
                "creditTransferEnabled", false, "remainingDailyLimit", "0", "enableCreditTransferMessage", "",
                "exclusionIconList", l(), "allowncesCard", allowanceCards(svc), "giftFee", fmt(num(settings(), "giftFee")),
                "showFiveG", !bool(svc, "fiveG"), "showFiveGOffer", false, "enableOonePurchase", false);
    }

    static Map<String, Object> mbbDashboard(Call c, Map<String, Object> svc) {
        Map<String, Object> acc = accountOf(svc);
        Map<String, Object> reply = m("postpaidSubscriptionsResponse", ok("crmProducts", products(svc)),
                "mbbBalanceResponse", ok(mbbBalance(c, svc)), "checkDataCapStatusResponse", ok(dataCapStatus(svc)),
                "availableOffersResponse", ok(offersReply(svc)), "roamingDetailsResponse", roaming(svc), "exclusionIconList", l(),
                "allowncesCard", allowanceCards(svc));
        if (!bool(acc, "prepaid")) reply.put("billInquiryResponse", ok("billInquiry", billInquiry(acc)));
        return reply;
    }

    static Map<String, Object> mbbBalance(Call c, Map<String, Object> svc) {
        Map<String, Object> data = allowance(svc, "data");
        return m("packName", str(svc, "tariffName"), "totalRemainingData", mb(num(data, "remaining")),
                "mainRemainingData", mb(num(data, "remaining")), "mainExpiryDate", str(data, "expiry"),
                "closestExpiryData", mb(num(data, "remaining")), "closestExpiryDate", str(data, "expiry"),
                "totalBonusData", "0", "dcActive", false, "isUnlimited64KbpsSubscribed", false,
                "isUnlimited64IconOnDashboard", false, "showFiveG", !bool(svc, "fiveG"), "mbbBonusUsage", l(),
                "msisdnStatus", msisdnStatus(svc), "usageGraphs", usageGraphs(svc));
    }

    static Map<String, Object> halaUsage(Map<String, Object> svc) {
        Map<String, Object> data = allowance(svc, "data");
        Map<String, Object> voice = allowance(svc, "voice");
        Map<String, Object> usage = m("totalBalance", fmt(num(svc, "balance")), "creditValidity", str(svc, "balanceValidity"),
                "lineValidity", str(svc, "balanceValidity"), "expiryDate", str(data, "expiry"),
                "data", inMB(num(data, "remaining")), "closestData", inMB(num(data, "remaining")),
                "closestDataExpiryDate", str(data, "expiry"), "closestExiryDate", str(voice, "expiry"), "closestUnit", String.valueOf((long) num(voice, "remaining")),
                "units", String.valueOf((long) num(voice, "remaining")), "totalUnits", String.valueOf((long) num(voice, "total")),
                "totalLocalMinutes", String.valueOf((long) num(voice, "remaining")), "hasBonus", false, "hasDC", false,
                "hasHalaSmart", false, "hasMip", false, "hasQNDBonus", false, "hasUssdData", false, "hasWeeklyPack", false,
                "totalBonusData", "0", "totalBonusMins", "0", "totalBonusMinutes", "0", "flexCardUsageList", l(),
                "flexPackUsageList", l(), "dawliUsageResponseList", l(), "halaMIPPacksDetail", l(), "myHalaOffersUsages", l(),
                "standardBonuseDetail", l(), "creditBreakDown",
                l(m("value", fmt(num(svc, "balance")), "expiresIn", str(svc, "balanceValidity"), "categoryTitle", "Main balance")));
        // the data kept apart: data cards bought, and the National Day bonus
        Map<String, Object> dc = M(M(svc.get("buckets")).get("DC")), qnd = M(M(svc.get("buckets")).get("QND"));
        if (!dc.isEmpty()) usage.putAll(m("hasDC", true, "dcRemainingData", inMB(num(dc, "dataMB")), "dcExpiryDate", str(dc, "expiry")));
        if (!qnd.isEmpty()) usage.putAll(m("hasQNDBonus", true, "bonusDataQND", inMB(num(qnd, "dataMB")), "totalBonusData", inMB(num(qnd, "dataMB")), "bonusExpiryDateQND", str(qnd, "expiry"), "qndTitle", str(qnd, "name")));
        // a plan that is a Hala Smart pack (its data and minutes), a weekly pack, a MIP pack and a USSD data pack, each its own tile
        Map<String, Object> wp = M(M(svc.get("buckets")).get("WP")), mip = M(M(svc.get("buckets")).get("MIP")), ussd = M(M(svc.get("buckets")).get("USSD"));
        if (bool(svc, "halaSmart")) usage.put("hasHalaSmart", true);
        if (!wp.isEmpty()) usage.putAll(m("hasWeeklyPack", true, "wpName", str(wp, "name"), "wpRemainingData", inMB(num(wp, "dataMB")),
                "wpRemainingUnits", String.valueOf((long) num(wp, "minutes")), "wpExpiryDate", str(wp, "expiry")));
        if (!mip.isEmpty()) usage.putAll(m("hasMip", true, "mipTotalBalance", inMB(num(mip, "dataMB")), "halaMIPPacksDetail",
                l(m("mipPackName", str(mip, "name"), "mipRemainingData", inMB(num(mip, "dataMB")), "mipExpiryDate", str(mip, "expiry")))));
        if (!ussd.isEmpty()) usage.putAll(m("hasUssdData", true, "ussdDataProductTitle", str(ussd, "name"), "ussdDataProductRemainingAmount",
                mb(num(ussd, "dataMB")), "ussdDataProductUnit", " GB", "ussdDataProductExpiry", str(ussd, "expiry")));
        if (svc.containsKey("flexi")) {
            // a flexi card and no flexi pack
            Map<String, Object> card = flexCard(M(svc.get("flexi")));
            usage.put("flexCardUsageList", l(card));
            usage.remove("flexPackUsageList");
            usage.put("flexTotalRemainingPoints", str(card, "unParkedPoints"));
        }
        if (svc.containsKey("flexiPack")) {
            // a flexi pack too (with or without a card): the card and pack tabs, or the pack alone
            Map<String, Object> pack = M(svc.get("flexiPack"));
            usage.put("flexPackUsageList", l(flexPack(pack)));
            if (!svc.containsKey("flexi")) usage.remove("flexCardUsageList");
            usage.put("flexTotalRemainingPoints", String.valueOf((long) (unparked(M(svc.get("flexi"))) + unparked(pack))));
        }
        return usage;
    }

    static Map<String, Object> shahryUsage(Map<String, Object> svc) {
        Map<String, Object> data = allowance(svc, "data");
        Map<String, Object> voice = allowance(svc, "voice");
        Map<String, Object> sms = allowance(svc, "sms");
        Map<String, Object> pack = m("packName", str(svc, "tariffName"), "packExpiryDate", str(data, "expiry"),
                "remainData", inKB(num(data, "remaining")), "maxData", inKB(num(data, "total")), "maxPackData", inKB(num(data, "total")),
                "remainMinutes", String.valueOf((long) num(voice, "remaining")), "packUnits", String.valueOf((long) num(voice, "remaining")), "maxMinutes", String.valueOf((long) num(voice, "total")),
                "remainSMS", String.valueOf((long) num(sms, "remaining")), "maxSMS", String.valueOf((long) num(sms, "total")),
                "overallDataSummation", inKB(num(data, "remaining")), "overllMaxDataSummation", inKB(num(data, "total")),
                "roaming", !M(svc.get("roamingIn")).isEmpty(), "intlRoamingUnits", String.valueOf((long) num(allowance(svc, "roamingVoice"), "remaining")), "dcActive", false, "hasMIP", false, "hasInternationalFreeMinutes", false,
                "isUnlimited64KbpsSubscribed", false, "isUnlimited64IconOnDashboard", false, "includedData", l(),
                "shahryBonusUsageList", l(), "roamingAndLocalDetailsList", l(), "throttledSpeedDetailsList", l(),
                "dawliUsageResponseList", l(), "msisdnStatus", msisdnStatus(svc));
        return m("shahryValuePack", pack, "usageGraphs", usageGraphs(svc), "roamLikeHome", m("rlhkDisplayTextData", "", "rlhkDisplayTextUnits", ""),
                "internationalRoamingKey", m("irkSubscribed", false, "irkDisplayTextUnits", ""));
    }

    static List<Object> usageGraphs(Map<String, Object> svc) {
        List<Object> list = new ArrayList<>();
        String[][] kinds = {{"data", "Data", "LOCAL_DATA"}, {"voice", "Minutes", "LOCAL_UNITS"}, {"sms", "SMS", "LOCAL_SMS"}, {"roamingData", "Roaming data", "ROAMING_DATA"},
                {"roamingVoice", "Roaming minutes", "ROAMING_MINUTES"}};
        int id = 1;
        for (String[] k : kinds) {
            Map<String, Object> a = allowance(svc, k[0]);
            if (a.isEmpty()) continue;
            boolean data = k[0].endsWith("ata");
            String remaining = data ? mb(num(a, "remaining")) : String.valueOf((long) num(a, "remaining"));
            // data used up to the fair-use cap runs throttled, with a speed boost on offer
            boolean throttled = k[0].equals("data") && bool(M(svc.get("dataCap")), "capped");
            // the data graphs read their amount in KB
            list.add(m("id", id++, "name", k[1], "type", k[2], "remaining", data ? inKB(num(a, "remaining")) : remaining,
                    "centerText", bool(a, "unlimited") ? "Unlimited" : remaining + (data ? " GB" : ""), "closestExpiry", str(a, "expiry"),
                    "closestExpiryTime", "", "ctaText", throttled ? "Speed boost" : "", "ctaDeepLink", throttled ? "ooredoo://SpeedBooster" : "",
                    "intCountryFlags", l(), "suspended", "SUSPENDED".equals(lineStatus(svc)),
                    "status", lineStatus(svc), "throttling", throttled, "unlimited", bool(a, "unlimited")));
        }
        return list;
    }

    static List<Object> allowanceCards(Map<String, Object> svc) {
        List<Object> list = new ArrayList<>();
        String[][] kinds = {{"data", "Data", "LOCAL_DATA"}, {"voice", "Local minutes", "LOCAL_UNITS"}, {"sms", "SMS", "LOCAL_SMS"}, {"roamingData", "Roaming data", "ROAMING_DATA"}};
        for (String[] k : kinds) {
            Map<String, Object> a = allowance(svc, k[0]);
            if (a.isEmpty()) continue;
            String remaining = k[0].endsWith("ata") ? mb(num(a, "remaining")) + " GB" : String.valueOf((long) num(a, "remaining"));
            // the plan's row (a prepaid line tops up, a postpaid one changes plan), then a row for each add-on of this kind,
            // with the action of its kind
            List<Object> rows = l(m("title", str(svc, "tariffName"), "value", remaining, "expiredIn", str(a, "expiry"),
                    "renewIn", str(a, "expiry"), "category", k[0], "categoryTitle", k[1],
                    "actionText", bool(svc, "prepaid") ? "Top up" : "Change plan", "actionDeepLink", bool(svc, "prepaid") ? "ooredoo://TopUp" : "ooredoo://ChangePlan"));
            for (Object p : L(state.get("addons"))) for (Object o : L(M(p).get("tariffs"))) {
                // an add-on the line has: the row of its tariff's seeded kind (category, action text, link)
                Map<String, Object> t = M(o);
                List<Object> action = L(t.get("breakDownAction"));
                if (action.isEmpty() || !action.get(0).equals(k[0]) || !L(svc.get("subscriptions")).contains(str(t, "subscriptionCode"))) continue;
                rows.add(m("title", str(t, "name"), "value", str(t, "description"), "expiredIn", str(a, "expiry"), "category", k[0],
                        "categoryTitle", k[1], "actionText", action.get(1), "actionDeepLink", action.get(2)));
            }
            list.add(m("title", k[1], "type", k[2], "remaining", remaining, "expired", "",
                    "description", str(svc, "tariffName"), "expiredIn", str(a, "expiry"), "renewIn", str(a, "expiry"),
                    "breakDown", rows, "flexCardUsageList", l(), "flexPackUsage", l()));
        }
        if (svc.containsKey("flexi")) {
            Map<String, Object> card = flexCard(M(svc.get("flexi")));
            list.add(m("title", "Flexi points", "type", "FLEXI_POINTS", "remaining", str(card, "unParkedPoints"), "expired", "",
                    "description", str(card, "cardName"), "expiredIn", str(card, "mainBalanceExpiry"), "renewIn", "",
                    "breakDown", l(), "flexCardUsageList", l(card), "flexPackUsage", l()));
        }
        return list;
    }

    static Map<String, Object> dataCapStatus(Map<String, Object> svc) {
        Map<String, Object> cap = M(svc.get("dataCap"));
        return bool(cap, "capped")
                ? m("operationCode", "datacapstatus-000", "alertMessage", str(cap, "message"), "fiveGStatus", bool(svc, "fiveG"))
                : m("operationCode", "datacapstatus-001", "fiveGStatus", bool(svc, "fiveG"));
    }

    /** A line's status: "SUSPENDED" where the seed suspends it (e.g. a bill long unpaid), else "ACTIVE". */
    static String lineStatus(Map<String, Object> svc) {
        return str(svc, "status").isEmpty() ? "ACTIVE" : str(svc, "status");
    }

    static Map<String, Object> msisdnStatus(Map<String, Object> svc) {
        boolean suspended = "SUSPENDED".equals(lineStatus(svc));
        return m("status", lineStatus(svc), "popupText", "", "isSuspended", suspended, "isFutureTerminationActive", false,
                "statusText", suspended ? "Your line is suspended" : "");
    }

    /** Where the line is: abroad (with the country's flag from the passport list) when the seed says it roams, else Qatar. */
    static Map<String, Object> roaming(Map<String, Object> svc) {
        Map<String, Object> abroad = M(svc.get("roamingIn"));
        if (abroad.isEmpty()) return m("currentCountry", "Qatar", "currentNetwork", "", "flag", "");
        Map<String, Object> country = find(L(M(state.get("helpAndServices")).get("passportCountries")), "country", str(abroad, "country"));
        return m("currentCountry", str(abroad, "country"), "currentNetwork", str(abroad, "network"), "flag", str(country, "flag"));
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

    /** The member profile, and for a member the older answer's points and tier code (a non-member gets no nojoomInfo). */
    static Map<String, Object> loyaltyAnswer(Map<String, Object> sub, String number) {
        Map<String, Object> loyalty = loyalty(sub);
        Map<String, Object> answer = m("lmsMemberProfileInfo", loyaltyProfile(sub, number));
        if (bool(loyalty, "enrolled")) {
            answer.put("nojoomInfo", m("awardPointsAvailable", (long) num(loyalty, "points"), "tierCode", str(loyalty, "tierCode"),
                    "totalTierPoints", (long) num(loyalty, "points"), "expiringPoints1", 0, "expiryDate1", "",
                    "forceRegisteredNumber", String.valueOf("".equals(loyalty.get("registeredNumber")))));
        }
        return answer;
    }

    static Map<String, Object> loyaltyProfile(Map<String, Object> sub, String number) {
        Map<String, Object> loyalty = loyalty(sub);
        Map<String, Object> contact = M(sub.get("contactInfo"));
        // the profile's mandatory fields filled, lines other than fixed ones held, the member the primary of its
        // membership (a member added under another's decides nothing), its primary contact given
        boolean mandatory = !str(sub, "firstName").isEmpty() && !str(sub, "lastName").isEmpty() && !str(sub, "email").isEmpty();
        boolean fixedOnly = true;
        for (Map<String, Object> svc : services(sub)) if ("GSM".equals(str(svc, "type")) || "MBB".equals(str(svc, "type"))) fixedOnly = false;
        List<Object> campaigns = new ArrayList<>();
        if (!mandatory) campaigns.add(m("campaignType", "PROFILE", "isAvailable", true, "campaignDescription", "Complete your profile and earn 200 points"));
        if (!bool(contact, "isPrimaryEmailVerified")) campaigns.add(m("campaignType", "EMAIL", "isAvailable", true, "campaignDescription", "Verify your e-mail and earn 100 points"));
        return m("serviceNumber", number.isEmpty() ? str(sub, "primaryNumber") : number, "memberShipID", str(loyalty, "membershipId"),
                "accountType", "INDIVIDUAL", "isEnrolled", bool(loyalty, "enrolled"), "isRedemptionAllowed", true,
                "isFixedOnly", fixedOnly, "isPrimary", !Boolean.FALSE.equals(loyalty.get("primary")),
                "isPrimaryDefined", !str(contact, "primaryContactNumber").isEmpty(), "isTierUpgraded", false,
                "isComplimentaryTier", false, "profileScore", mandatory ? "100" : "60", "firstName", str(sub, "firstName"),
                "lastName", str(sub, "lastName"), "isMandatoryParametersUpdated", mandatory, "email", str(sub, "email"),
                "nationality", str(sub, "nationality"), "gender", str(sub, "gender"), "language", "ENGLISH",
                "dob", str(sub, "birthDate").matches("\\d{4}-\\d{2}-\\d{2}") // the profile screens read day-month-year
                        ? str(sub, "birthDate").substring(8) + "-" + str(sub, "birthDate").substring(5, 7) + "-" + str(sub, "birthDate").substring(0, 4) : "",
                "isEmailVerified", bool(M(sub.get("contactInfo")), "isPrimaryEmailVerified"),
                "currentTier", str(loyalty, "tier"), "currentSubTier", "", "currentTierDisplay", str(loyalty, "tierDisplay"),
                "currentTierPoints", String.valueOf((long) num(loyalty, "points")), "nextTier", "", "nextTierDisplay", "",
                "nextTierPoints", "", "pointsExpiring", String.valueOf((long) num(loyalty, "pointsExpiring")), "pointsExpiryDate", str(loyalty, "pointsExpiryDate"),
                "qrToken", "NJ-" + str(loyalty, "membershipId"), "qrTokenExpiry", qrExpiry(), "responseDateTime", now("dd-MM-yyyy HH:mm:ss"),
                "availablePoints", String.valueOf((long) num(loyalty, "points")), "idType", str(sub, "idType"),
                "referralCode", "", "enrolledDate", str(loyalty, "enrolledDate"), "enrolledChannel", "APP",
                "tierRenewalDate", "", "inviteToEnroll", "", "promotionsCategory", "", "isbenefitAvailable", false,
                "prepaidOnly", false, "telcoRedemptionOnly", false, "campaignInfo", campaigns, "relationships", l());
    }

    // ---- state changes --------------------------------------------------------------------------

    static void signIn(Call c, Map<String, Object> sub) {
        c.session.userId = str(sub, "userId");
        latestSignedIn = c.session;
    }

    static Map<String, Object> provision(Call c, String code) throws Fail {
        Map<String, Object> svc = c.service();
        // a plan's code under the handle PLAN moves the line to that plan (the suggested plan's subscribe)
        Map<String, Object> plan = "PLAN".equals(c.arg(1, "subscriptionHandle")) ? find(L(state.get("plans")), "subscriptionCode", code) : null;
        if (plan != null) {
            if (!str(plan, "for").equals(planKind(svc))) throw new Fail("1042", str(plan, "name") + " is not offered for this line.");
            svc.put("tariffId", str(plan, "crmTariffId"));
            svc.put("tariffName", str(plan, "name"));
            svc.put("planPrice", num(plan, "price"));
            return m("resultCode", "0", "alertMessage", "Your plan is now " + str(plan, "name") + ".");
        }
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
        List<Object> paid = L(svc.computeIfAbsent("addonPayments", k -> new ArrayList<>()));
        paid.add(0, m("addonName", str(tariff, "name"), "transactionId", "TX" + (70000 + paid.size() + 1), "amount", fmt(num(tariff, "price")),
                "date", now("dd MMM yyyy"), "channel", "APP", "serviceType", bool(svc, "prepaid") ? "PREPAID" : "POSTPAID",
                "status", "SUCCESS", "imgUrl", ""));
        return m("resultCode", "0", "eGamingUrl", "", "signupURL", "", "alertMessage", str(tariff, "name") + " is now active on " + str(svc, "serviceNumber") + ".");
    }

    static String netflixCode() {
        Map<String, Object> product = find(L(state.get("addons")), "productId", "NETFLIX");
        return product == null || L(product.get("tariffs")).isEmpty() ? "" : str(M(L(product.get("tariffs")).get(0)), "subscriptionCode");
    }

    static boolean netflixPromoFor(Map<String, Object> svc) {
        return bool(svc, "netflixPromo") && !L(svc.get("subscriptions")).contains(netflixCode());
    }

    /** Netflix on the line: the add-on bought, and the partner's sign-up token. */
    static Map<String, Object> netflix(Call c, Map<String, Object> svc) throws Fail {
        svc.remove("pendingNetflix");
        Map<String, Object> reply = provision(c, netflixCode());
        reply.put("token", "NFX-" + str(svc, "serviceNumber") + "-" + L(svc.get("subscriptions")).size());
        reply.put("tokenExpiryDate", str(svc, "balanceValidity"));
        return reply;
    }

    /** An offer the line takes: paid from its balance or bill, its allowances added. */
    static Map<String, Object> takeOffer(Call c, Map<String, Object> svc, Map<String, Object> offer) throws Fail {
        charge(c, svc, num(offer, "price"), "Offer " + str(offer, "title"));
        L(svc.get("offers")).add(str(offer, "offerID"));
        grant(svc, offer);
        return m("voucherNumber", str(offer, "voucherNumber"), "copyable", bool(offer, "copyable"),
                "userId", str(c.sub(), "userId"), "signupURL", "",
                "alertMessage", str(offer, "title") + " is now active on " + str(svc, "serviceNumber") + ".");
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
        return withCard(m("amount", fmt(price), "verified", true, "invokeGifter", false, "gifterEventId", "",
                "dataCashRef", paidRef(c, str(target, "serviceNumber"), amount)), card);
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
        if (card.get("promo") != null) svc.put("pendingPromo", card.get("promo"));
    }

    /** A payment's answer with what the card (or the account paid) brings besides: its promotion (redeemed on the line by rewardfulfillmentms) and its game. */
    static Map<String, Object> withCard(Map<String, Object> reply, Map<String, Object> card) {
        if (card != null && card.get("promo") != null) reply.put("promo", card.get("promo"));
        if (card != null && card.get("gameInfo") != null) reply.put("gameInfo", card.get("gameInfo"));
        return reply;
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
        // data of a kind the line keeps apart (a data card's, a campaign's bonus): also counted in its own bucket
        if (!str(what, "bucket").isEmpty() && num(what, "dataMB") > 0) {
            Map<String, Object> b = M(M(svc.computeIfAbsent("buckets", x -> new LinkedHashMap<>())).computeIfAbsent(str(what, "bucket"), x -> m("dataMB", 0.0)));
            b.put("dataMB", num(b, "dataMB") + num(what, "dataMB"));
            b.put("expiry", str(allowance(svc, "data"), "expiry"));
            b.put("name", str(what, "name").isEmpty() ? str(what, "title") : str(what, "name"));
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
                "statementDate", now("yyyy-MM-dd"), "description", what, "spentPoints", String.valueOf(points), "accumulatedPoints", "0",
                "closingPointsBalance", String.valueOf((long) num(loyalty, "points")),
                "openingPointsBalance", String.valueOf((long) num(loyalty, "points") + points), "statementDetails", l()));
    }

    static Map<String, Object> addLoyaltyVoucher(Map<String, Object> sub, Map<String, Object> reward, int points) {
        Map<String, Object> loyalty = loyalty(sub);
        List<Object> vouchers = L(loyalty.computeIfAbsent("vouchers", k -> new ArrayList<>()));
        Map<String, Object> v = m("rewardId", str(reward, "rewardId"), "rewardName", str(reward, "rewardName"),
                "partnerName", str(reward, "partnerName"), "voucherCode", "NJV-" + (5000 + vouchers.size() + 1),
                "voucherType", str(reward, "voucherType"), "pointsUsedToRedeem", String.valueOf(points),
                "validity", str(reward, "validity"), "redemptionDate", now("yyyy-MM-dd"), "status", "UNUSED",
                "isCancellationAllowed", false, "isSharedAllowed", bool(reward, "isSharedAllowed"), "isVoucherShared", false,
                "colorCode", "#ED1C24", "logoURL", "", "shortDesc", str(reward, "rewardName"), "longDesc", str(reward, "rewardName"),
                "voucherUpdatedDate", "");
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

    /** Whether the dotted version a is older than b; not when either is empty (none sent, or none kept). */
    static boolean older(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) return false;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(i < x.length ? versionPart(x[i]) : 0, i < y.length ? versionPart(y[i]) : 0);
            if (d != 0) return d < 0;
        }
        return false;
    }

    static long versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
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

    static Map<String, Object> wallet(Call c) {
        try {
            return c.sub().get("wallet") == null ? null : M(c.sub().get("wallet"));
        } catch (Fail f) {
            return null;
        }
    }

    /** A wallet PIN as the app sends it: AES of the PIN under the SHA-256 of the app's wallet key (test or production). */
    static String ommPin(String sent) {
        for (String key : new String[] {"OMM_TEST_KEY_PLACEHOLDER", "OMM_PRODUCTION_KEY_PLACEHOLDER"}) {
            try {
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                        java.security.MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"));
                return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // not this key
            }
        }
        return "";
    }

    /** A date given as M/d/yyyy, as yyyy-MM-dd; "" when none is given or it is not a date. */
    static String usDate(String date) {
        String[] p = date.split("/");
        return p.length == 3 && date.matches("[0-9/]+") ? String.format("%04d-%02d-%02d", Integer.parseInt(p[2]), Integer.parseInt(p[0]), Integer.parseInt(p[1])) : "";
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

    static void enrol(Map<String, Object> loyalty) {
        loyalty.put("enrolled", true);
        loyalty.put("enrolledDate", now("dd-MM-yyyy HH:mm:ss"));
        if (str(loyalty, "membershipId").isEmpty()) loyalty.put("membershipId", "NJ" + (200000 + sessions.size()));
        if (str(loyalty, "tier").isEmpty()) { loyalty.put("tier", "RED"); loyalty.put("tierDisplay", "Red"); loyalty.put("tierCode", "BAS"); }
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

    /** A plan of the catalogue by its CRM tariff id. */
    static Map<String, Object> plan(String crmTariffId) {
        return find(L(state.get("plans")), "crmTariffId", crmTariffId);
    }

    /** The plans a line may move to, as tariffs of its main product; the line's own is subscribed. */
    static List<Object> planTariffs(Map<String, Object> svc, Map<String, Object> current) {
        List<Object> list = new ArrayList<>();
        boolean has = false;
        for (Object o : L(state.get("plans"))) {
            Map<String, Object> p = M(o);
            if (!str(p, "for").equals(planKind(svc))) continue;
            boolean on = str(p, "crmTariffId").equals(str(svc, "tariffId"));
            has |= on;
            List<Object> benefits = new ArrayList<>();
            for (Object b : L(p.get("benefits"))) benefits.add(m("name", str(M(b), "key"), "value", str(M(b), "value")));
            // the line's own plan with what it gives (the plan's benefits; no international add-ons chosen)
            if (on) { current.put("benefits", benefits); current.put("iddBenefits", l()); list.add(current); continue; }
            list.add(m("name", str(p, "name"), "crmTariffId", (long) num(p, "crmTariffId"), "subscribed", false,
                    "price", fmt(num(p, "price")), "description", str(p, "name"), "serviceGroup", "PLAN",
                    "subscriptionCode", str(p, "subscriptionCode"), "subscriptionHandle", "PLAN", "benefits", benefits,
                    "upgrade", num(p, "price") > num(svc, "planPrice")));
        }
        if (!has) list.add(0, current);
        return list;
    }

    /** A Home+ plan as the app's plan model reads it. */
    static Map<String, Object> homePlan(Map<String, Object> p) {
        return homePlan(p, null);
    }

    /** A Home+ plan; for a line's own plan its benefits are flagged subscribed when the line has them. */
    static Map<String, Object> homePlan(Map<String, Object> p, Map<String, Object> svc) {
        Map<String, Object> plan = new LinkedHashMap<>(p);
        plan.put("id", (long) num(p, "order"));
        List<Object> benefits = new ArrayList<>();
        for (Object o : L(state.get("homePlusBenefits"))) {
            Map<String, Object> b = new LinkedHashMap<>(M(o));
            // a benefit that names its plans comes with those only
            if (b.containsKey("plans") && !L(b.get("plans")).contains(str(p, "crmTariffID"))) continue;
            b.put("isSubscribed", svc != null && L(svc.get("homeBenefits")).contains(str(b, "subscriptionCode")));
            benefits.add(b);
        }
        plan.put("planBenefits", benefits);
        plan.put("tariffBenefits", l(m("name", "Speed", "value", str(p, "flavorText"))));
        plan.put("ooredooOneDevices", l());
        return plan;
    }

    /** The caller's lines a Home+ mobile benefit may go to, each with its kind (a benefit names the kinds it takes). */
    static List<Object> homeMsisdns(Map<String, Object> sub) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> svc : services(sub)) {
            list.add(m("msisdn", str(svc, "serviceNumber"), "accountNumber", str(accountOf(svc), "accountNumber"), "type", str(svc, "type"),
                    "displayType", str(svc, "serviceName"), "status", "Active", "is5G", bool(svc, "fiveG"), "index", list.size(), "isMigrationAllowed", false));
        }
        return list;
    }

    /** The credits left on a Home+ line: its plan's, less those its benefits take. */
    static double homeCredits(Map<String, Object> svc, Map<String, Object> plan) {
        double left = num(plan, "totalCredit") + num(svc, "homeExtraCredits");
        for (Object code : L(svc.get("homeBenefits"))) {
            Map<String, Object> b = find(L(state.get("homePlusBenefits")), "subscriptionCode", String.valueOf(code));
            if (b != null) left -= num(b, "credits");
        }
        return left;
    }

    /** The caller's Home+ line of this number. */
    static Map<String, Object> homeLine(Call c, String number) throws Fail {
        for (Map<String, Object> svc : services(c.sub())) {
            if (str(svc, "serviceNumber").equals(number) && "OOREDOO_ONE".equals(str(svc, "type"))) return svc;
        }
        throw new Fail("1030", "The number " + number + " is not a Home+ line on your account.");
    }

    /** Which plans of the catalogue a line may have: prepaid, postpaid, hbb (home broadband) or home (Home+, its own plans). */
    static String planKind(Map<String, Object> svc) {
        if ("HBB".equals(str(svc, "type"))) return "hbb";
        if ("OOREDOO_ONE".equals(str(svc, "type"))) return "home";
        return bool(svc, "prepaid") ? "prepaid" : "postpaid";
    }

    /** A reference for a change made on a line. */
    static String reference(Map<String, Object> svc) {
        svc.put("changes", num(svc, "changes") + 1);
        return "CP-" + str(svc, "serviceNumber") + "-" + (long) num(svc, "changes");
    }

    static Map<String, Object> fibreOrder(String key, String value) {
        return find(L(M(state.get("fibre")).get("orders")), key, value);
    }

    static List<Object> fibreBands() {
        List<Object> bands = new ArrayList<>();
        for (Object b : L(M(state.get("fibre")).get("appointmentBands"))) bands.add(m("band", b));
        return bands;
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

    /** Megabytes (1024 to a gigabyte, as the seed counts them) in the MB the app's readers take, 1000 to a gigabyte. */
    static String inMB(double megabytes) {
        return String.valueOf(Math.round(megabytes / 1024.0 * 1000.0));
    }

    /** Megabytes as the KB the app's readers take, 1000 to their MB. */
    static String inKB(double megabytes) {
        return String.valueOf(Math.round(megabytes / 1024.0 * 1000.0 * 1000.0));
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

    /**
     * A picture the shop's data or an event names, as a placeholder of its kind from stubs/server/img (one colour a
     * kind: product, deal, brochure; one an event, so rows tell apart).
     */
    static void picture(HttpExchange ex, String name) throws IOException {
        Path dir = dataFile.toAbsolutePath().getParent().resolve("img");
        String shop;
        synchronized (StubServer.class) {
            shop = Json.write(state.get("eshop"));
        }
        String file = name.startsWith("events/") || name.startsWith("quizzes/") ? name : name.startsWith("deals/") ? "deal.png" : name.startsWith("brochures/") ? "brochure.png"
                : !name.isEmpty() && shop.contains("\"" + name + "\"") ? "product.png" : "";
        Path found = dir.resolve(file).normalize();
        if (file.isEmpty() || !found.startsWith(dir) || !Files.isRegularFile(found)) {
            send(ex, 404, "text/plain", "No such picture.");
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(found));
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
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
