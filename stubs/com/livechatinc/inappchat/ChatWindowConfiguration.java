// Stand-in for the LiveChat chat-window library (not served by any registry here): only the members this app calls.
package com.livechatinc.inappchat;

import android.net.Uri;

import java.util.Map;

/** Licence, group and visitor details of a chat window. */
public class ChatWindowConfiguration {

    static final String CHAT_URL = "https://secure.livechatinc.com/licence/%s/v2/open_chat.cgi";

    private final String licenceNumber;
    private final String groupId;
    private final String visitorName;
    private final String visitorEmail;
    private final Map<String, String> customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
                                   String visitorEmail, Map<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }

    /** The chat page for this configuration. */
    String chatUrl() {
        Uri.Builder builder = Uri.parse(String.format(CHAT_URL, licenceNumber)).buildUpon();
        if (groupId != null) {
            builder.appendQueryParameter("group", groupId);
        }
        if (visitorName != null) {
            builder.appendQueryParameter("name", visitorName);
        }
        if (visitorEmail != null) {
            builder.appendQueryParameter("email", visitorEmail);
        }
        if (customParams != null) {
            for (Map.Entry<String, String> param : customParams.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }
}
