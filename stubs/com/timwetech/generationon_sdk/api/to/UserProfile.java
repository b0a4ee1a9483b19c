// Stand-in for the TIMWE GenerationOn SDK data classes (not served by any registry here): only the members this app calls.
package com.timwetech.generationon_sdk.api.to;

import java.util.List;

/** The subscriber an event is about: language and numbers. */
public class UserProfile {

    private String lang;
    private List<UserMsisdn> userMsisdns;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public List<UserMsisdn> getUserMsisdns() {
        return userMsisdns;
    }

    public void setUserMsisdns(List<UserMsisdn> userMsisdns) {
        this.userMsisdns = userMsisdns;
    }
}
