/*
 * Holds a personalised banner payload parsed from a JSON string. fromJSON builds an instance and
 * copies each known key into a field through its setter. It also fills the result, operation and
 * alert values declared by BaseResponse from the same parsed object. Missing keys become "" or
 * false because every lookup uses the opt* methods, and each String getter declared here turns a
 * null field into "". A null or empty input returns null, while malformed JSON still returns an
 * instance with its fields unset. parseDate is a separate static helper that reads a yyyy-MM-dd
 * value from an already parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * None of the fields below is transient, so all of them travel with a serialized instance.
 */
public class PersonalizedBannerResponse extends BaseResponse implements Serializable {

    /**
     * Identity strings are kept exactly as the JSON gave them; no format check is made on them
     * here.
     */
    private String qid;
    private String msisdn;
    private String passport;
    /**
     * Primitive flag, so it is false both on a new instance and when the showBanner key is absent;
     * unlike the String fields it has no null case.
     */
    private boolean showBanner;
    private String offerLevel;
    private String frameworkThemeId;
    /**
     * Hero plus child1 to child4 template ids form five separate slots, each read from its own
     * key, so a payload that omits a child's key leaves that slot as "".
     */
    private String heroProductTemplateId;
    private String child1ProductArtworkTemplateId;
    private String child2ProductArtworkTemplateId;
    private String child3ProductArtworkTemplateId;
    private String child4ProductArtworkTemplateId;
    /**
     * Call-to-action ids follow the same hero and child1 to child4 layout, plus a separate spam
     * id; nothing in this class links a template id to its call-to-action id.
     */
    private String heroCallToActionId;
    private String child1CallToActionId;
    private String child2CallToActionId;
    private String child3CallToActionId;
    private String child4CallToActionId;
    private String spamCallToActionId;
    /**
     * Nine generic slots copied verbatim from keys parameter1 through parameter9; this class gives
     * them no meaning.
     */
    private String parameter1;
    private String parameter2;
    private String parameter3;
    private String parameter4;
    private String parameter5;
    private String parameter6;
    private String parameter7;
    private String parameter8;
    private String parameter9;
    /**
     * Layout and styling values stay raw strings; colors are not parsed or checked here, so a
     * caller converting them must handle "" or malformed text.
     */
    private String closeButtonPosition;
    private String actionButtonText;
    private String actionButtonTextColor;
    private String actionButtonColor;
    private String backgroundColor;

    /**
     * A blank instance: String fields start null, which getters report as "", and showBanner
     * starts false.
     */
    public PersonalizedBannerResponse() {
        super();
    }


