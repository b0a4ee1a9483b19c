/*
 * Reports in-app user events for a mobile service to a backend through AsyncReop.
 * generateEventRequest first builds an SDK EventRequest holding the stored session key, a
 * Unix-seconds timestamp, the IN_APP channel and, from the Service, a one-number user profile. The
 * two logging methods then copy its fields into a BoxEventRequest and enqueue it asynchronously.
 * The regular and bill variants post through different AsyncReop calls, and the bill variant adds
 * recharge, arrears and primary-number fields. Neither caller learns whether the send succeeded.
 */
package qa.ooredoo.android.Utils.gifterlogger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.timwetech.generationon_sdk.api.to.EventRequest;
import com.timwetech.generationon_sdk.api.to.UserMsisdn;
import com.timwetech.generationon_sdk.api.to.UserProfile;

import java.util.Collections;

import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BoxEventRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.BoxEventResponse;
import qa.ooredoo.selfcare.sdk.model.Service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GifterLogger {

    /**
     * Values meant for the eventType argument; they are passed through unchanged as the request's
     * event type.
     */
    public static final String TOP_UP = "TOP_UP";
    public static final String PURCHASE = "PURCHASE";
    public static final String TRANSFER = "TRANSFER";
    public static final String NEW_LOGIN = "NEW_LOGIN";
    private static final GifterLogger ourInstance = new GifterLogger();

    public static GifterLogger getInstance() {
        return ourInstance;
    }

    private GifterLogger() {
    }

    /**
     * service must be non-null here: without it generateEventRequest leaves the user profile
     * unset, yet the profile's first number is read for the msisdn and line type. Fields this
     * event kind lacks go out as empty strings or nulls.
     */
    public void logGiffterEvent(Service service, String eventType, String eventValue, Context context) {


        EventRequest logGifferRequest = generateEventRequest(service, eventType, eventValue);
        AsyncReop.INSTANCE.boxEvent(new BoxEventRequest(logGifferRequest.getUserProfile().getUserMsisdns().get(0).getMsisdn(), logGifferRequest.getEventType(),
                logGifferRequest.getEventDate(), "",
                logGifferRequest.getUserProfile().getUserMsisdns().get(0).getType(), logGifferRequest.getEventValue(), "", null, null, null)).enqueue(new Callback<BoxEventResponse>() {
            // Both callbacks are empty, so the response and any network failure are dropped.
            @Override
            public void onResponse(Call<BoxEventResponse> call, Response<BoxEventResponse> response) {


            }

            @Override
            public void onFailure(Call<BoxEventResponse> call, Throwable t) {

            }
        });
    }

    public void logGiffterEventBills(Service service, String eventType, String eventValue,
                                     String lastRechargeDate, String lastRechargeAmount,
                                     String arrears, Boolean isContractService, Context context) {
        EventRequest logGifferRequest = generateEventRequest(service, eventType, eventValue);
        // isContractService is unboxed by the ternary, so it must not be null. For contract
        // services the msisdn goes out as an empty string instead of the service number. The
        // primary-number flag is sent as the text "false", since createUserProfile always stores
        // false.
        BoxEventRequest boxEventRequest = isContractService ?
                new BoxEventRequest("", logGifferRequest.getEventType(),
                        logGifferRequest.getEventDate(), "",
                        logGifferRequest.getUserProfile().getUserMsisdns().get(0).getType(),
                        logGifferRequest.getEventValue(),
                        "" + logGifferRequest.getUserProfile().getUserMsisdns().get(0).isPrimaryNumber(), lastRechargeDate, lastRechargeAmount, arrears)
                : new BoxEventRequest(logGifferRequest.getUserProfile().getUserMsisdns().get(0).getMsisdn(), logGifferRequest.getEventType(),
                logGifferRequest.getEventDate(), "",
                logGifferRequest.getUserProfile().getUserMsisdns().get(0).getType(),
                logGifferRequest.getEventValue(),
                "" + logGifferRequest.getUserProfile().getUserMsisdns().get(0).isPrimaryNumber(), lastRechargeDate, lastRechargeAmount, arrears);
        AsyncReop.INSTANCE.boxEventBills(boxEventRequest).enqueue(new Callback<BoxEventResponse>() {
            @Override
            public void onResponse(Call<BoxEventResponse> call, Response<BoxEventResponse> response) {

            }

            @Override
            public void onFailure(Call<BoxEventResponse> call, Throwable t) {

            }
        });


    }


    public EventRequest generateEventRequest(Service service, String eventType, String eventValue) {

        EventRequest logGifferRequest = new EventRequest();
        logGifferRequest.setEventValue(eventValue);
        try {
            // A failure while reading preferences is caught and printed, leaving session key and
            // transaction id unset. The log records only whether the key is present, never its
            // value, and the same key also serves as the transaction id.
            String sessionKey = new SecurePreferences(ApplicationContextInjector.getApplicationContext())
                    .getString("sessionId", "");
            Log.e("generateEventRequest==sessionId==", TextUtils.isEmpty(sessionKey) ? "empty" : "present");
            logGifferRequest.setSessionKey(sessionKey);
            logGifferRequest.setTransactionId(sessionKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Milliseconds are divided by 1000 with integer truncation, e.g. 12345678 ms becomes
        // "12345".
        logGifferRequest.setEventDate(String.valueOf(System.currentTimeMillis() / 1000));
        if (service != null) {
            logGifferRequest.setUserProfile(createUserProfile(service));
        }
        logGifferRequest.setEventType(eventType);
        logGifferRequest.setEventChannel("IN_APP");
        return logGifferRequest;
    }

    /**
     * Builds a profile with exactly one number, held in an immutable singleton list: AR or ENG
     * language from the current localization, PREPAID or POST_PAID from the service, and the
     * primary flag false.
     */
    public UserProfile createUserProfile(Service service) {
        UserProfile userProfile = new UserProfile();
        userProfile.setLang(Localization.isArabic() ? "AR" : "ENG");
        UserMsisdn userMsisdn = new UserMsisdn();
        userMsisdn.setMsisdn(service.getServiceNumber());
        userMsisdn.setType(service.getPrepaid() ? "PREPAID" : "POST_PAID");
        userMsisdn.setPrimaryNumber(false);
        userProfile.setUserMsisdns(Collections.singletonList(userMsisdn));
        return userProfile;
    }
}
