/*
 * Turns a JSON reply into an object holding an array of channel entries and the shared status
 * fields inherited from BaseResponse. fromJSON walks the channels array and builds each entry
 * through OoredooOnePlanBenefits.fromJSON from that element's text. parseDate is a separate static
 * helper for yyyy-MM-dd values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoredooOnePlanBenefits;

/**
 * @param {OoredooOnePlanBenefits[]} channels
 */
public class StreamingchannelsResponse extends BaseResponse implements Serializable {
    private OoredooOnePlanBenefits[] channels;

    /**
     * A constructor for creating StreamingchannelsResponse object in Factory
     */
    public StreamingchannelsResponse() {

    }

    public static StreamingchannelsResponse fromJSON(String json) {
        StreamingchannelsResponse streamingchannelsResponse = null;
        // Null or empty input returns null instead of an object, so callers must check the result.
        if (json == null || json.length() < 1) return null;
        streamingchannelsResponse = new StreamingchannelsResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Set Values From JSON

            {
                // optJSONArray gives null when channels is missing or is not an array, and then
                // the field stays null. An empty JSON array instead gives a zero-length array.
                JSONArray jsonChannelsArray = jsonObject.optJSONArray("channels");
                if (jsonChannelsArray != null) {
                    OoredooOnePlanBenefits[] channelObjects = new OoredooOnePlanBenefits[jsonChannelsArray.length()];
                    for (int i = 0; i < jsonChannelsArray.length(); i++) {
                        // Each element is passed on as text: a nested object becomes its JSON
                        // string, and a JSON null element becomes an empty string.
                        channelObjects[i] = OoredooOnePlanBenefits.fromJSON(jsonChannelsArray.optString(i));
                    }
                    streamingchannelsResponse.setChannels(channelObjects);
                }
            }
            streamingchannelsResponse.setResult(jsonObject.optBoolean("result"));
            streamingchannelsResponse.setOperationResult(jsonObject.optString("operationResult"));
            streamingchannelsResponse.setOperationCode(jsonObject.optString("operationCode"));
            streamingchannelsResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            streamingchannelsResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return streamingchannelsResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // A missing key gives an empty string, which fails to parse, so the method returns
            // null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public OoredooOnePlanBenefits[] getChannels() {
        return channels;
    }

    public void setChannels(OoredooOnePlanBenefits[] channels) {
        this.channels = channels;
    }
}