    /**
     * Parses param once and copies each key into its field; returns null only for a null or empty
     * string.
     */
    public static PersonalizedBannerResponse fromJSON(String param) {
        // A whitespace-only string such as " " passes this check, fails in the JSONObject
        // constructor, and comes back as a blank instance rather than null.
        if (param == null || param.length() < 1) {
            return null;
        }

        // Created before the try so that a parse failure still returns this instance with every
        // field at its default.
        PersonalizedBannerResponse baseResponse = new PersonalizedBannerResponse();
        try {
            // Only this constructor can throw JSONException here, because the opt* lookups below
            // return fallbacks instead; so either every field is set or none is.
            JSONObject jsonObject = new JSONObject(param);
            // optString yields "" for an absent key, so after a successful parse these String
            // fields are never null; a non-string value becomes its text, so a numeric qid 123 is
            // stored as "123".
            baseResponse.setQid(jsonObject.optString("qid"));
            baseResponse.setMsisdn(jsonObject.optString("msisdn"));
            baseResponse.setPassport(jsonObject.optString("passport"));
            // optBoolean gives false when the key is missing or holds a non-boolean value; the
            // string "true" is also read as true.
            baseResponse.setShowBanner(jsonObject.optBoolean("showBanner"));
            baseResponse.setOfferLevel(jsonObject.optString("offerLevel"));
            baseResponse.setFrameworkThemeId(jsonObject.optString("frameworkThemeId"));
            baseResponse.setHeroProductTemplateId(jsonObject.optString("heroProductTemplateId"));
            baseResponse.setChild1ProductArtworkTemplateId(jsonObject.optString("child1ProductArtworkTemplateId"));
            baseResponse.setChild2ProductArtworkTemplateId(jsonObject.optString("child2ProductArtworkTemplateId"));
            baseResponse.setChild3ProductArtworkTemplateId(jsonObject.optString("child3ProductArtworkTemplateId"));
            baseResponse.setChild4ProductArtworkTemplateId(jsonObject.optString("child4ProductArtworkTemplateId"));
            baseResponse.setHeroCallToActionId(jsonObject.optString("heroCallToActionId"));
            baseResponse.setChild1CallToActionId(jsonObject.optString("child1CallToActionId"));
            baseResponse.setChild2CallToActionId(jsonObject.optString("child2CallToActionId"));
            baseResponse.setChild3CallToActionId(jsonObject.optString("child3CallToActionId"));
            baseResponse.setChild4CallToActionId(jsonObject.optString("child4CallToActionId"));
            baseResponse.setSpamCallToActionId(jsonObject.optString("spamCallToActionId"));
            baseResponse.setParameter1(jsonObject.optString("parameter1"));
            baseResponse.setParameter2(jsonObject.optString("parameter2"));
            baseResponse.setParameter3(jsonObject.optString("parameter3"));
            baseResponse.setParameter4(jsonObject.optString("parameter4"));
            baseResponse.setParameter5(jsonObject.optString("parameter5"));
            baseResponse.setParameter6(jsonObject.optString("parameter6"));
            baseResponse.setParameter7(jsonObject.optString("parameter7"));
            baseResponse.setParameter8(jsonObject.optString("parameter8"));
            baseResponse.setParameter9(jsonObject.optString("parameter9"));
            baseResponse.setCloseButtonPosition(jsonObject.optString("closeButtonPosition"));
            baseResponse.setActionButtonText(jsonObject.optString("actionButtonText"));
            baseResponse.setActionButtonTextColor(jsonObject.optString("actionButtonTextColor"));
            baseResponse.setActionButtonColor(jsonObject.optString("actionButtonColor"));
            baseResponse.setBackgroundColor(jsonObject.optString("backgroundColor"));
            // These setters belong to BaseResponse; they read the same parsed object, so result
            // and hasAlert fall back to false and the text values to "".
            baseResponse.setResult(jsonObject.optBoolean("result"));
            baseResponse.setOperationResult(jsonObject.optString("operationResult"));
            baseResponse.setOperationCode(jsonObject.optString("operationCode"));
            baseResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            baseResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseResponse;
    }

    /**
     * Reads key from an already parsed object as a yyyy-MM-dd date. A missing key gives "", which
     * fails to parse, so the result is null. jsonObject must be non-null, since it is used
     * directly and a NullPointerException is not caught.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // A new formatter on each call, because SimpleDateFormat holds mutable state and is
            // not thread-safe; it uses the JVM's default locale and time zone, so the Date is
            // midnight in that zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // parse reads from the start of the text and may ignore trailing characters, and the
            // formatter is lenient by default, so an out-of-range month or day rolls into a later
            // date instead of failing.
            return simpleDateFormat.parse(jsonObject.optString(key));
        } catch (ParseException ex) {
            // unparseable or missing date yields null
        }
        return null;
    }

    /**
     * @return the qid
     */
    public String getQid() {
        // A null here comes only from a setter called with null or from an instance built without
        // fromJSON succeeding; each String getter below maps null to "" the same way, so callers
        // need no null checks.
        return qid == null ? "" : qid;
    }

    /**
     * @param qid the qid to set
     */
    public void setQid(String qid) {
        // Stores the argument as is, null included; getQid hides the null later.
        this.qid = qid;
    }

    /**
     * @return the msisdn
     */
    public String getMsisdn() {
        return msisdn == null ? "" : msisdn;
    }

    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @return the passport
     */
    public String getPassport() {
        return passport == null ? "" : passport;
    }

    /**
     * @param passport the passport to set
     */
    public void setPassport(String passport) {
        this.passport = passport;
    }

    /**
     * @return the showBanner
     */
    public boolean getShowBanner() {
        // The primitive needs no empty-value mapping, since a missing key already produced false
        // in fromJSON.
        return showBanner;
    }

    /**
     * @param showBanner the showBanner to set
     */
    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    /**
     * @return the offerLevel
     */
    public String getOfferLevel() {
        return offerLevel == null ? "" : offerLevel;
    }

    /**
     * @param offerLevel the offerLevel to set
     */
    public void setOfferLevel(String offerLevel) {
        this.offerLevel = offerLevel;
    }

    /**
     * @return the frameworkThemeId
     */
    public String getFrameworkThemeId() {
        // Returns "" both when the key was absent and when the payload sent an empty string, so an
        // empty result cannot tell those two cases apart.
        return frameworkThemeId == null ? "" : frameworkThemeId;
    }

    /**
     * @param frameworkThemeId the frameworkThemeId to set
     */
    public void setFrameworkThemeId(String frameworkThemeId) {
        this.frameworkThemeId = frameworkThemeId;
    }

    /**
     * @return the heroProductTemplateId
     */
    public String getHeroProductTemplateId() {
        return heroProductTemplateId == null ? "" : heroProductTemplateId;
    }

    /**
     * @param heroProductTemplateId the heroProductTemplateId to set
     */
    public void setHeroProductTemplateId(String heroProductTemplateId) {
        this.heroProductTemplateId = heroProductTemplateId;
    }

    /**
     * @return the child1ProductArtworkTemplateId
     */
    public String getChild1ProductArtworkTemplateId() {
        return child1ProductArtworkTemplateId == null ? "" : child1ProductArtworkTemplateId;
    }

    /**
     * @param child1ProductArtworkTemplateId the child1ProductArtworkTemplateId to set
     */
    public void setChild1ProductArtworkTemplateId(String child1ProductArtworkTemplateId) {
        this.child1ProductArtworkTemplateId = child1ProductArtworkTemplateId;
    }

    /**
     * @return the child2ProductArtworkTemplateId
     */
    public String getChild2ProductArtworkTemplateId() {
        return child2ProductArtworkTemplateId == null ? "" : child2ProductArtworkTemplateId;
    }

    /**
     * @param child2ProductArtworkTemplateId the child2ProductArtworkTemplateId to set
     */
    public void setChild2ProductArtworkTemplateId(String child2ProductArtworkTemplateId) {
        this.child2ProductArtworkTemplateId = child2ProductArtworkTemplateId;
    }

    /**
     * @return the child3ProductArtworkTemplateId
     */
    public String getChild3ProductArtworkTemplateId() {
        return child3ProductArtworkTemplateId == null ? "" : child3ProductArtworkTemplateId;
    }

    /**
     * @param child3ProductArtworkTemplateId the child3ProductArtworkTemplateId to set
     */
    public void setChild3ProductArtworkTemplateId(String child3ProductArtworkTemplateId) {
        this.child3ProductArtworkTemplateId = child3ProductArtworkTemplateId;
    }

    /**
     * @return the child4ProductArtworkTemplateId
     */
    public String getChild4ProductArtworkTemplateId() {
        return child4ProductArtworkTemplateId == null ? "" : child4ProductArtworkTemplateId;
    }

    /**
     * @param child4ProductArtworkTemplateId the child4ProductArtworkTemplateId to set
     */
    public void setChild4ProductArtworkTemplateId(String child4ProductArtworkTemplateId) {
        this.child4ProductArtworkTemplateId = child4ProductArtworkTemplateId;
    }

    /**
     * @return the heroCallToActionId
     */
    public String getHeroCallToActionId() {
        // An empty result means no id was supplied; this class applies no default id in that case.
        return heroCallToActionId == null ? "" : heroCallToActionId;
    }

    /**
     * @param heroCallToActionId the heroCallToActionId to set
     */
    public void setHeroCallToActionId(String heroCallToActionId) {
        this.heroCallToActionId = heroCallToActionId;
    }

    /**
     * @return the child1CallToActionId
     */
    public String getChild1CallToActionId() {
        return child1CallToActionId == null ? "" : child1CallToActionId;
    }

    /**
     * @param child1CallToActionId the child1CallToActionId to set
     */
    public void setChild1CallToActionId(String child1CallToActionId) {
        this.child1CallToActionId = child1CallToActionId;
    }

    /**
     * @return the child2CallToActionId
     */
    public String getChild2CallToActionId() {
        return child2CallToActionId == null ? "" : child2CallToActionId;
    }

    /**
     * @param child2CallToActionId the child2CallToActionId to set
     */
    public void setChild2CallToActionId(String child2CallToActionId) {
        this.child2CallToActionId = child2CallToActionId;
    }

    /**
     * @return the child3CallToActionId
     */
    public String getChild3CallToActionId() {
        return child3CallToActionId == null ? "" : child3CallToActionId;
    }

    /**
     * @param child3CallToActionId the child3CallToActionId to set
     */
    public void setChild3CallToActionId(String child3CallToActionId) {
        this.child3CallToActionId = child3CallToActionId;
    }

    /**
     * @return the child4CallToActionId
     */
    public String getChild4CallToActionId() {
        return child4CallToActionId == null ? "" : child4CallToActionId;
    }

    /**
     * @param child4CallToActionId the child4CallToActionId to set
     */
    public void setChild4CallToActionId(String child4CallToActionId) {
        this.child4CallToActionId = child4CallToActionId;
    }

    /**
     * @return the spamCallToActionId
     */
    public String getSpamCallToActionId() {
        // Read from its own spamCallToActionId key, separately from the hero and child ids.
        return spamCallToActionId == null ? "" : spamCallToActionId;
    }

    /**
     * @param spamCallToActionId the spamCallToActionId to set
     */
    public void setSpamCallToActionId(String spamCallToActionId) {
        this.spamCallToActionId = spamCallToActionId;
    }

    /**
     * @return the parameter1
     */
    public String getParameter1() {
        // Returns the text exactly as fromJSON read it with optString, so a JSON number 5 under
        // parameter1 comes back as "5".
        return parameter1 == null ? "" : parameter1;
    }

    /**
     * @param parameter1 the parameter1 to set
     */
    public void setParameter1(String parameter1) {
        this.parameter1 = parameter1;
    }

    /**
     * @return the parameter2
     */
    public String getParameter2() {
        return parameter2 == null ? "" : parameter2;
    }

    /**
     * @param parameter2 the parameter2 to set
     */
    public void setParameter2(String parameter2) {
        this.parameter2 = parameter2;
    }

    /**
     * @return the parameter3
     */
    public String getParameter3() {
        return parameter3 == null ? "" : parameter3;
    }

    /**
     * @param parameter3 the parameter3 to set
     */
    public void setParameter3(String parameter3) {
        this.parameter3 = parameter3;
    }

    /**
     * @return the parameter4
     */
    public String getParameter4() {
        return parameter4 == null ? "" : parameter4;
    }

    /**
     * @param parameter4 the parameter4 to set
     */
    public void setParameter4(String parameter4) {
        this.parameter4 = parameter4;
    }

    /**
     * @return the parameter5
     */
    public String getParameter5() {
        return parameter5 == null ? "" : parameter5;
    }

    /**
     * @param parameter5 the parameter5 to set
     */
    public void setParameter5(String parameter5) {
        this.parameter5 = parameter5;
    }

    /**
     * @return the parameter6
     */
    public String getParameter6() {
        return parameter6 == null ? "" : parameter6;
    }

    /**
     * @param parameter6 the parameter6 to set
     */
    public void setParameter6(String parameter6) {
        this.parameter6 = parameter6;
    }

    /**
     * @return the parameter7
     */
    public String getParameter7() {
        return parameter7 == null ? "" : parameter7;
    }

    /**
     * @param parameter7 the parameter7 to set
     */
    public void setParameter7(String parameter7) {
        this.parameter7 = parameter7;
    }

    /**
     * @return the parameter8
     */
    public String getParameter8() {
        return parameter8 == null ? "" : parameter8;
    }

    /**
     * @param parameter8 the parameter8 to set
     */
    public void setParameter8(String parameter8) {
        this.parameter8 = parameter8;
    }

    /**
     * @return the parameter9
     */
    public String getParameter9() {
        // Last of the nine parameter slots; there is no indexed accessor, so each parameter is
        // reached only through its own getter.
        return parameter9 == null ? "" : parameter9;
    }

    /**
     * @param parameter9 the parameter9 to set
     */
    public void setParameter9(String parameter9) {
        this.parameter9 = parameter9;
    }

    /**
     * @return the closeButtonPosition
     */
    public String getCloseButtonPosition() {
        // Returned as raw text; turning it into an on-screen position is up to the caller.
        return closeButtonPosition == null ? "" : closeButtonPosition;
    }

    /**
     * @param closeButtonPosition the closeButtonPosition to set
     */
    public void setCloseButtonPosition(String closeButtonPosition) {
        this.closeButtonPosition = closeButtonPosition;
    }

    /**
     * @return the actionButtonText
     */
    public String getActionButtonText() {
        return actionButtonText == null ? "" : actionButtonText;
    }

    /**
     * @param actionButtonText the actionButtonText to set
     */
    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
    }

