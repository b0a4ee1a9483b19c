/*
 * Holds one box entry parsed from JSON: category, description, label, image, a numeric date and a
 * status. Equality uses a reduced view of the entry: the date formatted as day and month, plus
 * status, category and label, all compared ignoring case. hashCode feeds the same four strings, in
 * the same order, through foldHash, so boxes that compare equal also hash alike, which hash-based
 * sets and maps rely on. Description and image play no part in either method.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBox implements Serializable {
    private String userBoxCategory;
    private String userBoxDescription;
    private String userBoxLabel;
    private String userBoxImage;
    private long userBoxDate;
    private String userBoxStatus;

    public static UserBox fromJSON(String responseString) {
        // Null or empty input yields null rather than an instance.
        if (responseString == null || responseString.length() < 1)
            return null;
        UserBox bonusBox = new UserBox();
        // Bad JSON leaves every text field null and the date 0. Missing keys give "" and 0 from
        // the opt reads.
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            bonusBox.setUserBoxCategory(jsonMainNode.optString("userBoxCategory"));
            bonusBox.setUserBoxDescription(jsonMainNode.optString("userBoxDescription"));
            bonusBox.setUserBoxLabel(jsonMainNode.optString("userBoxLabel"));
            bonusBox.setUserBoxImage(jsonMainNode.optString("userBoxImage"));
            // The date is read as a long and later passed to new Date by getDate, so it is treated
            // as milliseconds since the epoch.
            bonusBox.setUserBoxDate(jsonMainNode.optLong("userBoxDate"));
            bonusBox.setUserBoxStatus(jsonMainNode.optString("userBoxStatus"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bonusBox;
    }

    /**
     * Parses the key's text as yyyy-MM-dd, returning null for missing or unparsable text. equals
     * does not use it.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getUserBoxCategory() {
        return userBoxCategory == null ? "" : userBoxCategory;
    }

    public void setUserBoxCategory(String userBoxCategory) {
        this.userBoxCategory = userBoxCategory;
    }

    public String getUserBoxDescription() {
        return userBoxDescription == null ? "" : userBoxDescription;
    }

    public void setUserBoxDescription(String userBoxDescription) {
        this.userBoxDescription = userBoxDescription;
    }

    public String getUserBoxLabel() {
        return userBoxLabel == null ? "" : userBoxLabel;
    }

    public void setUserBoxLabel(String userBoxLabel) {
        this.userBoxLabel = userBoxLabel;
    }

    public String getUserBoxImage() {
        return userBoxImage == null ? "" : userBoxImage;
    }

    public void setUserBoxImage(String userBoxImage) {
        this.userBoxImage = userBoxImage;
    }

    public long getUserBoxDate() {
        return userBoxDate;
    }

    public void setUserBoxDate(long userBoxDate) {
        this.userBoxDate = userBoxDate;
    }

    public String getUserBoxStatus() {
        return userBoxStatus == null ? "" : userBoxStatus;
    }

    public void setUserBoxStatus(String userBoxStatus) {
        this.userBoxStatus = userBoxStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof UserBox){
            UserBox bonus = (UserBox)obj;
            // The "dd MMM" form drops the year and the time of day. Boxes dated 5 March of
            // different years therefore compare equal when status, category and label also match
            // ignoring case. Calling the getters on both sides turns null fields into "", so the
            // comparison cannot throw.
            return getDate(userBoxDate).equalsIgnoreCase(getDate(bonus.getUserBoxDate())) && getUserBoxStatus().equalsIgnoreCase(bonus.getUserBoxStatus()) &&
                    getUserBoxCategory().equalsIgnoreCase(bonus.getUserBoxCategory()) && getUserBoxLabel().equalsIgnoreCase(bonus.getUserBoxLabel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the four parts in a fixed order with the multiplier 31. Parts hashing to a, b,
        // c and d give ((a*31+b)*31+c)*31+d, and int overflow simply wraps.
        int result = foldHash(getDate(userBoxDate));
        result = 31 * result + foldHash(getUserBoxStatus());
        result = 31 * result + foldHash(getUserBoxCategory());
        result = 31 * result + foldHash(getUserBoxLabel());
        return result;
    }

    /**
     * Folds each character's case before hashing, because String.hashCode would give "Open" and
     * "open" different values even though equals treats them alike. For example, "Ab" becomes 'a'
     * (97) then 'b' (98): 31*97+98 = 3105.
     */
    private static int foldHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    private  String getDate(long milliSeconds)
    {
        // The pattern uses the default locale and time zone, so month names and the day boundary
        // follow those settings. Both sides of equals format with the same settings. For example,
        // 0 ms gives "01 Jan" when the zone is UTC.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM");
        Date resultDate = new Date(milliSeconds);
        return formatter.format(resultDate);
    }
}
