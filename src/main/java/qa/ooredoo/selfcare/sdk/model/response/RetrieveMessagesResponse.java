package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.AppMessage;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class RetrieveMessagesResponse extends BaseResponse implements Serializable {
    private String blockSmsText;
    private String genericMessage;
    private AppMessage[] messageList;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static RetrieveMessagesResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        RetrieveMessagesResponse obj = new RetrieveMessagesResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBlockSmsText(json.optString("blockSmsText"));
            obj.setGenericMessage(json.optString("genericMessage"));
            JSONArray messageListArray = json.optJSONArray("messageList");
            if (messageListArray != null) {
                AppMessage[] messageListItems = new AppMessage[messageListArray.length()];
                for (int i = 0; i < messageListArray.length(); i++) {
                    messageListItems[i] = AppMessage.fromJSON(messageListArray.optString(i));
                }
                obj.setMessageList(messageListItems);
            }
            obj.setResult(json.optBoolean("result"));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert(json.optBoolean("hasAlert"));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getBlockSmsText() {
        return blockSmsText == null ? "" : blockSmsText;
    }

    public void setBlockSmsText(String blockSmsText) {
        this.blockSmsText = blockSmsText;
    }

    public String getGenericMessage() {
        return genericMessage == null ? "" : genericMessage;
    }

    public void setGenericMessage(String genericMessage) {
        this.genericMessage = genericMessage;
    }

    public AppMessage[] getMessageList() {
        return messageList;
    }

    public void setMessageList(AppMessage[] messageList) {
        this.messageList = messageList;
    }
}