    /**
     * @return the actionButtonTextColor
     */
    public String getActionButtonTextColor() {
        // Color getters return the raw string, so a caller must handle "" before converting it
        // into a color value.
        return actionButtonTextColor == null ? "" : actionButtonTextColor;
    }

    /**
     * @param actionButtonTextColor the actionButtonTextColor to set
     */
    public void setActionButtonTextColor(String actionButtonTextColor) {
        this.actionButtonTextColor = actionButtonTextColor;
    }

    /**
     * @return the actionButtonColor
     */
    public String getActionButtonColor() {
        return actionButtonColor == null ? "" : actionButtonColor;
    }

    /**
     * @param actionButtonColor the actionButtonColor to set
     */
    public void setActionButtonColor(String actionButtonColor) {
        this.actionButtonColor = actionButtonColor;
    }

    /**
     * @return the backgroundColor
     */
    public String getBackgroundColor() {
        // Like the other color values, gives "" when absent rather than a default color.
        return backgroundColor == null ? "" : backgroundColor;
    }

    /**
     * @param backgroundColor the backgroundColor to set
     */
    public void setBackgroundColor(String backgroundColor) {
        // Accepts null like every setter here; getBackgroundColor later reports that null as "".
        this.backgroundColor = backgroundColor;
    }
}
