/*
 * Builds, sends and interprets JSON network requests. postJSONRequest prepares a dialog, builds
 * the URL and body, and constructs a NetworkRequest$3 with NetworkRequest$1 and NetworkRequest$2
 * as its listeners. It sets up a socket factory from a one-element TrustManager array and then
 * hands the request on. The helper methods assemble header maps, a signing string, HMAC or digest
 * values and device details. parseResponse turns a response object into calls on the activity and
 * on the NetworkListener. Every failure inside these methods ends in a catch block, so the methods
 * return or fall back rather than throw.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.content.Context;

import java.net.Inet4Address;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.net.ssl.TrustManager;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LandingActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequest {

    /**
     * Both constants are computed once, when the class is loaded.
     */
    private static final String PAY_URL = Application.decryptString("");
    private static final String STATUS_OK = Application.decryptString("");

    /**
     * Forwards unchanged arguments with fixed number 3091; the parameter list is identical to
     * parseResponse's.
     */
    static void access$000(Activity activity, JSONObject jsonObject, NetworkListener listener, boolean showDialog) {
        LibApplication.ii_41(activity, jsonObject, listener, showDialog, 3091);
    }

    /**
     * Same parameter list as getRequestHeaders; the result is cast to HashMap with no check.
     */
    static HashMap access$100(Context context, String jsonString, boolean isUTF8, boolean showDialog) {
        return (HashMap) LibApplication.ii(context, jsonString, isUTF8, showDialog, 4798);
    }

    static void access$200(Activity activity) {
        LibApplication.ii_25(activity, 3064);
    }

    /**
     * The shortest overload adds a literal true after the listener and passes everything to
     * LibApplication.ii.
     */
    static void postJSONRequest(final Activity activity, boolean showingReview, String url, String jsonString, final NetworkListener networkListener) {

        LibApplication.ii(activity, showingReview, url, jsonString, networkListener, true,3909);
    }
    /**
     * Adds a literal true after first before passing everything on, so callers of this overload
     * never set showDialog themselves.
     */
    static void postJSONRequest(final Activity activity, boolean showingReview, String url, String jsonString, final NetworkListener networkListener, boolean first) {

        LibApplication.ii(activity, showingReview, url, jsonString, networkListener, first, true,4162);
    }

    /**
     * The whole body sits in one try block: if any step throws, the request is not sent and the
     * catch below does not call networkListener.
     */
    static void postJSONRequest(final Activity activity, boolean showingReview, String url, String jsonString, final NetworkListener networkListener, boolean first, boolean showDialog) {
        try {
            Object dialog = LibApplication.ii_14(activity, 5650);
            LibApplication.ii_32(dialog, LibApplication.ii_15(activity, LibApplication.i_4(1154), 60), 2856);
            LibApplication.ii_44(dialog, first, 5035);
            // The ii_25 call on the dialog is skipped when showingReview is true, and also when
            // ii_48(activity, 5881) holds.
            if (!showingReview && !LibApplication.ii_48(activity, 5881)) {
                LibApplication.ii_25(dialog, 2311);
            }
            Object baseUrl = LibApplication.ii_51(Application.decryptString(""), LibApplication.i_12(573), 24)
                    ? LibApplication.ii_15(activity, LibApplication.i_4(2397), 60)
                    : LibApplication.ii_15(activity, LibApplication.i_4(2182), 60);
            // The URL is built by chaining ii_18 calls that start from i_12(45) and finish with
            // ii_14 number 46, with baseUrl placed before url.
            Object finalUrl = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), baseUrl, 5),
                    url, 5), 46);
            // A null jsonString does not throw; the body falls back to i_12(761).
            Object body = jsonString != null ? LibApplication.ii_14(jsonString, 732) : LibApplication.i_12(761);
            LibApplication.ii_32(activity, body, 2628);
            // The argument list matches NetworkRequest$3's constructor: mode 1, URL, body, two
            // listeners, activity, body again, the relative url and showDialog. Both listener
            // objects are built from the same four values that NetworkRequest$1 and $2 take.
            Object postRequest = LibApplication.ii(1, finalUrl, body, LibApplication.ii(activity, dialog, networkListener, showingReview, 5649),
                    LibApplication.ii(activity, dialog, networkListener, showingReview, 1831), activity, body, url, showDialog, 2011);
            LibApplication.ii_18(postRequest, LibApplication.ii(0, 0, 1.0F, 1364), 5200);
            // The array always holds exactly one TrustManager; which i_4 value it is built from
            // depends on the ii_51 comparison.
            TrustManager[] managers = {(TrustManager) LibApplication.ii_14(LibApplication.ii_15(activity,
                    LibApplication.ii_51(LibApplication.i_12(573), Application.decryptString(""), 24)
                            ? LibApplication.i_4(4506) : LibApplication.i_4(659), 60), 2816)};
            Object socketFactory;
            try {
                Object sslContext = LibApplication.ii_14(Application.decryptString(""), 2793);
                // The managers array is passed between two nulls.
                LibApplication.ii_37(sslContext, null, managers, null, 2297);
                socketFactory = LibApplication.ii_14(sslContext, 1539);
            } catch (Exception e) {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.decryptString(""), 5), LibApplication.ii_14(e, 912), 5), 46), 292);
                socketFactory = null;
            }
            // Which object the request is handed to depends on ii_48 with number 261: when it is
            // false, a value built from socketFactory is used; when it is true, ii_14(activity,
            // 4362) is used.
            LibApplication.ii_18(!LibApplication.ii_48(LibApplication.ii_15(activity, LibApplication.i_4(659), 60), 261)
                    ? LibApplication.ii_18(activity, LibApplication.ii_18(null, socketFactory, 1266), 5226)
                    : LibApplication.ii_14(activity, 4362), postRequest, 1911);
            // Runs only after the request has been handed on; the dialog receives the result of
            // ii_18 on the activity and the request.
            LibApplication.ii_32(dialog, LibApplication.ii_18(activity, postRequest, 2218), 2261);

        } catch (Exception e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decryptString(""), 5), LibApplication.ii_14(e, 912), 5), 46), 292);
        }


    }

    /**
     * Two parts of jsonObject are read: one yields status and a message, the other a header status
     * and a header message. At most one of message and controller is filled; both start as empty
     * strings when no header message exists.
     */
    private static void parseResponse(Activity activity, JSONObject jsonObject, NetworkListener listener, boolean showDialog) {
        try {
            Object status = null;
            Object statusMsg = null;
            Object response = LibApplication.ii_18(jsonObject, Application.decryptString(""), 57);
            if(response!=null){
                status = LibApplication.ii_18(response, Application.decryptString(""), 12);
                statusMsg = LibApplication.ii_18(response, Application.decryptString(""), 12);
            }
            // status is passed to the activity only when it is non-null and both the ii_48 and
            // ii_51 checks fail; statusMsg below follows the same rule with a different number.
            if(status!=null && !LibApplication.ii_48(status, 220) && !LibApplication.ii_51(status, Application.decryptString(""), 24)){
                LibApplication.ii_32(activity, status, 1299);
            }
            if(statusMsg!=null && !LibApplication.ii_48(statusMsg, 220) && !LibApplication.ii_51(statusMsg, Application.decryptString(""), 24)){
                LibApplication.ii_32(activity, statusMsg, 925);
            }

            Object header = LibApplication.ii_18(jsonObject, Application.decryptString(""), 57);
            Object headerStatus = null;
            Object headerMessage = null;
            if(header != null){
                headerStatus = LibApplication.ii_18(header, Application.decryptString(""), 12);
                headerMessage = LibApplication.ii_18(header, Application.decryptString(""), 57);
            }
            // response is looked up again here, replacing the value read at the top, and this
            // later value is the one passed to the listener.
            response = LibApplication.ii_18(jsonObject, Application.decryptString(""), 57);
            Object message ="";
            Object controller ="";
            // When ii_48(headerStatus, 724) holds, the header message fills controller; otherwise
            // it fills message.
            if(headerMessage != null) {
                if(!LibApplication.ii_48(headerStatus, 724)) {
                    message = LibApplication.ii_18(headerMessage, Application.decryptString(""), 12);
                }else{
                    controller = LibApplication.ii_18(headerMessage, Application.decryptString(""), 12);
                }
            }
            // This branch hands response and controller to the listener and skips the success and
            // early-return logic entirely.
            if(LibApplication.ii_48(headerStatus, 724)){

                LibApplication.ii_36(listener, response, controller, 2794);
            } else {
                boolean isSuccess = headerMessage!=null && LibApplication.ii_51(headerMessage, Application.decryptString(""), 4090);

                if (response!=null) {
                    Object jValue = LibApplication.ii_18(response, Application.decryptString(""), 12);
                    // The ii_48(activity, 636) call is made either when jValue passes the nested
                    // match or when it matches one of the first three comparisons; in both cases a
                    // false isSuccess stops the method before the listener is called.
                    if(!LibApplication.ii_51(jValue, Application.decryptString(""), 24)
                            && !LibApplication.ii_51(jValue, Application.decryptString(""), 24)
                            && !LibApplication.ii_51(jValue, Application.decryptString(""), 24)){
                        if (LibApplication.ii_51(jValue, Application.decryptString(""), 24)) {
                            LibApplication.ii_48(activity, 636);
                            // Passes null to the activity under number 925, the same number used
                            // for statusMsg above.
                            LibApplication.ii_32(activity, null, 925);
                            if (!isSuccess) {
                                LibApplication.ii_32(activity, message, 660);
                                return;
                            }
                        }
                    } else {
                        LibApplication.ii_48(activity, 636);
                        if (!isSuccess) {
                            LibApplication.ii_32(activity, message, 660);
                            return;
                        }
                    }
                }


                // The message is withheld (null) when showDialog is true; when headerMessage was
                // null, message is still the empty string.
                LibApplication.ii_41(listener, response, (!showDialog) ? message : null, isSuccess, 5204);
            }
        } catch (Exception e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decryptString(""), 5), LibApplication.ii_14(e, 912), 5), 46), 292);

            // After an exception the activity is shown the i_4(712) fallback text only when
            // showDialog is false, and the listener is never called.
            if (!showDialog) {
                LibApplication.ii_18(activity, LibApplication.ii_15(activity, LibApplication.i_4(712), 60), 3308);
            }
        }
    }
    private static void showDialogAndGoToLandingScreen(Activity activity,String message) {
        // When ii_48(message, 261) is false, the message goes to the activity under 3308 and the
        // result is passed to ii_32; otherwise ii_25 is called with 3064, the same call that
        // access$200 makes.
        if (!LibApplication.ii_48(message, 261)){
            LibApplication.ii_32(LibApplication.ii_18(activity, message, 3308), LibApplication.ii_14(activity, 5862), 4697);
        }else {
            LibApplication.ii_25(activity, 3064);
        }
    }

    private static void goToLandingScreen(Activity activity) {
        // The ii_25 call comes before the one that uses LandingActivity.class.
        LibApplication.ii_25(activity, 4354);
        LibApplication.ii_32(activity, LibApplication.ii_18(activity, LandingActivity.class, 140), 6281);
    }

    private static boolean isSuccess(String message){
        // message is the second argument to ii_51, compared against a fixed string.
        return LibApplication.ii_51(Application.decryptString(""), message, 24);
    }

    private static String getSortedHeaders(){

        // Returns the empty string, not null, when i_12(47) is null.
        Object secureKey = LibApplication.i_12(47);
        if (secureKey == null) return "";
        // Chains six pieces in order: a fixed string, then the values behind 1062, 213 and 424,
        // each preceded by its own fixed string.
        Object sortedHeaders = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 1062), 5),
                Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 213), 5),
                Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 424), 5), 46);

        // The extra ii_18 step runs only when the value behind 1063 is non-null; the second group
        // (2469, 5974, 5475) is always appended afterwards with number 755.
        return (String) LibApplication.ii_18(LibApplication.ii_14(secureKey, 1063) != null
                ? LibApplication.ii_18(sortedHeaders, Application.decryptString(""), 755) : sortedHeaders,
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 2469), 5),
                Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 5974), 5),
                Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 5475), 5), 46), 755);
    }

    private static String getHashedHeaders(Context context) {

        try {
            // The key comes from the secure key's 917 value, and the data comes from i_12(5721);
            // both are converted with ii_60 number 787 and a fixed string argument.
            Object mac = LibApplication.ii_14(Application.decryptString(""), 3410);
            LibApplication.ii_32(mac, LibApplication.ii_18((byte[]) LibApplication.ii_60(LibApplication.ii_14(LibApplication.i_12(47), 917),
                    Application.decryptString(""), 787), Application.decryptString(""), 4519), 3023);
            byte[] hashbyteArray = (byte[]) LibApplication.ii_60(mac, (byte[]) LibApplication.ii_60(LibApplication.i_12(5721),
                    Application.decryptString(""), 787), 4405);
            return (String) LibApplication.ii_15(hashbyteArray, 0, 248);
        } catch (Exception e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decryptString(""), 5), LibApplication.ii_14(e, 912), 5), 46), 292);
            // Any failure yields null, so callers must handle a null result.
            return null;
        }

    }

    private static HashMap<String, String> getRequestHeaders(Context context, String jsonString, boolean isUTF8, boolean showDialog) {

        // Each header is added by LibApplication.ii with number 11; later writes under the same
        // key would replace earlier ones.
        Object headers = LibApplication.i_12(894);
        Object userAgent = LibApplication.ii_14(context, 1732);
        Object appId = LibApplication.ii_14(context, 2808);

        if (userAgent != null) {
            LibApplication.ii(headers, Application.decryptString(""), userAgent, 11);
        }

        if (appId != null) {
            LibApplication.ii(headers, Application.decryptString(""), appId, 11);
        } else {
            Object userIdentify = LibApplication.ii_14(context, 962);
            LibApplication.ii(headers, Application.decryptString(""), userIdentify, 11);
            LibApplication.ii(headers, Application.decryptString(""), userIdentify, 11);
        }

        Object xapp = LibApplication.ii_14(context, 1216);
        Object version = LibApplication.ii_14(context, 2301);
        Object packageName = LibApplication.ii_14(context, 858);
        // Pieces are joined in this order, each after its own fixed string: i_12(1084), version,
        // i_12(710), i_12(901), xapp and packageName. Changing the order changes the resulting
        // value.
        Object accessToken = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decryptString(""), 5), LibApplication.i_12(1084), 5),
                Application.decryptString(""), 5), version, 5), Application.decryptString(""), 5),
                LibApplication.i_12(710), 5), Application.decryptString(""), 5), LibApplication.i_12(901), 5),
                Application.decryptString(""), 5), xapp, 5), Application.decryptString(""), 5), packageName, 5), 46);

        LibApplication.ii(headers, Application.decryptString(""), accessToken, 11);

        LibApplication.ii(headers, Application.decryptString(""), Application.decryptString(""), 11);
        LibApplication.ii(headers, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(5989), 1842), 11);

        LibApplication.ii(headers, Application.decryptString(""), Application.decryptString(""), 11);

        // The two key headers and the signature are added only when i_12(47) is non-null. When it
        // is null, getSortedHeaders returns the empty string as well.
        if (LibApplication.i_12(47) !=null){

            Object secureKey = LibApplication.i_12(47);

            LibApplication.ii(headers, Application.decryptString(""), LibApplication.ii_14(secureKey, 1062), 11);
            LibApplication.ii(headers, Application.decryptString(""), LibApplication.ii_14(secureKey, 917), 11);

            // Uses the same seven secure-key values as getSortedHeaders, in the same order, but
            // here the value behind 1063 is always included.
            Object signature = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 1062), 5),
                    Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 213), 5),
                    Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 424), 5),
                    Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 1063), 5),
                    Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 2469), 5),
                    Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 5974), 5),
                    Application.decryptString(""), 5), LibApplication.ii_14(secureKey, 5475), 5), 46);
            LibApplication.ii(headers, Application.decryptString(""), signature, 11);
        }
        if (LibApplication.ii_14(context, 1058) != null) {
            LibApplication.ii(headers, Application.decryptString(""), LibApplication.ii_14(context, 1058), 11);
        }

        // The 608 header is added only when isUTF8 is true, the context value is non-null and the
        // ii_48 check on the parsed body holds. A parse failure is swallowed, so the other headers
        // stay.
        if(LibApplication.ii_14(context, 608)!=null && isUTF8){
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // A null jsonString is replaced by i_12(761) rather than causing a failure.
                Object parameters = jsonString != null ? LibApplication.ii_14(jsonString, 732) : LibApplication.i_12(761);
                if(LibApplication.ii_48(LibApplication.ii_18(parameters, Application.decryptString(""), 12), 220)) {

                    LibApplication.ii(headers, Application.decryptString(""), LibApplication.ii_14(context, 608), 11);
                }
            } catch (JSONException e) {
            }
        }

        if(jsonString!=null) {
            try {

                // The mac is keyed with ii_14(context, 3411) and fed the bytes of payload. If any
                // step throws, neither of the two headers below is added, but the method still
                // continues.
                Object mac = LibApplication.ii_14(Application.decryptString(""), 2053);
                LibApplication.ii_32(mac, LibApplication.ii_14(context, 3411), 2321);
                Object payload = LibApplication.ii_14(jsonString, 5410);
                LibApplication.ii_32(mac, (byte[]) LibApplication.ii_58(payload, 657), 1906);
                byte[] hash = (byte[]) LibApplication.ii_58(mac, 3381);
                LibApplication.ii(headers, Application.decryptString(""), LibApplication.ii_15(hash, 2, 248), 11);
                LibApplication.ii(headers, Application.decryptString(""), payload, 11);


            } catch (Exception e) {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.decryptString(""), 5), LibApplication.ii_14(e, 912), 5), 46), 292);
            }

        }


        Object identifier = LibApplication.ii_14(context, 962);
        LibApplication.ii(headers, Application.decryptString(""), identifier, 11);

        // The result depends only on the low four bits of the int: for example, 0x13 & 0xf = 3
        // selects the first string, and 0x12 & 0xf = 2 selects the second.
        String deviceType = Application.decryptString((LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(context, 478), 4000),
                4151) & 0xf) >= 3 ? "" : "");

        try {
            if (false) {
                throw (JSONException) null;
            }
            // Eleven fields are set, plus an IP address when ii(true, 3053) returns non-null. The
            // object is serialised with ii_14 number 1580 into a single header.
            Object jsonObject = LibApplication.i_12(761);

            LibApplication.ii(jsonObject, Application.decryptString(""), Application.decryptString(""), 41);
            LibApplication.ii(jsonObject, Application.decryptString(""), LibApplication.i_12(710), 41);
            LibApplication.ii(jsonObject, Application.decryptString(""), LibApplication.i_12(901), 41);
            LibApplication.ii(jsonObject, Application.decryptString(""), deviceType, 41);
            LibApplication.ii(jsonObject, Application.decryptString(""), Application.decryptString(""), 41);
            LibApplication.ii(jsonObject, Application.decryptString(""), LibApplication.i_12(1084), 41);
            LibApplication.ii(jsonObject, Application.decryptString(""), xapp, 41);
            // This is the only entry written with ii_19 and an int, -1.
            LibApplication.ii_19(jsonObject, Application.decryptString(""), -1, 355);
            LibApplication.ii(jsonObject, Application.decryptString(""), LibApplication.ii_14(context, 858), 41);
            Object ipAddress = LibApplication.ii(true, 3053);
            if (ipAddress != null) {
                LibApplication.ii(jsonObject, Application.decryptString(""), ipAddress, 41);
            }
            LibApplication.ii(jsonObject, Application.decryptString(""), Application.decryptString(""), 41);


            LibApplication.ii(headers, Application.decryptString(""), LibApplication.ii_14(jsonObject, 1580), 11);
        } catch (JSONException e) {
            // On JSONException the serialised header is left out and the map is returned without
            // it.
            LibApplication.ii_25(e, 6065);

        }
        return (HashMap) headers;
    }

    private static String getIpAddress(boolean useIPv4) {
        try {
            // Walks each interface and then each of its addresses, and returns the first match.
            // Addresses for which ii_48(addr, 5534) holds are skipped.
            Object interfaces = LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_12(5822), 534), 572);
            while (LibApplication.ii_48(interfaces, 560)) {
                Object addrs = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(interfaces,
                        831), 4482), 534), 572);
                while (LibApplication.ii_48(addrs, 560)) {
                    Object addr = LibApplication.ii_14(addrs, 831);
                    if (!LibApplication.ii_48(addr, 5534)) {
                        Object sAddr = LibApplication.ii_14(LibApplication.ii_14(addr, 5070), 5179);
                        boolean isIPv4 = addr instanceof Inet4Address;
                        // With useIPv4 true, only Inet4Address instances are returned; with false,
                        // only other address types are returned.
                        if (useIPv4) {
                            if (isIPv4)
                                return (String) sAddr;
                        } else {
                            if (!isIPv4) {
                                // strip the zone suffix of an IPv6 address
                                int delim = LibApplication.ii_6(sAddr, 37, 2217);
                                // A negative delim leaves sAddr whole; otherwise the text from
                                // index 0 up to delim is kept.
                                return (String) (delim >= 0 ? LibApplication.ii_16(sAddr, 0, delim, 281) : sAddr);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // An exception and a search that finds nothing both produce the empty string, never
            // null.
            return "";
        }
        return "";
    }


    /**
     * Both this method and getXapp ignore the context argument.
     */
    private static String getVersion(Context context) {
        return Application.decryptString("");
    }

    private static String getXapp(Context context) {
        return Application.decryptString("");
    }


    private static String getPackageNeme(Context context) {
        try {
            // Passes 0 as the flag argument; any exception leads to the ii_25 call below and a
            // null return.
            return (String) LibApplication.ii_14(LibApplication.ii_19(LibApplication.ii_14(context, 1654),
                    LibApplication.ii_14(context, 4493), 0, 3320), 2834);
        } catch (Exception e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decryptString(""), 5), LibApplication.ii_14(e, 912), 5), 46), 292);
            return null;
        }
    }

    public static String getDeviceType(Context context) {
        // A screen value whose low four bits are 3 or more selects the first string: 0x14 gives 4
        // (first), and 0x11 gives 1 (second).
        boolean isTabletDevice = (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(context, 478), 4000), 4151) & 0xf) >= 3;
        return Application.decryptString(isTabletDevice ? "" : "");
    }

    public static String getDensity(Context context) {
        int densityDpi = LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(context, 478), 4344), 3158);
        // Each upper bound is inclusive: 160 falls in the first band, 200 in the second, 480 in
        // the fourth, and 640 in the fifth.
        return densityDpi <= 160 ? Application.decryptString("") : densityDpi <= 240 ? Application.decryptString("") :
                densityDpi <= 320 ? Application.decryptString("") :
                        densityDpi <= 480 ? Application.decryptString("") :
                        Application.decryptString("");
    }

    /**
     * Hex-encoded digest of the given string.
     */
    private static final String md5(final String in) {
        Application.decryptString("");
        try {
            if (false) {
                // The dead throw makes catching the checked NoSuchAlgorithmException legal; if the
                // exception is raised, the method returns the empty string.
                throw (NoSuchAlgorithmException) null;
            }
            Object digest = LibApplication.ii_14(Application.decryptString(""), 3647);
            LibApplication.ii_32(digest, (byte[]) LibApplication.ii_58(in, 657), 3781);
            byte[] a = (byte[]) LibApplication.ii_58(digest, 3734);
            Object sb = LibApplication.i_12(45);
            for (byte anA : a) {
                // Masking with 0xFF turns a negative byte into 0–255 first; for example, -1
                // becomes 255.
                Object h = LibApplication.ii_11(anA & 0xFF, 5713);
                // Keeps prefixing h with a fixed string until ii_5 reports at least 2, which makes
                // every piece appended to sb at least that long.
                while (LibApplication.ii_5(h, 295) < 2)
                    h = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                            Application.decryptString(""), 5), h, 5), 46);
                LibApplication.ii_18(sb, h, 5);
            }
            return (String) LibApplication.ii_14(sb, 46);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }



    private static void addDefaultParams(Context context, JSONObject jobject) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            // Six entries are set in order. If a JSONException occurs, the entries already written
            // stay and the rest are skipped without any report.
            LibApplication.ii(jobject, Application.decryptString(""), Application.decryptString(""), 41);
            LibApplication.ii(jobject, Application.decryptString(""), Application.decryptString(""), 41);

            LibApplication.ii(jobject, Application.decryptString(""), LibApplication.ii_14(context, 1216), 41);
            LibApplication.ii(jobject, Application.decryptString(""), LibApplication.i_12(1084), 41);

            // The same value s is stored under two keys.
            Object s = LibApplication.ii_14(LibApplication.i_12(5989), 1842);
            LibApplication.ii(jobject, Application.decryptString(""), s, 41);
            LibApplication.ii(jobject, Application.decryptString(""), s, 41);
        } catch (JSONException e) {
        }
    }


}
